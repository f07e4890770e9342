/*
 * Compose warning banners for the cart screen: an item notice, closed-loop handler information and
 * a late-release notice, each padded 16 dp at the sides and tagged for tests.
 */
package app.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.core.model.event.ClosedLoopInformation

@Composable
internal fun CartItemWarningNotice(
    modifier: Modifier = Modifier,
    notice: String?,
) {
    // Null and empty notices render nothing, so callers may pass the raw value.
    if (notice?.isNotEmpty() == true) {
        Box(modifier) {
            Banner(
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                    .testTag("CartItemWarningNotice"),
                title = notice,
                style = BannerStyle.Warning,
            )
        }
    }
}

@Composable
internal fun ClosedLoopInfoNotice(
    modifier: Modifier = Modifier,
    information: ClosedLoopInformation?,
    provider: ClosedLoopUiProvider?,
) {
    // Needed to resolve the handler title and description into displayable strings.
    val context = LocalContext.current
    // Null when information or provider is null, or when getHandlerInfo returns null, in which
    // case no banner is shown.
    val strings = information?.let { provider?.getHandlerInfo(it) }
    if (strings != null) {
        Banner(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                .testTag("ClosedLoopInfoNotice"),
            style = BannerStyle.Warning,
            title = strings.title.resolve(context).toString(),
            subtitle = strings.description.resolve(context).toString(),
        )
    }
}

/**
 * Shows whenever called, so any check for whether it applies belongs to the caller, and it pads
 * the bottom rather than the top.
 */
@Composable
internal fun TalriTroInfoNotice() =
    Banner(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .testTag("TalriTroInfoNotice"),
        title = stringResource(id = R.string.cart_late_release_title),
        subtitle = stringResource(id = R.string.cart_late_release_message),
        style = BannerStyle.Warning
    )
