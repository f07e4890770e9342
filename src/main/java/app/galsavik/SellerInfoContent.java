package app.galsavik;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.field.ValidationState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Recomposition lambda: re-invokes CountryDropdownField with the captured arguments and
//   fixed change flags; the constructor's int is not used.
public final class SellerInfoContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final List items;
    public final Function1 onSelect;
    public final ValidationState state;

    public SellerInfoContent(Modifier modifier, String title, String subtitle, List items, Function1 onSelect, ValidationState state, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        // The list is stored as given, not copied.
        this.items = items;
        this.onSelect = onSelect;
        this.state = state;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        Composer composer = (Composer)composerArg;
        Modifier modifier = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        List items = this.items;
        Function1 onSelect = this.onSelect;
        ValidationState state = this.state;
        // The constant 1 is forwarded whatever flags the creator passed, since the constructor's
        // int is dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Composer currentComposer = composer;
        GalsaVikFieldsKt.CountryDropdownField(modifier, title, subtitle, items, onSelect, state, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
