// Stand-in for androidx.compose.material:material-icons-core (not served): the filled icons that
// the app names, each a placeholder shape.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.arrow
import androidx.compose.material.icons.box
import androidx.compose.material.icons.diamond
import androidx.compose.material.icons.peak
import androidx.compose.material.icons.placeholderIcon
import androidx.compose.material.icons.round
import androidx.compose.ui.graphics.vector.ImageVector

private val _arrowBack: ImageVector by lazy { placeholderIcon("Filled.ArrowBack") { arrow(right = false) } }
val Icons.Filled.ArrowBack: ImageVector get() = _arrowBack
/**
 * Check draws an octagon here and Close a diamond, not the library's tick and cross; MoreHoriz is
 * one thin bar, not three dots.
 */
private val _check: ImageVector by lazy { placeholderIcon("Filled.Check") { round() } }
val Icons.Filled.Check: ImageVector get() = _check
private val _close: ImageVector by lazy { placeholderIcon("Filled.Close") { diamond() } }
val Icons.Filled.Close: ImageVector get() = _close
private val _moreHoriz: ImageVector by lazy { placeholderIcon("Filled.MoreHoriz") { box(height = 4f) } }
val Icons.Filled.MoreHoriz: ImageVector get() = _moreHoriz
private val _refresh: ImageVector by lazy { placeholderIcon("Filled.Refresh") { box() } }
val Icons.Filled.Refresh: ImageVector get() = _refresh
private val _share: ImageVector by lazy { placeholderIcon("Filled.Share") { peak() } }
val Icons.Filled.Share: ImageVector get() = _share
