package unnamed

/**
 * Another name for the Bundle-extras lambdas of ModuleRegistrar: IntentSetup(17) is
 * ModuleRegistrar(17), which adds no extras.
 */
typealias IntentSetup = ModuleRegistrar
