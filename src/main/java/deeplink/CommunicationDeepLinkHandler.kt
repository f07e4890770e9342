/*
 * Opens CommunicationActivity with a token taken from the matched link.
 */
package deeplink

import com.dallaza.android.feature.communication.CommunicationActivity
import android.content.Intent
import android.net.Uri

internal class CommunicationDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // This is the first capture group. An optional group that did not match gives an empty
        // string here.
        val deepLinkToken = dest.match.groupValues[1]
        // The explicit intent is built on communicationContext.context, not on a context passed in
        // by the caller.
        val intent = Intent(dependencies.context.communicationContext.context, CommunicationActivity::class.java)
        intent.putExtra("ARG_TOKEN", deepLinkToken)
        return DeepLinkResult.IntentResult(intent)
    }
}
