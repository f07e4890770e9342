package app.editlisting

import androidx.navigation.NavController
import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.contact.ui.ContactHelpActivity
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.r
import io.intercom.android.sdk.models.ReplyOption
import app.snackbar.ErrorSnackbars
import ui.Listing
import kotlin.jvm.functions.Function1

internal class ListingContactHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val navigator = this.target as NavController
                val listing = arg as Listing
                val raw: String = listing.id.raw
                var title: String? = listing.hash
                // A missing title becomes an empty segment, so the route always has two segments
                // after editAdditionalInfo.
                if (title == null) {
                    title = ""
                }

                navigator.navigate("editAdditionalInfo/" + Uri.encode(raw) + "/" + Uri.encode(title))
                return Unit
            }
            1 -> {
                // Delegates to r and returns its result unchanged.
                return r(this.target as ConversationViewModel, arg as ReplyOption)
            }
            else -> {
                val activity = this.target as ContactHelpActivity
                val phone = arg as String
                // startActivity throws when no app handles the VIEW intent. The catch then shows
                // an error snackbar instead.
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phone + "&text="))
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    ErrorSnackbars.showError(activity, Exception(activity.getString(2132017625)))
                }

                return Unit
            }
        }
    }
}
