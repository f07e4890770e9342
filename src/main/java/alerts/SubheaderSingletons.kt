/*
 * Holds two lazy-list item lambdas that each render a subheader section from a localized string;
 * keeping them in an object lets every call site reuse the same lambda instance instead of
 * creating a new one.
 */
package alerts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.SectionStyle
import app.eventdetail.titledSection

object SubheaderSingletons {
    val alertsSubheader: @Composable LazyItemScope.() -> Unit = {
        val subheader = stringResource(id = R.string.event_detail_ticket_alerts_events_title)
        titledSection(style = SectionStyle.SUBHEADER, subtitle = subheader)
    }

    val optionsSubheader: @Composable LazyItemScope.() -> Unit = {
        val options = stringResource(id = R.string.event_detail_ticket_alerts_by_ticket)
        titledSection(style = SectionStyle.SUBHEADER, subtitle = options)
    }
}
