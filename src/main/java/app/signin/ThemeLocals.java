/*
 * Static accessors that read the color scheme, size and typography composition locals from the
 * current composition. Each read is wrapped in its own replaceable group with a fixed key.
 */
package app.signin;

import androidx.compose.runtime.Composer;

import theme.SolarColorScheme;
import theme.SolarCompositionLocals;
import theme.SolarSize;
import theme.SolarTypography;

public final class ThemeLocals {
    public static final int $stable = 0;

    public static SolarColorScheme getAppColors(Composer composer) {
        // Each start must stay paired with the endReplaceableGroup below it. Leaving one out would
        // unbalance the composer's group stack for everything composed afterwards.
        composer.startReplaceableGroup(285694235);
        SolarColorScheme appColors = composer.consume(SolarCompositionLocals.INSTANCE.getLocalSolarColorScheme());
        composer.endReplaceableGroup();
        return appColors;
    }

    public static SolarSize getColorsLocal(Composer composer) {
        composer.startReplaceableGroup(456289620);
        SolarSize solarSize = composer.consume(SolarCompositionLocals.INSTANCE.getLocalSolarSize());
        composer.endReplaceableGroup();
        return solarSize;
    }

    public static SolarTypography getTypographyLocal(Composer composer) {
        composer.startReplaceableGroup(1615489830);
        SolarTypography solarTypography = composer.consume(SolarCompositionLocals.INSTANCE.getLocalSolarTypography());
        composer.endReplaceableGroup();
        return solarTypography;
    }
}
