/*
 * Wraps two unrelated callbacks in one Function1, chosen by kind: 0 navigates a NavHostController,
 * any other value fills an EventTypeFragment's list.
 */
package app.profile.nav

import androidx.navigation.NavHostController
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import view.decor.FieldGroup
import viewutils.RecyclerViewHelper

class ProfileActionHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The casts follow kind alone, so a target or argument of another type throws
        // ClassCastException when invoked.
        when (kind) {
            0 -> {
                val nav = target as NavHostController
                val id = p1 as String
                nav.navigate(AppData.Main.createRoute(id))
            }
            else -> {
                val fragment = target as EventTypeFragment
                val eventTypeItem = p1 as FieldGroup
                fragment.adapter.setItems(eventTypeItem.items)
                // The loading indicator is visible only for a FieldGroup.Leading group.
                RecyclerViewHelper.setVisible(fragment.binding.loadingIndicator, eventTypeItem is FieldGroup.Leading)
            }
        }
    }
}
