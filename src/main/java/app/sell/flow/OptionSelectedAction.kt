package app.sell.flow

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment

/**
 * A tapped row of the issuance-method list (ContentScaffold builds it with kind 0): asks the
 * screen's view model for that method, which warns first when the switch would drop uploaded
 * tickets.
 */
class OptionSelectedAction(
    private val fragment: TicketIssuanceMethodSelectionFragment,
    private val kind: Int,
) : (Draft.DraftFileType) -> Unit {
    override fun invoke(option: Draft.DraftFileType) {
        fragment.viewModel.selectOption(false, option)
    }
}
