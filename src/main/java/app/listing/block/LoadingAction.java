/*
 * A Function0 with two behaviours. Variant 0 passes the BlockLink argument to the target
 * Function1. Any other value sets the MutableState argument to ButtonState.Loading, then calls
 * ImportHeader.refresh on the target E_2 with OnboardingViewModel.DEFAULT. Both branches return
 * Unit.
 */
package app.listing.block;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.listing2.BlockLink;

import state.ButtonState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import n4.E_2;

import onboarding.ImportHeader;
import onboarding.OnboardingViewModel;

public final class LoadingAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public LoadingAction(int variant, Object obj, Object obj2) {
        this.variant = variant;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (variant) {
            case 0:
                ((Function1) obj2).invoke((BlockLink) obj);
                return Unit.INSTANCE;
            default:
                E_2 host = (E_2) obj2;
                ((MutableState) obj).setValue(ButtonState.Loading);
                ImportHeader.refresh(host, OnboardingViewModel.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
