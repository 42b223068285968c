/*
 * Robolectric tests of the camera, crop and OCR screens, driven by clicks and by injected results.
 * Pictures are drawn in code as black text on white, encoded, and fed in through a content URI or
 * CameraView's internal callback. Each screen is then built by hand from the intent the previous
 * one started. OCR data is served locally, and its URL reaches the app through the
 * translator.tessdata_url system property. tearDown stops the server and clears the property, the
 * recognizer's static caches and Koin, because each test gets a new Application while those
 * statics would carry over.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OCRRepository
import com.alvolor.all.language.translatealllanguage.uis.customview.cropper.CropImageView
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.Constants
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognitionProviderType
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognizer
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.server.TessDataServer

/**
 * Camera, crop and OCR (J22, J23, J40): a picked or taken picture reaches the crop screen, its
 * crop is read by Tesseract with data downloaded from the tessdata stand-in, and the text lands
 * in the translator screen's input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraCropOcrTest {

    /**
     * A getter, so each access reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by startTessDataServer. Tests without OCR leave it null, so tearDown skips stop.
     */
    private var server: TessDataServer? = null

    @After
    fun tearDown() {
        server?.stop()
        // Cleared so a later test cannot pick up a stopped server's URL.
        System.clearProperty("translator.tessdata_url")
        TextRecognizer.cachedLanguages = emptyList()
        TextRecognizer.cache.clear()
        stopKoin()
    }

    /** Idles the main looper (and lets other threads run) until [done] or 20 s. */
    private fun waitFor(done: () -> Boolean) {
        // Wall-clock deadline. Each pass idles the looper, then sleeps 10 ms so download and OCR
        // threads can progress.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // done is checked once more, so success at the last moment still passes.
        assertTrue("timed out", done())
    }

    private fun startTessDataServer(dir: File = File(TessDataServer.DEBIAN_TESSDATA)): TessDataServer =
        TessDataServer(dir).also {
            server = it
            // start returns the server's base URL, which becomes the property the app reads.
            System.setProperty("translator.tessdata_url", it.start())
        }

    /** The camera screen, with CameraView's request for the camera permission (made on resume) set aside. */
    private fun launchCamera(): CameraActivity =
        Robolectric.buildActivity(CameraActivity::class.java).setup().get().also {
            // Drains every started intent, for result or not, so later awaitStarted and assertNull
            // calls see only what the test itself triggers.
            while (shadowOf(it).nextStartedActivityForResult != null || shadowOf(it).nextStartedActivity != null) Unit
        }

    /** Waits for [activity] to start [screen] (started Intents are kept app-wide: others are passed over). */
    private fun awaitStarted(activity: Activity, screen: Class<*>): Intent {
        var started: Intent? = null
        waitFor {
            // Intents for other screens are taken off the queue and dropped, not put back.
            while (started == null) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                if (next.component?.className == screen.name) started = next
            }
            started != null
        }
        // Cannot be null here, because waitFor asserts success before it returns.
        return started!!
    }

    private fun click(activity: Activity, id: Int) {
        // performClick returns true only if a click listener ran, so a button with no listener
        // fails here.
        assertTrue(activity.findViewById<View>(id)!!.performClick())
        ShadowLooper.idleMainLooper()
    }

    /**
     * Looks the loading dialog up by fragment tag. False means it was never shown or is already
     * dismissed.
     */
    private fun loadingDialogShown(activity: AppCompatActivity) =
        activity.supportFragmentManager.findFragmentByTag("LoadingProgressDialog") != null

    /** The OCR list the view model loads, once it is there. */
    private fun loadedOcrList(viewModel: MainViewModel): List<OCRLangItem> {
        viewModel.load()
        // ocrLangList holds a pair whose first element is the language list.
        waitFor { viewModel.ocrLangList.value != null }
        return viewModel.ocrLangList.value!!.first
    }

    /**
     * The same code can appear under several recognizers, so the provider is matched too; first
     * throws if there is no match.
     */
    private fun tesseract(items: List<OCRLangItem>, code: String) =
        items.first { it.code == code && it.recognizer == TextRecognitionProviderType.Tesseract }

    /**
     * Draws each line at 30% of the width, starting at 45% of the height, 80 px apart: for 1000 x
     * 600 the lines sit at x 300, y 270 and 350.
     */
    private fun picture(width: Int, height: Int, vararg lines: String): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 48f }
            Canvas(bitmap).apply {
                drawColor(Color.WHITE)
                lines.forEachIndexed { i, line -> drawText(line, width * 0.3f, height * 0.45f + i * 80f, paint) }
            }
        }

    /**
     * Quality 100 only matters for JPEG; PNG ignores it.
     */
    private fun Bitmap.encoded(format: Bitmap.CompressFormat): ByteArray =
        ByteArrayOutputStream().also { compress(format, 100, it) }.toByteArray()

    @Test
    fun galleryPictureIsCroppedAndBothLinesReachTheTranslatorInput() {
        startTessDataServer()
        // The preferences file is named after the app_name string; commit writes synchronously, so
        // the offline mode is set before anything reads it.
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit()
            .putString("KEY_type_translation_mode", "offline").commit()
        // Reading with Tesseract in English, as picking it in the OCR language list does.
        val viewModel = MainViewModel()
        // Selecting starts a download and a provider switch in the background, hence the wait on
        // the next line.
        viewModel.onOCRLangSelected(tesseract(loadedOcrList(viewModel), "en"))
        waitFor { Constants.textRecognitionProvider == TextRecognitionProviderType.Tesseract }

        val camera = launchCamera()
        click(camera, R.id.btnLibrary)
        // btnLibrary starts a chooser for result; the actual pick intent is wrapped in its
        // EXTRA_INTENT.
        val chooser = shadowOf(camera).nextStartedActivityForResult.intent
        val pick = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)

        // Any content URI works: the shadow resolver serves the registered PNG bytes for it.
        val uri = Uri.parse("content://com.example.gallery/images/7")
        val png = picture(1000, 600, "HELLO WORLD", "GOOD MORNING").encoded(Bitmap.CompressFormat.PNG)
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        // Delivers the URI as the chooser's result, as the system does after a pick.
        shadowOf(camera).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(uri))
        val toCrop = awaitStarted(camera, CropImageActivity::class.java)

        // The crop screen is built from the intent the camera started, so it gets the same extras.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        click(crop, R.id.btnDone)
        val toResult = awaitStarted(crop, ResultTranslateActivity::class.java)
        assertFalse(loadingDialogShown(crop))

        val result = Robolectric.buildActivity(ResultTranslateActivity::class.java, toResult).setup().get()
        // Runs posted work so the recognised text reaches the input field.
        ShadowLooper.idleMainLooper()
        // Both drawn lines must come back in order, joined by a newline.
        assertEquals("HELLO WORLD\nGOOD MORNING", result.binding.edtInput.text.toString())
    }

    @Test
    fun shutterPictureOpensTheCropScreenWithIt() {
        val camera = launchCamera()
        // The shutter alone starts nothing; the picture only arrives through the callback below.
        click(camera, R.id.btnTakePicture)
        assertNull(shadowOf(camera).nextStartedActivity)

        // What the camera engine hands CameraView once the shutter's picture is taken.
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // A 320 x 240 JPEG with its size and format filled in, as the camera engine fills the
        // stub.
        stub.data = picture(320, 240, "SHUTTER").encoded(Bitmap.CompressFormat.JPEG)
        stub.size = Size(320, 240)
        stub.format = PictureFormat.JPEG
        val cameraView = camera.findViewById<CameraView>(R.id.cameraView)!!
        // Reaches CameraView's private callbacks object, then calls its dispatchOnPictureTaken
        // with the stub.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(cameraView)
        callbacks.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java).apply { isAccessible = true }
            .invoke(callbacks, stub)

        awaitStarted(camera, CropImageActivity::class.java)
        // The decoded picture keeps its size, so the crop placeholder is 320 x 240.
        assertEquals(320 to 240, CropImageActivity.placeholderBitmap.let { it.width to it.height })
        assertFalse(loadingDialogShown(camera))
    }

    @Test
    fun flashButtonAndIconToggleTheTorch() {
        val camera = launchCamera()
        val cameraView = camera.findViewById<CameraView>(R.id.cameraView)!!
        val icon = camera.findViewById<ImageView>(R.id.imvFlash)!!

        // The first toggle from the button turns the torch on; the icon is checked through the
        // resource id its drawable came from.
        click(camera, R.id.btnFlash)
        assertEquals(Flash.TORCH, cameraView.flash)
        assertEquals(R.drawable.ic_flash_on, shadowOf(icon.drawable).createdFromResId)
        // The icon is clickable too and toggles the torch back off.
        click(camera, R.id.imvFlash)
        assertEquals(Flash.OFF, cameraView.flash)
        assertEquals(R.drawable.ic_flash_off, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun headerBackClosesTheCamera() {
        val camera = launchCamera()
        click(camera, R.id.btnBack)
        assertTrue(camera.isFinishing)
    }

    @Test
    fun failedCropShowsCropFailedAndOpensNothing() {
        // Built without an intent, so the crop screen has no source picture.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java).setup().get()
        // A null bitmap makes the crop fail with the reason "no image to crop", which the toast
        // below must carry.
        crop.findViewById<CropImageView>(R.id.cropImageView)!!.setImageBitmap(null)
        click(crop, R.id.btnDone)
        assertEquals(app.getString(R.string.crop_failed, "no image to crop"), ShadowToast.getTextOfLatestToast())
        // A failed crop neither starts a screen nor leaves the loading dialog showing.
        assertNull(shadowOf(crop).nextStartedActivity)
        assertFalse(loadingDialogShown(crop))
    }

    @Test
    fun pickingOcrLanguagesDownloadsWhatTheHostHasAndSavesOnlyThat() {
        // A host with English only: every other language of the list answers 404.
        val englishOnly = Files.createTempDirectory("tessdata").toFile()
        // The temporary directory holds only a symbolic link to the system English data, so the
        // server has eng.traineddata and answers 404 for every other language.
        Files.createSymbolicLink(File(englishOnly, "eng.traineddata").toPath(), File(TessDataServer.DEBIAN_TESSDATA, "eng.traineddata").toPath())
        val host = startTessDataServer(englishOnly)
        val viewModel = MainViewModel()
        val items = loadedOcrList(viewModel)
        // The list the language screens read, with English for Tesseract still to download.
        assertTrue(cachedOcrList(viewModel).single { it.code == "en" && it.recognizer == TextRecognitionProviderType.Tesseract }.showDownloadIcon)
        // Where the app keeps downloaded data: the tesseract/datatest directory under the external
        // files directory.
        val dataDir = File(File(app.getExternalFilesDir(null), "tesseract"), "datatest")

        // A language the host lacks (404): nothing is saved, no file is left.
        val missing = items.first {
            // Picks the first Tesseract entry whose data file the host lacks, so its request is
            // sure to get 404.
            it.recognizer == TextRecognitionProviderType.Tesseract && !File(host.dir, "${it.ocrLang.tessDataCode}.traineddata").exists()
        }
        viewModel.onOCRLangSelected(missing)
        // Waits until no child job of the view model's scope is active, i.e. the failed download
        // is over.
        waitFor { viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        assertEquals(404, host.lastRequest().status)
        assertFalse(File(dataDir, "${missing.ocrLang.tessDataCode}.traineddata").exists())
        // After the failed download the provider is GoogleMLKit.
        assertEquals(TextRecognitionProviderType.GoogleMLKit, Constants.textRecognitionProvider)

        // English, which the host has: downloaded, then selected for Tesseract in the saved list.
        viewModel.onOCRLangSelected(tesseract(items, "en"))
        // Waits until the saved list has exactly one selected entry: English with Tesseract.
        waitFor { cachedOcrList(viewModel).filter { it.selected }.map { it.code to it.recognizer }.toSet() == setOf("en" to TextRecognitionProviderType.Tesseract) }
        // The last request shows English was fetched as eng.traineddata under /tessdata/.
        assertEquals("/tessdata/eng.traineddata", host.lastRequest().path)
        // Equal lengths show the whole file was written.
        assertEquals(File(host.dir, "eng.traineddata").length(), File(dataDir, "eng.traineddata").length())
        assertEquals(TextRecognitionProviderType.Tesseract, Constants.textRecognitionProvider)
        assertEquals("en", viewModel.sharedPreferenceUtils.selectedOCRLang)
        assertFalse(cachedOcrList(viewModel).first { it.selected }.showDownloadIcon)
        // Listed again, the picked Tesseract entry is the selected one.
        val listed = runBlocking { OCRRepository().getAllOCRLanguages().first() }
        // A new repository read must report the same single selection, so the selection comes from
        // persisted state.
        assertEquals("en" to TextRecognitionProviderType.Tesseract, listed.single { it.isSelected }.let { it.code to it.providerType })
    }

    private fun cachedOcrList(viewModel: MainViewModel): List<OCRLangItem> {
        // With the empty default, Gson's fromJson returns null and the next line fails, so a list
        // that was never saved fails the test.
        val json = viewModel.sharedPreferenceUtils.preferences.getString("key_ocr_lang_list", "")
        // The TypeToken keeps the generic Pair type, so Gson rebuilds the list's elements as
        // OCRLangItem.
        val type = object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type
        return Gson().fromJson<Pair<List<OCRLangItem>, Boolean>>(json, type).first
    }
}
