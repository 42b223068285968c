/*
 * Each observer is wrapped so it forwards a value only if it wins the compare-and-set on pending,
 * and setValue raises pending before dispatching.
 */
package com.alvolor.all.language.translatealllanguage.uis.liveData

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set is delivered once, to the first observer that
 * sees it, and not again on re-subscription (for example after a rotation).
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * True from a set until one observer has taken the value.
     */
    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Null values never reach this lambda, so setting null leaves pending true until the next
        // non-null value.
        super.observe(owner, SafeObserver<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue, which dispatches to active observers synchronously;
        // postValue also ends up here on the main thread.
        pending.set(true)
        super.setValue(value)
    }
}
