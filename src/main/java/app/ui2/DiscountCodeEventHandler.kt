/*
 * One function object that picks one of five actions by kind. It casts target and value to that
 * action's types, so a mismatch throws ClassCastException.
 */
package app.ui2

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.account.profile.dataexport.UserDataExportDownloadService
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity
import android.app.NotificationManager

class DiscountCodeEventHandler(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> { (target as d1.n_2).e(6) }
            1 -> {
                val mutableState = target as MutableState<String>
                // The string is stored exactly as given, with no case change or trimming.
                mutableState.value = value as String
            }
            2 -> {
                val service = target as UserDataExportDownloadService
                val optional = value as Optional<String>
                val notificationManager: NotificationManager = service.notificationManager
                val string = service.getString(2132017984)
                // The notification title comes from a string resource, and its text is the
                // optional value or null when absent. Posting under the fixed id 123 replaces any
                // earlier notification with that id.
                notificationManager.notify(123, service.createNotification(string, optional.getOrNull(), false))
                // Leaves the foreground state only after the notification above has been posted.
                service.stopForeground(1)
            }
            3 -> {
                val fragment = target as EventTypeFragment
                val id = value as ID
                val eventIntentFactory = fragment.eventIntentFactory
                // Builds the event intent from the given id through the fragment's
                // eventIntentFactory.
                fragment.startActivity(eventIntentFactory.buildEventIntent(id))
            }
            else -> {
                val context = target as TeltaRiaActivity
                val s = value as String
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", s)
                // Shares the text as plain text through the system chooser, with a null title.
                // Kinds above 3, and negatives, land here.
                val chooser = Intent.createChooser(intent, null)
                context.startActivity(chooser)
            }
        }
    }
}
