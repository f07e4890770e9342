/*
 * Shows the alerts screen for an event in a modal bottom sheet. Each entry point turns event and
 * event-type IDs into an AlertDestination and passes it to SheetContent. SheetContent places
 * ModalBottomSheet inside OrganizerSection. The same onDismiss handles both the sheet's dismiss
 * request and the screen's back action. No state is kept between calls.
 */
package app.ui.actions3

import alerts.AlertDestination
import alerts.AlertsScreen
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.braredor.OrganizerSection
import app.navigation.NavigationSheet
import app.ui2.withKeyInput
import com.dallaza.android.core.model.id.ID
import theme.LocalSolarBorderRadius

class EventSheetComposables  : NavigationSheet{

    @Composable
    fun SheetForEvent(eventId: ID?, onDismiss: () -> Unit) {
        // The event ID may be null here. MonthlyCalendar is the one destination that makes the
        // sheet skip its partially expanded state.
        SheetContent(AlertDestination.MonthlyCalendar(eventId), onDismiss)
    }




    @Composable
    fun SheetForEventAndId(
        eventId: ID,
        eventTypeId: ID?,
        onDismiss: () -> Unit
    ) {
        val destination = if (eventTypeId != null) {
            // Navigate to specific event type options
            AlertDestination.EventTypeOptions(eventId, eventTypeId)
        } else {
            // Navigate to general event alerts
            AlertDestination.EventAlerts(eventId)
        }

        SheetContent(
            alertDestination = destination,
            onDismiss = onDismiss
        )
    }

    // Shows the alerts screen for the destination in a modal bottom sheet
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SheetContent(
        alertDestination: AlertDestination,
        onDismiss: () -> Unit
    ) {
        OrganizerSection {
            // Other destinations can rest half open, while MonthlyCalendar opens fully. Closing
            // the sheet and pressing back in AlertsScreen both end in onDismiss.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                modifier = Modifier.withKeyInput(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = alertDestination is AlertDestination.MonthlyCalendar),
                containerColor = LocalSolarBorderRadius.current.sheetBackground
            ) {
                AlertsScreen(
                    alertDestination = alertDestination,
                    onBack = onDismiss
                )
            }
        }
    }
}
