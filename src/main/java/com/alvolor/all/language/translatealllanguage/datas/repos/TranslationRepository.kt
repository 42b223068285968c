/*
 * Gives coroutine callers access to translator lookups and one preference write. The companion
 * functions turn a provider key into a Translator each time they are collected and emit one value
 * as a cold Flow that runs on Dispatchers.Default. Each instance builds its Translator and
 * DIComponent lazily: the Translator from the saved provider type, and the DIComponent to store
 * the selected language.
 */
package com.alvolor.all.language.translatealllanguage.datas.repos

import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.alvolor.all.language.translatealllanguage.utils.pref.AppPref
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationLanguage
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationProviderType
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class TranslationRepository {
    companion object {
        /**
         * Each collection resolves the provider again and emits exactly one hint, so collecting
         * twice does the lookup twice.
         */
        fun getTranslationHint(providerKey: String): Flow<String> =
            flow {
                val type: TranslationProviderType = TranslationProviderType.fromKey(providerKey)
                val hint: String = Translator.forType(providerType = type).getHint()
                emit(hint)
            }.flowOn(Dispatchers.Default)

        fun getTranslationLanguageList(providerKey: String): Flow<List<TranslationLanguage>> =
            flow {
                val type: TranslationProviderType = TranslationProviderType.fromKey(providerKey)
                val translator: Translator = Translator.forType(providerType = type)
                emit(translator.supportedLanguages())
            }.flowOn(Dispatchers.Default)
    }

    /**
     * The saved provider type is read only on first access, so later changes to the preference do
     * not reach this instance.
     */
    private val translatorLazy: Lazy<Translator> =
        lazy {
            val type: TranslationProviderType = AppPref.getTranslationProviderType()
            val translator: Translator = Translator.forType(providerType = type)
            translator
        }
    private val diComponentLazy: Lazy<DIComponent> =
        lazy { DIComponent() }

    suspend fun setSelectedTranslationLang(lang: String) {
        // Moves the preference write off the caller's dispatcher, and the call suspends until the
        // write returns.
        withContext(Dispatchers.Default) {
            diComponentLazy.value
                .sharedPreferenceUtils
                .setSelectedTranslationLang(value = lang)
        }

    }

}
