/*
 * Provides an info banner as a lazy-list item, padded horizontally, with its title and subtitle
 * read from string resources.
 */
package app.sellingprice

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import com.dallaza.android.feature.sell.R

/**
 * Kept as a stored lambda with a LazyItemScope receiver so it can be handed directly to a lazy
 * list item.
 */
internal val infoNoticeLambda: @Composable LazyItemScope.() -> Unit = {
    Banner(
        modifier = Modifier.padding(horizontal = 16.dp),
        title = stringResource(R.string.hola_newsellingpage_info_notice_header),
        subtitle = stringResource(R.string.hola_newsellingpage_info_notice_copy),
        style = BannerStyle.Info,
    )
}
