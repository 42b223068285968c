package com.alvolor.all.language.translatealllanguage.datas.repos

import com.alvolor.all.language.translatealllanguage.utils.pref.AppPref

/**
 * Entry points the repositories read their settings through.
 */
object Services {
    val preferences: AppPref
        get() = AppPref
}
