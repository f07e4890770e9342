/*
 * Shows a default design-system button labelled from a string resource that calls retry when
 * tapped.
 */
package app.venue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.ButtonDefault

@Composable
internal fun RetryErrorContent(retry: () -> Unit) {
    ButtonDefault(text = stringResource(2132017834), onClick = retry)
}
