/*
 * Captures the arguments of a CertChecker.Content call: an enabled flag, a NewEventByUrlViewModel,
 * a FieldIdentifier and a Modifier. invoke replays them with the Composer it receives and returns
 * Unit.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import fields.FieldIdentifier;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class FormComposableLambda implements Function2 {
    public final boolean enabled;
    public final NewEventByUrlViewModel viewModel;
    public final FieldIdentifier identifier;
    public final Modifier modifier;
    public final int changed;

    public FormComposableLambda(boolean enabled, NewEventByUrlViewModel newEventByUrlViewModel, FieldIdentifier identifier, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.viewModel = newEventByUrlViewModel;
        this.identifier = identifier;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue unboxes the second argument, so null or a non-Integer throws before anything is
        // rendered.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on, so a changed value of 8 reaches updateChangedFlags as 9.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        CertChecker.Content(this.enabled, this.viewModel, this.identifier, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
