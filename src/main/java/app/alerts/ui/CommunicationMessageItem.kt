/*
 * Renders a preference's title and description as a titled section.
 */
package app.alerts.ui

import androidx.compose.runtime.Composable
import app.eventdetail.titledSection

@Composable
fun CommunicationMessageItem(item: CommunicationViewModel.UserPreference) {
  titledSection(title = item.title, subtitle = item.description)
}
