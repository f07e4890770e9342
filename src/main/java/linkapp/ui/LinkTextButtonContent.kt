/*
 * Full-width primary Link button with a minimum height of 48 dp and a test tag. It has no
 * elevation, uses Link theme colours and a corner radius taken from the primary button style, and
 * LinkButtonContent draws its body.
 */
package linkapp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LinkTheme
import app.uicore.ButtonStyles

@Composable
fun LinkTextButtonContent(
    label: String?,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // UI tests find the button through the test tag "LinkButtonTestTag".
    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp)
        .testTag("LinkButtonTestTag")
    // Both padding values come from LinkButtonHorizontalPadding and LinkButtonVerticalPadding.
    val padding = PaddingValues(
        horizontal = LinkButtonHorizontalPadding,
        vertical = LinkButtonVerticalPadding
    )

    // All five elevation states are 0 dp, so the button stays flat even when pressed. The enabled
    // and disabled backgrounds are both primaryButton, so disabling it does not change the
    // background colour.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(ButtonStyles.primary.shape.cornerRadius.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = LinkTheme.colors.primaryButton,
            disabledBackgroundColor = LinkTheme.colors.primaryButton
        ),
        contentPadding = padding,
        content = { LinkButtonContent(label) }
    )
}
