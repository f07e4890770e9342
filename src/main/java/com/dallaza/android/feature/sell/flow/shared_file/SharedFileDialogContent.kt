/*
 * Shows a status screen about shared files, with a primary "got it" button and an alternative
 * import button, and sends each tap to the given HandleSharedFileViewModel. While isLoading is
 * true, the primary button is in its loading state instead of enabled.
 */
package com.dallaza.android.feature.sell.flow.shared_file

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import button.ButtonProps
import ui.button.ButtonState
import com.dallaza.android.feature.sell.R
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual

@Composable
internal fun SharedFileDialogContent(
    isLoading: Boolean,
    callbacks: HandleSharedFileViewModel,
) {
    // Each click handler is remembered against the callbacks instance, so recomposition reuses the
    // same method reference until a different view model is passed in.
    StatusView(
        icon = Visual.Icon(ui.spot.R.drawable.spot_file_upload_stroke_96),
        title = stringResource(R.string.sell_flow_shared_files_title),
        subtitle = stringResource(R.string.sell_flow_shared_files_subtitle),
        buttonActions =
            ButtonActions.Primary(
                primaryAction =
                    ButtonProps(
                        text = stringResource(R.string.common_got_it),
                        state = if (isLoading) ButtonState.Loading else ButtonState.Enabled,
                        onClick = remember(callbacks) { callbacks::onGotItClicked },
                    ),
                alternativeAction =
                    ButtonProps(
                        text = stringResource(R.string.sell_flow_shared_files_import_action),
                        onClick = remember(callbacks) { callbacks::onImportClicked },
                    ),
            ),
    )
}
