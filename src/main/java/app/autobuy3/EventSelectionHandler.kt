package app.autobuy3

import android.app.Activity
import app.feature.actions.CheckoutLauncher
import app.net.url.LocaleUrlProvider

/**
 * The auto-buy sheet's "go to cart" callback: once an auto buy was added to the cart, opens the
 * cart (checkout) screen from the hosting activity.
 */
class EventSelectionHandler(
    private val activity: Activity,
    private val navigator: LocaleUrlProvider,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(CheckoutLauncher(activity).checkoutIntent())
    }
}
