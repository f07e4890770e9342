package deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.account.base.AccountActivity

/**
 * "account": opens the account screen on the user's profile. The link and its match are not read.
 * (app.editlisting.ActionDispatcher's link kind did the same.)
 */
internal class AccountProfileRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(
            Intent(router.context.evleZaContext.context, AccountActivity::class.java)
                .putExtra("arg_start_screen", AccountActivity.AccountStartScreen.Profile)
        )
}
