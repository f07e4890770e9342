package app.ui.compose2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.dallaza.android.core.model.event.OrganizerBrand;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Recomposition lambda: re-invokes OrganizerBrandSection with the captured arguments
//   and the updated change flags.
public final class OrganizerBrandContent implements Function2 {
    public final int $$changed;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final OrganizerBrand brand;

    public OrganizerBrandContent(OrganizerBrand brand, Modifier modifier, Function1 onSelect, Function0 onAction, int $$changed) {
        this.brand = brand;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.$$changed = $$changed;
    }

    /**
     * The incoming change value is only unboxed and then dropped. The flags forwarded always come
     * from the ones captured at construction.
     */
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        Composer composer = (Composer)composerArg;
        OrganizerBrand brand = this.brand;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        Function0 onAction = this.onAction;
        // Bit 1 is always ORed into the captured flags before RecomposeScopeImplKt.updateChangedFlags, whatever value the caller
        // passed in changedArg.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Composer currentComposer = composer;
        OrganizerBrandSectionKt.OrganizerBrandSection(brand, modifier, onSelect, onAction, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
