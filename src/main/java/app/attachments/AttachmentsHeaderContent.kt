/*
 * Builds the sheet's top bar: a close bar with a resource subtitle, the dismiss callback on close,
 * and an empty right slot.
 */
package app.attachments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar

@Composable
internal fun AttachmentsHeaderContent(onDismiss: () -> Unit) {
  val subtitle = stringResource(id = 2132017456)
  CloseAppBar(
    subtitle = subtitle,
    onClickClose = onDismiss,
    rightMetadata = AttachmentsComposables.attachmentsContentLambda,
  )
}
