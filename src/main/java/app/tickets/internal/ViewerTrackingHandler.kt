/*
 * Opens the viewer for a ticket within the selected category tab. It does nothing when no tab is
 * selected or when the current back-stack entry is not RESUMED.
 */
package app.tickets.internal

import androidx.lifecycle.Lifecycle
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity

class ViewerTrackingHandler(
    val activity: NewTicketsActivity,
    val tracker: GuardedCallback,
) : (ID) -> Unit {
    override fun invoke(ticketId: ID) {
        val categoryId = activity.categoryTabs.value ?: return
        val navigation = tracker.navController

        // Navigate only while the current destination is resumed
        if (navigation.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED)
            // With categoryId.raw "c1" and ticketId.raw "t9", the route is
            // "tickets/active/c1/viewer/t9".
            navigation.navigate(
                "tickets/active/" + categoryId.raw + "/viewer/" + ticketId.raw,
            )
    }
}
