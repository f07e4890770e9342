/*
 * Provides two lazy-list items for the venue form: a title text read from a string resource,
 * styled as SolarTheme small body in color f500, and a SpacerComposable.
 */
package newevent.ui

import androidx.compose.foundation.layout.n
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SpacerComposable
import theme.SolarTheme

object VenueFormItems {
    val titleItemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = 2132017265),
            style = SolarTheme.typography.smallBody.copy(color = SolarTheme.colorScheme.f500)
        )
    }

    /**
     * Same spacer as ListItems.listSpacerItemLambda, built with Modifier.n and 48 dp.
     */
    val formSpacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.n(48.dp))
    }
}
