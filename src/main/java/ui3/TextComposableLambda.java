/*
 * Captures the text, Modifier, color, TextStyle and change mask for ListingBottomActions.Content
 * and replays them with the Composer passed to invoke, returning Unit.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;
import text.TextStyle;

public final class TextComposableLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    /**
     * Color packed into a long and passed through unchanged.
     */
    public final long color;
    public final TextStyle style;
    public final int changed;

    public TextComposableLambda(String text, Modifier modifier, long color, TextStyle style, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; its value is not read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set, so a changed value of 0 becomes 1.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ListingBottomActions.Content(this.text, this.modifier, this.color, this.style, composer, flags);
        return Unit.INSTANCE;
    }
}
