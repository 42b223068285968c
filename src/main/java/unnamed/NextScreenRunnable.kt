/*
 * Calls the stored onNextScreen accessor when run; every kind value takes the same action.
 */
package unnamed

class NextScreenRunnable(
    val onNextScreen: ActivityAccessor,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                onNextScreen.invoke()
            }
            else -> {
                onNextScreen.invoke()
            }
        }
    }
}
