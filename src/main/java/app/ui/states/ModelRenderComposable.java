/*
 * Composable callback that renders StatePlaceholdersKt.EmptyPlaceholder for the stored
 * ButtonActions model with the given Composer, always using updateChangedFlags(9). The second
 * argument is cast to Integer and then ignored.
 */
package app.ui.states;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui.status.ButtonActions;

import functions.Function2;

import lang.Unit;

public final class ModelRenderComposable implements Function2 {

    public final ButtonActions model;

    public ModelRenderComposable(ButtonActions model, int arity) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        StatePlaceholdersKt.EmptyPlaceholder(model, composer, ComposerUtils.updateChangedFlags(9));
        return Unit.INSTANCE;
    }

}
