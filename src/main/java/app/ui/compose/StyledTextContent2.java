/*
 * Stores the arguments of one CacheConfig.StyledText call and replays it with the composer given
 * to invoke. These are the resource id, the colour filter holder, the alignment and the modifier.
 * The modifier field is declared after invoke but is assigned in the constructor like the others.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import layout.Alignment;
import androidx.compose.ui.Modifier;
import graphics.ColorFilterHolder;
import kotlin.Unit;
import tasks.Function2;

public final class StyledTextContent2 implements Function2 {
    public final ColorFilterHolder colorFilterHolder;

    public final int changed;

    public final int resId;

    public final Alignment alignment;

    public StyledTextContent2(int resId, ColorFilterHolder colorFilterHolder, Alignment alignment, Modifier modifier, int changed) {
        this.resId = resId;
        this.colorFilterHolder = colorFilterHolder;
        this.alignment = alignment;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The second invoke argument is ignored. Flags come from the stored changed value with the
        // lowest bit set, so 2 becomes 3.
        int update = ComposerUtils.updateChangedFlags(this.changed | 1);
        int resId = this.resId;
        ColorFilterHolder colorFilterHolder = this.colorFilterHolder;
        CacheConfig.StyledText(resId, colorFilterHolder, this.alignment, this.modifier, composer, update);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
}
