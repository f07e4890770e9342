/*
 * Runs one of two actions chosen by kind. Kind 0 sets the ProtectionSheetHost view model's state
 * to cancelled with SecureSwapInactive. Any other kind invokes payload as an a_2.
 */
package app.sell.compose2;

import app.support.EventState;

import Wu.D_2;

import lv.a_2;

public final class SwitchedThunk implements a_2 {
    public final int kind;
    public final Object payload;

    public SwitchedThunk(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        // The payload's type must match kind, or the cast in that branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ProtectionSheetHost protectionSheetHost = (ProtectionSheetHost) this.payload;
                protectionSheetHost.viewModel.setState(EventState.EventStateCanceled.SecureSwapInactive);
                return D_2.a;
            default:
                ((a_2) this.payload).invoke();
                return D_2.a;
        }
    }
}
