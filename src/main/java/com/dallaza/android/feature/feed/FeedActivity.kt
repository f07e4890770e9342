/*
 * Hosts one fragment picked from the Screen carried by the launching intent; the screen is read
 * lazily, on first use in createFragment, and FollowedArtistsEvents is its only case.
 */
package com.dallaza.android.feature.feed

import android.os.Build
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import artistsevents.FollowedArtistsEventsFragment
import fragmenthost.FragmentHostActivity
import kotlinx.parcelize.Parcelize
import parcel.startScreen

class FeedActivity : FragmentHostActivity<Fragment>() {

    sealed class Screen : Parcelable {
        @Keep
        @Parcelize
        object FollowedArtistsEvents : Screen()
    }

    /**
     * The !! throws if the intent is null or no Screen is found in it, so this activity must be
     * started with a start screen.
     */
    private val screen: Screen by lazy {
        (
                if (Build.VERSION.SDK_INT >= 33) {
                    intent?.startScreen()
                } else {
                    // Before API 33 the deprecated untyped lookup is used, and the safe cast turns
                    // any non-Screen value into null.
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra<Parcelable>("start_screen") as? Screen
                }
        )!!
    }

    override fun createFragment(): Fragment {
        return when (screen) {
            is Screen.FollowedArtistsEvents -> FollowedArtistsEventsFragment()
        }
    }
}
