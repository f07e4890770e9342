/*
 * One callback starts the navigator's intent and then finishes this activity, so back does not
 * return here. The other sets the given visibility state to false.
 */
package beldavo

import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity

class SellIntentLauncher(val activity: BeldaVoFlowPreparationActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(activity.navigator.createIntent())
        activity.finish()
    }
}

class DismissAction(val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
