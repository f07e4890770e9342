/*
 * Shows the verification-done scaffold under the app theme. The scaffold's top bar, its nav bar
 * and the screen body all receive this activity, and each of their four callbacks (close, Done,
 * continue and the secondary close) only calls finish() on it.
 */
package com.dallaza.android.feature.userdetails.verification

import android.os.Bundle
import androidx.activity.compose.setContent
import app.analytics.AppRootAnalytics
import app.userdetails.verification.InjectingActivity
import app.navigation.approot.AppRootIntentFactory as AppRootNavigator
import theme.SolarTheme as AppTheme
import javax.inject.Inject

class AccountVerificationDoneActivity : InjectingActivity() {

    @Inject
    internal lateinit var navigator: AppRootNavigator

    @Inject
    internal lateinit var analytics: AppRootAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                AccountVerificationDoneScaffold(this@AccountVerificationDoneActivity)
            }
        }
    }
}
