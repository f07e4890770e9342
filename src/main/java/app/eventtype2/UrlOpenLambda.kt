/*
 * Forwards a URL and a web-view flag as an OpenLinkEvent on viewModel.openLinkEvents, with p2
 * becoming withWebView.
 */
package app.eventtype2

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

class UrlOpenLambda(
    private val viewModel: EventTypeViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {
        viewModel.openLinkEvents.postEvent(
            EventTypeViewModel.OpenLinkEvent(
                url = p1,
                withWebView = p2,
            ),
        )
    }
}
