/*
 * Wraps one Android TextToSpeech engine at a time: setup replaces it and reports when
 * initialisation ends, speak reads text with it and reports progress, and shutdown releases it.
 * languageAvailable, set from setup's result, decides whether a speak without lang may go ahead.
 * Each engine's init callback compares itself with the current engine, so only the newest setup
 * reaches its listener.
 */
package com.alvolor.all.language.translatealllanguage.utils.texttospeak.tts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import java.util.UUID

/**
 * Speaks text through Android's TextToSpeech in one language. setup starts an engine for the
 * language and reports to the listener when it is ready (or the language is unavailable); speak
 * reports the start and end of the speech. Listener calls arrive on the main thread.
 */
class CustomTTS(private val context: Context) {

    interface Listener {
        fun onEngineReady()
        fun onSpeakStart()
        fun onSpeakDone()
        fun onLanguageUnavailable()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var engine: TextToSpeech? = null
    private var languageAvailable = true

    /**
     * Replaces any engine with a new one for lang (a language code such as "en" or "pt-BR").
     */
    fun setup(lang: String, listener: Listener) {
        shutdown()
        languageAvailable = true
        var created: TextToSpeech? = null
        // created is a var read inside the callback because the lambda cannot name the object it
        // is being passed to. A callback arriving before the constructor returns sees null and
        // reports nothing.
        created = TextToSpeech(context.applicationContext) { status ->
            val tts = created ?: return@TextToSpeech
            // An engine already replaced by a later setup (or shut down) reports nothing.
            if (tts !== engine) return@TextToSpeech
            // A failed initialisation is treated like an unsupported language, so the listener
            // hears onLanguageUnavailable.
            val result = if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.forLanguageTag(lang))
            } else {
                TextToSpeech.LANG_NOT_SUPPORTED
            }
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                languageAvailable = false
                listener.onLanguageUnavailable()
            } else {
                listener.onEngineReady()
            }
        }
        engine = created
    }

    /**
     * Speaks text in the engine's language, or in lang (a language code) when one is given.
     */
    fun speak(text: String, listener: Listener, lang: String? = null) {
        val tts = engine
        // Without lang, a language that setup found unavailable stops the speech at once; with
        // lang, the check below decides instead.
        if (tts == null || (lang == null && !languageAvailable)) {
            listener.onLanguageUnavailable()
            return
        }
        if (lang != null) {
            val result = tts.setLanguage(Locale.forLanguageTag(lang))
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                listener.onLanguageUnavailable()
                return
            }
        }
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                mainHandler.post { listener.onSpeakStart() }
            }

            override fun onDone(utteranceId: String?) {
                mainHandler.post { listener.onSpeakDone() }
            }

            // An error also ends in onSpeakDone, so a caller waiting for the end never stays in a
            // speaking state.
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                mainHandler.post { listener.onSpeakDone() }
            }
        })
        // QUEUE_FLUSH cuts off any speech in progress. A fresh utterance id is passed because the
        // progress callbacks are tied to one.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
    }

    fun shutdown() {
        engine?.let {
            it.stop()
            it.shutdown()
        }
        engine = null
    }
}
