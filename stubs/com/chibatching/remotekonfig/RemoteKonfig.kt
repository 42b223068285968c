// Stand-in for RemoteKonfig (com.chibatching.remotekonfig, JitPack only): typed remote-config
// values with defaults, read through Firebase Remote Config (itself a stand-in with no server, so
// every value is its default). RemoteKonfig.initialize { builder -> ... } sets the fetch interval
// (minimumFetchIntervalInSeconds, also named `a` by the app's callers) and registers the models
// (registerModels, also `a(model)`).
package com.chibatching.remotekonfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteKonfig {
    private val defaults = LinkedHashMap<String, Any>()
    private val models = mutableListOf<KonfigModel>()

    /** Runs the caller's set-up on a Builder, applies its settings and fetches (nothing, no server). */
    @JvmStatic
    fun initialize(init: (Builder) -> Any?) {
        val builder = Builder()
        init(builder)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(builder.minimumFetchIntervalInSeconds)
                .build()
        )
        remoteConfig.fetchAndActivate()
    }

    /** Each value's default goes to Remote Config, which only answers with defaults. */
    @Synchronized
    internal fun registerDefault(key: String, default: Any) {
        defaults[key] = default
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(HashMap(defaults))
    }

    @Synchronized
    internal fun registerModel(model: KonfigModel) {
        if (model !in models) models.add(model)
    }

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        /** Models register their values' defaults as they are created (here, when passed in). */
        fun registerModels(vararg models: KonfigModel) {
            models.forEach { registerModel(it) }
        }

        /** The callers' name for minimumFetchIntervalInSeconds. */
        var a: Long
            get() = minimumFetchIntervalInSeconds
            set(value) {
                minimumFetchIntervalInSeconds = value
            }

        /** The callers' name for registerModels. */
        fun a(model: KonfigModel) = registerModels(model)
    }
}
