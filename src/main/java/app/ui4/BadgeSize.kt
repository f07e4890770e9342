package app.ui4

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size of a badge drawn by [drawBadge]: the circle and the icon inside it. SMALL takes a 40dp
 * avatar's place in a row, MEDIUM a 64dp status graphic's.
 */
enum class BadgeSize(val circle: Dp, val icon: Dp) {
    SMALL(40.dp, 24.dp),
    MEDIUM(64.dp, 32.dp),
}
