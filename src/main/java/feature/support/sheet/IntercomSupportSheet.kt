/*
 * Supplies fixed texts and an icon by resource id, with no subtitle. The primary action calls
 * onConfirm if one was given. The other action opens an article through the injected
 * intercomManager.
 */
package feature.support.sheet

import app.support.EventState
import help.IntercomManager
import javax.inject.Inject

class IntercomSupportSheet(
    val onConfirm: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) : ListType(onDismiss) {
    /**
     * Must be injected before openIntercom runs, or the lateinit access throws.
     */
    @Inject
    lateinit var intercomManager: IntercomManager

    override fun getTitle(): String = requireContext().getString(2132018055)

    override fun getSubtitle(): String? = null

    override fun getMessage(): String = requireContext().getString(2132017839)

    override fun getSecondaryText(): String = requireContext().getString(2132017841)

    override fun getIconRes(): Int? = 2131231734

    override fun onPrimaryAction() {
        onConfirm?.invoke()
    }

    override fun openIntercom() {
        intercomManager.showArticle(EventState.EventStateCanceled.Tibbaa)
    }
}
