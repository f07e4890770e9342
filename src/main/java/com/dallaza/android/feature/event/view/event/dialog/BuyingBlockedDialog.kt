/*
 * Message dialog for an event where buying is blocked. Its body names the event from the
 * navigation arguments, and its Intercom action opens the blocked-buying topic.
 */
package com.dallaza.android.feature.event.view.event.dialog

import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.event.R
import common.IntercomManager
import dialogs.BuyingBlockedDialogArgs
import dialogs.MessageDialog
import javax.inject.Inject

class BuyingBlockedDialog : MessageDialog() {

    private val args by navArgs<BuyingBlockedDialogArgs>()

    /**
     * Injected after construction, so it must be set before openIntercom is called.
     */
    @Inject
    lateinit var intercomManager: IntercomManager

    override fun titleText(): String {
        return getString(R.string.event_blocked_buying_title)
    }

    override fun bodyMessage(): String {
        return getString(R.string.event_blocked_buying_message, args.eventName)
    }

    override fun openIntercom() {
        intercomManager.showConversation(IntercomManager.Topic.BuyingSellingBlocked)
    }
}
