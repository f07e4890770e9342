package app.dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import theme.LocalSolarColors

/**
 * A text button for the end of a top app bar (AccountVerificationDoneNavBar puts its Done button in
 * CloseAppBar's content): shows [navButtonText] in the accent colour and calls [onClickNavButton]
 * when tapped.
 */
@Composable
fun ButtonStyle(
    navButtonText: String,
    onClickNavButton: () -> Unit,
) {
    TextButton(onClick = onClickNavButton) {
        Text(text = navButtonText, color = LocalSolarColors.current.accent)
    }
}
