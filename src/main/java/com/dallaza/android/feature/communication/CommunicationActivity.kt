/*
 * Hosts a Compose account screen inside a Hilt-enabled activity. It passes the "ARG_TOKEN" intent
 * extra through as the screen's icon tint and wires the back and open callbacks to action objects
 * built from this activity.
 */
package com.dallaza.android.feature.communication

import actions.ActivityBackAction
import app.alerts.ui.AccountScreen
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import communication.di.FinishCommunicationAction
import communication.di.HiltCommunicationActivity
import service.ActivityService
import theme.SolarTheme as AppTheme

class CommunicationActivity : HiltCommunicationActivity() {

    lateinit var activityService: ActivityService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the intent is missing or has no such extra, and the screen receives
        // that null unchanged.
        val token = intent?.getStringExtra("ARG_TOKEN")
        setContent {
            AppTheme {
                AccountScreen(
                    accountIconTint = token,
                    onBack = remember(this@CommunicationActivity) {
                        // Keyed on the activity, so recompositions reuse one action instance
                        // instead of building a new one each time.
                        FinishCommunicationAction(this@CommunicationActivity)
                    },
                    onOpenEvleZa = remember(this@CommunicationActivity) {
                        ActivityBackAction(this@CommunicationActivity, 1)
                    }
                )
            }
        }
    }
}
