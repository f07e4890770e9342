/*
 * Hosts the browse-events Compose screen, configured by a BrowseEventsExtras parcelable passed in
 * the launching intent. Launcher.createIntent stores the extras under "arg_extras", and onCreate
 * reads them back from the same key before building the screen. The screen gets the page title,
 * the whole extras object and callbacks for going back and for opening an event through
 * eventIntentFactory.
 */
package com.dallaza.android.feature.browseevents

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import app.browseevents.BrowseEventsBaseActivity
import app.browseevents.BrowseEventsScreen
import com.dallaza.android.core.model.event.TallaLorInfo
import app.braredor.OrganizerSection
import app.navigation2.EventIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowseEventsActivity : BrowseEventsBaseActivity() {

    object Launcher {
        /**
         * The "arg_extras" key must match the one read in onCreate.
         */
        fun createIntent(context: Context, extras: BrowseEventsExtras): Intent =
            Intent(context, BrowseEventsActivity::class.java).putExtra("arg_extras", extras)
    }

    @Inject
    lateinit var eventIntentFactory: EventIntentFactory

    private lateinit var extras: BrowseEventsExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let { bundle ->
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("arg_extras", BrowseEventsExtras::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("arg_extras") as? BrowseEventsExtras
            }
            // A missing or wrongly typed parcelable falls back to BrowseEventsExtras with all
            // defaults.
            extras = parcelable ?: BrowseEventsExtras()
        }

        setContent {
            OrganizerSection {
                BrowseEventsScreen(
                    analytics = orwell,
                    title = extras.pageTitle.orEmpty(),
                    onBack = remember(this) { { onBackPressedDispatcher.onBackPressed() } },
                    onOpenEvent = remember(this) { { event: TallaLorInfo -> startActivity(eventIntentFactory.buildEventIntent(event.id)) } },
                    extras = extras
                )
            }
        }
    }
}
