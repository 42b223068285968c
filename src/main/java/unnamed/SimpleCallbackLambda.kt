package unnamed

/**
 * The no-op callbacks of DependencyFactory: SimpleCallbackLambda(22), (23) and (24) are
 * DependencyFactory(22), (23) and (24), which return Unit.
 */
typealias SimpleCallbackLambda = DependencyFactory
