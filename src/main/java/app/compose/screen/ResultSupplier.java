/*
 * Performs one of three no-argument actions, chosen by ordinal, on a single captured object. It
 * sets a MutableState to false, invokes a captured Function0, or returns the value of a
 * CollectBankAccountActivity's b cast to CollectBankAccountContract.a_2.
 */
package app.compose.screen;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;

import lang.Unit;

import runtime.MutableState;

import tasks.Function0;

public final class ResultSupplier implements Function0 {
    
    public final int ordinal;
    
    public final Object launcher;
    
    public ResultSupplier(Object launcher, int ordinal) {
        this.ordinal = ordinal;
        this.launcher = launcher;
    }
    
    @Override
    public final Object invoke() {
        switch (this.ordinal) {
            case 0: {
                ((MutableState) this.launcher).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function0) this.launcher).invoke();
                return Unit.INSTANCE;
            }
            default: {
                CollectBankAccountActivity activity = (CollectBankAccountActivity) this.launcher;
                CollectBankAccountContract.a_2 args = (CollectBankAccountContract.a_2) activity.b.getValue();
                // A null value becomes IllegalArgumentException, so this branch either returns a
                // non-null result or throws.
                if (args == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return args;
            }
        }
    }
}
