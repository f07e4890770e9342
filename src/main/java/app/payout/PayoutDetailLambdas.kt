/*
 * Holds the two section-title rows of the payout detail list as stored composable lambdas, so each
 * item() call reuses one instance instead of building a new closure.
 */
package app.payout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

internal object PayoutDetailLambdas {
    val headerLambda: @Composable LazyItemScope.() -> Unit = {
        titledSection(
            title = stringResource(R.string.payout_detail_lambdas_label_2)
        )
    }

    val footerLambda: @Composable LazyItemScope.() -> Unit = {
        titledSection(
            title = stringResource(R.string.payout_detail_lambdas_label)
        )
    }
}
