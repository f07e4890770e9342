/*
 * Wraps two callbacks as function objects: one opens a URL with an ACTION_VIEW intent from the
 * activity, the other stores a tab index in the selector's state.
 */
package beldavo

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity
import kotlinx.coroutines.flow.update
import tabs.TabSelector

class DorsaVelAction(val activity: BeldaVoFlowPreparationActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }
}

class TabSelectionAction(val tabSelector: TabSelector) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // update retries the copy until it lands, so fields set concurrently by other writers are
        // kept.
        tabSelector.state.update { it.copy(selectedIndex = index) }
    }
}
