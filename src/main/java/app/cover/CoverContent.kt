/*
 * Two cases for what CoverView shows below its titled section.
 */
package app.cover

import androidx.compose.runtime.Composable
import ui.button.ButtonProps

sealed class CoverContent {
    data class Buttons(val buttons: List<ButtonProps>) : CoverContent()
    data class Custom(val content: @Composable () -> Unit) : CoverContent()
}
