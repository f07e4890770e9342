/*
 * Sets up a support dialog for a user who cannot trade, and one flag picks every text: the
 * event-blocked texts when isBlocked is true, the banned texts otherwise. Both values are read
 * back from the fragment arguments on each access. The primary button closes the dialog before it
 * opens a support article.
 */
package app.dialog3

import androidx.core.os.bundleOf
import app.support.EventState
import com.dallaza.android.core.model.EventWarning

class BuyingSellingBlockedDialog() : BaseDialogFragment() {

    // The values go in the arguments, so a dialog that the fragment manager recreates (rotation,
    // process restore) through the no-argument constructor keeps them.
    constructor(isBlocked: Boolean, warning: EventWarning?) : this() {
        arguments = bundleOf("isBlocked" to isBlocked, "warning" to warning)
    }

    /**
     * Throws IllegalStateException if the dialog was created through the no-argument constructor
     * and nothing set its arguments.
     */
    val isBlocked: Boolean get() = requireArguments().getBoolean("isBlocked")

    @Suppress("DEPRECATION")
    val warning: EventWarning? get() = requireArguments().getParcelable<EventWarning>("warning")

    override fun getTitle() = if (isBlocked) getString(R.string.buyer_blocked_by_event_title) else getString(
            R.string.buyer_banned_title
        )

    /**
     * The elvis belongs to the blocked branch: isBlocked true with a null warning, or with a
     * warning whose message is null, falls back to the generic reason.
     */
    override fun getMessage() = if (isBlocked) warning?.message ?: getString(R.string.buyer_blocked_generic_reason) else
        getString(
            R.string.seller_banned_message
        )

    override fun getPrimaryButtonText() = getString(R.string.support_message)

    override fun getSecondaryButtonText() = if (isBlocked) getString(R.string.event_screen_got_it) else getString(R.string.dismiss)

    override fun onPrimaryClick() {
        dismiss()
        intercomManager.showArticle(EventState.EventStateCanceled.BuyingSellingBlocked)
    }
}
