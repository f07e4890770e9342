/*
 * Holds a composable lambda for the attach ticket sheet as a shared value.
 */
package app.feature.flow

import androidx.compose.runtime.Composable

object AttachTicketSheetComposables {
    val attachSheetLambda: @Composable () -> Unit = {
    }
}
