package com.dallaza.android.appversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import upload.AttachTicketViewModel

@Composable
internal fun AppVersionDialogContent(activity: AppVersionNotSupportedAnymoreActivity) {
    // The screen offers one primary button, labelled from the update string resource.
    val buttonActions = ButtonActions.Primary(
        button = ButtonProps(
            text = stringResource(R.string.appversion_not_supported_anymore_button_update),
            onClick = remember(activity) {
                AttachTicketViewModel(activity, 1)
            }
        )
    )
    // Icon, title and message all come from resources. The remaining layout uses the StatusView
    // defaults.
    StatusView.renderStatusWithDefaults(
        visual = Visual.Icon(R.drawable.icon_app_version_check),
        title = stringResource(R.string.appversion_not_supported_anymore_title),
        message = stringResource(R.string.appversion_not_supported_anymore_message),
        buttonActions = buttonActions,
    )
}
