/*
 * Activity whose Compose content is the screen that SocialNavHost builds for a route string taken
 * from the launching intent. Routes reach the seven @Inject fields through the activity reference;
 * SocialFeedRoute and SocialSheetRoute both read orwell.
 */
package com.dallaza.feature.social

import android.os.Bundle
import androidx.activity.compose.setContent
import app.calendar.CalendarLauncher
import app.deeplink.FeatureToggles
import app.dialog.DialogEventBus
import app.navigation2.EventIntentFactory
import app.net.url.LocaleUrlProvider
import app.seller.GalsaVikNavigator
import app.tracking2.TrackingSinks
import javax.inject.Inject
import social2.HiltSocialActivity
import theme.SolarTheme as AppTheme

class SocialActivity : HiltSocialActivity() {

    /**
     * All of these fields are lateinit, so reading one before injection throws.
     */
    @Inject
    lateinit var orwell: TrackingSinks

    @Inject
    lateinit var analytics: EventIntentFactory

    @Inject
    lateinit var artistIntentFactory: GalsaVikNavigator

    @Inject
    lateinit var calendarIntentFactory: CalendarLauncher

    @Inject
    lateinit var deepLinkRouter: LocaleUrlProvider

    @Inject
    lateinit var sharingRouter: FeatureToggles

    @Inject
    lateinit var dialogEventBus: DialogEventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no intent or no "route" extra, "profile/viewer" is used.
        val profileType = intent?.getStringExtra("route") ?: "profile/viewer"

        setContent {
            AppTheme {
                // SocialNavHost returns a value that is invoked right away, inside the theme.
                SocialNavHost(profileType, this)()
            }
        }
    }
}
