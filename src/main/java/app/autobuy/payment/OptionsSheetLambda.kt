package app.autobuy.payment

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Text button labelled with the platform "cancel" string; runs onRetry when tapped.
fun OptionsSheetLambda(
    onRetry: () -> Unit,
): @Composable () -> Unit = {
    TextButton(onClick = onRetry, content = AlertComposables.cancelButton)
}
