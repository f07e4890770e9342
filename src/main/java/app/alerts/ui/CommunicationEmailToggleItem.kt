package app.alerts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.ChannelType
import app.ui.leading.Variant
import app.eventdetail.InputRow
import rows.InputRowModel

@Composable
fun CommunicationEmailToggleItem(item: CommunicationViewModel.UserPreference, viewModel: CommunicationViewModel) {
  InputRow(
    model = InputRowModel(
      title = stringResource(2132020148),
      leadingType = Variant.Icon(2131231152),
      leadingIconPadding = null,
      checked = item.consentsGiven[ChannelType.EMAIL] == true,
      enabled = true,
      isError = false,
      type = InputRowModel.Type.Toggle,
    ),
    leadingClick = { viewModel.savePreference(item, ChannelType.EMAIL, it) },
  )
}
