/*
 * Opens a call-to-action URL in one of two ways, chosen by the CTA's flag: through the browser
 * launcher, or as an ACTION_VIEW intent started from the inbox activity.
 */
package ui.notification

import android.content.Intent
import android.net.Uri
import browser.Chrome as BrowserLauncher
import com.dallaza.android.core.model.CallToAction
import com.dallaza.feature.notification.inbox.NotificationInboxActivity

class CallToActionHandler(private val activity: NotificationInboxActivity) : Function1<CallToAction, Unit> {

    override fun invoke(cta: CallToAction) {
        if (cta.shouldOpenInExternalBrowser) {
            BrowserLauncher.launch(activity, cta.url)
        } else {
            // The system picks which installed app handles the parsed URL.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cta.url)))
        }
    }
}
