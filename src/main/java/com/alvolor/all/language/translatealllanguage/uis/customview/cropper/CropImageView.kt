/*
 * Custom crop view that draws a bitmap fitted into its padded bounds, dims the image outside a
 * crop window, and lets the user move or resize the window by touch. updateImageMatrix rebuilds
 * the image-to-view matrix before every draw and touch. Touch deltas are divided by its scale to
 * turn view pixels into image pixels. ACTION_DOWN runs hitTest and stores the held edges in
 * dragMode, ACTION_MOVE feeds deltas to moveWindow, and ACTION_UP reports the final window.
 * setImageBitmap must be called before cropImage, which runs synchronously on the bitmap itself.
 */
package com.alvolor.all.language.translatealllanguage.uis.customview.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a bitmap fitted into the view with a crop window over it. The window is dragged by its
 * inside, resized by its corners and edges, and kept inside the image. [cropImage] cuts the image
 * under the window and hands the result to the [OnCropImageCompleteListener].
 *
 * The window is kept in image pixels, so it does not depend on the view having been laid out.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only changes how the window is drawn and dimmed; cropImage always cuts the window's bounding
     * rectangle.
     */
    enum class CropShape { RECTANGLE, OVAL }

    /** When the 3x3 guide lines are drawn inside the window. */
    enum class Guidelines { OFF, ON_TOUCH, ON }

    /** How the cropped image is scaled to the requested width and height. */
    enum class RequestSizeOptions { NONE, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    /** The outcome of [cropImage]: the cropped [bitmap], or the [error] that stopped it. */
    class CropResult(val bitmap: Bitmap?, val uri: Uri?, val error: Exception?)

    /** An image set from a Uri has loaded; this view only takes bitmaps, so it is kept for callers. */
    interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri)
    }

    interface OnCropImageCompleteListener {
        /**
         * Called exactly once per cropImage call, on the caller's thread, with either a bitmap or
         * an error.
         */
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    /** The window was moved or resized; [rect] is in image pixels. */
    interface OnSetCropWindowChangeListener {
        fun onCropWindowChanged(rect: RectF)
    }

    /** The window is being dragged; [rect] is in image pixels. */
    interface OnSetCropOverlayMovedListener {
        fun onCropOverlayMoved(rect: RectF) {}
    }

    /** The window settled at [rect] (image pixels) after a touch. */
    interface SetWindowAnimation {
        fun onWindowScanChange(rect: RectF) {}
    }

    var cropShape: CropShape = CropShape.RECTANGLE
        set(value) {
            field = value
            invalidate()
        }

    private var bitmap: Bitmap? = null
    /**
     * Only cropWindowPaddingRatio and guideShowMode are read here; cropImage takes its output
     * settings as arguments.
     */
    private var options = CropImageOptions()
    private val cropRect = RectF()

    private var imageUriCompleteListener: OnSetImageUriCompleteListener? = null
    private var cropImageCompleteListener: OnCropImageCompleteListener? = null
    private var cropWindowChangeListener: OnSetCropWindowChangeListener? = null
    private var cropOverlayMovedListener: OnSetCropOverlayMovedListener? = null
    private var windowAnimation: SetWindowAnimation? = null

    private val density = resources.displayMetrics.density
    /**
     * Touch margin around each edge, 24 dp, which is 72 view pixels at density 3.
     */
    private val touchRadius = 24f * density
    /**
     * Smallest window side in view pixels; moveWindow converts it to image pixels.
     */
    private val minWindowPx = 40f * density

    private val imageMatrix = Matrix()
    private val imageBounds = RectF()
    private val viewRect = RectF()
    private val path = Path()

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
        color = Color.WHITE
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f * density
        color = Color.argb(0xAA, 0xFF, 0xFF, 0xFF)
    }

    // Touch state: which part of the window is held, and the last touch point in view pixels.
    private var dragMode = DRAG_NONE
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Replacing the bitmap always resets the window, which drops any earlier selection.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        resetCropWindow()
    }

    fun setImageCropOptions(options: CropImageOptions) {
        this.options = options
        resetCropWindow()
    }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        imageUriCompleteListener = listener
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        cropImageCompleteListener = listener
    }

    fun setOnCropWindowChangedListener(listener: OnSetCropWindowChangeListener?) {
        cropWindowChangeListener = listener
    }

    fun setOnSetCropOverlayMovedListener(listener: OnSetCropOverlayMovedListener?) {
        cropOverlayMovedListener = listener
    }

    fun setOnWindowScanChange(listener: SetWindowAnimation?) {
        windowAnimation = listener
    }

    /**
     * Cuts the image under the crop window, scales it as asked, writes it to [saveUri] when one is
     * given, and reports the result to the crop-complete listener.
     */
    fun cropImage(
        saveCompressFormat: Bitmap.CompressFormat,
        saveCompressQuality: Int,
        reqWidth: Int,
        reqHeight: Int,
        options: RequestSizeOptions,
        saveUri: Uri?
    ) {
        // Every failure becomes a CropResult with error set, including a missing bitmap or a write
        // error, so the listener is always told.
        val result = try {
            val source = bitmap ?: throw IllegalStateException("no image to crop")
            val rect = Rect()
            // Rounds each side to the nearest pixel; for example (10.6, 0.4, 200.5, 99.4) becomes
            // (11, 0, 201, 99).
            cropRect.round(rect)
            // intersect clips the window to the bitmap and returns false when the two do not
            // overlap; an empty rectangle would make createBitmap throw.
            if (!rect.intersect(0, 0, source.width, source.height) || rect.isEmpty) {
                throw IllegalStateException("empty crop window")
            }
            var cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height())
            cropped = resize(cropped, reqWidth, reqHeight, options)
            if (saveUri != null) {
                // use closes the stream even if compress throws, and a null stream from the
                // resolver is turned into an error.
                context.contentResolver.openOutputStream(saveUri).use { out ->
                    if (out == null) throw IllegalStateException("cannot write $saveUri")
                    cropped.compress(saveCompressFormat, saveCompressQuality, out)
                }
            }
            CropResult(cropped, saveUri, null)
        } catch (e: Exception) {
            CropResult(null, saveUri, e)
        }
        // This call is outside the try, so an exception thrown by the listener itself reaches the
        // caller.
        cropImageCompleteListener?.onCropImageComplete(this, result)
    }

    private fun resize(bitmap: Bitmap, reqWidth: Int, reqHeight: Int, options: RequestSizeOptions): Bitmap {
        if (reqWidth <= 0 || reqHeight <= 0 || options == RequestSizeOptions.NONE) return bitmap
        if (options == RequestSizeOptions.RESIZE_EXACT) {
            // Ignores aspect ratio: a 400x200 crop with 100x100 requested becomes 100x100.
            return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true)
        }
        // Largest uniform factor that fits both limits: fitting 400x200 into 100x100 gives
        // min(0.25, 0.5) = 0.25, so the result is 100x50.
        val scale = min(reqWidth.toFloat() / bitmap.width, reqHeight.toFloat() / bitmap.height)
        // RESIZE_INSIDE only shrinks: a 50x50 crop fitted into 100x100 has scale 2 and is returned
        // as is, while RESIZE_FIT enlarges it to 100x100.
        if (options == RequestSizeOptions.RESIZE_INSIDE && scale >= 1f) return bitmap
        // max(1, ...) keeps very thin crops at least one pixel wide or high, since
        // createScaledBitmap rejects zero sizes.
        val width = max(1, (bitmap.width * scale).roundToInt())
        val height = max(1, (bitmap.height * scale).roundToInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** Places the window inset from each image side by the padding ratio. */
    private fun resetCropWindow() {
        val source = bitmap
        if (source == null) {
            cropRect.setEmpty()
        } else {
            // Capped at 0.45 so at least a tenth of each side remains; a ratio of 0.1 on a
            // 1000x500 image gives (100, 50, 900, 450).
            val ratio = options.cropWindowPaddingRatio.coerceIn(0f, 0.45f)
            val dx = source.width * ratio
            val dy = source.height * ratio
            cropRect.set(dx, dy, source.width - dx, source.height - dy)
        }
        invalidate()
    }

    /** Fits the image into the view, centred, and records where it lands. */
    private fun updateImageMatrix(): Boolean {
        // Returns false when there is no bitmap, or before layout when the padded area is empty;
        // callers then skip drawing or ignore the touch.
        val source = bitmap ?: return false
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        if (availableWidth <= 0f || availableHeight <= 0f) return false
        imageBounds.set(0f, 0f, source.width.toFloat(), source.height.toFloat())
        viewRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            paddingLeft + availableWidth, paddingTop + availableHeight
        )
        // CENTER scales uniformly to fit and centres the image: a 1000x500 image in a 500x500 area
        // is scaled by 0.5 and spans y 125 to 375.
        imageMatrix.setRectToRect(imageBounds, viewRect, Matrix.ScaleToFit.CENTER)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        if (!updateImageMatrix()) return
        canvas.drawBitmap(source, imageMatrix, bitmapPaint)

        val window = RectF(cropRect)
        imageMatrix.mapRect(window)
        val image = RectF(imageBounds)
        imageMatrix.mapRect(image)

        // Dim the image outside the window.
        path.reset()
        // With EVEN_ODD the window area is covered by both shapes and stays unfilled, so only the
        // image outside the window is dimmed.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(image, Path.Direction.CW)
        if (cropShape == CropShape.OVAL) {
            path.addOval(window, Path.Direction.CW)
        } else {
            path.addRect(window, Path.Direction.CW)
        }
        canvas.drawPath(path, dimPaint)

        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(window, borderPaint)
        } else {
            canvas.drawRect(window, borderPaint)
        }

        val guides = options.guideShowMode
        // ON_TOUCH shows the guides only while a gesture holds part of the window, from
        // ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
        if (guides == Guidelines.ON || (guides == Guidelines.ON_TOUCH && dragMode != DRAG_NONE)) {
            for (i in 1..2) {
                val x = window.left + window.width() * i / 3
                val y = window.top + window.height() * i / 3
                canvas.drawLine(x, window.top, x, window.bottom, guidePaint)
                canvas.drawLine(window.left, y, window.right, y, guidePaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the event go to views below while the view is disabled, has no
        // image or is not yet laid out.
        if (!isEnabled || bitmap == null || !updateImageMatrix()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragMode = hitTest(event.x, event.y)
                lastX = event.x
                lastY = event.y
                // A down outside the window is declined, so Android sends the rest of that gesture
                // elsewhere.
                if (dragMode == DRAG_NONE) return false
                // Stops a scrolling parent from taking over the gesture during a drag; this is
                // released again on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragMode == DRAG_NONE) return false
                val scale = imageScale()
                // Deltas are divided by the scale: at scale 0.5 a 10-pixel finger move shifts the
                // window 20 image pixels.
                moveWindow((event.x - lastX) / scale, (event.y - lastY) / scale)
                lastX = event.x
                lastY = event.y
                cropOverlayMovedListener?.onCropOverlayMoved(RectF(cropRect))
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragMode == DRAG_NONE) return false
                dragMode = DRAG_NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                cropWindowChangeListener?.onCropWindowChanged(RectF(cropRect))
                windowAnimation?.onWindowScanChange(RectF(cropRect))
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                invalidate()
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean = super.performClick()

    private fun imageScale(): Float {
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        // CENTER scales X and Y equally, so MSCALE_X stands for both; a non-positive value falls
        // back to 1 so there is no division by zero.
        return values[Matrix.MSCALE_X].takeIf { it > 0f } ?: 1f
    }

    /** Which edges a touch at view point ([x], [y]) holds, or the whole window, or nothing. */
    private fun hitTest(x: Float, y: Float): Int {
        val window = RectF(cropRect)
        imageMatrix.mapRect(window)
        val nearLeft = abs(x - window.left) <= touchRadius
        val nearRight = abs(x - window.right) <= touchRadius
        val nearTop = abs(y - window.top) <= touchRadius
        val nearBottom = abs(y - window.bottom) <= touchRadius
        val withinX = x >= window.left - touchRadius && x <= window.right + touchRadius
        val withinY = y >= window.top - touchRadius && y <= window.bottom + touchRadius
        // Points outside the window grown by the radius are ignored, even if they lie on an edge's
        // extended line.
        if (!withinX || !withinY) return DRAG_NONE
        var mode = DRAG_NONE
        // Left is checked before right and top before bottom, so in a window narrower than two
        // radii the left or top edge wins; a corner sets two bits, for example left plus top gives
        // 5.
        if (nearLeft) mode = mode or EDGE_LEFT else if (nearRight) mode = mode or EDGE_RIGHT
        if (nearTop) mode = mode or EDGE_TOP else if (nearBottom) mode = mode or EDGE_BOTTOM
        if (mode == DRAG_NONE && window.contains(x, y)) mode = DRAG_MOVE
        return mode
    }

    /** Applies a drag of ([dx], [dy]) image pixels to the held part, kept inside the image. */
    private fun moveWindow(dx: Float, dy: Float) {
        val source = bitmap ?: return
        val maxX = source.width.toFloat()
        val maxY = source.height.toFloat()
        // Minimum size in image pixels, capped by the image size: at density 2 and scale 0.5 it is
        // 80 / 0.5 = 160.
        val minWidth = min(minWindowPx / imageScale(), maxX)
        val minHeight = min(minWindowPx / imageScale(), maxY)
        if (dragMode == DRAG_MOVE) {
            // Clamps the offset so the window stops at the border instead of crossing it: with
            // left at 20 and dx at -50, the window moves by -20.
            val offsetX = dx.coerceIn(-cropRect.left, maxX - cropRect.right)
            val offsetY = dy.coerceIn(-cropRect.top, maxY - cropRect.bottom)
            cropRect.offset(offsetX, offsetY)
            return
        }
        if (dragMode and EDGE_LEFT != 0) {
            // max(0, ...) keeps the range non-empty when the window is already narrower than the
            // minimum, because coerceIn throws on an inverted range.
            cropRect.left = (cropRect.left + dx).coerceIn(0f, max(0f, cropRect.right - minWidth))
        }
        if (dragMode and EDGE_RIGHT != 0) {
            cropRect.right = (cropRect.right + dx).coerceIn(min(cropRect.left + minWidth, maxX), maxX)
        }
        if (dragMode and EDGE_TOP != 0) {
            cropRect.top = (cropRect.top + dy).coerceIn(0f, max(0f, cropRect.bottom - minHeight))
        }
        if (dragMode and EDGE_BOTTOM != 0) {
            cropRect.bottom = (cropRect.bottom + dy).coerceIn(min(cropRect.top + minHeight, maxY), maxY)
        }
    }

    private companion object {
        /**
         * The edge values are separate bits so corners can combine them; DRAG_MOVE has its own bit
         * and never mixes with edges.
         */
        const val DRAG_NONE = 0
        const val EDGE_LEFT = 1
        const val EDGE_RIGHT = 2
        const val EDGE_TOP = 4
        const val EDGE_BOTTOM = 8
        const val DRAG_MOVE = 16
    }
}
