/*
 * Turns a matched calendar link into an intent that opens EventCalendarActivity for one user.
 */
package deeplink

import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.feature.calendar.EventCalendarActivity
import android.content.Intent
import android.net.Uri

internal class CalendarDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // groupValues[0] holds the whole match, so index 1 is the first capture group, which is
        // wrapped as the public user id.
        val publicUserId = PublicUserId(dest.match.groupValues[1])
        // The id goes under "arg_public_user_id", and the activity is started from
        // calendarContext.context.
        return DeepLinkResult.IntentResult(
            Intent(dependencies.context.calendarContext.context, EventCalendarActivity::class.java)
                .putExtra("arg_public_user_id", publicUserId)
        )
    }
}
