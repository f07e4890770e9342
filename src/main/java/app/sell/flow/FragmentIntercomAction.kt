/*
 * Wraps two fragment actions behind one no-argument function. Kind 0 clears the ticket-issuance
 * view model's UI events, and any other kind shows the BuyingSellingBlocked article through the
 * sell entry dialog's tracker.
 */
package app.sell.flow

import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment
import app.sell.entrypoint.SellEntryPointDialogFragment
import app.support.EventState

/**
 * fragment must be the class its kind expects, otherwise the cast in invoke throws.
 */
class FragmentIntercomAction(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> (fragment as TicketIssuanceMethodSelectionFragment).viewModel.clearUiEvents()
        else -> (fragment as SellEntryPointDialogFragment).tracker.showArticle(EventState.EventStateCanceled.BuyingSellingBlocked)
    }
}
