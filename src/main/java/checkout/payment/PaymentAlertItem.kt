/*
 * Shows an expandable section whose header comes from a string resource and whose body lists the
 * alert groups from the given settings. Whether it is open follows a caller-owned boolean state,
 * and each event name click is passed on by its ID.
 */
package checkout.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.media2.ExpandableSection
import com.dallaza.android.core.model.id.ID

/**
 * The caller owns enabledState. Reading its value during composition means any write to it
 * elsewhere expands or collapses the section on the next recomposition.
 */
internal class PaymentAlertItem(
    private val enabledState: MutableState<Boolean>,
    private val alertSettings: PaymentConfirmationViewModel.EvleZa,
    private val isAlertEnabled: Boolean,
    private val onEventClick: (ID) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ExpandableSection(
            null,
            expanded = enabledState.value,
            headerTitle = stringResource(id = R.string.alerts_settings_event_lineup_header_title),
            content = {
                EventTypeAlertGroupList(
                    eventTypeAlerts = alertSettings,
                    areAlertsEnabled = isAlertEnabled,
                    onClickEventName = { id ->
                        onEventClick(id)
                    },
                )
            },
        )
    }
}
