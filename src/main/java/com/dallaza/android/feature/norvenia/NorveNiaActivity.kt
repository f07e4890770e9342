/*
 * Activity that renders NorveNiaContent inside OrganizerSection with Compose. onCreate reads a
 * string resource as the artist name and remembers a boolean state, which the content uses to show
 * or hide the Spotify connect dialog.
 */
package com.dallaza.android.feature.norvenia

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.norvenia.InjectingActivity
import javax.inject.Inject
import app.braredor.OrganizerSection
import app.seller.GalsaVikNavigator as PageTracker
import app.search.intent.SearchIntentFactory as SearchAnalyticsTracker
import app.follow.FollowTarget as SocialExportedUi
import app.spotify.SpotifyExportedUi

class NorveNiaActivity : InjectingActivity() {

    /**
     * These fields are read by the NorveNiaContent extension; as lateinit, reading one before it
     * is assigned throws.
     */
    @Inject lateinit var analyticsTracker: SearchAnalyticsTracker
    @Inject lateinit var socialExportedUi: SocialExportedUi
    @Inject lateinit var pageTracker: PageTracker
    @Inject lateinit var spotifyExportedUi: SpotifyExportedUi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val artistName = stringResource(R.string.wallet)
            // Starts false, so the dialog is hidden on first composition; remember keeps the value
            // across recompositions.
            val isSpotifyVisible = remember { mutableStateOf(false) }

            OrganizerSection {
                NorveNiaContent(artistName, isSpotifyVisible)
            }
        }
    }

    companion object {
        const val INDEX = 0
    }
}
