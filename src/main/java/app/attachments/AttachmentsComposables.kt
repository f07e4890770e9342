/*
 * Holds an empty composable used as the header's right-side slot.
 */
package app.attachments

import androidx.compose.runtime.Composable

internal object AttachmentsComposables {

  val attachmentsContentLambda: @Composable () -> Unit = {}
}
