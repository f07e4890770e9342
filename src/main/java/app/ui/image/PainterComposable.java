/*
 * Captures every argument of one ImageComposables.Content call so the composer can run it again
 * with the same text, style, description, modifier, alignment, scale, visibility and the two
 * three-argument callbacks. On invoke, the first changed-flags word gets its lowest bit set before
 * going through ComposerUtils.updateChangedFlags. The second word goes through updateChangedFlags
 * without that bit being added, and the defaults mask is passed exactly as stored.
 */
package app.ui.image;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import layout.ContentScale;

import typography.TextAlignment;

public final class PainterComposable implements tasks.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final androidx.compose.ui.d_2 $modifier;
    public final tasks.Function3 $onClickAction;
    public final tasks.Function3 $onValueChange;
    public final TextAlignment $textAlignment;
    public final TextStyle $textStyle;
    public final boolean $visible;
    public final String text;

    public PainterComposable(String str, TextStyle textStyle, String str2, androidx.compose.ui.d_2 modifier, TextAlignment textAlignment, ContentScale contentScale, boolean z, tasks.Function3 function3, tasks.Function3 function32, int i, int i2, int i3) {
        this.text = str;
        this.$textStyle = textStyle;
        this.$contentDescription = str2;
        this.$modifier = modifier;
        this.$textAlignment = textAlignment;
        this.$contentScale = contentScale;
        this.$visible = z;
        this.$onClickAction = function3;
        this.$onValueChange = function32;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ImageComposables.Content(this.text, this.$textStyle, this.$contentDescription, this.$modifier, this.$textAlignment, this.$contentScale, this.$visible, this.$onClickAction, this.$onValueChange, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), ComposerUtils.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
