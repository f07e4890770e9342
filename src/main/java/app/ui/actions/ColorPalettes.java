/*
 * Builds the two AppColors palettes a composable theme can choose between. lightPalette reads 45
 * color resources in a fixed order and passes them, with DEFAULT_FLAG and 0x20, straight to the
 * AppColors constructor. darkPalette resolves 38 theme attributes against the Context taken from
 * LocalContext, then reads the same eight accent resources that end the light palette, and passes
 * all of them in a reordered argument list. Both methods must run while a Composer is composing,
 * because each wraps its reads in a replaceable group and darkPalette consumes a composition
 * local; neither keeps any state between calls.
 */
package app.ui.actions;

import runtime.Composer;
import runtime.ProvidableCompositionLocal;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.ColorResources;

import graphics.ColorConversions;

import attrs.ContextResources;

import theme.AppColors;

/**
 * Light and dark {@link AppColors} palettes. The light palette reads color resources; the dark
 * palette resolves theme attributes from the current context and reads the shared accent colors
 * from color resources.
 */
public final class ColorPalettes {
    /**
     * Passed as the next-to-last argument of the AppColors constructor in lightPalette, directly
     * before 0x20; darkPalette's constructor call has no such trailing integers.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Returns a new AppColors built only from color resources; each value comes from
     * ColorResources.colorResource with the caller's composer passed along.
     */
    public static final AppColors lightPalette(Composer composer) {
        // Opens a replaceable group under a key different from darkPalette's; the matching
        // endReplaceableGroup must run before the return, so an early exit added between them
        // would leave the group unbalanced.
        composer.startReplaceableGroup(1023010822);
        // Argument position decides which palette slot a resource fills, so reordering these lines
        // changes the palette even though every ID stays the same. The last eight resource IDs
        // match, in the same order, the accent IDs read in darkPalette, so both palettes share
        // those colors. The first 45 arguments are colors and the final two are integers.
        AppColors lightColorsFromResources = new AppColors(
                ColorResources.colorResource(composer, 2131099843),
                ColorResources.colorResource(composer, 2131099860),
                ColorResources.colorResource(composer, 2131099844),
                ColorResources.colorResource(composer, 2131099849),
                ColorResources.colorResource(composer, 2131099850),
                ColorResources.colorResource(composer, 2131099851),
                ColorResources.colorResource(composer, 2131099842),
                ColorResources.colorResource(composer, 2131099846),
                ColorResources.colorResource(composer, 2131099840),
                ColorResources.colorResource(composer, 2131099841),
                ColorResources.colorResource(composer, 2131099859),
                ColorResources.colorResource(composer, 2131099875),
                ColorResources.colorResource(composer, 2131099876),
                ColorResources.colorResource(composer, 2131099864),
                ColorResources.colorResource(composer, 2131099877),
                ColorResources.colorResource(composer, 2131099878),
                ColorResources.colorResource(composer, 2131099865),
                ColorResources.colorResource(composer, 2131099847),
                ColorResources.colorResource(composer, 2131099848),
                ColorResources.colorResource(composer, 2131099861),
                ColorResources.colorResource(composer, 2131099854),
                ColorResources.colorResource(composer, 2131099855),
                ColorResources.colorResource(composer, 2131099863),
                ColorResources.colorResource(composer, 2131099852),
                ColorResources.colorResource(composer, 2131099853),
                ColorResources.colorResource(composer, 2131099862),
                ColorResources.colorResource(composer, 2131099839),
                ColorResources.colorResource(composer, 2131099845),
                ColorResources.colorResource(composer, 2131099873),
                ColorResources.colorResource(composer, 2131099874),
                ColorResources.colorResource(composer, 2131099871),
                ColorResources.colorResource(composer, 2131099857),
                ColorResources.colorResource(composer, 2131099856),
                ColorResources.colorResource(composer, 2131099866),
                ColorResources.colorResource(composer, 2131099869),
                ColorResources.colorResource(composer, 2131099868),
                ColorResources.colorResource(composer, 2131099867),
                ColorResources.colorResource(composer, 2131099755),
                ColorResources.colorResource(composer, 2131099756),
                ColorResources.colorResource(composer, 2131099757),
                ColorResources.colorResource(composer, 2131099758),
                ColorResources.colorResource(composer, 2131099738),
                ColorResources.colorResource(composer, 2131099739),
                ColorResources.colorResource(composer, 2131099740),
                ColorResources.colorResource(composer, 2131099741),
                DEFAULT_FLAG, 0x20);
        // Closes the group opened at entry, after every colorResource call has run inside it.
        composer.endReplaceableGroup();
        return lightColorsFromResources;
    }

    /**
     * Returns a new AppColors whose first 38 slots come from theme attributes of the current
     * Context and whose last eight slots are the accent color resources, so these slots follow the
     * active theme while the accents stay the same as in lightPalette.
     */
    public static final AppColors darkPalette(Composer composer) {
        // Uses its own group key; this group must also be closed before the return, after every
        // consume and resource read below.
        composer.startReplaceableGroup(1151342664);
        // LocalContext is fetched once, but composer.consume is called again for each attribute,
        // so each read uses the Context the composition currently provides.
        ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
        // Each line resolves one theme attribute against that Context with
        // ContextResources.contextColor and converts the result with ColorConversions.fromArgb
        // into the long value AppColors takes; the number in each themeColor name records read
        // order, not constructor position.
        long themeColor0 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968866));
        long themeColor1 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968898));
        long themeColor2 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968867));
        long themeColor3 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968883));
        long themeColor4 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968884));
        long themeColor5 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968885));
        long themeColor6 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968864));
        long themeColor7 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968878));
        long themeColor8 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968862));
        long themeColor9 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968863));
        long themeColor10 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968896));
        long themeColor11 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968888));
        long themeColor12 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968889));
        long themeColor13 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968905));
        long themeColor14 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968948));
        long themeColor15 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968949));
        long themeColor16 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968915));
        long themeColor17 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968965));
        long themeColor18 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968966));
        long themeColor19 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968923));
        long themeColor20 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968881));
        long themeColor21 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968882));
        long themeColor22 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968903));
        long themeColor23 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968886));
        long themeColor24 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968887));
        long themeColor25 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968904));
        long themeColor26 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968861));
        long themeColor27 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968877));
        long themeColor28 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968946));
        long themeColor29 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968947));
        long themeColor30 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968945));
        long themeColor31 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968891));
        long themeColor32 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968890));
        long themeColor33 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968926));
        long themeColor34 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968929));
        long themeColor35 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968928));
        long themeColor36 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968927));
        long themeColor37 = ColorConversions.fromArgb(ContextResources.contextColor((Context) composer.consume(localContext), 2130968939));
        // These eight IDs are the same ones, in the same order, that end the light palette's
        // argument list; they are read as resources rather than theme attributes, so the current
        // theme does not change them.
        long accentColor0 = ColorResources.colorResource(composer, 2131099755);
        long accentColor1 = ColorResources.colorResource(composer, 2131099756);
        long accentColor2 = ColorResources.colorResource(composer, 2131099757);
        long accentColor3 = ColorResources.colorResource(composer, 2131099758);
        long accentColor4 = ColorResources.colorResource(composer, 2131099738);
        long accentColor5 = ColorResources.colorResource(composer, 2131099739);
        long accentColor6 = ColorResources.colorResource(composer, 2131099740);
        long accentColor7 = ColorResources.colorResource(composer, 2131099741);
        // Arguments are not in read order: slots 0 to 10 get themeColor0 to themeColor10, slots 11
        // to 19 get themeColor14 to themeColor22, slots 20 to 22 get themeColor11 to themeColor13,
        // slots 23 to 37 get themeColor23 to themeColor37, and slots 38 to 45 get the accents. For
        // example, the attribute read into themeColor11 lands in slot 20, not slot 11, so any edit
        // here must keep this mapping.
        AppColors darkColorsFromResources = new AppColors(themeColor0, themeColor1, themeColor2, themeColor3,
                themeColor4, themeColor5, themeColor6, themeColor7, themeColor8, themeColor9, themeColor10,
                themeColor14, themeColor15, themeColor16, themeColor17, themeColor18, themeColor19, themeColor20,
                themeColor21, themeColor22, themeColor11, themeColor12, themeColor13, themeColor23, themeColor24,
                themeColor25, themeColor26, themeColor27, themeColor28, themeColor29, themeColor30, themeColor31,
                themeColor32, themeColor33, themeColor34, themeColor35, themeColor36, themeColor37, accentColor0,
                accentColor1, accentColor2, accentColor3, accentColor4, accentColor5, accentColor6, accentColor7);
        // Closes the group opened at entry, after all 46 values have been read.
        composer.endReplaceableGroup();
        return darkColorsFromResources;
    }

}
