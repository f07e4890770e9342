/*
 * Wraps LinkTextButtonContent in DefaultLinkTheme, passing false and forwarding every parameter
 * unchanged.
 */
package linkapp.ui

import androidx.compose.runtime.Composable
import app.theme.DefaultLinkTheme

@Composable
fun LinkButtonWithTheme(
    label: String?,
    onClick: () -> Unit,
    enabled: Boolean
) {
    DefaultLinkTheme(false) {
        LinkTextButtonContent(label, onClick, enabled)
    }
}
