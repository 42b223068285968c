/*
 * Declares an empty singleton object with no members or state.
 */
package com.alvolor.all.language.translatealllanguage.commons.preferences

public object AppSharedPreferenceUtils {
}
