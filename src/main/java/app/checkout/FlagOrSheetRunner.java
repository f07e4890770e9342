package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import termsandprivacy.ui.TermsAndPrivacyViewHolder;

/**
 * Kind 0 sets the state to TRUE. Other kinds only turn loading on and never turn it back off.
 */
public final class FlagOrSheetRunner implements Function0 {
    public final int kind;
    public final Object target;

    public FlagOrSheetRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((TermsAndPrivacyViewHolder) target).setLoading(true);
                return Unit.INSTANCE;
        }
    }
}
