/*
 * Holds the single composable lambda instance wrapping SpacerLambda, which the list content reuses
 * for its trailing spacer.
 */
package app.zaltelor

import androidx.compose.runtime.internal.composableLambdaInstance

val spacerLambda = composableLambdaInstance(1234562925, false, SpacerLambda)
