package ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.SolarCompositionLocals
import y0.s3_2

/**
 * Outer key is ButtonSemantic, inner key ButtonVariant. Both semantics list the same five
 * variants, so a variant is found whenever its semantic is; a pair absent at either level yields
 * null from get.
 */
public val styleMap = mapOf(
    Pair(ButtonSemantic.Default, mapOf(
        Pair(ButtonVariant.Primary, ColorDescriptor(DefaultTintK, PrimaryBorderColor, DefaultBorderColor)),
        Pair(ButtonVariant.Secondary, ColorDescriptor(SecondaryTintY, SecondaryBorderColor, PrimaryTextColor)),
        Pair(ButtonVariant.Tertiary, ColorDescriptor(PrimaryCaretColor, TransparentTintC, PrimaryIconColor)),
        Pair(ButtonVariant.Ghost, ColorDescriptor(TransparentTintA, TransparentTintB, GhostIconColor)),
        Pair(ButtonVariant.PrimaryAlt, ColorDescriptor(TransparentTintD, PrimaryAltTextColor, PrimaryAltCaretColor)),
    )),
    Pair(ButtonSemantic.Destructive, mapOf(
        Pair(ButtonVariant.Primary, ColorDescriptor(DestructiveTintG, DestructiveTextColor, DestructiveCaretColor)),
        Pair(ButtonVariant.Secondary, ColorDescriptor(DestructiveTintJ, SecondaryTextColor, SecondaryCaretColor)),
        Pair(ButtonVariant.Tertiary, ColorDescriptor(TertiaryCaretColor, TertiaryTintO, TertiaryTextColor)),
        Pair(ButtonVariant.Ghost, ColorDescriptor(GhostTintQ, GhostTintR, GhostTextColor)),
        Pair(ButtonVariant.PrimaryAlt, ColorDescriptor(PrimaryAltTintT, PrimaryAltTextAltColor, PrimaryAltBorderColor)),
    ))
)

/**
 * These properties can be referenced in styleMap above their declarations because each is a getter
 * with no backing field. The lambda reads LocalSolarColors only when invoked, so it must run
 * inside composition and follows the theme at that call, not at map creation.
 */
public val PrimaryTextColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.content) }

public val PrimaryCaretColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.outline) }

public val TransparentTintC: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val PrimaryIconColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.content) }

public val TransparentTintA: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val TransparentTintB: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val GhostIconColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.content) }

public val TransparentTintD: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val PrimaryAltTextColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.primaryAlt) }

public val PrimaryAltCaretColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.onPrimaryAlt) }

public val DestructiveTintG: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val DestructiveTextColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.destructive) }

public val DestructiveCaretColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.onDestructive) }

public val DestructiveTintJ: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val DefaultTintK: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val SecondaryTextColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.destructiveSecondary) }

public val SecondaryCaretColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.destructive) }

public val TertiaryCaretColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.outline) }

public val TertiaryTintO: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val TertiaryTextColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.destructive) }

public val GhostTextColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.destructive) }

public val GhostTintR: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val GhostTintQ: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val PrimaryAltTextAltColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.destructive) }

public val PrimaryAltTintT: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val SecondaryBorderColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.secondary) }

public val SecondaryTintY: @Composable () -> Any
    get() = { s3_2.a(Color.Transparent) }

public val DefaultBorderColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.onPrimary) }

public val PrimaryBorderColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.primary) }

public val PrimaryAltBorderColor: @Composable () -> Any
    get() = { s3_2.a(SolarCompositionLocals.LocalSolarColors.current.onDestructive) }
