/*
 * Bundles a ProviderSource, an enabled flag, six Function1 callbacks, two a_2 callbacks and a key.
 * When invoked with an h_2 and an Integer, it replays them in the same order into
 * AdditionalInfoState.formContent.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import kotlin.jvm.functions.Function1;
import lv.a_2;
import lv.o_2;

public final class FormContentLambda implements o_2 {
    public final ProviderSource providerSource;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final a_2 onSubmit;
    public final Function1 onFocus;
    public final Function1 onBlur;
    public final Function1 onValidate;
    public final Function1 onClear;
    public final a_2 onSave;
    public final int key;

    /**
     * Each parameter is assigned to the field of the same name. The six Function1 callbacks share
     * a type, so swapping two at a call site compiles but wires the wrong handler into
     * formContent.
     */
    public FormContentLambda(ProviderSource providerSource, boolean enabled, Function1 onChange, Function1 onSelect, a_2 onSubmit, Function1 onFocus, Function1 onBlur, Function1 onValidate, Function1 onClear, a_2 onSave, int key) {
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
        // L0_2.a receives key with bit 0 forced on, so 10 becomes 11.
        AdditionalInfoState.formContent(this.providerSource, this.enabled, this.onChange, this.onSelect, this.onSubmit, this.onFocus, this.onBlur, this.onValidate, this.onClear, this.onSave, (h_2) composer, L0_2.a(this.key | 1));
        return D_2.a;
    }
}
