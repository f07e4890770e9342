// Stand-in for androidx.compose.material:material-icons-core (not served): the rounded icon that
// the app names, a placeholder shape.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.diamond
import androidx.compose.material.icons.placeholderIcon
import androidx.compose.ui.graphics.vector.ImageVector

private val _close: ImageVector by lazy { placeholderIcon("Rounded.Close") { diamond() } }
val Icons.Rounded.Close: ImageVector get() = _close
