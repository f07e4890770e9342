package checkout.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.FeatureToggles
import app.deeplink.FeatureFlag2
import app.net.url.LocaleUrlProvider
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity

class OrganiserCheckoutIntentFactory(
  val context: Context,
  val featureFlagConfig: FeatureToggles,
  val webUrls: LocaleUrlProvider,
) {

  fun createIntent(
    eventTypeId: ID?,
    productId: ID?
  ): Intent {
    // With the flag on, a productId is used (eventTypeId is then ignored); without one, an
    // eventTypeId falls back to the web shop, and with neither (the order links) the native page opens.
    if ((productId != null || eventTypeId == null) && featureFlagConfig.isEnabled(FeatureFlag2.NativeTeltaRiaCheckout, true)) {
      return Intent(context, OrganiserCheckoutActivity::class.java).putExtra("arg_product_id", productId)
    }

    // Otherwise a null eventTypeId throws IllegalArgumentException.
    requireNotNull(eventTypeId) { "eventTypeId is required when native-organizer-shop is OFF or productID is null" }

    // Selector restricts the web link to apps that can browse http URLs
    val baseBrowserIntent = Intent()
      .setAction(Intent.ACTION_VIEW)
      .addCategory(Intent.CATEGORY_BROWSABLE)
      .setData(Uri.fromParts("http", "", null))
    // For an extracted value "abc" this gives "/organizer-tickets/abc", which localizedUrl then
    // expands.
    val path = "/organizer-tickets/%s".replace("%s", eventTypeId.extractUUID())
    val uri = Uri.parse(webUrls.localizedUrl(path))
    val browserIntent = Intent()
    browserIntent.setAction(Intent.ACTION_VIEW)
    browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
    browserIntent.setData(uri)
    // Data keeps the localized URL; the selector only affects which apps resolve it.
    browserIntent.setSelector(baseBrowserIntent)
    return browserIntent
  }
}
