/*
 * Holds a ProviderSource, a ComponentState, an AppState, six Function1 callbacks, five a_2 values
 * and a key. On invoke it passes them in field order to AdditionalInfoState.scaffoldContent,
 * followed by the h_2, L0_2.a(577) and L0_2.a(key).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import appstate.AppState;
import kotlin.jvm.functions.Function1;
import lv.a_2;
import lv.o_2;
import otp.ComponentState;

public final class ScaffoldContentLambda implements o_2 {
    public final ProviderSource providerSource;
    public final ComponentState componentState;
    public final AppState appState;
    public final Function1 onDismiss;
    public final Function1 onAction;
    public final a_2 onOpen;
    public final a_2 onClose;
    public final a_2 onRetry;
    public final a_2 onConfirm;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onClick;
    public final Function1 onToggle;
    public final a_2 content;
    public final int key;

    /**
     * Same-typed callbacks sit next to each other: four a_2 from onOpen to onConfirm, then four
     * Function1 from onSelect to onToggle. A call site that swaps two of them compiles but wires
     * the wrong handler. Of the two trailing ints, only the last is the key used in invoke.
     */
    public ScaffoldContentLambda(ProviderSource providerSource, ComponentState componentState, AppState appState, Function1 onDismiss, Function1 onAction, a_2 onOpen, a_2 onClose, a_2 onRetry, a_2 onConfirm, Function1 onSelect, Function1 onChange, Function1 onClick, Function1 onToggle, a_2 content, int changed, int key) {
        this.providerSource = providerSource;
        this.componentState = componentState;
        this.appState = appState;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Unlike most wrappers in this package, key goes to L0_2.a as is, with no bit ORed in,
        // while 577 is fixed and depends on no field.
        AdditionalInfoState.scaffoldContent(this.providerSource, this.componentState, this.appState, this.onDismiss, this.onAction, this.onOpen, this.onClose, this.onRetry, this.onConfirm, this.onSelect, this.onChange, this.onClick, this.onToggle, this.content, (h_2) composer, L0_2.a(577), L0_2.a(this.key));
        return D_2.a;
    }
}
