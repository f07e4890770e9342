/*
 * Shows an info banner whose title and description come from InfoStrings, each resolved against
 * the current Compose context and turned into a String.
 */
package app.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

class InfoItemContent(
    private val strings: ClosedLoopUiProvider.InfoStrings,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Uses the same 16dp horizontal and bottom padding as the count banner.
        Banner(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            title = strings.title.resolve(LocalContext.current).toString(),
            description = strings.description.resolve(LocalContext.current).toString(),
            style = BannerStyle.Info,
        )
    }
}
