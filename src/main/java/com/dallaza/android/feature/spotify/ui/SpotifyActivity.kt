/*
 * Reads an optional Spotify.ConnectLocation from the launching intent, falling back to following,
 * and sets Compose content that shows SpotifyContent inside OrganizerSection. SpotifyContent gets
 * this activity so it can reach the injected spotifyExportedUi and finish the activity once the
 * connect dialog reports a result.
 */
package com.dallaza.android.feature.spotify.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.dallaza.android.tracking.source.Spotify
import app.connect.SpotifyExportedUiImpl
import app.braredor.OrganizerSection
import javax.inject.Inject
import spotifybase.SpotifyBaseActivity

class SpotifyActivity : SpotifyBaseActivity() {
    @Inject lateinit var spotifyExportedUi: SpotifyExportedUiImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val location = intent?.getLocationExtra() ?: Spotify.ConnectLocation.following

        setContent {
            OrganizerSection {
                SpotifyContent(activity = this@SpotifyActivity, location = location)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun Intent.getLocationExtra(): Spotify.ConnectLocation? {
        // Android 13 added the typed overload. Older versions use the untyped call with a safe
        // cast, so an extra of the wrong type gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra("location", Spotify.ConnectLocation::class.java)
        } else {
            getSerializableExtra("location") as? Spotify.ConnectLocation
        }
    }
}
