/*
 * Builds the intent that opens an event screen, either through the theming proxy activity or
 * straight to EventActivity. The themed path sends only an operation tag, the event id and the
 * type id as loose extras, so referral info and date listing params are dropped when themed is
 * true. The direct path packs everything into the EventFragmentArgs bundle.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import app.norvenia.ContextHolder
import app.eventrouter.EventFragmentArgs
import com.dallaza.android.core.model.event.EventReferralInfo
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import com.dallaza.android.feature.event.view.EventActivity
import com.dallaza.android.feature.theming.ThemingProxyActivity

class EventIntentFactory(
    val context: Context,
    val themingProxy: ContextHolder,
) {
    fun buildEventIntent(
        eventId: ID,
        eventTypeId: ID? = null,
        referralInfo: EventReferralInfo? = null,
        themed: Boolean = true,
        dateListingsParams: EventDateListingsDeepLinkParams? = null,
    ): Intent {
        return if (themed) {
            // The themed intent is built from the theming proxy's context, not from the factory's
            // own context.
            Intent(themingProxy.context, ThemingProxyActivity::class.java).apply {
                putExtra("operation", "event")
                putExtra("event_id", eventId)
                putExtra("event_type_id", eventTypeId)
            }
        } else {
            Intent(context, EventActivity::class.java).apply {
                // The args are turned into a Bundle first so that the optional date listings entry
                // can be added beside them before everything goes in as extras.
                putExtras(
                    EventFragmentArgs.Builder(eventId, eventTypeId)
                        .setReferralInfo(referralInfo)
                        .setEventTypeId(eventTypeId)
                        .build()
                        .toBundle()
                        .apply {
                            // The date listings params are only added when present
                            if (dateListingsParams != null) {
                                putParcelable("dateListingsParams", dateListingsParams)
                            }
                        },
                )
            }
        }
    }
}
