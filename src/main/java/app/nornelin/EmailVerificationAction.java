/*
 * Runs one of two unrelated actions chosen by kind. Kind 0 asks an OrganizerEntityViewModel to
 * load more events, but only while its uiState is Loaded; any other kind closes an
 * EmailVerificationActivity, first recording the email step as completed when the email is
 * verified.
 */
package app.nornelin;

import androidx.lifecycle.n0_2;

import app.collections2.UserDetailsFlowViewModel;
import app.navigation.BankDetailsDestination;

import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity;

import Wu.D_2;

public final class EmailVerificationAction implements lv.a_2 {

    // Selects which of the shared bodies runs in invoke().
    public final int kind;
    public final Object target;

    public EmailVerificationAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the current state is Loaded, which makes every other state a no-op.
        OrganizerEntityViewModel.UiState.Loaded loaded = null;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                OrganizerEntityViewModel organizerEntityViewModel = (OrganizerEntityViewModel) obj;
                Object value = organizerEntityViewModel.uiState.getValue();
                if (value instanceof OrganizerEntityViewModel.UiState.Loaded) {
                    loaded = (OrganizerEntityViewModel.UiState.Loaded) value;
                }
                if (loaded != null) {
                    // The Loaded snapshot read here is what LoadMoreEventsCoroutine receives, and
                    // the view model's io dispatcher goes along with it.
                    Hw.g_2.c(n0_2.a(organizerEntityViewModel), organizerEntityViewModel.dispatchers.io, null, new LoadMoreEventsCoroutine(organizerEntityViewModel, loaded, null), 2);
                }
                return D_2.a;
            default:
                EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) obj;
                if (emailVerificationActivity.isEmailVerified()) {
                    UserDetailsFlowViewModel userDetailsFlowViewModel = (UserDetailsFlowViewModel) emailVerificationActivity.userDetailsFlowViewModel.getValue();
                    BankDetailsDestination destination = BankDetailsDestination.EMAIL;
                    userDetailsFlowViewModel.stepTracker.markCompleted(destination);
                }
                // Runs on both paths, so an unverified email still closes the screen, just without
                // marking the step.
                emailVerificationActivity.finish();
                return D_2.a;
        }
    }
}
