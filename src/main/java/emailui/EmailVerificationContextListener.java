/*
 * Runs when the activity's context becomes available. It sets the activity's injected flag before
 * casting the generated component to EmailVerificationInjector and injecting the activity, so any
 * later call finds the flag set and does nothing.
 */
package emailui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity;

/**
 * Injects {@link EmailVerificationActivity} once its context is available, at most once.
 */
public final class EmailVerificationContextListener implements OnContextAvailableListener {
    public final BaseEmailVerificationActivity activity;

    public EmailVerificationContextListener(BaseEmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseEmailVerificationActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((EmailVerificationInjector) activity.generatedComponent()).injectEmailVerificationActivity((EmailVerificationActivity) activity);
        }
    }
}
