/*
 * Holds an empty process set-up hook; calling it has no effect.
 */
package unnamed

/**
 * Process set-up TranslateLanguageApp runs on Android 9 and later before anything else starts.
 * No per-process set-up is needed in this build, so it does nothing.
 */
object ApiCompat {
    fun setupProcess() {
    }
}
