package app.kyc2;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity;

import h.b_2;

    /**
     * Injects the activity when its context becomes available, which happens before any onCreate
     * code uses injected fields.
     */
    public final class KycContextListener implements b_2 {
        public final KycHiltActivity owner;

        public KycContextListener(final KycHiltActivity owner) {
            this.owner = owner;
        }

        @Override
        public final void a(final ComponentActivity context) {
            final KycHiltActivity hiltActivity = this.owner;
            // The flag makes sure injection happens at most once per activity instance.
            if (!hiltActivity.injected) {
                hiltActivity.injected = true;
                ((KycInjector) hiltActivity.generatedComponent()).inject((KycActivity) hiltActivity);
            }
        }
    }
