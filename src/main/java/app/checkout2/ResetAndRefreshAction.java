/*
 * No-argument action chosen by kind. Kind 0 hides a state flag, marks the pre-saved flow and
 * starts removing the saved payment method. Any other kind returns whether the user is logged in
 * and the onboarding cache has the SpotifyConnect permission.
 */
package app.checkout2;

import app.onboarding.OnboardingCache;

import app.permissions.AppPermissionType;

import app.user.currency.UserManager;

public final class ResetAndRefreshAction implements lv.a_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResetAndRefreshAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // lv.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                L0.n0_2 mutableState = (L0.n0_2) this.target;
                PaymentMethodViewModel paymentMethodViewModel = (PaymentMethodViewModel) this.extra;
                // The state is set to FALSE first, then isPreSavedFlow gets TRUE, and only then is
                // RemoveSavedPaymentMethodJob started on the io dispatcher.
                mutableState.setValue(Boolean.FALSE);
                paymentMethodViewModel.isPreSavedFlow.k(null, Boolean.TRUE);
                Hw.g_2.c(androidx.lifecycle.n0_2.a(paymentMethodViewModel), paymentMethodViewModel.dispatchers.io, null, new RemoveSavedPaymentMethodJob(paymentMethodViewModel, null), 2);
                return Wu.D_2.a;
            default:
                UserManager userManager = (UserManager) this.target;
                OnboardingCache onboardingCache = (OnboardingCache) this.extra;
                // loggedInState must hold a Boolean. Because && short-circuits,
                // onboardingCache.has is consulted only when logged in.
                return Boolean.valueOf(((Boolean) userManager.loggedInState().getValue()).booleanValue() && onboardingCache.has(AppPermissionType.SpotifyConnect));
        }
    }
}
