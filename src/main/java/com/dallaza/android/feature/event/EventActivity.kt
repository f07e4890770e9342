/*
 * Shows an EventFragment inside a SingleFragmentActivity, and its companion builds the launch
 * intent with event, wanted and ticket type ids as string extras. A navigation click is handled as
 * a back press.
 */
package com.dallaza.android.feature.event

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import platform.shared.core.feature.event.EventFragment
import platform.shared.core.feature.event.SingleFragmentActivity

class EventActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment =
        EventFragment()

    override fun onNavigationClick() {
        onBackPressed()
    }

    companion object {
        private const val argEventId = "event_id"
        private const val argWantedId = "wanted_id"
        /**
         * createIntent stores its eventTypeId argument under this key.
         */
        private const val argTicketTypeId = "ticket_type_id"

        @JvmStatic
        fun createIntent(context: Context, eventId: String?, wantedId: String?, eventTypeId: String?): Intent {
            // Null ids are still put, so each key is present with a null value, and readers of
            // these extras must allow for null.
            return Intent(context, EventActivity::class.java)
                .putExtra(argEventId, eventId)
                .putExtra(argWantedId, wantedId)
                .putExtra(argTicketTypeId, eventTypeId)
        }
    }
}
