package unnamed

/**
 * The runnables of SwitchRunnable under the name CallbackRunnable posts: PostedRunnable(13, text,
 * activity) stores text as the ResultTranslateActivity's ocrText.
 */
typealias PostedRunnable = SwitchRunnable
