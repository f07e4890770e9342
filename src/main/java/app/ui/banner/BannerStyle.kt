/*
 * Maps each banner kind to its background color, icon and text color. The values are composable
 * lambdas, so the colors are read from LocalSolarColors only when Banner calls them during
 * composition, and they follow the current theme.
 */
package app.ui.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import theme.LocalSolarColors as LocalSolarColorScheme

/**
 * Each entry pairs a background with its matching foreground, which Banner uses both to tint the
 * icon and to color the text.
 */
enum class BannerStyle(
    val backgroundColor: @Composable () -> Color,
    val iconProvider: @Composable () -> Painter,
    val textColor: @Composable () -> Color,
) {
    Success(
        backgroundColor = { LocalSolarColorScheme.current.successBackground },
        iconProvider = { painterResource(R.drawable.banner_style_icon_provider) },
        textColor = { LocalSolarColorScheme.current.successForeground }
    ),
    Warning(
        backgroundColor = { LocalSolarColorScheme.current.warningBackground },
        iconProvider = { painterResource(R.drawable.banner_style_icon_provider_4) },
        textColor = { LocalSolarColorScheme.current.warningForeground }
    ),
    Info(
        backgroundColor = { LocalSolarColorScheme.current.infoBackground },
        iconProvider = { painterResource(R.drawable.banner_style_icon_provider_3) },
        textColor = { LocalSolarColorScheme.current.infoForeground }
    ),
    Error(
        backgroundColor = { LocalSolarColorScheme.current.errorBackground },
        iconProvider = { painterResource(R.drawable.banner_style_icon_provider_2) },
        textColor = { LocalSolarColorScheme.current.errorForeground }
    );
}
