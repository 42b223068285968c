/*
 * Holds key names shared by screens that pass values through intents.
 */
package com.alvolor.all.language.translatealllanguage.commons

object Constant {
    /**
     * Intent extra: true when a screen is opened as part of the first-run flow.
     */
    const val IS_FIRST_OPEN = "IS_FIRST_OPEN"
}
