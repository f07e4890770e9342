/*
 * Holds the sell tab's static info composables. For logged-out users, SellTabViewModel picks
 * ContentHost when SellEducationalRevamp is on and InfoSectionContent otherwise.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.eventdetail.divider as Divider
import app.eventdetail.DividerWeight as DividerThickness
import app.ui.info.InfoSection
import com.dallaza.android.feature.sell.R

object SellScreenContent {

    @Composable
    fun InfoSectionContent() {
        // Unlike ContentHost, this variant also passes a footer string.
        InfoSection(
            headerRes = R.string.sell_screen_tip_not_listed_label,
            infoTextRes = R.string.sell_screen_subtitle,
            footerTextRes = R.string.sell_screen_section_footer,
        )
    }

    @Composable
    fun ContentHost() {
        Column {
            InfoSection(
                headerRes = R.string.sell_screen_tip_not_listed_label,
                infoTextRes = R.string.sell_screen_subtitle
            )
        }
    }

    /**
     * It is stored as a lambda value rather than a function, so it can be passed where a
     * composable slot is expected.
     */
    val ThickDivider: @Composable () -> Unit = {
        Divider(weight = DividerThickness.THICK)
    }
}
