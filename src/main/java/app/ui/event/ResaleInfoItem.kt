/*
 * Renders the resale footer as a lazy list item: a subtle, centered label above a full-width link
 * that calls callbacks.onOpenResaleInfo when clicked. The label names organizer resale when the
 * event has organizerResale. Otherwise it shows the generic resale text with the preferred
 * currency code taken from the Ready state.
 */
package app.ui.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.status.BasicText
import theme.SolarCompositionLocals
import theme.SolarTypography
import com.dallaza.android.core.model.event.Event

class ResaleInfoItem(
    val event: Event,
    val state: EventDateListingsViewModel.UiState,
    val callbacks: EventContentCallbacks,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        // The item skips only when changed masked by 17 is 16 and the composer is skipping.
        if ((changed and 17) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The outer 16 dp padding wraps both texts, and the label and link add 32 dp and 15 dp
            // of top space. The click lambda is remembered per callbacks instance, so it is
            // rebuilt only when callbacks changes.
            Column(
                modifier = Modifier.padding(16.dp),
                content = {
                    val label = if (event.organizerResale != null) {
                        // On this branch state is never read, so any UiState works when the event
                        // has organizerResale.
                        stringResource(R.string.organizer_resale_title)
                    } else {
                        // Only this branch casts state to Ready, so an Error state combined with
                        // an event without organizerResale throws ClassCastException.
                        stringResource(
                            R.string.resale_label,
                            (state as EventDateListingsViewModel.UiState.Ready).preferredCurrency.code,
                        )
                    }
                    BasicText(
                        text = label,
                        modifier = Modifier.padding(top = 32.dp),
                        textAlign = TextAlign.Center,
                        style = SolarTypography.current.bodySmall
                            .copy(color = SolarCompositionLocals.current.subtleContent),
                    )
                    BasicText(
                        text = stringResource(R.string.resale_info_link),
                        modifier = Modifier
                            .padding(top = 15.dp)
                            .fillMaxWidth()
                            .clickable(onClick = remember(callbacks) { { callbacks.onOpenResaleInfo() } }),
                        textAlign = TextAlign.Center,
                        style = SolarTypography.current.bodySmall
                            .copy(color = SolarCompositionLocals.current.content),
                    )
                },
            )
        }
    }


}
