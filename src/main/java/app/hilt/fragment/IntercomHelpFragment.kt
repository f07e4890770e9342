/*
 * Fills a help screen with a fixed image and with a title and body from string resources, and
 * gives no badge or button text; its primary action opens the Intercom help center and its extra
 * action does nothing.
 */
package app.hilt.fragment

import help.IntercomManager
import javax.inject.Inject

/**
 * [ClosedLoopDialogFragment] that offers contacting support via Intercom.
 */
class IntercomHelpFragment(callback: (() -> Unit)?) : HiltFragmentBase(callback) {

    constructor() : this(null)

    /**
     * Set by injection after construction; reading it earlier throws.
     */
    @Inject
    internal lateinit var intercomManager: IntercomManager

    override val imageRes = R.drawable.undraw_good_team_re_412x

    override val titleText: String get() {
        return getString(R.string.help_intercom_title)
    }

    override val bodyText: String get() {
        return getString(R.string.help_intercom_body)
    }

    override val badgeText: String? = null

    override val buttonText: String? = null

    override fun onExtraAction() = Unit

    override fun onPrimaryAction() {
        intercomManager.showHelpCenter()
    }
}
