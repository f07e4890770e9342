/*
 * Shows the followed-artists screen: once created, the activity reports a "Following Viewed" event
 * through the screen-view tracker, then sets its Compose content to ArtistFollowingContent, which
 * receives the activity itself, inside ThemeWrapper.
 */
package com.dallaza.android.feature.artist.following

import android.os.Bundle
import androidx.activity.compose.setContent
import core.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import events.EventTracker
import flags.FeatureFlags
import images.ImageLoader
import javax.inject.Inject
import screens.Analytics
import theme.ThemeWrapper

@AndroidEntryPoint
class ArtistFollowingActivity : BaseActivity(), Analytics.ScreenProvider {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var featureFlags: FeatureFlags

    override val screen: Analytics.Screen = Analytics.Screen.DISCOVERY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event goes out with a one-item destination list and no properties, and it is sent
        // from onCreate, so each recreation of the activity reports the view again.
        analytics().screenViewed.trackEventName.invoke(listOf("rudder_event"), "Following Viewed", emptyMap())

        setContent {
            ThemeWrapper {
                ArtistFollowingContent(this)
            }
        }
    }
}
