/*
 * Observer wrapper that drops null values and passes every other value to the given lambda;
 * SingleLiveData builds its observers from it.
 */
package com.alvolor.all.language.translatealllanguage.uis.liveData

import androidx.lifecycle.Observer

/**
 * An Observer that hands only non-null values to [onChanged]; a null value is skipped.
 */
class SafeObserver<T>(private val onChanged: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) {
            onChanged.invoke(value)
        }
    }
}
