package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

/**
 * Button composable with the Ghost variant
 */
object GhostButtonSample {
    
    /**
     * Ghost button using the Ghost button variant
     * 
     * @param text Button text content
     * @param onClick Click callback
     */
    @Composable
    fun ghostButton(
        text: String,
        onClick: () -> Unit
    ) {
        // Callers choose only the text and the click handler. The variant is fixed to Ghost, and
        // no modifier parameter is exposed.
        SmallButtonWithOptions(
            modifier = Modifier.Companion.clickable(onClick = onClick),
            variant = ButtonVariant.Ghost,
            text = text,
            onClick = onClick
        )
    }
}
