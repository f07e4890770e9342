/*
 * Holds two reusable composable lambdas. One is an icon tinted from the LocalSolarBorderRadius
 * composition local; the other is a list item showing a titled section from a string resource.
 */
package app.organizer.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection
import app.ui.LocalSolarBorderRadius

object ShopComposables {

    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    val logoComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = 2131231258),
            contentDescription = null,
            tint = LocalSolarBorderRadius.current.iconTint
        )
    }

    val itemComposable: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(id = 2132020058))
    }
}
