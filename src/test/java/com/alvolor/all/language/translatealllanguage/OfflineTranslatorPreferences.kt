/*
 * Test helper that swaps the translator object's cached dependency component for a newly built
 * one.
 */
package com.alvolor.all.language.translatealllanguage

import com.alvolor.all.language.translatealllanguage.utils.translator.googlemlkit.GoogleMLKitTranslator
import com.sysara.basedevgoogle.commons.koin.DIComponent

/**
 * GoogleMLKitTranslator is a process-wide object that keeps the first DIComponent (and so the
 * first preferences) it resolves; Robolectric gives each test a new Application and new
 * preferences, so a test that translates offline points the object at its own.
 */
fun useThisTestsPreferencesInTheOfflineTranslator() {
    // The private static diComponent field holds a Kotlin lazy delegate, not the component itself,
    // so the delegate object is what comes back.
    val lazy = GoogleMLKitTranslator::class.java.getDeclaredField("diComponent").apply { isAccessible = true }.get(null)
    // Overwriting the delegate's cached _value makes later reads of diComponent return this new
    // DIComponent.
    lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, DIComponent())
}
