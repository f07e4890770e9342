/*
 * One function object whose action depends on kind. target and the argument are cast for that
 * branch, so a target that doesn't match kind throws a ClassCastException.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity
import java.util.Locale
import androidx.compose.runtime.MutableState
import app.navigation2.ViewUrlData

class DiscountCodeActionHandler(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Unit {
    override fun invoke(it: Any?): Unit {
        when (kind) {
            0 -> {
                val mutableState = target as MutableState<String>
                // Locale.ROOT keeps case mapping independent of the device locale, for example
                // save10 becomes SAVE10.
                val s = (it as String).uppercase(Locale.ROOT)
                mutableState.value = s
            }
            1 -> {
                val fragment = target as EventTypeFragment
                val viewUrlData = it as ViewUrlData
                val uri = Uri.parse(viewUrlData.url)
                // Opens the URL with a generic view intent, letting the system pick the handler.
                fragment.startActivity(Intent("android.intent.action.VIEW", uri))
            }
            else -> {
                // Any kind other than 0 or 1, negatives included, lands here.
                val activity = target as TeltaRiaActivity
                val info = it as TallaLorInfo
                val eventIntentFactory = activity.eventIntentFactory
                activity.startActivity(eventIntentFactory.buildEventIntent(info.id))
            }
        }
    }
}
