/*
 * Activity that, once created, sets NotificationInboxHostContent inside the app theme as its
 * Compose content and passes itself in as the hosting activity.
 */
package com.dallaza.feature.notification.inbox

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.notification.NotificationBaseActivity
import theme.SolarTheme as AppTheme

class NotificationInboxActivity : NotificationBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                NotificationInboxHostContent(this)
            }
        }
    }
}
