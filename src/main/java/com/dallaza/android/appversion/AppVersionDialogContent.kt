/*
 * Builds the screen shown when this app version is no longer supported: a status view with an
 * icon, a title, a message and one primary button that sends the user to the app's store listing
 * to update. The activity is used only to read its package name and start the view intent.
 */
package com.dallaza.android.appversion

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual

@Composable
internal fun AppVersionDialogContent(activity: AppVersionNotSupportedAnymoreActivity) {
    val buttonActions = ButtonActions.Primary(
        action = ButtonProps(
            text = stringResource(R.string.appversion_not_supported_anymore_button_update),
            onClick = remember(activity) {
                {
                    // Opens this app's store listing, where the user can update. A failure to
                    // open it is ignored.
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                    runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                    Unit
                }
            }
        )
    )
    StatusView(
        visual = Visual.Icon(R.drawable.icon_app_version_check),
        title = stringResource(R.string.appversion_not_supported_anymore_title),
        subtitle = stringResource(R.string.appversion_not_supported_anymore_message),
        actions = buttonActions,
    )
}
