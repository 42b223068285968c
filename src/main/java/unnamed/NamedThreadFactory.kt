/*
 * Thread factory that gives every new thread the same fixed name and the daemon flag chosen at
 * construction.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    private val name: String, private val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, name)
            .apply {
                isDaemon = daemon
            }
    }
}
