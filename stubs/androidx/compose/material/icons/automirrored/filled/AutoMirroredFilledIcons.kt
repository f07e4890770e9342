// Stand-in for androidx.compose.material:material-icons-core (not served): the auto-mirrored
// filled icons that the app names, each a placeholder shape that flips in right-to-left layouts.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.arrow
import androidx.compose.material.icons.placeholderIcon
import androidx.compose.ui.graphics.vector.ImageVector

private val _arrowBack: ImageVector by lazy { placeholderIcon("AutoMirrored.Filled.ArrowBack", autoMirror = true) { arrow(right = false) } }
val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = _arrowBack
private val _keyboardArrowLeft: ImageVector by lazy { placeholderIcon("AutoMirrored.Filled.KeyboardArrowLeft", autoMirror = true) { arrow(right = false) } }
val Icons.AutoMirrored.Filled.KeyboardArrowLeft: ImageVector get() = _keyboardArrowLeft
private val _keyboardArrowRight: ImageVector by lazy { placeholderIcon("AutoMirrored.Filled.KeyboardArrowRight", autoMirror = true) { arrow(right = true) } }
val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = _keyboardArrowRight
