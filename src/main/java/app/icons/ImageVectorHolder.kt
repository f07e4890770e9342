package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds a cached [ImageVector]; null until assigned.
 */
object ImageVectorHolder {
    @JvmField
    var filledVector: ImageVector? = null
}
