package unnamed

/**
 * The after-download actions of SelectLanguageTranslationActivity, held by
 * SelectLanguageTranslationFunction: (activity, 5) finishes the screen, (activity, 7) opens
 * MainActivity when the screen came from the assistant choice and finishes it otherwise.
 */
typealias SelectLanguageActivityCallback = SelectLanguageTranslationFunction
