/*
 * Hosts the about feature: three injected values and a two-route Compose navigation graph, wrapped
 * in OrganizerSection. The screens read those values back from the activity itself. The about
 * route is the start destination and leads to the feedback route.
 */
package com.dallaza.android.feature_about

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import quarenor.InjectableActivity
import app.net.url.LocaleUrlProvider
import app.braredor.OrganizerSection
import app.tracking2.TrackingSinks
import javax.inject.Inject

class AboutActivity : InjectableActivity() {
    /**
     * Filled by injection; because they are lateinit, reading any of them before injection has run
     * throws.
     */
    @Inject
    lateinit var versionNumber: String
    @Inject
    lateinit var appConfig: LocaleUrlProvider
    @Inject
    lateinit var orwell: TrackingSinks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OrganizerSection {
                val navController = rememberNavController()
                NavHost(
                    navController,
                    startDestination = AboutDestinations.ABOUT
                ) {
                    composable(route = AboutDestinations.ABOUT) {
                        AboutNavContent(this@AboutActivity, navController)
                    }
                    // This literal must match the route AboutNavContent navigates to for feedback.
                    composable(route = "feedback") {
                        AboutPageContent(this@AboutActivity, navController)
                    }
                }
            }
        }
    }
}

internal object AboutDestinations {
    const val ABOUT = "about"
}
