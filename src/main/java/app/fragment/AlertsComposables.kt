/*
 * Holds the two Compose blocks that the alerts view model places into its item list. The first is
 * a warning banner whose action opens this app's system settings page. The second is an
 * empty-state status view with an icon and texts.
 */
package app.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import app.ui.status.Visual
import app.ui.status.StatusView as renderStatusWithDefaults
import androidx.compose.ui.res.stringResource as getStringResource
import com.dallaza.dallaza.R
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

object AlertsComposables {

  /**
   * Shown above the alert cards only when notifications are off. The context is read inside the
   * composable, so the click handler gets the current one.
   */
  val notificationsDisabledBanner: @Composable () -> Unit = {
    val context = LocalContext.current
    Banner(
      modifier = Modifier.fillMaxWidth(1f).padding(16.dp),
      title = getStringResource(id = R.string.account_notifications_disabled_title),
      subtitle = getStringResource(id = R.string.account_notifications_disabled_description),
      style = BannerStyle.Warning,
      action = BannerItem.Text(
        text = getStringResource(id = R.string.account_notifications_disabled_ctacaption),
        onClick = AppSettingsClickHandler(context = context),
      ),
    )
  }

  /**
   * Used as the only item when there are no alerts.
   */
  val emptyStateContent: @Composable () -> Unit = {
    renderStatusWithDefaults(
      visual = Visual.Icon(iconId = R.drawable.ic_ticket_tag),
      title = getStringResource(id = R.string.listingpreference_empty_title),
      subtitle = getStringResource(id = R.string.listingpreference_empty_description),
    )
  }
}
