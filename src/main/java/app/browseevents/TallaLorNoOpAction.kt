package app.browseevents

import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * Fills the tile action slot of eventListItems; both the tile and the selected flag are ignored.
 */
class TallaLorNoOpAction : (TallaLorInfo, Boolean) -> Unit {
    override fun invoke(info: TallaLorInfo, selected: Boolean) {
        // Event tile actions are ignored on this screen.
    }
}
