/*
 * Activity that shows the user's follows in Compose. onCreate sends a tracker event, then sets
 * content that wraps UserFollowingContent in OrganizerSection and passes the activity itself. The
 * content reaches the injected navigator, eventTracker and spotifyExportedUi through it, so
 * injection has to finish before the content first composes. A remembered showSpotifyConnect flag
 * is shared with the content, which raises and clears it to show and dismiss the connect dialog.
 */
package com.dallaza.android.feature.account.following

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.braredor.OrganizerSection
import app.norvenia.ContextHolder
import app.entitypage.EntityPageIntentFactory
import account.following.InjectableActivity as UserFollowingBaseActivity
import javax.inject.Inject
import app.search.intent.SearchIntentFactory
import app.seller.GalsaVikNavigator
import app.connect.SpotifyExportedUiImpl

class UserFollowingActivity : UserFollowingBaseActivity() {

    @Inject
    lateinit var followingRepository: GalsaVikNavigator

    @Inject
    lateinit var eventTracker: SearchIntentFactory

    @Inject
    lateinit var navigator: EntityPageIntentFactory

    @Inject
    lateinit var connectionState: ContextHolder

    @Inject
    lateinit var spotifyExportedUi: SpotifyExportedUiImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity calls the tracker again.
        orwell.settings.tracker(listOf("rudder_event"), "Following Viewed", emptyMap())
        setContent {
            // Plain remember keeps the flag across recompositions, but not across activity
            // recreation, so an open dialog starts closed again.
            val showSpotifyConnect = remember { mutableStateOf(false) }
            OrganizerSection {
                UserFollowingContent(this@UserFollowingActivity, showSpotifyConnect)
            }
        }
    }
}
