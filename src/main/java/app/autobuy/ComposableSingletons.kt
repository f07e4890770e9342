/*
 * Holds one composable lambda, created once in an object, that draws the payment-info section
 * header as a lazy-list item.
 */
package app.autobuy

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography

internal object ComposableSingletons {
    /**
     * Typography and color come from composition locals at each composition, so the header follows
     * the current theme. Its 16 dp padding matches the other rows.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.autobuy_payment_info_section_header),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalSolarTypography.current.body.copy(
                color = LocalSolarColorScheme.current.textPrimary,
            ),
        )
    }
}
