/*
 * Shows an info-style banner with 16 dp padding, a title, a description and one text action that
 * calls onClick.
 */
package app.alerts.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle

@Composable
fun CommunicationInfoItem(onClick: () -> Unit) {
  // CommunicationLazyColumnContent puts this banner first in the list and passes its retry
  // callback in as onClick.
  Banner(
    modifier = Modifier.padding(16.dp),
    title = stringResource(R.string.communication_info_item_title),
    subtitle = stringResource(R.string.communication_info_item_description),
    style = BannerStyle.Info,
    action = BannerItem.Text(
      text = stringResource(R.string.communication_info_item_text),
      onClick = onClick
    ),
  )
}
