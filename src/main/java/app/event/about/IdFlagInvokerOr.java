/*
 * Holds the inputs of an AboutScreen call as a two-argument function for the composer. Each invoke
 * casts its first argument to Composer and calls AboutScreen again with the saved ID, callbacks,
 * view model and change flags.
 */
package app.event.about;

import composer.Composer;
import composer.ComposerUtils;

import common.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import tasks.Function2;
import tasks.Function3;

public final class IdFlagInvokerOr implements Function2 {
    public final ID id;
    public final Function1 function1;
    public final Function3 function3;
    public final AboutViewModel aboutViewModel;
    public final int changed;

    public IdFlagInvokerOr(ID id, Function1 function1, Function3 function3, AboutViewModel aboutViewModel, int i) {
        this.id = id;
        this.function1 = function1;
        this.function3 = function3;
        this.aboutViewModel = aboutViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ID id = this.id;
        Function1 function1 = this.function1;
        Function3 function3 = this.function3;
        AboutViewModel aboutViewModel = this.aboutViewModel;
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 forces the lowest flag bit on before changedInstance normalizes it; for
        // example, a saved 0 becomes 1 and a saved 4 becomes 5.
        int changedInstance = ComposerUtils.changedInstance(this.changed | 1);
        // The argument order matches the constructor, followed by the Composer and the normalized
        // flags.
        AboutScreenKt.AboutScreen(id, function1, function3, aboutViewModel, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
