/*
 * Wraps a lambda as an OnBackPressedCallback that starts enabled and forwards each back press to
 * it.
 */
package com.alvolor.all.language.translatealllanguage.base

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(
    private val onBack : () -> Unit
) : OnBackPressedCallback(true){
    override fun handleOnBackPressed() {
        onBack.invoke()
    }


}
