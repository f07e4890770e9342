package actions

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment

/**
 * The issuance-method screen's "continue" in its remove-files warning (ContentScaffold builds it
 * with kind 1): closes the warning and switches the draft to [option], past the uploaded-tickets
 * check that raised the warning.
 */
class ConfirmOptionAction(
    private val kind: Int,
    private val fragment: TicketIssuanceMethodSelectionFragment,
    private val option: Draft.DraftFileType,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.clearUiEvents()
        viewModel.selectOption(true, option)
    }
}
