/*
 * Builds an Intent that opens HelpActivity with the ticket id and the shared flag as extras. Both
 * values are first put into HelpFragmentArgs, then read back from its arguments and written into a
 * Bundle under the same keys.
 */
package help.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.help.HelpActivity
import java.io.Serializable
import app.help2.HelpFragmentArgs

class HelpIntentFactory(val context: Context) {

    fun createIntent(ticketId: ID, sharedTicket: Boolean): Intent {
        val intent = Intent(context, HelpActivity::class.java)
        val map = HashMap<String, Any>()
        map["ticketId"] = ticketId
        map["sharedTicket"] = sharedTicket
        val args = HelpFragmentArgs(map)
        val bundle = Bundle()
        val arguments = args.arguments
        if (arguments.containsKey("ticketId")) {
            val id = arguments["ticketId"] as ID?
            if (Parcelable::class.java.isAssignableFrom(ID::class.java) || id == null) {
                // The Parcelable branch also takes a null id. Class.cast returns null for null, so
                // a null parcelable is stored.
                bundle.putParcelable("ticketId", Parcelable::class.java.cast(id))
            } else {
                // Otherwise ID must be Serializable, and a type that is neither throws
                // UnsupportedOperationException.
                if (!Serializable::class.java.isAssignableFrom(ID::class.java)) {
                    throw UnsupportedOperationException(
                        ID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("ticketId", Serializable::class.java.cast(id))
            }
        }
        if (arguments.containsKey("sharedTicket")) {
            // The flag is read back as a Boolean and stored as a primitive extra.
            bundle.putBoolean("sharedTicket", arguments["sharedTicket"] as Boolean)
        }
        intent.putExtras(bundle)
        return intent
    }
}
