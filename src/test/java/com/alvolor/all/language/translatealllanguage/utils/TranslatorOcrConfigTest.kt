/*
 * Tests the translator, the Tesseract data download and recognition, and remote-config defaults
 * under Robolectric. await runs suspending work on Dispatchers.IO while the test thread keeps
 * idling the main looper, where ML Kit tasks complete, for up to 20 seconds. startTessDataServer
 * serves a directory of .traineddata files and points translator.tessdata_url at it. tearDown
 * stops that server, clears the property and empties TextRecognizer.cachedLanguages, so one test's
 * downloaded state is not seen by the next. The failure tests check that a failed download leaves
 * the language marked as not downloaded.
 */
package com.alvolor.all.language.translatealllanguage.utils

import android.graphics.Bitmap
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.datas.repos.OCRRepository
import com.alvolor.all.language.translatealllanguage.useThisTestsPreferencesInTheOfflineTranslator
import com.alvolor.all.language.translatealllanguage.utils.recognition.RecognitionLanguage
import com.alvolor.all.language.translatealllanguage.utils.recognition.TesseractTextRecognizer
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognitionProviderType
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognizer
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationProviderType
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationResult
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import com.sysara.basedevgoogle.commons.koin.DIComponent
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.server.TessDataServer

/**
 * The app core's translator, OCR and remote-config jobs: GoogleMLKitTranslator over the ML Kit
 * stand-in, Tesseract data downloaded from the tessdata stand-in and read by TesseractTextRecognizer,
 * and RemoteConfigValue defaults after the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TranslatorOcrConfigTest {

    /**
     * Nullable because only the download tests start a server; tearDown stops it only when one was
     * started.
     */
    private var server: TessDataServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty("translator.tessdata_url")
        // The language list is cached with its downloaded flags, so it is reset to force a fresh
        // scan in the next test.
        TextRecognizer.cachedLanguages = emptyList()
        stopKoin()
    }

    /** Runs block off the main thread, idling the main looper (where ML Kit tasks complete) until it ends. */
    private fun <T> await(block: suspend () -> T): T {
        // The scope is not cancelled on timeout; the job is simply abandoned after the assertion
        // fails.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Fails with "timed out" before getCompleted could throw on a job that has not finished.
        assertTrue("timed out", job.isCompleted)
        return job.getCompleted()
    }

    private fun tesseractLanguages(): List<RecognitionLanguage> =
        TextRecognizer.supportedLanguages().filter { it.providerType == TextRecognitionProviderType.Tesseract }

    /**
     * Serves TessDataServer.DEBIAN_TESSDATA unless the test passes its own directory.
     */
    private fun startTessDataServer(dir: File = File(TessDataServer.DEBIAN_TESSDATA)): TessDataServer =
        TessDataServer(dir).also {
            server = it
            // start returns the server's base address, which the downloader reads from this system
            // property.
            System.setProperty("translator.tessdata_url", it.start())
        }

    @Test
    fun mlKitTranslatorTranslatesFromSavedAndGivenLanguages() {
        useThisTestsPreferencesInTheOfflineTranslator()
        // The saved OCR language "en" is the source and "vi" the target that translateText uses
        // when given no codes.
        DIComponent().sharedPreferenceUtils.apply {
            setSelectedOCRLang("en")
            setSelectedTranslationLang("vi")
        }
        val translator = Translator.getInstance()

        assertEquals(
            TranslationResult.TranslatedResult("[vi] Good morning", TranslationProviderType.GoogleMLKit),
            await { translator.translateText("Good morning") }
        )
        // A region-tagged source such as "en-US" still translates, giving "[fr] Thank you".
        assertEquals(
            TranslationResult.TranslatedResult("[fr] Thank you", TranslationProviderType.GoogleMLKit),
            await { translator.translate("Thank you", "en-US", "fr") }
        )
        // A code ML Kit does not know fails without reaching the client.
        assertTrue(await { translator.translate("Thank you", "en", "xx") } is TranslationResult.TranslationFailed)
    }

    @Test
    fun tesseractReadsDrawnWordsWithEnglishDataDownloadedFromTheHost() {
        val host = startTessDataServer()
        val english = tesseractLanguages().first { it.code == "en" }
        assertFalse(english.downloaded)

        assertTrue(await { OCRRepository().downloadTessData(english.tessDataCode) })
        // The requested path is the language's tessDataCode plus ".traineddata" under /tessdata/,
        // here "eng" for "en".
        assertEquals("/tessdata/eng.traineddata", host.lastRequest().path)
        // The language list is read again after the download and now reports English as
        // downloaded.
        assertTrue(tesseractLanguages().first { it.code == "en" }.downloaded)

        val result = await { TesseractTextRecognizer().recognize(english, drawWords("Hello world")) }
        assertEquals("en", result.langCode)
        assertEquals("Hello world", result.result)
        // The two drawn words come back as a single bounding box.
        assertEquals(1, result.boundingBoxes.size)
    }

    @Test
    fun downloadOfALanguageTheHostLacksFailsAndLeavesNoFile() {
        // A host without any language data: each one answers 404.
        val host = startTessDataServer(Files.createTempDirectory("tessdata").toFile())
        // In an empty directory every language is missing, so this picks the first Tesseract
        // language in the list.
        val missing = tesseractLanguages().first { !File(host.dir, "${it.tessDataCode}.traineddata").exists() }

        // runCatching is needed because a failed download throws instead of returning false.
        val outcome = await { runCatching { OCRRepository().downloadTessData(missing.tessDataCode) } }
        assertTrue(outcome.isFailure)
        assertEquals(404, host.lastRequest().status)
        // The language still reads as not downloaded, so no file was kept after the 404.
        assertFalse(tesseractLanguages().first { it.code == missing.code }.downloaded)
    }

    @Test
    fun aDownloadBrokenPartwayFailsAndLeavesNoFile() {
        // A host that sends part of the file, then drops the connection.
        val host = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread {
            host.accept().use { socket ->
                socket.getInputStream().read(ByteArray(8192))
                socket.getOutputStream().apply {
                    // Promises 1,000,000 bytes but sends only 10,000; closing the socket then cuts
                    // the body short.
                    write("HTTP/1.1 200 OK\r\nContent-Length: 1000000\r\n\r\n".toByteArray())
                    write(ByteArray(10_000))
                    flush()
                }
            }
        }
        // The trailing slash matters: the file name is appended to this base, as the earlier
        // test's path shows.
        System.setProperty("translator.tessdata_url", "http://127.0.0.1:${host.localPort}/tessdata/")
        val english = tesseractLanguages().first { it.code == "en" }

        // host.use closes the listening socket once the download attempt has returned.
        host.use { assertTrue(await { runCatching { OCRRepository().downloadTessData(english.tessDataCode) } }.isFailure) }
        assertFalse(tesseractLanguages().first { it.code == "en" }.downloaded)
    }

    @Test
    fun remoteConfigValuesReadTheirDefaultsAfterTheAppStarts() {
        // The defaults, such as "collapsible", 15 and false, are read without any fetched config.
        assertEquals("collapsible", RemoteConfigValue.bottomHomeAds)
        assertEquals(15, RemoteConfigValue.timeIntervalInter)
        assertFalse(RemoteConfigValue.isInterMainEnabled())
    }

    /** A white picture with the text drawn in black (AWT, so it needs no native Android graphics). */
    private fun drawWords(text: String): Bitmap {
        // The font comes from the test resources and is scaled to 48 points, large enough for
        // Tesseract to read.
        val font = javaClass.getResourceAsStream("/fonts/Roboto-Regular.ttf")!!
            .use { Font.createFont(Font.TRUETYPE_FONT, it) }.deriveFont(48f)
        val picture = BufferedImage(480, 120, BufferedImage.TYPE_INT_ARGB)
        picture.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, picture.width, picture.height)
            color = Color.BLACK
            this.font = font
            setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            // The text baseline sits at y = 75 in the 120-pixel-high image, leaving room for
            // ascenders and descenders.
            drawString(text, 30, 75)
            dispose()
        }
        // getRGB returns packed ARGB ints, the same layout Bitmap.createBitmap expects for
        // ARGB_8888.
        val pixels = picture.getRGB(0, 0, picture.width, picture.height, null, 0, picture.width)
        return Bitmap.createBitmap(pixels, picture.width, picture.height, Bitmap.Config.ARGB_8888)
    }
}
