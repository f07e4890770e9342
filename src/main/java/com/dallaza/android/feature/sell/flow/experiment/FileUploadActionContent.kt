/*
 * Builds the upload screen's top bar, a close bar with the upload-tickets title whose close action
 * calls the fragment's showActionCallback to finish the activity.
 */
package com.dallaza.android.feature.sell.flow.experiment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar
import com.dallaza.android.feature.sell.R

@Composable
fun FileUploadActionContent(fragment: FileUploadVariantFragment) {
  CloseAppBar(
    title = stringResource(R.string.upload_tickets),
    onClose = remember(fragment) { fragment::showActionCallback },
  )
}
