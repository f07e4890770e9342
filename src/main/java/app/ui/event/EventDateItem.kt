/*
 * Renders a list item with the event date, formatted without the time, and a fixed label as its
 * subtitle. It reads nothing but the date given at construction.
 */
package app.ui.event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import java.time.OffsetDateTime

class EventDateItem(
    val date: OffsetDateTime,
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        // The same skip rule as the other items applies: it skips only when changed masked by 17
        // is 16 and the composer is skipping.
        if ((changed and 17) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            InfoListItem(
                title = stringResource(
                    R.string.event_date,
                    formatDateTime(rememberImageLoader(), date = date, showTime = false),
                ),
                subtitle = stringResource(R.string.event_date_label),
            )
        }
    }

}
