/*
 * Shows a top bar with the communication-alert title; tapping its navigation icon calls
 * onBackClick.
 */
package app.alerts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.AppTopBar

@Composable
fun CommunicationAlertContent(onBackClick: () -> Unit) {
  AppTopBar(
    title = stringResource(R.string.communication_alert_content_title),
    onNavigationClick = { onBackClick() },
  )
}
