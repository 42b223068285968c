/*
 * Runs MyMemoryTranslatorAPI.translate against a local MyMemoryServer and checks the request it
 * sends and how it reads two kinds of answer. setUp starts the server and points the
 * translator.mymemory_url property at it before any call. tearDown stops the server, clears the
 * property and stops Koin. The translate helper runs the call off the main thread while the test
 * thread drives the main looper.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.mymemory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.server.MyMemoryServer

/**
 * MyMemoryTranslatorAPI.translate (J39) against the MyMemory stand-in, reached through the
 * "translator.mymemory_url" setting: the pair and text go out as MyMemory's query, a translation
 * comes back as success, a failed status in a 200 answer as failure.
 */
@RunWith(RobolectricTestRunner::class)
class MyMemoryTranslatorAPITest {

    private val server = MyMemoryServer()

    @Before
    fun setUp() {
        System.setProperty("translator.mymemory_url", server.start())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("translator.mymemory_url")
        GlobalContext.stopKoin()
    }

    /** Retrofit answers on the main looper: it is idled while the call runs. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun translate(text: String, from: String, to: String): Result<String?> {
        // On Dispatchers.IO so the test thread stays free to idle the main looper; without that
        // pumping, a callback posted there never runs and the call never completes.
        val call = GlobalScope.async(Dispatchers.IO) { MyMemoryTranslatorAPI.translate(text, from, to, null) }
        val deadline = System.currentTimeMillis() + 20_000
        while (!call.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(10)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun translatesThroughTheServerAndReportsAFailedStatus() {
        assertEquals("[fr] good morning", translate("good morning", "en", "fr").getOrNull())
        val request = server.lastRequest()
        assertEquals("/get", request.path)
        // The pair goes out joined by a bar, so en and fr give en|fr.
        assertEquals("en|fr", request.query["langpair"])
        assertEquals("good morning", request.query["q"])

        server.setMode(MyMemoryServer.Mode.FAILED_STATUS)
        val refused = translate("good morning", "en", "fr")
        assertTrue(refused.isFailure)
        assertTrue(refused.exceptionOrNull()!!.message!!.contains("403"))
    }
}
