/*
 * Hosts the sell onboarding screen in Compose, wrapped in OrganizerSection, and hands itself to
 * SellOnboardingContent. That content reads the injected fields and the event ids from this
 * activity. The ids come from the launching intent: createIntent writes them under the same two
 * keys that getEventId and getEventTypeId read, and each lookup yields null when the extra is
 * absent.
 */
package com.dallaza.android.feature.sell.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.braredor.OrganizerSection
import app.cache.OnboardingCache
import app.sell.onboarding.SellOnboardingBaseActivity as HiltBaseActivity
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.sell.DorsaVelLauncher

@AndroidEntryPoint
internal class SellOnboardingActivity : HiltBaseActivity() {

    /**
     * These injected fields are internal so that SellOnboardingContent can reach them through the
     * activity.
     */
    @Inject
    internal lateinit var orwell: TrackingSinks

    @Inject
    internal lateinit var eventTracker: OnboardingCache

    @Inject
    internal lateinit var navigator: DorsaVelLauncher

    /**
     * Lazy, so the intent is read on first use rather than when the activity is constructed.
     */
    internal val eventTypeId: ID? by lazy { getEventTypeId(this) }

    internal val eventId: ID? by lazy { getEventId(this) }

    companion object {

        /**
         * The ids go in as the extras that getEventId and getEventTypeId read; a null id reads back as null.
         */
        @JvmStatic
        fun createIntent(context: Context, eventId: ID?, eventTypeId: ID?): Intent =
            Intent(context, SellOnboardingActivity::class.java)
                .putExtra("arg_event_id", eventId)
                .putExtra("arg_event_type_id", eventTypeId)

        @JvmStatic
        fun getEventTypeId(activity: SellOnboardingActivity): ID? {
            // With no intent at all, the id is null.
            val intent = activity.intent ?: return null
            // The typed getParcelableExtra overload exists from API 33 on.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("arg_event_type_id", ID::class.java)
            } else {
                // Before API 33 the untyped overload is used, and the safe cast turns an extra of
                // another type into null instead of throwing.
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("arg_event_type_id") as? ID
            }
        }

        @JvmStatic
        fun getEventId(activity: SellOnboardingActivity): ID? {
            // Same lookup as getEventTypeId, under the "arg_event_id" key.
            val intent = activity.intent ?: return null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("arg_event_id", ID::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("arg_event_id") as? ID
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            OrganizerSection {
                SellOnboardingContent(activity = this)
            }
        }
    }
}
