package app.sell.compose2;

import app.support.EventState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The payload's type must match kind. Kind 0 needs a ProtectionSheetHost, and any other kind needs
 * an Function0.
 */
public final class SwitchedThunk implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchedThunk(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProtectionSheetHost protectionSheetHost = (ProtectionSheetHost) this.payload;
                // Opens the Standard Protection sheet's help article.
                protectionSheetHost.viewModel.showArticle(EventState.EventStateCanceled.SecureSwapInactive);
                return Unit.INSTANCE;
            default:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
        }
    }
}
