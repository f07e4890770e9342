package app.sell.confirmation

import androidx.compose.runtime.Composable
import app.eventdetail.divider

/**
 * Both lambdas draw only a divider, so preview and content look the same.
 */
val previewLambda: @Composable () -> Unit = { divider() }

val contentLambda: @Composable () -> Unit = { divider() }
