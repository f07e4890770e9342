/*
 * Reusable composable lambdas for a payment alert list: a padded title, a secondary-coloured
 * description, a full-width error banner, an empty slot and a cancel label. The item lambdas take
 * a LazyItemScope receiver, so they can be passed straight as lazy-list item content. cancelButton
 * takes a RowScope receiver so it fits button content, as OptionsSheetLambda uses it. Text comes
 * from string resources, and styles come from SolarCompositionLocals at composition time.
 */
package app.autobuy.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import theme.SolarCompositionLocals

object AlertComposables {
    /**
     * Title text in the typography title style, with 16dp side padding to line up with the other
     * items.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(horizontal = 16.dp)
        val title = stringResource(R.string.alert_composables_title)
        val colors = SolarCompositionLocals.LocalSolarTypography.current
        Text(
            text = title,
            modifier = modifier,
            style = colors.title,
        )
    }

    /**
     * The body style is copied with the secondary text colour, so the shared typography itself is
     * left unchanged.
     */
    val descriptionItem: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(horizontal = 16.dp)
        val text = stringResource(R.string.alert_composables_text)
        val typography = SolarCompositionLocals.LocalSolarTypography.current
        val textStyle = typography.body
        val color = SolarCompositionLocals.LocalSolarColors.current.textSecondary
        val updatedTextStyle = textStyle.copy(color = color)
        Text(
            text = text,
            modifier = modifier,
            style = updatedTextStyle,
        )
    }

    /**
     * fillMaxWidth comes before padding, so the banner spans the width minus 16dp on each side.
     */
    val errorItem: @Composable LazyItemScope.() -> Unit = {
        val bannerModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        Banner(
            bannerModifier,
            stringResource(R.string.alert_composables_string),
            style = BannerStyle.Error,
        )
    }

    /**
     * Has no receiver, for slots that take a plain composable and should show nothing.
     */
    val emptyItem: @Composable () -> Unit = {}

    /**
     * Its RowScope receiver matches TextButton's content parameter.
     */
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
}
