package message

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors
import theme.LocalSolarTypography

/** The error line under a form field. */
@Composable
fun FormFieldError(message: String) {
    Text(
        text = message,
        modifier = Modifier.padding(top = 4.dp),
        style = LocalSolarTypography.current.smallBody,
        color = LocalSolarColors.current.errorColor,
    )
}

/** The helper line under a form field; dimmed while the field is disabled. */
@Composable
fun FormFieldSupportingText(text: String, enabled: Boolean) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 4.dp),
        style = LocalSolarTypography.current.smallBody,
        color = if (enabled) LocalSolarColors.current.textSecondary else LocalSolarColors.current.textDisabled,
    )
}
