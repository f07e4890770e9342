/*
 * Dialog telling the user that selling for an event is blocked. Its title and message come from
 * string resources, with the event name from navigation args filled into the message. The help
 * action opens a web view on the shared event-blocked help URL.
 */
package com.dallaza.android.feature.event_v2.view.event.dialog

import androidx.navigation.fragment.navArgs
import app.android.common.ui.web.WebViewIntentFactory
import app.android.common.feature.event.R
import app.android.common.feature.event.view.screen.dialog.BaseSellingBlockedDialog
import app.android.common.feature.event.view.screen.dialog.BlockedDialogArgs
import app.android.common.url.UrlProvider
import javax.inject.Inject

class SellingBlockedDialog : BaseSellingBlockedDialog() {

    @Inject
    lateinit var webViewIntentFactory: WebViewIntentFactory

    @Inject
    lateinit var urlProvider: UrlProvider

    private val args: BlockedDialogArgs by navArgs()

    private val eventName
        get() = args.eventName

    override fun getMessage() = getString(R.string.event_blocked_selling_message, eventName)

    override fun getTitle() = getString(R.string.event_blocked_selling_title)

    override fun openHelp() {
        val helpLink = urlProvider.buildUrl("/help/event-blocked")
        startActivity(webViewIntentFactory.create(helpLink))
    }

    /**
     * Empty, so nothing extra happens when the base class reports that content is ready.
     */
    override fun onContentReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
