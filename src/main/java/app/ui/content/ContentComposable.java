package app.ui.content;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments for AdditionalInfoState.Content so that invoke can repeat the call later
 * with the same values.
 */
public final class ContentComposable
implements Function2 {
    public final ContentModel modifier;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final Function0 placeholder;
    public final Function0 onAction;

    public ContentComposable(ContentModel contentModel, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int n) {
        this.modifier = contentModel;
        this.onChange = function1;
        this.onSubmit = function12;
        this.placeholder = function0;
        this.onAction = function02;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The first argument must be an Composer; any other type fails here with ClassCastException.
        object = (Composer)object;
        ((Number)object2).intValue();
        object2 = RecomposeScopeImplKt.updateChangedFlags(1);
        AdditionalInfoState.Content(this.modifier, this.onChange, this.onSubmit, this.placeholder, this.onAction, (Composer)object, (int)object2);
        return Unit.INSTANCE;
    }
}
