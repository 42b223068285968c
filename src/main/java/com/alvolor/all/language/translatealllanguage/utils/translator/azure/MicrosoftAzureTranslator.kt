/*
 * Holds only the error type that a failed Azure translation carries.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.azure

/**
 * The Microsoft Azure translation provider. The app has no Azure client; the screens only test a
 * failure for its error type.
 */
object MicrosoftAzureTranslator {
    class Error(message: String) : Exception(message)
}
