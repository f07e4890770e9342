/*
 * Shows a warning banner headed by the notice title. When showSubtitleAndButton is true it adds a
 * body text and an action that submits with true and that title. Otherwise it has no body and an
 * empty action.
 */
package app.newevent.url

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.banner.Text
import java.time.OffsetDateTime

@Composable
internal fun LazyItemScope.WarningItem(
    notice: NewEventByUrlViewModel.NoticeState,
    onSubmit: (Boolean, String, OffsetDateTime) -> Unit,
) {
    // The title is read once, so the banner heading and the onSubmit argument are the same string.
    val title = notice.title
    Banner(
        heading = title,
        body =
            if (notice.showSubtitleAndButton) {
                stringResource(id = R.string.error_placeholder)
            } else {
                null
            },
        style = BannerStyle.Warning,
        cta =
            if (notice.showSubtitleAndButton) {
                Text
                    .Label(
                        text = stringResource(id = 2132017244),
                        onClick = { onSubmit(true, title, OffsetDateTime.now()) },
                    )
            } else {
                Text.Empty
            },
    )
}
