/*
 * Draws the screen's top bar. It takes its title from a string resource and passes a navigation
 * slot whose content calls DorsaVelAction.
 */
package com.dallaza.android.feature.sell.flow.upload.late_release

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.dallaza.android.feature.sell.R
import app.dialog.ScreenScaffold
import app.sell.flow2.DorsaVelAction

@Composable
fun TalriTroTitleContent(composeView: ComposeView) {
    ScreenScaffold.screen(title = stringResource(R.string.late_release_info_step_title), navigation = {
        app.sell.flow2.DorsaVelAction()
    })
}
