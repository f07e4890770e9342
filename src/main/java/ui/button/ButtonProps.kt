/*
 * Carries a button's configuration; null style fields get defaults in Button, while text and
 * onClick must always be passed.
 */
package ui.button

import androidx.compose.ui.graphics.painter.Painter

data class ButtonProps(
    val semantic: ButtonSemantic? = null,
    val state: ButtonState? = null,
    val weight: ButtonVariant? = null,
    val width: ButtonWidth? = null,
    val text: String?,
    val leadingIconPainter: Painter? = null,
    val trailingIconPainter: Painter? = null,
    val onClick: () -> Unit
)
