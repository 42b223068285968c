/*
 * Reads text from a bitmap with Tesseract and lists the Tesseract languages with their download
 * state. recognize converts the bitmap to an RGB BufferedImage on the caller's thread. Then, on
 * the IO dispatcher, it runs a new Tesseract on the data folder at text-line level.
 * recognitionLanguages checks for data files in that same folder, so downloaded matches what
 * recognize can load.
 */
package com.alvolor.all.language.translatealllanguage.utils.recognition

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.alvolor.all.language.translatealllanguage.utils.Utils
import java.awt.image.BufferedImage
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sourceforge.tess4j.ITessAPI
import net.sourceforge.tess4j.Tesseract

/**
 * Text recognition with Tesseract (tess4j over the system's libtesseract). A language can be read
 * once its <tessDataCode>.traineddata has been downloaded into the data folder
 * (OCRRepository.downloadTessData writes there).
 */
class TesseractTextRecognizer : TextRecognizer() {

    override suspend fun recognize(lang: RecognitionLanguage, bitmap: Bitmap): RecognitionResult {
        val picture = bitmap.toBufferedImage()
        return withContext(Dispatchers.IO) {
            val tesseract = Tesseract()
            tesseract.setDatapath(dataDir().absolutePath)
            tesseract.setLanguage(lang.tessDataCode)
            // Blank lines are dropped before the text and the boxes are both built from the same
            // list, so the n-th line of result always matches the n-th entry of boundingBoxes.
            val lines = tesseract.getWords(picture, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE)
                .filter { it.text.isNotBlank() }
            RecognitionResult(
                lang.code,
                lines.joinToString("\n") { it.text.trim() },
                lines.map {
                    val box = it.boundingBox
                    // tess4j gives x, y, width and height, while Rect wants right and bottom. A
                    // box at x 10, y 20, 100 wide and 30 high becomes Rect(10, 20, 110, 50),
                    // flattened to "10 20 110 50".
                    Rect(box.x, box.y, box.x + box.width, box.y + box.height).flattenToString()
                }
            )
        }
    }

    companion object {
        val context: Context
            get() = Utils.appContext

        private val codes = linkedMapOf(
            "en" to "eng", "fr" to "fra", "de" to "deu", "es" to "spa", "it" to "ita",
            "pt" to "por", "vi" to "vie", "id" to "ind", "nl" to "nld", "pl" to "pol",
            "tr" to "tur", "ru" to "rus", "uk" to "ukr", "ar" to "ara", "hi" to "hin",
            "th" to "tha", "ja" to "jpn", "ko" to "kor", "zh" to "chi_sim",
        )

        /**
         * The folder OCRRepository downloads the data files into.
         */
        private fun dataDir(): File {
            // getExternalFilesDir returns null when shared storage is unavailable; the internal
            // files folder is used then.
            val storageDir = context.getExternalFilesDir(null) ?: context.filesDir
            return File(File(storageDir, "tesseract"), "datatest")
        }

        internal fun recognitionLanguages(): List<RecognitionLanguage> {
            val dir = dataDir()
            return codes.map { (code, tessCode) ->
                RecognitionLanguage(
                    code = code,
                    name = Locale(code).getDisplayLanguage(Locale.ENGLISH),
                    providerType = TextRecognitionProviderType.Tesseract,
                    tessDataCode = tessCode,
                    downloaded = File(dir, "$tessCode.traineddata").exists(),
                )
            }
        }

        /**
         * The bitmap's pixels as an RGB image, transparent parts laid on white (as on paper).
         */
        private fun Bitmap.toBufferedImage(): BufferedImage {
            val pixels = IntArray(width * height)
            getPixels(pixels, 0, width, 0, 0, width, height)
            val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            for (i in pixels.indices) {
                val argb = pixels[i]
                // ushr keeps alpha in 0..255, where shr would sign-extend and give a negative
                // alpha for values of 128 and up.
                val alpha = argb ushr 24
                val r = onWhite((argb shr 16) and 0xff, alpha)
                val g = onWhite((argb shr 8) and 0xff, alpha)
                val b = onWhite(argb and 0xff, alpha)
                picture.setRGB(i % width, i / width, (r shl 16) or (g shl 8) or b)
            }
            return picture
        }

        /**
         * Integer blend over white: alpha 255 keeps the channel, alpha 0 gives 255, and channel 0
         * at alpha 128 gives (0 + 255 * 127) / 255 = 127.
         */
        private fun onWhite(channel: Int, alpha: Int): Int = (channel * alpha + 255 * (255 - alpha)) / 255
    }
}
