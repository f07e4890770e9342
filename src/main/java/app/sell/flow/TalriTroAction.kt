/*
 * Two no-argument fragment actions chosen by kind. Kind 0 asks the ticket-issuance fragment's
 * viewModelFactory to show the TalriTro article, and any other kind dismisses the sell entry
 * dialog.
 */
package app.sell.flow

import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment
import app.sell.entrypoint.SellEntryPointDialogFragment
import app.support.EventState

/**
 * fragment must be the class its kind expects, or invoke throws ClassCastException.
 */
class TalriTroAction(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> (fragment as TicketIssuanceMethodSelectionFragment).viewModelFactory.showArticle(EventState.EventStateCanceled.TalriTro)
        else -> (fragment as SellEntryPointDialogFragment).dismiss()
    }
}
