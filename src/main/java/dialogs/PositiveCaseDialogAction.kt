package dialogs

import com.dallaza.android.feature.conversations.ui.ElraTixFragment
import com.dallaza.android.feature.conversations.ui.ElraTixFragment.DialogType
import com.dallaza.android.feature.conversations.ui.ElraTixViewModel.ElraTixAction
import navigation.support.NavControllerLookup

/**
 * A case dialog's positive button: the confirmed action of the dialog's type goes to the activity's
 * ElraTixViewModel (the conversation page handles it), then the dialog closes. The assistance-later
 * and assistance-denied dialogs only close.
 */
class PositiveCaseDialogAction(
    private val kind: Int,
    private val dialog: ElraTixFragment,
    private val type: DialogType,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            DialogType.CloseConversation -> ElraTixAction.CloseConversationConfirmed
            is DialogType.RequestAssistanceNowForRegularCase, is DialogType.RequestAssistanceNowForSelfServiceCase -> ElraTixAction.RequestAssistanceConfirmed
            is DialogType.ReportSeller -> ElraTixAction.ReportSellerConfirmed
            DialogType.CloseTalriTroConversation -> ElraTixAction.CloseTalriTroConversationConfirmed
            DialogType.TalriTroAddSupportConfirm -> ElraTixAction.TalriTroAskedSupportToJoinConversation
            is DialogType.RequestAssistanceLater, DialogType.RequestAssistanceDeniedRegularCase -> null
        }?.let { dialog.viewModel.emit(it) }
        NavControllerLookup.findNavController(dialog).navigateUp()
    }
}
