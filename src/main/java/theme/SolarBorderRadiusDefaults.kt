/*
 * Default corner radii: 20dp for default and card, 8dp for tiny, read through
 * LocalSolarBorderRadius.
 */
package theme

import androidx.compose.ui.unit.dp

public object SolarBorderRadiusDefaults {
    public val defaultBorderRadius: SolarBorderRadius =
        SolarBorderRadius(
            default = 20.dp,
            tiny = 8.dp,
            card = 20.dp,
        )
}
