/*
 * Runs Hilt member injection for the KYC activity once its context becomes available, casting the
 * owner's generated component to KycInjector and injecting the owner as KycActivity.
 */
package app.kyc2;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

    public final class KycContextListener implements OnContextAvailableListener {
        public final KycHiltActivity owner;

        public KycContextListener(final KycHiltActivity owner) {
            this.owner = owner;
        }

        @Override
        public final void onContextAvailable(final Context context) {
            final KycHiltActivity hiltActivity = this.owner;
            // Setting the flag before injecting makes any later context callback skip this block,
            // so injection runs once.
            if (!hiltActivity.injected) {
                hiltActivity.injected = true;
                ((KycInjector) hiltActivity.generatedComponent()).inject((KycActivity) hiltActivity);
            }
        }
    }
