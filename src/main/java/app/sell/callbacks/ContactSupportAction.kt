/*
 * Runs one of three actions chosen by id: 0 finishes the sell-flow activity, 1 sets a Boolean
 * Compose state to true, and any other id opens an e-mail app with a new-task intent.
 */
package app.sell.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivity

class ContactSupportAction(
    private val receiver: Any,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> run {
                receiver as DorsaVelActivity
                receiver.finish()
            }
            1 -> run {
                @Suppress("UNCHECKED_CAST")
                (receiver as MutableState<Boolean>).value = true
            }
            else -> run {
                // The receiver is cast separately in each branch, so an id paired with the wrong
                // receiver type fails with ClassCastException; a missing e-mail app is caught and
                // ignored below.
                receiver as OrganiserCheckoutActivity
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    receiver.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No e-mail app available.
                }
            }
        }
    }
}
