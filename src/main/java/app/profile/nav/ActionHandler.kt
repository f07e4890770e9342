package app.profile.nav

import androidx.navigation.NavHostController
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import eventnav.EventTypeFragmentArgs

/**
 * kind 0 needs an NavHostController target and a String value. Other kinds need an EventTypeFragment and an
 * ID.
 */
class ActionHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as NavHostController).navigate(DeepLink.Main.to(value as String))
            else -> Zb.a_2.b(target as EventTypeFragment).g(EventTypeFragmentArgs(value as ID))
        }
    }
}
