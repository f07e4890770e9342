/*
 * Builds an explicit Intent for ContactHelpActivity from the given context; the caller must start
 * it.
 */
package contact.navigation

import android.content.Context
import android.content.Intent
import com.dallaza.android.feature.contact.ui.ContactHelpActivity

class ContactHelpNavigator(
    private val context: Context
) {

    fun createIntent(): Intent {
        return Intent(context, ContactHelpActivity::class.java)
    }
}
