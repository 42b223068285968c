/*
 * Base for view models, giving each one a DIComponent built on first request, the Retrofit service
 * from RetrofitHelper, LiveData channels for its screen and a coroutine scope for background work.
 * Coroutines in coroutineScope run on Dispatchers.Default under a SupervisorJob, so one failing
 * child does not cancel the others, and uncaught exceptions are only printed. onCleared cancels
 * that scope, so work started through it ends with the view model.
 */
package com.alvolor.all.language.translatealllanguage.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.alvolor.all.language.translatealllanguage.commons.networks.RetrofitHelper
import com.alvolor.all.language.translatealllanguage.commons.networks.RetrofitService
import com.alvolor.all.language.translatealllanguage.uis.liveData.SingleLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseViewModel : ViewModel() {
    fun getDIComponent(): DIComponent {
        return diComponentLazy.value
    }

    /**
     * getDIComponent and diComponent both read this lazy, so every caller shares one instance.
     */
    val diComponentLazy = lazy { DIComponent() }
    val retrofitService: RetrofitService = RetrofitHelper.aiService

    val packageName = "com.example.translator"
    val versionCode = "16"
    val appKey = "com.example.translator__16__YOUR_SECRET_KEY"

    val singleLiveData = SingleLiveData<Any>()
    val liveData = MutableLiveData<Any>()

    val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    })

    /**
     * Property forms of getDIComponent() and coroutineScope, under the names the view models use.
     */
    val diComponent: DIComponent get() = getDIComponent()
    val scope: CoroutineScope get() = coroutineScope

    /**
     * True while a request runs; posted from background threads.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /** Work still running in [coroutineScope] ends with the view model. */
    override fun onCleared() {
        coroutineScope.cancel()
    }
}
