/*
 * Launcher screen that waits for its view model's load event, then opens the app root on the
 * Tickets screen in a new, cleared task and closes itself.
 */
package com.dallaza.android.feature.closed_loop.tickets

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.launcher.BaseLauncherActivity
import app.launcher.TicketsLauncherViewModel
import app.navigation.approot.AppRootIntentFactory
import com.dallaza.android.core.ui.navigation.AppRootScreen
import javax.inject.Inject

class TicketsLauncherActivity : BaseLauncherActivity() {

    @Inject lateinit var appRootIntentFactory: AppRootIntentFactory
    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel: TicketsLauncherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once the ticket provider's token is saved, the tickets screen opens and this launcher ends.
        viewModel.loadEvent.observe(this) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            val intent = appRootIntentFactory.createIntent(AppRootScreen.Tickets).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Finishing right after starting the root screen keeps the launcher off the back
            // stack, so Back does not return to it.
            finish()
        }
    }
}
