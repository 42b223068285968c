/*
 * Tests MainViewModel's AI translation path against a local HTTP server built from the view
 * model's appKey. setUp creates the view model, starts the server and points translator.base_url
 * at it; tearDown stops the server, clears the property and stops Koin. translate clears the
 * result LiveData, calls onTranslationWithAI, and then idles the main looper until a result
 * arrives and none of the view model scope's child jobs is active, or until 20 seconds pass. The
 * remaining AI-use count is read from preferences to check that only a successful answer spends a
 * use.
 */
package com.alvolor.all.language.translatealllanguage.uis.viewmodels

import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.server.AiTranslateServer

/**
 * MainViewModel.onTranslationWithAI against the AI translation API stand-in: the answer is
 * decrypted with the view model's appKey and one AI use is spent; a refused, undecryptable or
 * missing answer shows "language not supported" and spends none.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelAiTest {

    private lateinit var viewModel: MainViewModel
    private lateinit var server: AiTranslateServer

    @Before
    fun setUp() {
        viewModel = MainViewModel()
        server = AiTranslateServer(viewModel.appKey)
        System.setProperty("translator.base_url", server.start())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("translator.base_url")
        stopKoin()
    }

    private fun remainingAiUses(): Int =
        viewModel.sharedPreferenceUtils.preferences.getInt("KEY_remain_use_AI", 3)

    /** Asks for a translation and waits (idling the main looper) for the result the screen observes. */
    private fun translate(text: String, target: String): String? {
        // Cleared first so a result left by the previous call cannot end the wait early.
        viewModel.aiTranslationResultLiveData.value = null
        viewModel.onTranslationWithAI(text, target)
        val deadline = System.currentTimeMillis() + 20_000
        val requests = viewModel.scope.coroutineContext[Job]!!
        // The loop also waits for the scope's child jobs, so the request's later steps are done
        // before the test reads the use count or the loading state.
        while ((viewModel.aiTranslationResultLiveData.value == null || requests.children.any { it.isActive }) &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return viewModel.aiTranslationResultLiveData.value
    }

    @Test
    fun aiAnswerIsDecryptedAndSpendsOneUse() {
        assertEquals("[fr] Good morning", translate("Good morning", "fr"))
        assertEquals(2, remainingAiUses())
        assertEquals(false, viewModel.loadingLiveData.value)

        val request = server.lastRequest()
        // The request carries "guest_user" as the access-token header, and the body carries the
        // package name and version code as param1 and param2.
        assertEquals("guest_user", request.header("access-token"))
        val body = JsonParser.parseString(request.body).asJsonObject
        assertEquals(viewModel.packageName, body["param1"].asString)
        assertEquals(viewModel.versionCode, body["param2"].asString)
    }

    @Test
    fun refusedUndecryptableOrMissingAnswerShowsNotSupportedAndSpendsNothing() {
        val notSupported = RuntimeEnvironment.getApplication().getString(R.string.language_not_support)
        for (mode in listOf(AiTranslateServer.Mode.REFUSED, AiTranslateServer.Mode.UNDECRYPTABLE, AiTranslateServer.Mode.HTTP_ERROR)) {
            server.setMode(mode)
            // The mode name is the assertion message, so a failure reports which answer kind
            // broke.
            assertEquals(mode.name, notSupported, translate("Good morning", "fr"))
            assertNotNull(server.lastRequest())
        }
        // No server to answer: the loading ends with the same message.
        server.stop()
        assertEquals(notSupported, translate("Good morning", "fr"))
        assertEquals(false, viewModel.loadingLiveData.value)
        // Four failed calls in all, and the count is still at its default of 3.
        assertEquals(3, remainingAiUses())
    }
}
