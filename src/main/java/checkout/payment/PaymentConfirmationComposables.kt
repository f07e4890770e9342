/*
 * Holds two shared composable lambda instances, each wrapping its own spacer content object,
 * created once and reused by the list builders.
 */
package checkout.payment

import androidx.compose.runtime.internal.composableLambdaInstance

object PaymentConfirmationComposables {

    val spacerItemLambda = composableLambdaInstance(
        -31324701, false,
        SpacerItemContent
    )

    val spacerItemLambdaAlt = composableLambdaInstance(
        -1903186430, false,
        SpacerItemContentAlt
    )
}
