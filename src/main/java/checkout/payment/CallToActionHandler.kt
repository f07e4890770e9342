/*
 * Handles a call to action by opening its URL with its possibly null external-browser flag, then
 * calling onDone.
 */
package checkout.payment

import com.dallaza.android.core.model.CallToAction

class CallToActionHandler(
    private val onOpenUrl: (String, Boolean?) -> Unit,
    private val onDone: () -> Unit
) : (CallToAction) -> Unit {

    override fun invoke(cta: CallToAction) {
        onOpenUrl(cta.url, cta.shouldOpenInExternalBrowser)
        return onDone()
    }
}
