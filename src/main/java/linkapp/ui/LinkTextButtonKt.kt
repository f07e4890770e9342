/*
 * Full-width secondary text button at ButtonHeight, using the Link theme's medium shape, its
 * colours and its button-label typography.
 */
package linkapp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ButtonHeight
import app.theme.LinkTheme

@Composable
fun LinkTextButton(label: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    // Caller modifiers come before the width and height. Because the background is secondaryButton
    // in both states, only the label shows the disabled state: its colour uses ContentAlpha.high
    // when enabled and ContentAlpha.disabled otherwise.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(ButtonHeight),
        enabled = enabled,
        shape = LinkTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = LinkTheme.colors.secondaryButton,
            disabledBackgroundColor = LinkTheme.colors.secondaryButton
        ),
        content = {
            Text(
                text = label,
                color = LinkTheme.colors.secondaryButtonLabel.copy(
                    alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
                ),
                style = LinkTheme.typography.buttonLabel
            )
        }
    )
}
