/*
 * Turns a matched deep link into an Intent for ConversationsActivity that starts a conversation
 * about a listing. The listing ID and transaction hash come from the first two regex groups. They
 * pass through a StartConversationArgs map and are then copied into a Bundle along with a
 * start-conversation flag.
 */
package deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.conversations.start.StartConversationArgs
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import idtype.GlobalIdType
import java.io.Serializable
import kotlin.text.MatchResult

internal class ConversationStartRoute constructor(private val component: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult? {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult.IntentResult {
        return component.context.run {
            // Group 1 is read as a local listing ID and group 2 as the raw hash, so the matching
            // pattern needs at least two capture groups.
            val listingId = ID.fromLocalId(GlobalIdType.Listing, dest.match.groupValues[1])
            val transactionHash = dest.match.groupValues[2]
            val context = errorReporter.context
            val args = StartConversationArgs(
                HashMap<String, Any?>().apply {
                    put("listingId", listingId)
                    put("transactionHash", transactionHash)
                }
            )
            val bundle = Bundle()
            val arguments = args.arguments
            if (arguments.containsKey("listingId")) {
                val listingIdArg = arguments["listingId"] as ID?
                // stored as Parcelable when possible, otherwise as Serializable
                if (!Parcelable::class.java.isAssignableFrom(ID::class.java) && listingIdArg != null) {
                    // This branch runs only when ID is not Parcelable and the value is non-null; a
                    // null listing ID falls to putParcelable, which stores null.
                    if (!Serializable::class.java.isAssignableFrom(ID::class.java)) {
                        throw UnsupportedOperationException(
                            ID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("listingId", Serializable::class.java.cast(listingIdArg))
                } else {
                    bundle.putParcelable("listingId", Parcelable::class.java.cast(listingIdArg))
                }
            }
            if (arguments.containsKey("transactionHash")) {
                bundle.putString("transactionHash", arguments["transactionHash"] as String?)
            }
            // The flag is set on every result, which marks the activity launch as a
            // start-conversation action.
            bundle.putBoolean("ARG_ACTION_START_CONVERSATION", true)
            DeepLinkResult.IntentResult(
                intent = Intent(context, ConversationsActivity::class.java).putExtras(bundle)
            )
        }
    }
}
