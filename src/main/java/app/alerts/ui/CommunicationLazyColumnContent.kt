/*
 * Builds the lazy list for loaded preferences: an info banner first, then a group of rows for each
 * preference, then one trailing item.
 */
package app.alerts.ui

import androidx.compose.foundation.lazy.LazyListScope

class CommunicationLazyColumnContent(
  private val content: CommunicationViewModel.PreferencesState.Preferences,
  private val onRetry: () -> Unit,
  private val viewModel: CommunicationViewModel,
) : (LazyListScope) -> Unit {
  override fun invoke(client: LazyListScope) {
    client.item { CommunicationInfoItem(onClick = onRetry) }
    // Each preference adds a heading, a push toggle and an email toggle, so n preferences give 3n
    // + 2 items; 2 preferences give 8.
    for (preference in content.preferences) {
      client.item { CommunicationMessageItem(item = preference) }
      client.item { CommunicationPushToggleItem(item = preference, viewModel = viewModel) }
      client.item { CommunicationEmailToggleItem(item = preference, viewModel = viewModel) }
    }
    client.item(content = CommunicationComposables.itemContent)
  }
}
