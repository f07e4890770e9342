/*
 * Shows a search screen in Compose for the URL path carried in the launching intent. The activity
 * holds the injected collaborators, and CalteFenContent reads them through the activity reference
 * it is given to build its navigation callbacks.
 */
package com.dallaza.android.feature.caltefen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import app.browse.BrowseEventsContextHolder
import app.calendar.CalendarLauncher
import javax.inject.Inject
import app.navigation2.EventIntentFactory
import app.jalvavel.InjectedComponentActivity
import app.search.compose.SearchSheet
import app.braredor.OrganizerSection

class CalteFenActivity : InjectedComponentActivity() {

    /**
     * Read once, on first access, from the "extra_url_path" extra; an absent extra gives an empty
     * string instead of null.
     */
    val query: String by lazy { intent.getStringExtra("extra_url_path").orEmpty() }

    @Inject
    lateinit var tracker: BrowseEventsContextHolder

    @Inject
    lateinit var navigator: CalendarLauncher

    @Inject
    lateinit var imageLoader: EventIntentFactory

    @Inject
    lateinit var searchFlowFactory: SearchSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // False means the status bar icons are drawn light, which suits a dark screen background.
        insetsController.isAppearanceLightStatusBars = false

        setContent {
            OrganizerSection {
                // Passing the activity itself lets the content read the query and injected fields
                // and call finish or startActivity.
                CalteFenContent(this)
            }
        }
    }
}
