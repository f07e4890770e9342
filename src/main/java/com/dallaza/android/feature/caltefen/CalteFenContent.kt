/*
 * Connects SearchScreen to its hosting activity, turning each screen event into startActivity or
 * finish calls. Every callback is remembered with the activity as key, so recompositions reuse the
 * same lambda objects while the activity stays the same.
 */
package com.dallaza.android.feature.caltefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
import com.dallaza.android.core.model.id.ID
import app.jalvavel.SearchScreen

@Composable
fun CalteFenContent(activity: CalteFenActivity) {
    SearchScreen(
        urlPath = activity.query,
        tracker = activity.orwell,
        searchFlowFactory = activity.searchFlowFactory,
        onBack = remember(activity) { { activity.finish() } },
        onOpenBrowseEvents = remember(activity) { { activity.startActivity(BrowseEventsActivity.Launcher.createIntent(activity.tracker.context, BrowseEventsExtras())); activity.finish() } },
        onOpenCalendar = remember(activity) { { activity.startActivity(activity.navigator.createIntent()) } },
        onOpenEvent = remember(activity) { { id: ID -> activity.startActivity(activity.imageLoader.buildEventIntent(id)) } },
    )
}
