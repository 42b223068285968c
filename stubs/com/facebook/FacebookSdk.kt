// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core): FacebookSdk. No
// Facebook server: sdkInitialize only keeps the application context. The one-letter members are
// the names the tree's (dead) SDK-internal code uses.
package com.facebook

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object FacebookSdk {
    private var applicationContext: Context? = null
    private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmField
    var n = false

    @JvmField
    var o = false

    @JvmField
    var p = false

    @JvmStatic
    @Synchronized
    fun sdkInitialize(context: Context) {
        applicationContext = context.applicationContext ?: context
    }

    /** Throws IllegalStateException before sdkInitialize, as the SDK does. */
    @JvmStatic
    @Synchronized
    fun getApplicationContext(): Context =
        applicationContext ?: throw IllegalStateException("The SDK has not been initialized.")

    /** No Facebook app is configured. */
    @JvmStatic
    fun getApplicationId(): String = ""

    val a: FacebookSdk
        get() = this

    @JvmStatic
    fun a(): Context = getApplicationContext()

    @JvmStatic
    fun b(): String = getApplicationId()

    /** Whether SDK features are enabled: never, with no server. */
    @JvmStatic
    fun d(): Boolean = false

    @JvmStatic
    fun e(): Executor = executor

    interface GraphRequestCreator
}
