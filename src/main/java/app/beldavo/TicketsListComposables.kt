/*
 * Supplies three item bodies for a lazy list, typed as LazyItemScope extensions: a lone Divider(),
 * a padded title in the body style of LocalSolarTypography, and Empty().
 */
package app.beldavo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.Divider
import app.media2.Empty
import ui.solar.LocalSolarTypography

internal val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Divider()
}

/**
 * Padding is horizontal only, 16dp on each side, and no vertical padding is added.
 */
internal val headerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.sell_tickets_list_title),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        style = LocalSolarTypography.current.body
    )
}

internal val emptyItemLambda: @Composable LazyItemScope.() -> Unit = { Empty() }
