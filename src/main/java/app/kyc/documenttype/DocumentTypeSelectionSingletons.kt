/*
 * Shares one composable lambda that only draws a divider.
 */
package app.kyc.documenttype

import androidx.compose.runtime.Composable
import app.eventdetail.divider

object DocumentTypeSelectionSingletons {
  val previewContent: @Composable () -> Unit = {
    divider()
  }
}
