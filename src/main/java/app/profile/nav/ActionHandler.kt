/*
 * Routes one value by kind: for 0, the String goes through DeepLink.Main.to to an n4.X_2 target;
 * for any other kind, the ID is wrapped in EventTypeFragmentArgs for an EventTypeFragment target.
 */
package app.profile.nav

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import eventnav.EventTypeFragmentArgs

class ActionHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> n4.E_2.h(target as n4.X_2, DeepLink.Main.to(value as String), null, 6)
            else -> Zb.a_2.b(target as EventTypeFragment).g(EventTypeFragmentArgs(value as ID))
        }
    }
}
