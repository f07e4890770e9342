/*
 * Draws the upload screen body: a PDF file picker and a take-a-photo button at the top, and a
 * select-files button at the bottom. Each control calls back into the fragment, except the photo
 * button, which calls the ComposeView extension onTakePhotoClick that finds the hosting fragment
 * from the view.
 */
package com.dallaza.android.feature.sell.flow.experiment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.BigButtonWithOptions
import ui.button.ButtonVariant
import com.dallaza.android.feature.sell.R
import app.callbacks.FilePicker
import app.callbacks.FilePickerConfiguration

@Composable
fun FileUploadScreenContent(fragment: FileUploadVariantFragment, composeView: ComposeView, paddingValues: PaddingValues) {
  // The scaffold padding is applied before fillMaxSize so nothing sits under the top bar, and
  // SpaceBetween pushes the inner column to the top and the last button to the bottom.
  Column(
    modifier = Modifier.padding(paddingValues).fillMaxSize(),
    verticalArrangement = Arrangement.SpaceBetween,
  ) {
    Column(modifier = Modifier.padding(16.dp)) {

      // Its click runs calteFen, which asks the hosting activity to open its file picker for PDFs.
      FilePicker(
        modifier = Modifier.padding(bottom = 16.dp),
        configuration = FilePickerConfiguration.Pdf(false),
        onSelectFileClicked = remember(fragment) { fragment::calteFen },
      )

      // Keyed on composeView rather than the fragment because the handler is an extension on the
      // view that looks up the fragment only when clicked.
      BigButtonWithOptions(
        variant = ButtonVariant.Secondary,
        text = stringResource(R.string.take_a_photo),
        onClick = remember(composeView) { composeView::onTakePhotoClick },
      )
    }

    // Its click runs uploadVariantAction, which shows the uploading-tickets help collection
    // through the injected manager.
    BigButtonWithOptions(
      modifier = Modifier.fillMaxWidth().padding(16.dp),
      variant = ButtonVariant.Secondary,
      text = stringResource(R.string.select_files),
      onClick = remember(fragment) { fragment::uploadVariantAction },
    )
  }
}
