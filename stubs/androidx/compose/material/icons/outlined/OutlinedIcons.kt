// Stand-in for androidx.compose.material:material-icons-core (not served): the outlined icons that
// the app names, each a placeholder shape.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.box
import androidx.compose.material.icons.diamond
import androidx.compose.material.icons.placeholderIcon
import androidx.compose.material.icons.round
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Drawn solid, unlike the library's outlined glyphs; Clear is a diamond, not a cross.
 */
private val _clear: ImageVector by lazy { placeholderIcon("Outlined.Clear") { diamond() } }
val Icons.Outlined.Clear: ImageVector get() = _clear
private val _image: ImageVector by lazy { placeholderIcon("Outlined.Image") { box() } }
val Icons.Outlined.Image: ImageVector get() = _image
private val _info: ImageVector by lazy { placeholderIcon("Outlined.Info") { round() } }
val Icons.Outlined.Info: ImageVector get() = _info
