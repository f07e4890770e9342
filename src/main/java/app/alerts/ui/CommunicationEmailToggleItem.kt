/*
 * Renders the email-channel toggle row for one user preference. Its on state comes from the
 * preference's consent map, and changes go back to the view model.
 */
package app.alerts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.ChannelType
import app.ui.leading.Variant
import app.eventdetail.InputRow
import rows.InputRowModel

@Composable
fun CommunicationEmailToggleItem(item: CommunicationViewModel.UserPreference, viewModel: CommunicationViewModel) {
  // The toggle is on only when the EMAIL entry is exactly true, so a missing key and false both
  // show as off. The value that leadingClick hands back goes to savePreference along with the
  // EMAIL channel.
  InputRow(
    model = InputRowModel(
      title = stringResource(R.string.communication_email_toggle_item_title),
      leadingType = Variant.Icon(R.drawable.communication_email_toggle_item_leading_type),
      leadingIconPadding = null,
      checked = item.consentsGiven[ChannelType.EMAIL] == true,
      enabled = true,
      isError = false,
      type = InputRowModel.Type.Toggle,
    ),
    leadingClick = { viewModel.savePreference(item, ChannelType.EMAIL, it) },
  )
}
