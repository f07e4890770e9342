/*
 * Holds two prebuilt composable lambdas: one that draws nothing, and a lazy-list item that draws
 * the payment methods section title from a string resource. The list builder places the second as
 * a header right before its run of method rows.
 */
package app.checkout2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

internal object PaymentItemComposables {
    val lambda1 = composableLambdaInstance(1191627974, false) { _: Composer, _: Int -> }
    val lambda2 = composableLambdaInstance(332700544, false) { _: LazyItemScope, _: Composer, _: Int ->
        titledSection(title = stringResource(R.string.checkout_payment_methods_title))
        Unit
    }
}
