/*
 * Holds a ProviderSource, a visible flag, a ComponentState, an AppState, six Function1 callbacks
 * and two a_2 values. On invoke it forwards them in field order to
 * AdditionalInfoState.sheetContent with the caller's h_2. Compared with ScaffoldContentLambda, it
 * adds visible, lacks onClose, onRetry and onConfirm, and keeps no key.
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

public final class SheetContentLambda implements o_2 {
    public final ProviderSource providerSource;
    public final boolean visible;
    public final ComponentState componentState;
    public final AppState appState;
    public final Function1 onDismiss;
    public final Function1 onAction;
    public final a_2 onOpen;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onClick;
    public final Function1 onToggle;
    public final a_2 content;

    /**
     * onSelect, onChange, onClick and onToggle are consecutive Function1 parameters, as are
     * onDismiss and onAction, so reordering them at a call site compiles silently.
     */
    public SheetContentLambda(ProviderSource providerSource, boolean visible, ComponentState componentState, AppState appState, Function1 onDismiss, Function1 onAction, a_2 onOpen, Function1 onSelect, Function1 onChange, Function1 onClick, Function1 onToggle, a_2 content, int changed) {
        this.providerSource = providerSource;
        this.visible = visible;
        this.componentState = componentState;
        this.appState = appState;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The last argument is always L0_2.a(32775), independent of every captured field.
        AdditionalInfoState.sheetContent(this.providerSource, this.visible, this.componentState, this.appState, this.onDismiss, this.onAction, this.onOpen, this.onSelect, this.onChange, this.onClick, this.onToggle, this.content, (h_2) composer, L0_2.a(32775));
        return D_2.a;
    }
}
