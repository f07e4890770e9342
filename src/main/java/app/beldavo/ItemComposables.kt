/*
 * Defines item bodies typed as LazyItemScope extensions, so a lazy list can take them as fixed
 * values: a labelled section header and a placeholder that draws only divider().
 */
package app.beldavo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.divider
import app.eventdetail.Divider
import ui.solar.LocalSolarTypography

/**
 * The label sits between a Divider() above and below, with 16dp horizontal padding and the body
 * style from LocalSolarTypography.
 */
internal val sectionHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    Divider()
    Text(
        text = stringResource(R.string.sell_tickets_list_select_available_tickets_label),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        style = LocalSolarTypography.current.body
    )
    Divider()
}

internal val placeholderLambda: @Composable LazyItemScope.() -> Unit = { divider() }
