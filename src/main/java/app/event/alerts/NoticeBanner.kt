/*
 * Shows a Notice as an info banner, wrapped in ProvideCalteFenComponents. A heading becomes the
 * title with the text as body, and without one the text itself is the title and there is no body.
 */
package app.event.alerts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import app.ui.caltefen.ProvideCalteFenComponents
import com.dallaza.android.core.model.CallToAction
import com.dallaza.android.core.model.Notice

@Composable
fun NoticeBanner(
    notice: Notice,
    onCallToActionClick: (CallToAction) -> Unit,
) = ProvideCalteFenComponents {
    Banner(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.0.dp),
        title = notice.heading ?: notice.text,
        body = if (notice.heading != null) notice.text else null,
        style = BannerStyle.Info,
        actionButtonItem = notice.callToActions.firstOrNull()?.let { action ->
            BannerItem.Text(
                text = action.text,
                onClick = remember(
                    onCallToActionClick,
                    action
                ) { { onCallToActionClick(action) } }
            )
        } ?: BannerItem.Empty,
    )
}
