/*
 * Composable callback that calls StatePlaceholdersKt.InfoPlaceholder for a ButtonActions model
 * with the Composer it receives. changed is OR-ed with 1 before updateChangedFlags, so its lowest
 * bit is always set (0 becomes 1), and flags passes through unchanged.
 */
package app.ui.states;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui.status.ButtonActions;

import functions.Function2;

import lang.Unit;

public final class ModelChangeComposable implements Function2 {

    public final ButtonActions model;
    public final int changed;
    public final int flags;

    public ModelChangeComposable(ButtonActions model, int changed, int flags) {
        this.model = model;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        StatePlaceholdersKt.InfoPlaceholder(model, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

}
