package unnamed

/**
 * The Bundle-extras lambdas handed to openActivity and its relatives. The cases live in
 * ModuleRegistrar (7 to 10, 13, 14: the data_intent_* and GO_TO_MENU extras; 16 and any other
 * index: no extras), so IntentSetupLambda(16) is ModuleRegistrar(16).
 */
typealias IntentSetupLambda = ModuleRegistrar
