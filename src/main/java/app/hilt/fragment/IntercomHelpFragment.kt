package app.hilt.fragment

import help.IntercomManager
import javax.inject.Inject

/**
 * [ClosedLoopDialogFragment] that offers contacting support via Intercom.
 */
class IntercomHelpFragment(callback: (() -> Unit)?) : ClosedLoopDialogFragment(callback) {

    /**
     * Android recreates fragments through the no-argument constructor; such instances have a null
     * callback.
     */
    constructor() : this(null)

    /**
     * Set by injection; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var intercomManager: IntercomManager

    override fun getImageRes() = R.drawable.undraw_good_team_re_412x

    override fun getTitleText(): String {
        return getString(R.string.help_intercom_title)
    }

    override fun getBodyText(): String {
        return getString(R.string.help_intercom_body)
    }

    override fun getBadgeText() = null

    override fun getButtonText(): String? = null

    override fun onExtraAction() = Unit

    override fun onPrimaryAction() {
        intercomManager.showHelpCenter()
    }
}
