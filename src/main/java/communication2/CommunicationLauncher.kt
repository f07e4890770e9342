/*
 * Builds an explicit Intent for CommunicationActivity from the stored context; callers must start
 * it themselves.
 */
package communication2

import android.content.Context
import android.content.Intent
import com.dallaza.android.feature.communication.CommunicationActivity

class CommunicationLauncher(context: Context) {
    val context = context

    fun createIntent(): Intent {
        return Intent(context, CommunicationActivity::class.java)
    }
}
