/*
 * Holds four composable lambdas with a LazyItemScope receiver. Each draws a titled section header
 * from a string resource: account, payout, communication and app.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

object ProfileComposables2 {

    /**
     * These are stored as values rather than functions, so they can be handed directly to a lazy
     * list as item content.
     */
    val itemOne: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(R.string.account))
    }

    val itemTwo: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(R.string.payout))
    }

    val itemThree: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(R.string.communication))
    }

    val itemFour: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(R.string.app))
    }
}
