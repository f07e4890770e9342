/*
 * Opens the privacy page in a browser, using a link built by the activity's URL provider.
 */
package quarenor

import app.browser.BrowserLauncher
import com.dallaza.android.feature_about.AboutActivity

class PrivacyLinkAction(
    private val activity: AboutActivity
) : () -> Unit {
    override fun invoke() {
        BrowserLauncher.open(activity, activity.urlProvider.buildUrl("/content/privacy"))
    }
}
