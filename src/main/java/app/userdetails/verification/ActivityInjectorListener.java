/*
 * Context-available listener that injects its owning activity once. It casts the owner's generated
 * component to AccountVerificationInjector and injects the owner as an
 * AccountVerificationDoneActivity.
 */
package app.userdetails.verification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity;

public final class ActivityInjectorListener implements OnContextAvailableListener {

    public final InjectingActivity owner;

    public ActivityInjectorListener(InjectingActivity injectingActivity) {
        this.owner = injectingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectingActivity injectingActivity = this.owner;
        if (!injectingActivity.injected) {
            // The flag is set before injecting, so any later callback on the same owner skips
            // injection.
            injectingActivity.injected = true;
            ((AccountVerificationInjector) injectingActivity.generatedComponent())
                    .inject((AccountVerificationDoneActivity) injectingActivity);
        }
    }
}
