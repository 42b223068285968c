package unnamed

/**
 * Another name for the Bundle-extras lambdas of ModuleRegistrar: IntentExtrasLambda(9) and (10)
 * put data_intent_type_translate = 2 and data_intent_select_translation = true.
 */
typealias IntentExtrasLambda = ModuleRegistrar
