package app.signin;

import androidx.compose.runtime.Composer;

import theme.AppColors;
import theme.SolarCompositionLocals;
import theme.SolarSize;
import theme.SolarTypography;

/**
 * Each getter reads one composition local inside its own replaceable group.
 */
public final class ThemeLocals {
    public static final int $stable = 0;

    public static AppColors getAppColors(Composer composer) {
        // Group keys must stay unique and unchanged so the composer can match this group across
        // recompositions.
        composer.startReplaceableGroup(285694235);
        AppColors appColors = (AppColors) composer.consume(SolarCompositionLocals.LocalSolarBorderRadius);
        composer.endReplaceableGroup();
        return appColors;
    }

    public static SolarSize getColorsLocal(Composer composer) {
        composer.startReplaceableGroup(456289620);
        SolarSize solarSize = (SolarSize) composer.consume(SolarCompositionLocals.LocalSolarSize);
        composer.endReplaceableGroup();
        return solarSize;
    }

    public static SolarTypography getTypographyLocal(Composer composer) {
        composer.startReplaceableGroup(1615489830);
        SolarTypography solarTypography = (SolarTypography) composer.consume(SolarCompositionLocals.LocalSolarColorScheme);
        composer.endReplaceableGroup();
        return solarTypography;
    }
}
