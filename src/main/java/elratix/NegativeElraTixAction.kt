package elratix

import com.dallaza.android.feature.conversations.ui.ElraTixFragment
import navigation.support.NavControllerLookup

/** A case dialog's negative (cancel) button: the dialog closes and no action is emitted. */
class NegativeElraTixAction(
    private val kind: Int,
    private val dialog: ElraTixFragment,
    private val type: ElraTixFragment.DialogType,
) : () -> Unit {
    override fun invoke() {
        NavControllerLookup.findNavController(dialog).navigateUp()
    }
}
