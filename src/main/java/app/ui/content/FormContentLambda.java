package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays formContent with the captured enabled flag and form callbacks, in field order.
 */
public final class FormContentLambda implements Function2 {
    public final ProviderSource providerSource;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onSubmit;
    public final Function1 onFocus;
    public final Function1 onBlur;
    public final Function1 onValidate;
    public final Function1 onClear;
    public final Function0 onSave;
    public final int key;

    /**
     * The six Function1 callbacks share one type, so swapping two of them compiles but wires the
     * wrong handler.
     */
    public FormContentLambda(ProviderSource providerSource, boolean enabled, Function1 onChange, Function1 onSelect, Function0 onSubmit, Function1 onFocus, Function1 onBlur, Function1 onValidate, Function1 onClear, Function0 onSave, int key) {
        this.providerSource = providerSource;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onValidate = onValidate;
        this.onClear = onClear;
        this.onSave = onSave;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The lowest bit of key is set, so key 10 becomes 11.
        AdditionalInfoState.formContent(this.providerSource, this.enabled, this.onChange, this.onSelect, this.onSubmit, this.onFocus, this.onBlur, this.onValidate, this.onClear, this.onSave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
