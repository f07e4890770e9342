/*
 * Turns the SOURCE extra into a source type, renders GalsaVikScreen with it, and reports the view
 * with that type's value.
 */
package com.dallaza.android.feature.userdetails.galsavik

import android.os.Bundle
import androidx.activity.compose.setContent
import app.navigation.MisaDexDetailsParams as SourceType
import app.galsavik.GalsaVikActivityBase
import theme.SolarTheme as AppTheme

class GalsaVikActivity : GalsaVikActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A string that matches no entry's value gives null, and both the screen and the tracking
        // call accept null.
        val sourceType = intent.getStringExtra("SOURCE")
            .let { typeString -> SourceType.values().firstOrNull { it.value == typeString } }
        setContent {
            AppTheme {
                GalsaVikScreen(sourceType = sourceType, activity = this)
            }
        }

        // This runs on each onCreate, so a recreated activity reports the view again.
        orwell.sellerAnalytics
            .trackSellGalsaVikViewed(source = sourceType?.value)
    }
}
