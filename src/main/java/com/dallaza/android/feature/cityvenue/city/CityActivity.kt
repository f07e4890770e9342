/*
 * Shows a Compose city screen, themed by AppTheme, for the city id read from the launching
 * intent's "id" extra.
 */
package com.dallaza.android.feature.cityvenue.city

import android.os.Bundle
import androidx.activity.compose.setContent
import cityui.BaseCityActivity
import display.DisplayMode
import theme.AppTheme
import viewmodel.ViewModelFactory

class CityActivity : BaseCityActivity(), DisplayMode.Provider {

    internal lateinit var viewModelFactory: ViewModelFactory
    override val displayMode = 3

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cityId = intent.getStringExtra("id")
        // With no id the activity finishes, and the return keeps setContent from running on the
        // finishing activity.
        if (cityId == null) {
            finish()
            return
        }
        setContent {
            AppTheme {
                CityScreen(this@CityActivity, cityId)
            }
        }
    }
}
