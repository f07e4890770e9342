/*
 * Public entry point that wraps the attachments sheet content in the app theme.
 */
package app.attachments

import androidx.compose.runtime.Composable
import designsystem.AppTheme

@Composable
fun AttachmentsSheet(onDismiss: () -> Unit) {
  AppTheme {
    AttachmentsSheetContent(onDismiss = onDismiss)
  }
}
