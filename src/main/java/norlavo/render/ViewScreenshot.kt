package norlavo.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.graphics.PorterDuff
import android.os.Handler
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.time.TimeSource

/**
 * Captures a screenshot of an Android view for session replay rendering.
 *
 * This class handles different types of Android views:
 * - ViewGroup: only the background is recorded into a picture
 * - RegularView: Standard views rendered via canvas drawing
 * - TextureView: Views with SurfaceTexture rendered via PixelCopy
 * - SurfaceView: Views with dedicated surface rendered via PixelCopy
 *
 * The class uses an asynchronous approach for TextureView and SurfaceView to capture
 * their rendered content and a synchronous approach for regular views.
 *
 * @param view The Android view to capture
 * @param logger Logger for debugging and error reporting
 * @param drawDirectly When true, PixelCopy is skipped and regular views are recorded through a wrapping canvas
 * @param viewCache ViewMaskingState containing the rendering thread for async PixelCopy operations
 */
internal class ViewScreenshot(
    view: android.view.View,
    logger: DelegatingLogger,
    drawDirectly: Boolean,
    viewCache: ViewMaskingState
) : NodeSerializer {

    /**
     * Encoded result; once set, serialize returns it without drawing again.
     */
    var hash: String? = null

    // Optional because capture is asynchronous.
    var bitmap: Bitmap? = null

    // Timestamp when screenshot was captured
    val createdAt: Long

    val width: Int
    val height: Int
    /**
     * Set for view backgrounds and basic views; serialize clears it.
     */
    var picture: android.graphics.Picture? = null

    // Type of the source view that was captured
    var sourceType: ViewKind? = null

    // Duration in milliseconds derived from the capture time (default: 1 second)
    var durationMs: Long = 1000L

    init {
        val tag = logger.delegate
        val thread = viewCache.renderThread
        val snapshotTimestamp = System.currentTimeMillis()
        createdAt = snapshotTimestamp

        val originalViewWidth = view.width
        val originalViewHeight = view.height

        val isViewGroup = view is android.view.ViewGroup

        // Groups, images, texture and surface views use quarter scale, all others half: a 400x200
        // image gives 100x50, a 400x200 text view 200x100.
        val scaleFactor = if (isViewGroup || view is android.widget.ImageView || view is android.view.TextureView || view is android.view.SurfaceView) 0.25f else 0.5f

        // Truncates toward zero, so a 3px side at quarter scale becomes 0 and the capture is
        // skipped.
        width = (view.width * scaleFactor).toInt()
        height = (view.height * scaleFactor).toInt()

        // Skip capture for views whose scaled dimensions are empty
        if (width > 0 && height > 0) {
            when {
                isViewGroup -> {
                    sourceType = ViewKind.VIEW_GROUP

                    val background = view.background
                    if (background != null) {
                        val measuredCaptureTime = TimeSource.Monotonic.markNow()
                        // Time how long it takes to record the background into a picture
                        val pictureCanvas = Picture().let {
                            // The picture is sized to the scaled bounds and the canvas is scaled
                            // down, so the full-size background fits.
                            val canvas = it.beginRecording(width, height)
                            canvas.scale(scaleFactor, scaleFactor)
                            background.draw(canvas)

                            it.endRecording()
                            it
                        }
                        picture = pictureCanvas

                        // Derive the duration from the measured capture time
                        val elapsedMs = measuredCaptureTime.elapsedNow().inWholeMilliseconds
                        // Equals max(elapsed x 1000, 1000): 0 ms gives 1000 and 3 ms gives 3000.
                        durationMs = (elapsedMs * 1000L).coerceIn(1000L, maxOf(elapsedMs, 1000L) * 1000L)
                    }
                }

                // TextureView content is captured asynchronously with PixelCopy.
                view is android.view.TextureView -> {
                    sourceType = ViewKind.TEXTURE_VIEW

                    // With drawDirectly set, texture and surface views record nothing, so both
                    // bitmap and picture stay null.
                    if (!drawDirectly) {
                        if (view.isAvailable) {
                            tag?.debug("TextureView is available, proceeding with screenshot")

                            val surfaceTexture = view.surfaceTexture
                            val texturedSurface = Surface(surfaceTexture)

                            // The pooled bitmap is filled later by PixelCopy and goes to the
                            // listener along with this screenshot.
                            val bitmap = viewCache.obtainBitmap(
                                width,
                                height
                            )

                            val listener = TextureViewPixelCopyListener(
                                resources = texturedSurface,
                                screenshot = this,
                                bitmap = bitmap,
                                logger = logger,
                                viewCache = viewCache
                            )
                            // The listener runs on the render thread's looper, after this
                            // constructor has returned.
                            PixelCopy.request(
                                texturedSurface,
                                bitmap,
                                listener,
                                Handler(thread.looper)
                            )
                        } else {
                            tag?.warn(
                                "AndroidViewBitmapRendering: TextureView is not available, skipping screenshot"
                            )
                        }
                    }
                }

                // SurfaceView content is captured asynchronously from its holder surface with PixelCopy.
                view is android.view.SurfaceView -> {
                    sourceType = ViewKind.SURFACE_VIEW

                    if (!drawDirectly) {
                        val holder = view.holder
                        val surface = holder.surface

                        // PixelCopy needs a valid surface; an invalid one leaves this screenshot
                        // without a bitmap.
                        if (surface.isValid) {
                            val bitmap = viewCache.obtainBitmap(
                                width,
                                height
                            )

                            val listener = SurfaceViewPixelCopyListener(
                                screenshot = this,
                                bitmap = bitmap,
                                logger = logger,
                                viewCache = viewCache,
                            )

                            PixelCopy.request(
                                surface,
                                bitmap,
                                listener,
                                Handler(thread.looper)
                            )
                        } else {
                            tag?.warn(
                                "AndroidViewBitmapRendering: SurfaceView holder surface is not valid, skipping screenshot"
                            )
                        }
                    }
                }

                drawDirectly -> {
                    sourceType = ViewKind.BASIC_VIEW
                    val capture = Picture().let {
                        // The picture has full view bounds while drawing is scaled down, so only
                        // the scaled top-left region fits the width x height bitmap used in
                        // serialize.
                        val recordingCanvas = WrappingCanvas(it.beginRecording(originalViewWidth, originalViewHeight))
                        recordingCanvas.delegate.scale(scaleFactor, scaleFactor)
                        view.draw(recordingCanvas)
                        it.endRecording()
                        it
                    }
                    picture = capture
                }

                else -> {
                    sourceType = ViewKind.BASIC_VIEW
                    val capture = Picture().let {
                        val canvas = it.beginRecording(originalViewWidth, originalViewHeight)
                        canvas.scale(scaleFactor, scaleFactor)
                        view.draw(canvas)
                        it.endRecording()
                        it
                    }
                    picture = capture
                }
            }
        }
    }

    /**
     * Draws the captured picture into a bitmap and encodes it.
     *
     * The encoded value is cached, so later calls return the same hash value.
     * The bitmap is handed back to the pool afterwards.
     *
     * @param viewCache ViewMaskingState providing bitmaps and the bitmap pool
     * @param logger DelegatingLogger for debugging and error reporting
     * @return The encoded bitmap, or null if encoding fails or nothing was captured
     */
    override fun serialize(viewCache: ViewMaskingState, logger: DelegatingLogger): String? {
        val bitmapPool = viewCache.bitmapPool

        return try {
            // With a cached hash nothing is drawn again, but the finally block still releases and
            // clears.
            if (hash == null) {
                if (bitmap != null || picture != null) {
                    logger.logDebugLazy(ViewBitmapLog(this))

                    // A bitmap filled by PixelCopy is reused; otherwise a pooled bitmap receives
                    // the picture.
                    val finalBitmap = bitmap ?: viewCache.obtainBitmap(width, height)
                    bitmap = finalBitmap
                    val bitmapCanvas = Canvas(finalBitmap)
                    picture?.draw(bitmapCanvas)
                    hash = BitmapEncoder.encodeToBase64(finalBitmap)

                    // Clear the bitmap before it goes back to the pool
                    bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

                    // We immediately return this bitmap back to the pool for recycling
                    bitmap = finalBitmap
                }
            }
            hash
        } catch (error: Throwable) {
            logger.logExceptionLazy(error, ViewBitmapErrorLog)
            // Returns whatever hash was set before the throw, which may be null.
            hash
        } finally {
            // Return the bitmap to the bitmap pool for recycling.
            if (bitmap != null) {
                // Runs on success, failure and cached calls; bitmap is then nulled, so a second
                // call releases nothing.
                bitmapPool.value.release(bitmap!!)
            }
            // Free some memory sooner
            bitmap = null
            picture = null
        }
    }
}
