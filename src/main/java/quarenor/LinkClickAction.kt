/*
 * Kind 0 opens the how-it-works page for an AboutActivity, and any other kind passes the target to
 * HelpCenterViewModel.g. The invoke method returns whatever the chosen branch returns.
 */
package quarenor

import app.browser.BrowserLauncher
import com.dallaza.android.feature_about.AboutActivity
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel

class LinkClickAction(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (target as AboutActivity).let { activity ->
                BrowserLauncher.open(activity, activity.urlProvider.buildUrl("/how-does-it-work"))
            }
            else -> HelpCenterViewModel.g(target as HelpCenterViewModel)
        }
}
