// Stand-in for androidx.compose.material:material-icons-core (not served): builds the placeholder
// icons, each one solid shape on a 24 x 24 grid, filled black so that a caller's tint colours it.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal fun placeholderIcon(name: String, autoMirror: Boolean = false, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = autoMirror,
    ).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()

/** A triangle pointing left (back), or right when [right] is set. */
internal fun PathBuilder.arrow(right: Boolean) {
    if (right) { moveTo(8f, 4f); lineTo(18f, 12f); lineTo(8f, 20f) } else { moveTo(16f, 4f); lineTo(6f, 12f); lineTo(16f, 20f) }
    close()
}

/** A square standing on its corner. */
internal fun PathBuilder.diamond() {
    moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close()
}

/** An octagon, near enough a circle. */
internal fun PathBuilder.round() {
    moveTo(8f, 3f); lineTo(16f, 3f); lineTo(21f, 8f); lineTo(21f, 16f)
    lineTo(16f, 21f); lineTo(8f, 21f); lineTo(3f, 16f); lineTo(3f, 8f); close()
}

/** A square, or a bar [height] high across the middle. */
internal fun PathBuilder.box(height: Float = 16f) {
    val top = 12f - height / 2
    moveTo(4f, top); lineTo(20f, top); lineTo(20f, top + height); lineTo(4f, top + height); close()
}

/** A triangle pointing up. */
internal fun PathBuilder.peak() {
    moveTo(12f, 3f); lineTo(21f, 20f); lineTo(3f, 20f); close()
}
