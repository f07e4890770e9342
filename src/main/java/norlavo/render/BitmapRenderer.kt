/*
 * Records each painter-bearing item of a SecurityInfo into a Picture at 40% scale during
 * construction. serialize later replays all those pictures into one scaledWidth by scaledHeight
 * image and encodes it to Base64. The result is cached in encodedBitmap, and serialize clears the
 * pictures list whether it succeeds or fails, so construction must come first and only the first
 * serialize call draws. Rendering goes through a RenderNode and HardwareRenderer on API 29+ when
 * any picture needs hardware acceleration. Otherwise it uses a pooled bitmap and a software
 * Canvas, and both paths place each picture through drawPicture.
 */
package norlavo.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.HardwareRenderer
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RenderNode
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader
import android.os.Build
import com.amplitude.android.sessionreplay.config.MaskLevel

internal class BitmapRenderer(info: SecurityInfo, maskLevel: MaskLevel, logger: DelegatingLogger): NodeSerializer {
    private val nodeName = info.nodeName
    private val width = info.width
    private val height = info.height
    private val snapshotTime = info.snapshotTime
    /**
     * Output size is 40% of the node, truncated: width 1080 gives 432, while width 2 gives 0,
     * which disables recording in init.
     */
    private val scaledWidth: Int = (width * 0.4f).toInt()
    private val scaledHeight: Int = (height * 0.4f).toInt()
    /**
     * Holds the Base64 result once rendering succeeds; later serialize calls return it without
     * drawing again.
     */
    private var encodedBitmap: String? = null
    /**
     * Filled only in init and cleared by serialize, so pictures can be drawn at most once.
     */
    private val pictures = ArrayList<MaskPicture>()

    init {

        // When either scaled side truncates to zero nothing is recorded, pictures stays empty and
        // serialize returns null.
        if ((scaledWidth > 0) && (scaledHeight > 0)) {
            // Starts at info.scale and is multiplied by it.b() of every painter-less item that has
            // scaleInfo, so it affects only painter items later in list order.
            var nodeAlpha = info.scale
                    for (item in info.items)
                    {
                        val painter = item.painter
                        val check = item.checker
                        if (painter != null)
                        {
                            val bound =  cq.x_2.a(check.layout.node)
                            // Recording size is bound.c minus bound.a, and bound.d minus bound.b,
                            // each times 0.4 and truncated: a span of 100 records 40 wide.
                            val x2 = ((bound.c - bound.a) * 0.4f).toInt()
                            val y2 = ((bound.d - bound.b) * 0.4f).toInt()
                            val picture = Picture()
                            // Under CONSERVATIVE masking the recording canvas is wrapped in
                            // CollectionEntityViewModel before drawing; every other level draws on
                            // it directly.
                            val canvas =  if ( maskLevel == MaskLevel.CONSERVATIVE)
                                CollectionEntityViewModel(picture.beginRecording(x2, y2))
                            else
                                picture.beginRecording(x2, y2)

                            val androidCanvas = f1.w_2().apply {  this.a = canvas }
                            val composeDrawScopeWrapper = ComposeDrawScopeWrapper(DrawParams(info.density,info.layoutDirection,
                                androidCanvas ,bound.c()))
                            composeDrawScopeWrapper.alphaScale *= nodeAlpha

                            // Shrinks everything the painter draws by the same 0.4 factor used for
                            // the recording size.
                            androidCanvas.scale(0.4f,0.4f)
                            try {
                                painter.draw(composeDrawScopeWrapper)
                            } catch (e: Exception) {
                                logger.logErrorLazy(ComposeDrawErrorMessage(e))
                            }

                            picture.endRecording()
                            // bound.d() is stored with the picture and turned into its translation
                            // by drawPicture at replay time.
                            pictures.add(MaskPicture(picture, bound.d() ))
                        }
                        else
                        {
                            check.scaleInfo?.let {
                                nodeAlpha *= it.b()
                            }
                        }
                    }

        }
    }

    override fun serialize(
        viewCache: ViewMaskingState,
        logger: DelegatingLogger
    ): String? {
        var resourcesBitmap: Bitmap? = null

        try {
            // Drawing happens only while no cached string exists; with no pictures the method
            // returns the null it starts with.
            if (encodedBitmap == null) {
                if (pictures.isNotEmpty()) {
                    // A single picture needing hardware acceleration sends the whole set through
                    // renderWithHardware.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                        pictures.any { it.picture.requiresHardwareAcceleration() }) {
                        // Build.VERSION_CODES.Q == Android Q, API_LEVEL == 29.
                        // Pictures that require hardware acceleration are replayed through a RenderNode.
                        logger.logDebugLazy(RenderInfoMessage(this))
                        renderWithHardware()
                    } else {
                        // Software path: draw every picture into a bitmap borrowed from the pool.
                        logger.logDebugLazy(SoftwareRenderingLog(this))
                        // Kept in resourcesBitmap so it can be released to viewCache.bitmapPool
                        // after the try block.
                        val borrowedBitmap = viewCache.obtainBitmap(scaledWidth, scaledHeight).also { resourcesBitmap = it }
                        val softwareCanvas = Canvas(borrowedBitmap)
                        pictures.forEach {
                            drawPicture(softwareCanvas, it, snapshotTime)
                        }
                        encodedBitmap = BitmapEncoder.encodeToBase64(borrowedBitmap)
                        // Clearing to transparent after encoding hands the bitmap back to the pool
                        // empty for its next user.
                        softwareCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    }
                }
            }
        } catch (throwable: Throwable) {
            // The nested finally clears pictures even if logging throws; the return gives whatever
            // encodedBitmap holds at that moment, possibly null.
            try {
                logger.logExceptionLazy(throwable, Base64RenderErrorMessage)
            } finally {
                pictures.clear()
            }
            return encodedBitmap
        }
        pictures.clear()
        // Only the software path sets resourcesBitmap, so nothing is released after hardware
        // rendering.
        resourcesBitmap?.let {
            (viewCache.bitmapPool.value as BitmapPool).release(it)
        }
        return encodedBitmap
    }

    private fun drawPicture(canvas : Canvas, pic : MaskPicture, snapshotTime : Long)
    {
        // save and restoreToCount undo the translation, so each picture starts from the canvas's
        // original origin.
        val save = canvas.save()
        try {
            val i2 = e1.e_2.i(0.4f, e1.e_2.g(pic.position, snapshotTime ))
            // The Long packs two float bit patterns: the high 32 bits give the x offset and the
            // low 32 bits the y offset.
            canvas.translate(Float.fromBits((i2 shr 32).toInt()), Float.fromBits((i2 and 4294967295L).toInt()))
            canvas.drawPicture(pic.picture)
        }finally {
            canvas.restoreToCount(save)
        }
    }
    private fun renderWithHardware() {
        // The node is sized to the scaled output and receives the same per-picture placement as
        // the software path.
        val picture =  RenderNode(nodeName)
        picture.setPosition(0, 0, scaledWidth, scaledHeight)
        val currentCanvas = picture.beginRecording()
        pictures.forEach {
            drawPicture(currentCanvas, it, snapshotTime)
        }
        picture.endRecording()

        var imageReader: ImageReader? = null
        var hardwareRenderer: HardwareRenderer? = null
        var image: Image? = null
        var hardwareBuffer: HardwareBuffer? = null
        try {
            // One image is enough because exactly one frame is drawn and acquired; the usage flags
            // let the GPU render into the buffer and sample from it.
            val reader =
                ImageReader.newInstance(
                    scaledWidth,
                    scaledHeight,
                    PixelFormat.RGBA_8888,
                    1,
                    HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or
                            HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
                )
            imageReader = reader

            val renderer = HardwareRenderer()
            renderer.setSurface(reader.surface)
            renderer.setContentRoot(picture)
            // setWaitForPresent(true) makes syncAndDraw return only after the frame is presented
            // to the reader's surface, so acquireNextImage below can find it.
            renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
            hardwareRenderer = renderer

            // A missing image, buffer or bitmap throws, and serialize catches and logs it.
            image = reader.acquireNextImage() ?: throw RuntimeException("No Image")
            hardwareBuffer = image.hardwareBuffer ?: throw RuntimeException("No HardwareBuffer")
            val bitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, null)
                 ?: throw RuntimeException("Create Bitmap Failed")

            encodedBitmap = BitmapEncoder.encodeToBase64(bitmap)
        } finally {
            // Releases run in reverse order of creation, and each null check covers a failure that
            // happened before that resource existed; discardDisplayList frees the recording in
            // every case.
            hardwareBuffer?.close()
            image?.close()
            hardwareRenderer?.destroy()
            imageReader?.close()
            picture.discardDisplayList()
        }
    }
}
