/*
 * Click callback that opens UserReportActivity with an explicit intent built on the factory's
 * context. The intent carries the given event id under the "arg_event_id" extra and is started
 * from the fragment.
 */
package app.eventtype2

import android.content.Context
import android.content.Intent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import com.dallaza.android.feature.userreport.compose.UserReportActivity

class UserReportClickHandler(private val fragment: EventTypeFragment) : Function1<ID, Unit> {
    override operator fun invoke(id: ID) {
        val userReportIntentFactory = fragment.userReportIntentFactory
        fragment.startActivity(Intent((userReportIntentFactory.context as Context), (UserReportActivity::class.java)).putExtra("arg_event_id", (id as ID)))
    }
}
