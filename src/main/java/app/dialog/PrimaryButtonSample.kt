package app.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

/**
 * Button composable with the PrimaryAlt variant
 */
object PrimaryButtonSample {
    
    /**
     * Primary button using the PrimaryAlt button variant
     * 
     * @param text Button text content
     * @param onClick Click callback
     */
    @Composable
    fun primaryButton(
        text: String,
        onClick: () -> Unit
    ) {
        // Variant and padding are fixed here. The 16 dp end padding sits outside the button and
        // leaves space after its end edge.
        SmallButtonWithOptions(
            modifier = Modifier.Companion.padding(end = 16.dp),
            variant = ButtonVariant.PrimaryAlt,
            text = text,
            onClick = onClick
        )
    }
}
