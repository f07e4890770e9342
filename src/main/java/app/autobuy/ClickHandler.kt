package app.autobuy

import app.support.applyIfPresent
import com.dallaza.android.core.model.CallToAction
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.sell.flow.event.SelectEventFragment
import app.sell.flow4.ActionToResetDraftDialog
import navigation.support.NavControllerLookup

/**
 * Navigates from the select event screen with the clicked event.
 */
class ClickHandler(private val fragment: SelectEventFragment) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // Passes the fragment's nav controller and an ActionToResetDraftDialog for the event to
        // applyIfPresent.
        applyIfPresent(NavControllerLookup.findNavController(fragment), ActionToResetDraftDialog(event))
    }
}

/**
 * Passes the URL of a clicked call to action on to [onUrlClick].
 */
class CallToActionClickHandler(private val onUrlClick: (String?) -> Unit) : (CallToAction) -> Unit {
    override fun invoke(cta: CallToAction) {
        // The URL is passed on unchanged, even when it is null.
        onUrlClick(cta.url)
    }
}
