/*
 * Builds a Material 3 theme from the Solar theme's color and typography locals, and offers two
 * wrappers that apply it plus a title-and-button header row. Both wrappers pass buildColors,
 * CornerRadii and buildTypography to MaterialTheme and differ only in which Solar provider
 * encloses it. The builders run inside that provider's content, so any composition locals it
 * provides are in scope when they read the theme. The header row is a separate overload that
 * shares the OrganizerSection name and is chosen by its parameters.
 */
package app.braredor

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.button.ButtonProps
import ui.button.SmallButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.isSystemInDarkTheme as isDarkTheme
import theme.SolarTheme as ThemeLocals
import theme.SolarCompositionLocals

/**
 * Fixed corner sizes for the Material shape scale, rising 4 dp per step from extraSmall at 4 dp to
 * extraLarge at 20 dp, shared by both section wrappers.
 */
internal val CornerRadii = Shapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(20.dp),
)

@Composable
internal fun CalteFenSection(content: @Composable () -> Unit) {
    // Here the full Solar defaults are provided, while OrganizerSection provides only Solar
    // typography; the Material theme inside is built the same way in both.
    SolarCompositionLocals.ProvideSolarDefaults {
        // Positional arguments follow MaterialTheme's order: color scheme, shapes, typography,
        // then content.
        MaterialTheme(buildColors(), CornerRadii, buildTypography(), content)
    }
}

@Composable
internal fun OrganizerSection(content: @Composable () -> Unit) {
    SolarCompositionLocals.ProvideSolarTypography {
        MaterialTheme(buildColors(), CornerRadii, buildTypography(), content)
    }
}

// Maps the app's theme colors onto a Material color scheme, dark or light depending on the theme.
@Composable
private fun buildColors(): ColorScheme {
    val c = ThemeLocals.getColorsLocal()
    // isDarkTheme is the imported alias of isSystemInDarkTheme, so the branch follows the device's
    // dark mode setting.
    return if (isDarkTheme()) {
        // Both branches pass identical values and only the factory differs, so a change to one
        // mapping must be copied to the other to keep light and dark alike. Secondary and tertiary
        // reuse primary and primaryContainer, every container's text color is onSurface,
        // surfaceVariant and surfaceTint both take surface, onErrorContainer reuses onError, and
        // scrim is opaque black in both modes.
        darkColorScheme(
            primary                   = c.primary, onPrimary                 = c.onPrimary,
            primaryContainer          = c.primaryContainer, onPrimaryContainer = c.onSurface,
            inversePrimary            = c.primary,
            secondary                 = c.primary, onSecondary               = c.onPrimary,
            secondaryContainer        = c.primaryContainer, onSecondaryContainer = c.onSurface,
            tertiary                  = c.primary, onTertiary                = c.onPrimary,
            tertiaryContainer         = c.primaryContainer, onTertiaryContainer = c.onSurface,
            background                = c.surface, onBackground              = c.onSurface,
            surface                   = c.surface, onSurface                 = c.onSurface,
            surfaceVariant            = c.surface, onSurfaceVariant          = c.onSurfaceVariant,
            surfaceTint               = c.surface,
            inverseSurface            = c.inverseSurface, inverseOnSurface   = c.inverseOnSurface,
            error                     = c.error, onError                     = c.onError,
            errorContainer            = c.errorContainer, onErrorContainer   = c.onError,
            outline                   = c.outline, outlineVariant            = c.outlineVariant,
            scrim                     = Color(0xFF000000),
        )
    } else {
        lightColorScheme(
            primary                   = c.primary, onPrimary                 = c.onPrimary,
            primaryContainer          = c.primaryContainer, onPrimaryContainer = c.onSurface,
            inversePrimary            = c.primary,
            secondary                 = c.primary, onSecondary               = c.onPrimary,
            secondaryContainer        = c.primaryContainer, onSecondaryContainer = c.onSurface,
            tertiary                  = c.primary, onTertiary                = c.onPrimary,
            tertiaryContainer         = c.primaryContainer, onTertiaryContainer = c.onSurface,
            background                = c.surface, onBackground              = c.onSurface,
            surface                   = c.surface, onSurface                 = c.onSurface,
            surfaceVariant            = c.surface, onSurfaceVariant          = c.onSurfaceVariant,
            surfaceTint               = c.surface,
            inverseSurface            = c.inverseSurface, inverseOnSurface   = c.inverseOnSurface,
            error                     = c.error, onError                     = c.onError,
            errorContainer            = c.errorContainer, onErrorContainer   = c.onError,
            outline                   = c.outline, outlineVariant            = c.outlineVariant,
            scrim                     = Color(0xFF000000),
        )
    }
}

@Composable
private fun buildTypography(): Typography {
    val t = ThemeLocals.getTypographyLocal()
    // Display styles get fixed size and line height pairs (57/64, 45/52, 36/44 sp) over the
    // theme's display style. Headline and title variants change only fontSize, so headlineLarge at
    // 32 sp keeps t.headline's line height. headlineMedium, titleLarge and the body and label
    // styles are used as the theme defines them, and bodySmall is bodyLarge shrunk to 12 sp. Each
    // copy keeps every other attribute, such as font family and weight.
    return Typography(
        displayLarge        = t.display.copy(fontSize = 57.sp, lineHeight = 64.sp),
        displayMedium       = t.display.copy(fontSize = 45.sp, lineHeight = 52.sp),
        displaySmall        = t.display.copy(fontSize = 36.sp, lineHeight = 44.sp),
        headlineLarge       = t.headline.copy(fontSize = 32.sp),
        headlineMedium      = t.headline,
        headlineSmall       = t.headline.copy(fontSize = 24.sp),
        titleLarge          = t.title,
        titleMedium         = t.title.copy(fontSize = 17.sp),
        titleSmall          = t.title.copy(fontSize = 14.sp),
        bodyLarge           = t.bodyLarge,
        bodyMedium          = t.bodyMedium,
        bodySmall           = t.bodyLarge.copy(fontSize = 12.sp),
        labelLarge          = t.labelLarge,
        labelMedium         = t.labelMedium,
        labelSmall          = t.labelSmall,
    )
}

/**
 * A section's header row: its title, with one small button at the end (a draft file's name and its
 * delete button).
 */
@Composable
internal fun OrganizerSection(modifier: Modifier = Modifier, text: String, buttonProps: ButtonProps) {
    // The caller's modifier comes first, so its settings sit outside the full-width stretch and
    // the 16 by 8 dp padding.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take whatever width remains after the button is measured,
        // which keeps the button at the end even for long titles. The text color comes from the
        // Solar locals, not from MaterialTheme.
        Text(modifier = Modifier.weight(1f), text = text, color = SolarCompositionLocals.colors.textPrimary)
        SmallButton(props = buttonProps)
    }
}
