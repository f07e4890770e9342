/*
 * Handles a one-argument callback chosen by kind. It navigates to the additional-info editor for a
 * Listing, or opens a messaging send link for a phone number from the contact-help screen. Kind 1
 * only throws.
 */
package app.editlisting

import androidx.navigation.NavController
import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.contact.ui.ContactHelpActivity
import snackbar.showErrorSnackbar
import ui.Listing

internal class ListingContactHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val navigator = this.target as NavController
                val listing = arg as Listing
                val raw: String = listing.id.raw
                var title: String? = listing.hash
                // A null hash becomes empty, so the route still ends with a second segment.
                if (title == null) {
                    title = ""
                }

                navigator.navigate("editAdditionalInfo/" + Uri.encode(raw) + "/" + Uri.encode(title))
                return Unit
            }
            1 -> {
                // Kind 1 was the Intercom SDK's own reply-option lambda (R8 merged it here); the SDK
                // internals are not in the build and no app code creates this kind.
                throw UnsupportedOperationException("Intercom reply-option handler is not available")
            }
            else -> {
                val activity = this.target as ContactHelpActivity
                val phone = arg as String
                // Any exception from building or starting the intent, such as no app handling the
                // link, becomes an error snackbar instead of escaping.
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phone + "&text="))
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    activity.showErrorSnackbar(Exception(activity.getString(R.string.listing_contact_handler_activity)))
                }

                return Unit
            }
        }
    }
}
