package emailui;

import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity;

/**
 * The activity graph implements this; EmailVerificationContextListener casts the generated
 * component to it.
 */
public interface EmailVerificationInjector {
    void injectEmailVerificationActivity(EmailVerificationActivity activity);
}
