/*
 * Holds the row content lambdas that PayoutsListContent passes to LazyListScope.item for the
 * payouts list: a description text, a section header, an empty-state card and two spacers. Each is
 * a val in an object, so the same lambda instance is reused every time the list is built. Text
 * styling comes from SolarCompositionLocals and strings come from resources when the lambdas run.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import theme.SolarCompositionLocals
import androidx.compose.material3.Card as ContentCard
import androidx.compose.foundation.layout.Spacer as SpacerComposable
import app.ui.status.Visual
import app.ui.status.StatusView as renderStatusWithDefaults
import androidx.compose.foundation.layout.ColumnScope

object PayoutsComposables {

    /**
     * Full-width row with 16 dp padding on every side, using the current theme's body typography
     * and body color.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.payouts_cashout_description),
            style = SolarCompositionLocals.LocalSolarTypography.current.body,
            color = SolarCompositionLocals.LocalSolarColors.current.bodyColor,
        )
    }

    val headerItem: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(R.string.payouts_header))
    }

    /**
     * The receiver is ColumnScope, not LazyItemScope, because this lambda is passed as the content of
     * ContentCard in emptyStateItem.
     */
    val cardItem: @Composable ColumnScope.() -> Unit = {
        renderStatusWithDefaults(
            visual = Visual.Icon(R.drawable.ic_zondicons_note),
            title = stringResource(R.string.payouts_empty_title),
            subtitle = stringResource(R.string.payouts_empty_message),
        )
    }

    /**
     * PayoutsListContent adds this only when the loaded payout list is empty. The card's column
     * content is cardItem, so the status view sits inside a card padded by 16 dp.
     */
    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        ContentCard(
            modifier = Modifier.padding(16.dp),
            content = cardItem,
        )
    }

    /**
     * Added just before the load-more row.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.height(16.dp))
    }

    /**
     * Added just after the load-more row, so that row has 16 dp of space above and below it.
     */
    val footerSpacerItem: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.height(16.dp))
    }
}
