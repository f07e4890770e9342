package interactions

import app.support.EventState.IntercomCollection
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

/**
 * A draft tickets step callback over its fragment. Kind 1 (the list's onGetHelp): opens the sell
 * flow's help collection.
 */
class FragmentInteraction(
    private val fragment: DraftTicketsFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.intercomManager.showCollections(IntercomCollection.DorsaVelHelpCollection)
        }
    }
}
