/*
 * Implements the draw scope by turning each draw call into a call on canvasHolder.canvas, reusing
 * one cached fill paint and one cached stroke paint. Each call first gets the cached paint for its
 * style through resolvePaintForStyle. It then prepares that paint with resolvePaint for brush or
 * image draws, or with configurePaint for solid colours, and finally issues the canvas call. Line
 * calls set up the stroke paint themselves. Both paints persist between calls, so each call must
 * reset every property it relies on; a setter is skipped only when the value already matches.
 * Points and sizes arrive as packed Longs and are unpacked by the x and y extensions at the end of
 * the file.
 */
package norlavo.render

import drawscope.ContentDrawScope
import drawscope.DrawContext
import drawscope.DrawScope
import drawscope.DrawStyle
import drawscope.Fill
import drawscope.Stroke
import graphics.BrushShader
import graphics.ColorFilterHolder
import graphics.ColorUtils
import graphics.ImageBitmapHolder
import graphics.ImageFilter
import graphics.PaintFactory
import graphics.PaintHolder
import graphics.PaintInterface
import graphics.PathShape
import unit.LayoutDirection

internal class ComposeDrawScopeWrapper(
    private val canvasHolder: DrawParams,
) : DrawScope, ContentDrawScope {
    /**
     * Created once and bound to this wrapper, so getDrawContext returns the same adapter every
     * time.
     */
    private val drawContext: DrawContext = DrawScopeAdapter(this)
    /**
     * Multiplies every alpha applied below. It starts at 1f and is not reassigned in this class,
     * so requested alphas pass through unchanged.
     */
    private var alphaScale = 1f

    override fun getDrawContext(): DrawContext = drawContext

    /**
     * Left empty, so content-draw callers get no extra drawing from it.
     */
    override fun onDrawContent() {}

    override fun drawImage(
        image: ImageBitmapHolder,
        style: DrawStyle,
        colorFilter: ImageFilter?,
    ) {
        // blend mode 3, filter quality 1
        val paint = resolvePaint(null, style, 1f, colorFilter, 3, 1)
        // 0L has zero in both 32-bit halves, which Float.fromBits reads as 0f, so the image is
        // placed at (0, 0).
        canvasHolder.canvas.drawImage(image, 0L, paint)
    }

    override fun drawImageRect(
        image: ImageBitmapHolder,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
        filterQuality: Int,
    ) {
        // resolvePaint with a null brush clears any shader and resets the colour to the default.
        // The requested alpha therefore lands on the paint's alpha, not on a colour.
        canvasHolder.canvas.drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            resolvePaint(null, style, alpha, colorFilter, blendMode, filterQuality),
        )
    }

    /**
     * Created lazily by the first call that needs it, then reused by later draws. No per-call
     * allocation happens after that first call.
     */
    private var fillPaint: PaintHolder? = null
    /**
     * Shared by Stroke-style draws, drawLine and drawLineBrush. Whatever one of them sets stays on
     * the paint until another call overwrites it.
     */
    private var strokePaint: PaintHolder? = null

    override val density: Float get() = canvasHolder.density.density

    /**
     * Returns the cached paint for the style, creating it on first use with the style flag and the
     * current alphaScale. For Stroke, it also copies width, cap, miter, join and path effect from
     * the style, changing only those that differ.
     */
    private fun resolvePaintForStyle(drawStyle: DrawStyle): PaintInterface =
        when (drawStyle) {
            Fill -> {
                // The apply block stores the new paint in fillPaint, so the elvis operator finds
                // it on every later call.
                val fill = fillPaint ?: PaintFactory.create().apply {
                    style = 0 // fill
                    fillPaint = this
                    alpha = alphaScale
                }
                fill
            }

            is Stroke -> {
                val stroke = strokePaint ?: PaintFactory.create().apply {
                    style = 1 // stroke
                    strokePaint = this
                    alpha = alphaScale
                }

                // Inside this block, bare strokeWidth and strokeMiter read the underlying paint.
                // Cap, join and path effect are read through the holder, and all writes go through
                // the holder.
                with(stroke.paint) {
                    if (strokeWidth != drawStyle.width) {
                        stroke.strokeWidth = drawStyle.width
                    }
                    if (stroke.strokeCap != drawStyle.cap) {
                        stroke.strokeCap = drawStyle.cap
                    }
                    if (strokeMiter != drawStyle.miter) {
                        stroke.strokeMiter = drawStyle.miter
                    }
                    if (stroke.strokeJoin != drawStyle.join) {
                        stroke.strokeJoin = drawStyle.join
                    }
                    if (stroke.pathEffect != drawStyle.pathEffect) {
                        stroke.pathEffect = drawStyle.pathEffect
                    }
                }

                stroke
            }
        }

    override val fontScale: Float get() = canvasHolder.density.fontScale
    override val layoutDirection: LayoutDirection get() = canvasHolder.layoutDirection

    /**
     * Prepares the cached paint for brush and image draws. A brush gets alpha * alphaScale; with
     * no brush, the colour is reset to the default and the paint's alpha is set directly. For
     * example, alpha 0.5 with alphaScale 1 gives a paint alpha of 0.5. The colour filter, blend
     * mode and filter quality are then synced to the arguments.
     */
    private fun resolvePaint(
        brush: BrushShader?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
        filterQuality: Int,
    ): PaintInterface {
        // Utilize a cached paint so as not to allocate one on every draw invocation
        val targetPaint = resolvePaintForStyle(style) as PaintHolder

        if (brush != null) {
            // The brush applies itself to the paint, sized to this scope, using the combined
            // alpha.
            brush.applyTo(this.size, alpha * alphaScale, targetPaint)
        } else {
            // An earlier brush draw may have left a shader on this paint. Clearing it keeps that
            // shader off this draw.
            targetPaint.shader?.let {
                targetPaint.shader = null
            }
            // An earlier solid-colour draw may have left its colour on the paint. Resetting to the
            // default stops that colour from carrying over into this image draw.
            if (!ColorUtils.colorEquals(targetPaint.color, ColorUtils.DEFAULT_COLOR)) {
                targetPaint.color = ColorUtils.DEFAULT_COLOR
            }
            targetPaint.alpha = alpha * alphaScale
        }
        // The colour filter is compared and replaced as a whole. Passing null removes a filter
        // left by an earlier call.
        if (targetPaint.colorFilter != colorFilter) {
            targetPaint.colorFilter = colorFilter
        }

        if (targetPaint.blendMode != blendMode) {
            targetPaint.blendMode = blendMode
        }

        // The current filter quality is 1 when bitmap filtering is on and 0 otherwise
        if ((if (targetPaint.paint.isFilterBitmap) 1 else 0) != filterQuality) {
            // Written only when the paint's current 0/1 quality differs from the requested one.
            targetPaint.filterQuality = filterQuality
        }

        return targetPaint
    }

    /**
     * Prepares the cached paint for a solid colour, folding the alpha into the colour's own alpha
     * channel. For example, an opaque colour with alpha 0.5 and alphaScale 1 gives a multiplier of
     * 0.5, so the colour is copied with alpha 0.5. With a multiplier of exactly 1f the colour is
     * used as given.
     */
    private fun configurePaint(
        color: Long,
        drawStyle: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ): PaintInterface {
        val targetPaint = resolvePaintForStyle(drawStyle) as PaintHolder

        var colorValue = color
        var alphaMultiplier = alpha * alphaScale
        if (alphaMultiplier != 1f) {
            colorValue = ColorUtils.copyWithAlpha(ColorUtils.alpha(colorValue) * alphaMultiplier, colorValue)
        }

        if (!ColorUtils.colorEquals(targetPaint.color, colorValue)) {
            targetPaint.color = colorValue
        }

        // Drops any shader from a previous brush draw, so the solid colour is what gets painted.
        if (targetPaint.shader != null) {
            targetPaint.shader = null
        }
        if (targetPaint.colorFilter != colorFilter) {
            targetPaint.colorFilter = colorFilter
        }

        if (targetPaint.blendMode != blendMode) {
            targetPaint.blendMode = blendMode
        }

        // By the 0/1 mapping in resolvePaint, this leaves bitmap filtering on after every
        // configurePaint call.
        if (!targetPaint.paint.isFilterBitmap) {
            targetPaint.filterQuality = 1
        }

        return targetPaint
    }

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        // Edges come from unpacked Longs, with right = x + width and bottom = y + height. For
        // example, topLeft (10, 20) and size (30, 40) give the rect 10, 20, 40, 60.
        canvasHolder.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.x,
            topLeft.y + size.y,
            configurePaint(color, style, alpha, colorFilter, blendMode),
        )
    }

    override fun drawRectBrush(
        brush: BrushShader,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        // A brush rect draws with no colour filter and filter quality 1, whatever earlier calls
        // left on the paint.
        canvasHolder.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.x,
            topLeft.y + size.y,
            resolvePaint(brush, style, alpha, null, blendMode, 1),
        )
    }

    override fun drawRoundRectBrush(
        brush: BrushShader,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        // No blend mode is taken here, so the fixed value 3 is used. No colour filter is applied.
        canvasHolder.canvas.drawRoundRect(
            left = topLeft.x,
            top = topLeft.y,
            right = topLeft.x + size.x,
            bottom = topLeft.y + size.y,
            radiusX = cornerRadius.x,
            radiusY = cornerRadius.y,
            paint = resolvePaint(brush, style, alpha, null, 3, 1),
        )
    }

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
    ) {
        // Drawn at full alpha, with no colour filter and blend mode 3.
        val paintConfig = configurePaint(color, style, 1f, null, 3)
        canvasHolder.canvas.drawRoundRect(
            left = topLeft.x,
            top = topLeft.y,
            right = topLeft.x + size.x,
            bottom = topLeft.y + size.y,
            radiusX = cornerRadius.x,
            radiusY = cornerRadius.y,
            paint = paintConfig,
        )
    }


    override fun drawPathBrush(
        path: PathShape,
        brush: BrushShader,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        // Same brush path as drawRectBrush: no colour filter and filter quality 1.
        canvasHolder.canvas.drawPath(path, resolvePaint(brush, style, alpha, null, blendMode, 1))
    }

    override fun drawPath(
        path: PathShape,
        color: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilterHolder?,
    ) {
        // The blend mode is fixed at 3, since the signature does not take one.
        canvasHolder.canvas.drawPath(path, configurePaint(color, style, alpha, colorFilter, 3))
    }

    override fun drawLineBrush(
        brush: BrushShader,
        start: Long,
        end: Long,
        strokeWidth: Float,
        alpha: Float,
    ) {
        // Takes the stroke cache directly instead of going through resolvePaintForStyle. It must
        // therefore reset every stroke property a Stroke style may have left: miter 4, cap 0, join
        // 0 and no path effect.
        val paint = strokePaint ?: PaintFactory.create().apply {
            style = 1 // stroke
            strokePaint = this
            this.alpha = alphaScale
        }

        with(paint.paint) {
            // The brush sets the paint's shading with the combined alpha, in place of a solid
            // colour.
            brush.applyTo(size, alpha * alphaScale, paint)

            if (paint.colorFilter != null) {
                paint.colorFilter = null
            }
            if (paint.blendMode != 3) {
                paint.blendMode = 3
            }
            if (this.strokeWidth != strokeWidth) {
                paint.strokeWidth = strokeWidth
            }
            if (strokeMiter != 4f) {
                paint.strokeMiter = 4f
            }

            if (paint.strokeCap != 0) {
                paint.strokeCap = 0
            }
            if (paint.strokeJoin != 0) {
                paint.strokeJoin = 0
            }
            if (paint.pathEffect != null) {
                paint.pathEffect = null
            }
            if (!isFilterBitmap) {
                paint.filterQuality = 1
            }
        }

        canvasHolder.canvas.drawLine(start, end, paint)
    }

    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        blendMode: Int,
    ) {
        // Uses the same cached stroke paint as drawLineBrush, so every property set there is reset
        // here. The only exception is cap, which comes from the argument.
        val paint = strokePaint ?: PaintFactory.create().apply {
            style = 1 // stroke
            strokePaint = this
            alpha = alphaScale
        }

        var colorValue = color
        // No alpha parameter exists, so only alphaScale can scale the colour's alpha.
        val alphaMultiplier = alphaScale * 1f
        if (alphaMultiplier != 1f) {
            colorValue = ColorUtils.copyWithAlpha(ColorUtils.alpha(colorValue) * alphaMultiplier, colorValue)
        }

        with(paint.paint) {
            if (!ColorUtils.colorEquals(paint.color, colorValue)) {
                paint.color = colorValue
            }
            if (paint.shader != null) {
                paint.shader = null
            }
            if (paint.colorFilter != null) {
                paint.colorFilter = null
            }
            if (paint.blendMode != blendMode) {
                paint.blendMode = blendMode
            }
            if (this.strokeWidth != strokeWidth) {
                paint.strokeWidth = strokeWidth
            }
            if (strokeMiter != 4f) {
                paint.strokeMiter = 4f
            }
            // Unlike drawLineBrush, the cap comes from the caller instead of being forced to 0.
            if (paint.strokeCap != cap) {
                paint.strokeCap = cap
            }
            if (paint.strokeJoin != 0) {
                paint.strokeJoin = 0
            }
            if (paint.pathEffect != null) {
                paint.pathEffect = null
            }
            if (!isFilterBitmap) {
                paint.filterQuality = 1
            }
        }

        canvasHolder.canvas.drawLine(start, end, paint)
    }

    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        // The caller's alpha is folded into the colour by configurePaint. The blend mode is fixed
        // at 3.
        val paintConfig = configurePaint(color, style, alpha, null, 3)
        // Bounds are unpacked like drawRect, and useCenter is always passed as false.
        canvasHolder.canvas.drawArc(
            left = topLeft.x,
            top = topLeft.y,
            right = topLeft.x + size.x,
            bottom = topLeft.y + size.y,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            paint = paintConfig,
        )
    }

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        style: DrawStyle,
        blendMode: Int,
    ) {
        // Drawn at full alpha with no colour filter. Only the blend mode comes from the caller.
        canvasHolder.canvas.drawCircle(
            center,
            radius,
            configurePaint(color, style, alpha = 1f, null, blendMode),
        )
    }
}

// Packed offsets and sizes keep the first float in the high 32 bits and the second in the low 32 bits
private val Long.x: Float get() = Float.fromBits((this shr 32).toInt())
/**
 * The mask keeps only the low 32 bits, and toInt preserves them, so fromBits rebuilds y exactly.
 * For example, 0x3F80000040000000 gives x = 1f and y = 2f.
 */
private val Long.y: Float get() = Float.fromBits((this and 0xffffffffL).toInt())
