/*
 * One callback class serves two unrelated uses, and the kind given at construction picks the use.
 * EmailFieldItem builds it with a nullable keyboard controller and kind 0 as the Done keyboard
 * action. Other kinds expect an EventTypeViewModel target and a CallToAction input.
 */
package app.signin

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.links.OpenLinkViewModel
import com.dallaza.android.core.model.CallToAction
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

// Kind 0 hides the software keyboard; any other kind opens the link of a call to action.
internal class CallToActionCallback(private val target: Any?, private val kind: Int) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                // A null controller is accepted, and the safe call then makes hiding a no-op.
                val keyboardController = target as SoftwareKeyboardController?
                keyboardController?.hide()
            }
            else -> {
                // A target or input of the wrong type throws ClassCastException. The link is
                // published by replacing openLinkEvents' value with a new event built from the URL
                // and the external-browser flag.
                val viewModel: OpenLinkViewModel = target as EventTypeViewModel
                val cta = input as CallToAction
                viewModel.openLinkEvents.value =
                    OpenLinkViewModel.OpenLinkEvent(cta.url, cta.shouldOpenInExternalBrowser)
            }
        }
    }
}
