/*
 * Holds two fixed lazy list item lambdas for the shop section. One shows a titled section built
 * from a string resource, and the other shows body text in the theme's secondary color.
 */
package app.organizer.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import theme.SolarTheme as AppTheme

/**
 * Both values are created once at file level, but they read their strings through stringResource
 * each time they compose.
 */
internal val emptyStatePreview: (@Composable LazyItemScope.() -> Unit) = {
    titledSection(title = stringResource(R.string.shop_composables_title))
}

internal val headerPreview: (@Composable LazyItemScope.() -> Unit) = {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(R.string.shop_composables_text),
        style = AppTheme.typography.body,
        color = AppTheme.colors.textSecondary,
    )
}
