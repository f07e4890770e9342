/*
 * Handles a call-to-action callback by kind. For 0 it forwards the CallToAction's url, which may
 * be null, to target. For any other kind it gives an EventNavigationHandler a new
 * EvleZaFragmentAction built from target with kind 0.
 */
package app.cart

import app.fragment.EvleZaFragment
import app.fragment.EvleZaFragmentAction
import app.fragment.EventNavigationHandler
import com.dallaza.android.core.model.CallToAction

class CartCtaHandler(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(callToAction: Any?) {
        when (kind) {
            0 -> (target as (String?) -> Unit).invoke((callToAction as CallToAction).url)

            else -> (callToAction as EventNavigationHandler).setAction(EvleZaFragmentAction(target as EvleZaFragment, 0))
        }
    }
}
