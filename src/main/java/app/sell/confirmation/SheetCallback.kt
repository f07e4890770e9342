/*
 * Holds two sheet callbacks: one sets whether the sheet can be canceled, the other navigates to
 * the ticket viewer route.
 */
package app.sell.confirmation

import androidx.navigation.NavHostController
import com.dallaza.android.core.model.id.ID

class SheetCallback(
	private val sheet: DraftBottomSheet,
) : (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		with(sheet) { isCancelable = value }
	}
}

class TicketViewerNavigation(
	private val navController: NavHostController,
) : (ID) -> Unit {
	override fun invoke(value: ID) {
		// Substitutes the raw id for the placeholder, so a raw "42" gives "ticketViewer/42".
		navController.navigate("ticketViewer/{ticketId}".replace("{ticketId}", value.raw))
	}
}
