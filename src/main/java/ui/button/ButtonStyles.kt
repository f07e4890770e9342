/*
 * Maps each pairing of a button semantic and a variant to a ColorDescriptor built from three
 * composable color providers, and defines those providers. Each provider's getter returns a lambda
 * that, when invoked, either reads LocalSolarColors.current or returns Color.Transparent, so the
 * theme is looked up when the color is used, not when styleMap is built. The lambdas are
 * @Composable, so they can only be invoked from inside a composition.
 */
package ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.SolarCompositionLocals

/**
 * Two-level lookup: the semantic picks the inner map and the variant picks the descriptor, and
 * both inner maps list the same five variants. For example,
 * styleMap[ButtonSemantic.Destructive]?.get(ButtonVariant.Secondary) yields DestructiveTintJ,
 * SecondaryTextColor and SecondaryCaretColor, which are Transparent, destructiveSecondary and
 * destructive. Indexing returns null for any pair not listed here, so callers must handle that
 * case.
 */
internal val styleMap = mapOf(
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
 * This provider, PrimaryIconColor and GhostIconColor all read content, but they are separate
 * properties, so repointing one leaves the others unchanged.
 */
public val PrimaryTextColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.content }

public val PrimaryCaretColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.outline }

/**
 * Providers returning Color.Transparent ignore the theme and give the same value under every color
 * scheme.
 */
public val TransparentTintC: @Composable () -> Color
    get() = { Color.Transparent }

public val PrimaryIconColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.content }

public val TransparentTintA: @Composable () -> Color
    get() = { Color.Transparent }

public val TransparentTintB: @Composable () -> Color
    get() = { Color.Transparent }

public val GhostIconColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.content }

public val TransparentTintD: @Composable () -> Color
    get() = { Color.Transparent }

public val PrimaryAltTextColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.primaryAlt }

public val PrimaryAltCaretColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.onPrimaryAlt }

public val DestructiveTintG: @Composable () -> Color
    get() = { Color.Transparent }

/**
 * DestructiveTextColor, SecondaryCaretColor, TertiaryTextColor, GhostTextColor and
 * PrimaryAltTextAltColor all read destructive, so changing that palette entry recolors all five
 * Destructive descriptors.
 */
public val DestructiveTextColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.destructive }

public val DestructiveCaretColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.onDestructive }

public val DestructiveTintJ: @Composable () -> Color
    get() = { Color.Transparent }

public val DefaultTintK: @Composable () -> Color
    get() = { Color.Transparent }

/**
 * destructiveSecondary is read only here, so only the Destructive Secondary descriptor depends on
 * it.
 */
public val SecondaryTextColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.destructiveSecondary }

public val SecondaryCaretColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.destructive }

public val TertiaryCaretColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.outline }

public val TertiaryTintO: @Composable () -> Color
    get() = { Color.Transparent }

public val TertiaryTextColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.destructive }

public val GhostTextColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.destructive }

public val GhostTintR: @Composable () -> Color
    get() = { Color.Transparent }

public val GhostTintQ: @Composable () -> Color
    get() = { Color.Transparent }

public val PrimaryAltTextAltColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.destructive }

public val PrimaryAltTintT: @Composable () -> Color
    get() = { Color.Transparent }

public val SecondaryBorderColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.secondary }

public val SecondaryTintY: @Composable () -> Color
    get() = { Color.Transparent }

/**
 * Default Primary resolves to Transparent, primary and onPrimary in that order, via DefaultTintK,
 * PrimaryBorderColor and this provider.
 */
public val DefaultBorderColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.onPrimary }

public val PrimaryBorderColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.primary }

/**
 * This provider and DestructiveCaretColor both read onDestructive, so the Destructive Primary and
 * PrimaryAlt descriptors share their third color.
 */
public val PrimaryAltBorderColor: @Composable () -> Color
    get() = { SolarCompositionLocals.LocalSolarColors.current.onDestructive }
