package ui.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A button's size: its height and corner, border, padding, spacing and icon measures. Big comes
 * first: ButtonLayout sets its label in emphasised body text, Small's in body text.
 */
enum class ButtonSize(
    val height: Dp,
    val cornerRadius: Dp,
    val borderWidth: Dp,
    val horizontalPadding: Dp,
    val contentSpacing: Dp,
    val innerSpacing: Dp,
    val iconSize: Dp,
    val trailingIconSize: Dp,
) {
    Big(48.dp, 12.dp, 1.dp, 16.dp, 8.dp, 8.dp, 20.dp, 20.dp),
    Small(36.dp, 8.dp, 1.dp, 12.dp, 4.dp, 4.dp, 16.dp, 16.dp),
}
