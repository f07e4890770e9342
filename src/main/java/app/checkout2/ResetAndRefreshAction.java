package app.checkout2;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.cache.OnboardingCache;

import app.permissions.AppPermissionType;

import app.user.currency.UserManager;

public final class ResetAndRefreshAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResetAndRefreshAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                PaymentMethodViewModel paymentMethodViewModel = (PaymentMethodViewModel) this.extra;
                // The state is cleared and isPreSavedFlow set to true before the removal job is
                // launched.
                mutableState.setValue(Boolean.FALSE);
                paymentMethodViewModel.isPreSavedFlow.k(null, Boolean.TRUE);
                // The removal job runs on the io dispatcher.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(paymentMethodViewModel), paymentMethodViewModel.dispatchers.io, null, new RemoveSavedPaymentMethodJob(paymentMethodViewModel, null), 2, null);
                return Unit.INSTANCE;
            default:
                UserManager userManager = (UserManager) this.target;
                OnboardingCache onboardingCache = (OnboardingCache) this.extra;
                // True only when logged in and the onboarding cache has SpotifyConnect; the cache
                // is not consulted when logged out.
                return Boolean.valueOf(((Boolean) userManager.loggedInState().getValue()).booleanValue() && onboardingCache.has(AppPermissionType.SpotifyConnect));
        }
    }
}
