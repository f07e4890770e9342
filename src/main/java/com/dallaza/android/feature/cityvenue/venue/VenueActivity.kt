/*
 * Shows a Compose venue screen, themed by AppTheme, for the venue id read from the launching
 * intent's "id" extra.
 */
package com.dallaza.android.feature.cityvenue.venue

import android.os.Bundle
import androidx.activity.compose.setContent
import display.DisplayMode
import theme.AppTheme
import venueui.BaseVenueActivity
import viewmodel.ViewModelFactory

class VenueActivity : BaseVenueActivity(), DisplayMode.Provider {

    internal lateinit var viewModelFactory: ViewModelFactory
    override val displayMode = 3

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val venueId = intent.getStringExtra("id")
        // With no id the activity finishes, and the return keeps setContent from running on the
        // finishing activity.
        if (venueId == null) {
            finish()
            return
        }
        setContent {
            AppTheme {
                VenueScreen(this@VenueActivity, venueId)
            }
        }
    }
}
