package deeplink

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class ConversationByIdRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // Group 1 of the route pattern is the local id, converted to a Conversation global id.
        val id = dest.match.groupValues[1]
        val globalId = ID.fromLocalId(GlobalIdType.Conversation, id)
        return DeepLinkResult.IntentResult(router.context.errorReporter.createIntent(globalId))
    }
}
