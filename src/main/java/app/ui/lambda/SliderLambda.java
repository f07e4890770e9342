/*
 * Replays an Envelope.Slider call with stored values: modifier, thumb, track, labels, header and
 * content slots, enabled flag, float value and padding. It uses the Composer given to invoke and
 * returns Unit.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import base.Unit;

import layout.ContentPadding;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;
import tasks.Function3;

public final class SliderLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 thumb;
    public final Function2 track;
    public final Function3 labels;
    public final Function2 header;
    public final Function2 content;
    public final boolean enabled;
    public final float value;
    public final ContentPadding params;
    public final int $changed;

    /**
     * The sixth parameter, named footer, is kept in the content field and reaches Slider in the
     * sixth position, right after header.
     */
    public SliderLambda(Modifier modifier, Function2 thumb, Function2 track, Function3 labels, Function2 header, Function2 footer, boolean z, float f, ContentPadding contentPadding, int i) {
        this.modifier = modifier;
        this.thumb = thumb;
        this.track = track;
        this.labels = labels;
        this.header = header;
        this.content = footer;
        this.enabled = z;
        this.value = f;
        this.params = contentPadding;
        this.$changed = i;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $changed has bit 0 set before updateChangedFlags, so for example 2 becomes 3 and 3 stays
        // 3.
        Envelope.Slider(this.modifier, this.thumb, this.track, this.labels, this.header, this.content, this.enabled, this.value, this.params, composer, ComposerUtils.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
