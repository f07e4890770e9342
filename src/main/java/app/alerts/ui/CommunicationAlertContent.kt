package app.alerts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.AppTopBar

@Composable
fun CommunicationAlertContent(onBackClick: () -> Unit) {
  // Top bar with a string-resource title. The navigation click forwards to onBackClick.
  AppTopBar(
    title = stringResource(2132017601),
    onNavigationClick = { onBackClick() },
  )
}
