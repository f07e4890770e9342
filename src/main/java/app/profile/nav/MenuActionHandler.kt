/*
 * Kind 0 casts the value to ID and forwards it to the target function. Any other kind ignores the
 * value and has the target EventTypeFragment's activity invalidate its options menu;
 * requireActivity throws if the fragment is detached.
 */
package app.profile.nav

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment

class MenuActionHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") (target as (ID) -> Unit).invoke(value as ID)
            else -> (target as EventTypeFragment).requireActivity().invalidateOptionsMenu()
        }
    }
}
