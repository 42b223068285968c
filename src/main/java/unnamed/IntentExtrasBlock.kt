package unnamed

/**
 * Another name for the Bundle-extras lambdas of ModuleRegistrar: IntentExtrasBlock(17) is
 * ModuleRegistrar(17), which adds no extras.
 */
typealias IntentExtrasBlock = ModuleRegistrar
