package deeplink

import android.net.Uri

/**
 * "account/email-preferences": opens the communication preferences screen (CommunicationActivity).
 * Unlike the "unsubscribe" link, no token is passed, so the screen shows the logged-in user's settings.
 */
internal class EmailPreferencesRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(router.context.communicationContext.createIntent())
}
