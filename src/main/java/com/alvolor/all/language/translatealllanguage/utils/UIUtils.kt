/*
 * Wraps the application context in a Lazy, so callers read it through value.
 */
package com.alvolor.all.language.translatealllanguage.utils

import android.content.Context

/**
 * UI helpers. windowContext is the context window services are looked up from (the application
 * context, resolved on first use).
 */
object UIUtils {
    val windowContext: Lazy<Context> = lazy { Utils.appContext }
}
