/*
 * Adapts a () -> Unit callback into a Function0 whose invoke runs it exactly once, with kind
 * choosing only which identical branch does so.
 */
package unnamed

/**
 * Forwards to [onNextScreen]; every [kind] behaves the same.
 */
class NextScreenAction(
    val kind: Int,
    onNextScreen: () -> Unit
) : Function0<Unit> {
    val onNextScreen: () -> Unit = onNextScreen
    override fun invoke() {
        when (kind) {
            0 -> {
                onNextScreen()
            }
            1 -> onNextScreen()
            else -> {
                onNextScreen()
            }
        }
    }
}
