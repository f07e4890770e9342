/*
 * Holds every argument of a SessionStorage.ContactForm call so the composable can be called again
 * later with the same inputs. invoke ignores its second argument and rebuilds the call with the
 * composer it receives, always returning Unit.
 */
package app.cart;

import runtime.Composer;
import stdlib.Unit;

public final class ContactFormLambda implements tasks.Function2 {
    public final String label;
    public final String value;
    public final tasks.Function0 onValueChange;
    public final String hint;
    public final tasks.Function0 onDone;
    public final String error;
    public final boolean enabled;
    public final boolean visible;
    /**
     * flags and flags2 are bit sets captured from the original call and fed back into ContactForm
     * on each replay.
     */
    public final int flags;
    public final int flags2;

    public ContactFormLambda(
            String label,
            String value,
            tasks.Function0 onValueChange,
            String hint,
            tasks.Function0 onDone,
            String error,
            boolean enabled,
            boolean visible,
            int flags,
            int flags2) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.onDone = onDone;
        this.error = error;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        // The lowest bit of flags is set before updateChangedFlags, so flags 4 becomes 5, while
        // flags2 is passed through unchanged.
        SessionStorage.ContactForm(
                label,
                value,
                onValueChange,
                hint,
                onDone,
                error,
                enabled,
                visible,
                c,
                runtime.ComposerUtils.updateChangedFlags(this.flags | 1),
                this.flags2);
        return Unit.INSTANCE;
    }
}
