/*
 * Shows the preferred-currency screen under the app theme, passing the activity itself so the
 * content can read its manager and finish it.
 */
package com.dallaza.android.feature.userdetails.currency

import android.os.Bundle
import androidx.activity.compose.setContent
import app.currency.CurrencyBaseActivity
import theme.SolarTheme as AppTheme
import app.user.currency.PreferredCurrencyManager
import javax.inject.Inject

class PreferredCurrencyActivity : CurrencyBaseActivity() {

    /**
     * Read during composition; because it is lateinit, reading it before it is set throws.
     */
    @Inject
    lateinit var preferredCurrencyManager: PreferredCurrencyManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                PreferredCurrencyContent(preferredCurrencyActivity = this@PreferredCurrencyActivity)
            }
        }
    }
}
