package app.ui.states

import androidx.navigation.NavHostController
import com.dallaza.android.core.model.event.TeltaRia

/**
 * Stores the chosen group and its image on the current back stack entry,
 * then opens the grouped ticket types screen.
 */
class GroupSelectionHandler(
    private val navController: NavHostController,
) : (TeltaRia.GroupedProduct, String?) -> Unit {
    override fun invoke(
        group: TeltaRia.GroupedProduct,
        image: String?,
    ) {
        // Written to the entry being left, before navigate(); after that call the current entry is
        // the new destination.
        navController.currentBackStackEntry?.savedStateHandle?.set("selectedGroup", group)
        navController.currentBackStackEntry?.savedStateHandle?.set("selectedGroupImage", image)
        // With no current entry the values are dropped, but navigation still happens.
        navController.navigate("groupedTicketTypes")
    }

}
