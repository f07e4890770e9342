/*
 * Every match yields a screen router intent for the Sell root screen, whatever the Uri holds.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.ui.navigation.AppRootScreen

class SellScreenDeeplinkHandler(
  val router: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured) =
    with(router.context) {
      DeepLinkResult.IntentResult(screenRouter.createIntent(AppRootScreen.Sell))
    }
}
