/*
 * Defines three lazy-list header slots, each drawing a titled section with a localized title: one
 * for entrance types with groups, one for entrance types without groups, and one for other events.
 */
package app.sell.eventtype

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

object EventTypeComposables {
    val entranceWithGroupsHeader: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(R.string.launch_item_alert_title))
    }
    val entranceWithoutGroupsHeader: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(R.string.sell_live_entrance))
    }
    val noGroupsHeader: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(R.string.other_events))
    }
}
