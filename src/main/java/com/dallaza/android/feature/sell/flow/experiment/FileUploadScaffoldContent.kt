/*
 * Lays out the upload screen as a Material 3 Scaffold, with FileUploadActionContent as its top bar
 * and FileUploadScreenContent as its body, which gets the scaffold's padding.
 */
package com.dallaza.android.feature.sell.flow.experiment

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

@Composable
fun FileUploadScaffoldContent(fragment: FileUploadVariantFragment, composeView: ComposeView) {
  Scaffold(
    topBar = { FileUploadActionContent(fragment) },
    content = { paddingValues -> FileUploadScreenContent(fragment, composeView, paddingValues) }
  )
}
