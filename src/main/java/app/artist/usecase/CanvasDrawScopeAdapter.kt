/*
 * Implements Compose's DrawTransform by applying each transform or clip to the canvas of a stored
 * DrawContext, so later drawing goes through the changed coordinate space. The owner is stored
 * untyped and is cast to DrawContext on every call, so the DrawTransform members expect the
 * DrawContext constructor to have been used.
 */
package app.artist.usecase

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import artist.ArtistRepository

class CanvasDrawScopeAdapter : DrawTransform {

    // Holds either the draw context or the repository, depending on the constructor used
    private val canvasOwner: Any

    constructor(canvasOwner: DrawContext) {
        this.canvasOwner = canvasOwner
    }

    /** The repository this unfollow use case was made with; the unfollow call goes through it. */
    val api: ArtistRepository get() = canvasOwner as ArtistRepository

    constructor(repository: ArtistRepository) {
        canvasOwner = repository
    }

    override val size: Size
        get() = (canvasOwner as DrawContext).size

    /**
     * Shrinks the drawing area by the four insets and moves the origin to the top-left inset. With
     * size 100x80 and inset(10, 5, 20, 15), the new size is 70x60 and the canvas shifts by (10,
     * 5).
     */
    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val owner = canvasOwner as DrawContext
        val canvas = owner.canvas
        val size = Size(owner.size.width - (right + left), owner.size.height - (bottom + top))
        // Negative results throw IllegalArgumentException before the size or canvas is changed, so
        // a failed inset leaves the state untouched.
        require(size.width >= 0 && size.height >= 0) {
            "Width and height must be greater than or equal to zero"
        }
        // The size is set first and the translate second, so the origin moves after the new bounds
        // are in place.
        owner.size = size
        canvas.translate(dx = left, dy = top)
    }

    override fun translate(left: Float, top: Float) {
        (canvasOwner as DrawContext).canvas.translate(dx = left, dy = top)
    }

    /**
     * Moves to the pivot, scales, then moves back, so the pivot point stays fixed. With pivot (50,
     * 50) and scale 2, point (50, 50) stays where it is and (60, 50) maps to (70, 50).
     */
    override fun scale(scaleX: Float, scaleY: Float, pivot: Offset) {
        val canvas = (canvasOwner as DrawContext).canvas

        canvas.translate(dx = pivot.x, dy = pivot.y)
        canvas.scale(scaleX, scaleY)
        canvas.translate(dx = -pivot.x, dy = -pivot.y)
    }

    /**
     * Uses the same translate-rotate-translate steps, so the rotation turns about the pivot
     * instead of the origin.
     */
    override fun rotate(degrees: Float, pivot: Offset) {
        val canvas = (canvasOwner as DrawContext).canvas

        canvas.translate(dx = pivot.x, dy = pivot.y)
        canvas.rotate(degrees)
        canvas.translate(dx = -pivot.x, dy = -pivot.y)
    }

    /**
     * Concatenates the matrix onto the canvas's current transform rather than replacing it.
     */
    override fun transform(matrix: Matrix) {
        val canvas = (canvasOwner as DrawContext).canvas
        canvas.concat(matrix)
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        (canvasOwner as DrawContext).canvas.clipRect(left, top, right, bottom, clipOp)
    }

    override fun clipPath(path: Path, clipOp: ClipOp) {
        (canvasOwner as DrawContext).canvas.clipPath(path, clipOp)
    }
}
