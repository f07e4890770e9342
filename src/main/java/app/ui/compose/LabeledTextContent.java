/*
 * Carries the arguments of one CacheConfig.LabeledText call so the composer can run it again
 * through the two-argument invoke. The composer argument is forwarded, while the second argument
 * is only checked to be an Integer.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import layout.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.image.ClientWrapper;
import kotlin.Unit;
import tasks.Function2;

public final class LabeledTextContent implements Function2 {
    public final ClientWrapper clientWrapper;

    public final int changed;

    public final boolean enabled;
    public final Modifier modifier;
    public final Alignment alignment;

    public final int labelId;

    public final String text;

    public LabeledTextContent(int labelId, String text, ClientWrapper clientWrapper, boolean enabled, Modifier modifier, Alignment alignment, int changed) {
        this.labelId = labelId;
        this.text = text;
        this.clientWrapper = clientWrapper;
        this.enabled = enabled;
        this.modifier = modifier;
        this.alignment = alignment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Setting the lowest bit keeps all other stored bits, so changed 4 becomes 5 and an odd
        // value stays as it is.
        int update = ComposerUtils.updateChangedFlags(this.changed | 1);
        int labelId = this.labelId;
        ClientWrapper clientWrapper = this.clientWrapper;
        // Arguments go in a fixed order: label id, text, client wrapper, enabled flag, modifier,
        // alignment, then the composer and flags.
        CacheConfig.LabeledText(labelId, this.text, clientWrapper, this.enabled, this.modifier, this.alignment, composer, update);
        return Unit.INSTANCE;
    }
}
