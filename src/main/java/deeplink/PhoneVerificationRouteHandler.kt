package deeplink

import android.net.Uri
import app.navigation.ActiveEventStrings as NavigationOrigins
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity

/**
 * "account/phone": opens phone verification, started from the account. The link and its match are
 * not read. (app.evleza.monthlycalendar.ActivityResultHandler's link kind did the same.)
 */
internal class PhoneVerificationRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(
            PhoneVerificationActivity.createIntent(router.context.notificationService.context, NavigationOrigins.Trigger.Account)
        )
}
