// Stand-in for RemoteKonfig (com.chibatching.remotekonfig, JitPack only): the property delegates
// of a KonfigModel. konfig(key, default) is a value typed by its default (Boolean, Int, Long or
// String); a/b/c are the names the app's callers use: a = Boolean value (default false),
// b = Int value, c = String value. Creating one registers the key's default with Remote Config;
// reading it reads Remote Config (a stand-in with no server, so the value is the default).
package com.chibatching.remotekonfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.properties.ReadOnlyProperty

@Suppress("UNCHECKED_CAST")
fun <T : Any> konfig(key: String, default: T): ReadOnlyProperty<Any?, T> {
    RemoteKonfig.registerDefault(key, default)
    return ReadOnlyProperty { _, _ ->
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        when (default) {
            is Boolean -> remoteConfig.getBoolean(key)
            is Int -> remoteConfig.getLong(key).toInt()
            is Long -> remoteConfig.getLong(key)
            else -> remoteConfig.getString(key)
        } as T
    }
}

fun a(key: String, default: Boolean = false): ReadOnlyProperty<Any?, Boolean> = konfig(key, default)

fun b(key: String, default: Int): ReadOnlyProperty<Any?, Int> = konfig(key, default)

fun c(key: String, default: String): ReadOnlyProperty<Any?, String> = konfig(key, default)
