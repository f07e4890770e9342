package app.listing2

import com.dallaza.android.core.model.id.ID

/**
 * One hub (tab) of the discovery feed, as DiscoveryFeedHubsImpl maps it from the hubs query. The
 * feed's blocks are loaded per hub id; the tab row shows the title and, when positive, the badge.
 */
data class Hub(
    val id: ID,
    val title: String,
    val badgeCount: Int?,
)
