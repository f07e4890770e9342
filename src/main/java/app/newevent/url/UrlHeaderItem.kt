/*
 * Shows a header link text. Clicking it calls onSubmit with false, an empty title and the current
 * time. The warning and redirect paths pass true instead.
 */
package app.newevent.url

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.text.LinkText
import app.ui.theme.AppTheme
import java.time.OffsetDateTime

@Composable
internal fun LazyItemScope.UrlHeaderItem(
    onSubmit: (Boolean, String, OffsetDateTime) -> Unit,
) {
    LinkText(
        text = stringResource(id = 2132017246),
        color = AppTheme.colors.textSecondary,
        onLinkClick = { onSubmit(false, "", OffsetDateTime.now()) },
    )
}
