/*
 * Hosts a tabbed screen whose one fragment is chosen from a Screen value read from the launching
 * intent. The value is resolved lazily, when createFragment first reads it. Because Screen is
 * sealed, the when in createFragment covers every case without an else branch.
 */
package com.dallaza.android.feature.artist

import android.os.Build
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import followedartists.FollowedArtistsFragment
import kotlinx.parcelize.Parcelize
import tabs.Tabs.TabsProvider
import tabscreen.TabActivity

class ArtistActivity : TabActivity<Fragment>(), TabsProvider {

    private val startScreen: Screen by lazy {
        // The launching intent must carry a Screen under "arg_start_screen". If the intent or the
        // extra is missing or of another type, the !! throws on first access.
        intent?.let {
            // API 33 adds the typed getParcelableExtra overload. Older versions fall back to the
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("arg_start_screen", Screen::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("arg_start_screen") as? Screen
            }
        }!!
    }

    override val tabCount = 3

    override fun createFragment(): Fragment = when (startScreen) {
        is Screen.FollowedArtists -> FollowedArtistsFragment()
    }

    sealed class Screen : Parcelable {
        @Keep
        @Parcelize
        class FollowedArtists : Screen()
    }
}
