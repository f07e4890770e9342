/*
 * Replays a ButtonEmphasis.Border call with a stored color, text style and content under the
 * Composer passed to invoke, then returns Unit.
 */
package app.ui.lambda;

import base.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

import text.TextStyle2;

public final class BorderLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final long color;
    public final Function2 content;
    public final TextStyle2 textStyle;

    public BorderLambda(long j, TextStyle2 textStyle2, Function2 content, int i, int i2) {
        this.color = j;
        this.textStyle = textStyle2;
        this.content = content;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 set and goes through updateChangedFlags; $changed1
        // is passed as stored. For example, stored values 2 and 8 become updateChangedFlags(3) and
        // 8.
        ButtonEmphasis.Border(this.color, this.textStyle, this.content, composer, ComposerUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
