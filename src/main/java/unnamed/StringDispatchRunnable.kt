/*
 * Runnable that carries an app id and a kind; its run does nothing, so posting it has no effect.
 */
package unnamed

/**
 * Stands for the Facebook SDK's internal codeless-indexing start task that CallbackAdapter2's
 * (never called) codeless branch hands to the SDK executor for an app id. The Facebook SDK is a
 * plain stand-in here, so it does nothing.
 */
class StringDispatchRunnable(val appId: String?, val kind: Int) : Runnable {
    override fun run() {
    }
}
