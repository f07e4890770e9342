package app.editlisting

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.dallaza.android.feature.account.base.AccountActivity
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.TextInputSource
import ui.EventDetails

/**
 * Two-argument callback shared by several call sites; [kind] selects the action:
 * 0 opens the price editor of a listing, 1 forwards to the Intercom conversation
 * screen, anything else builds an intent that opens the account profile.
 */
class ActionDispatcher(val captured: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val navController = captured as NavController
                val listing = first as EventDetails
                val listingPriceUpdateKey = second as String?
                val idRaw = listing.id.raw
                // Uri.encode escapes '/', '?' and '&', so an id such as "a/b" becomes "a%2Fb" and
                // stays one path segment.
                val encodedId = Uri.encode(idRaw)
                // A null confirmPriceKey is sent as an empty second path segment.
                val key = listing.confirmPriceKey ?: ""
                val encodedKey = Uri.encode(key)
                var link = "editPrice/" + encodedId + "/" + encodedKey
                // The query part is added only when a key exists. The destination declares it
                // nullable with a null default, so leaving it out yields null.
                if (listingPriceUpdateKey != null) {
                    val encodedUpdateKey = Uri.encode(listingPriceUpdateKey)
                    link = link + "?listingPriceUpdateKey=" + encodedUpdateKey
                }
                // This must match the "editPrice/{listingId}/{listingHash}" route registered in
                // ListingNavGraph.
                navController.navigate(link)
                return Unit
            }
            1 -> return ConversationScreenKt.Q(
                captured as ConversationViewModel,
                first as String,
                second as TextInputSource
            )
            else -> {
                // Both arguments (the link and its match) are ignored here.
                val router = captured as DeepLinkRouter
                val context = router.dependencies.navigator.context
                // The intent is returned for the router to launch, not started here. The extra
                // makes the account screen open on its profile.
                val intent = Intent(context, AccountActivity::class.java)
                    .putExtra("arg_start_screen", AccountActivity.StartScreen.Profile)
                return DeepLinkResult.LaunchIntent(intent)
            }
        }
    }
}
