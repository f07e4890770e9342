/*
 * Lays out the sheet as a scaffold, with the close header as the top bar and the body in content,
 * both sharing one dismiss callback.
 */
package app.attachments

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
internal fun AttachmentsSheetContent(
  onDismiss: () -> Unit,
) {
  Scaffold(
    topBar = { AttachmentsHeaderContent(onDismiss = onDismiss) },
    content = { contentPadding ->
      AttachmentsBottomSheet(
        paddingValues = contentPadding,
        onDismiss = onDismiss,
      )
    },
  )
}
