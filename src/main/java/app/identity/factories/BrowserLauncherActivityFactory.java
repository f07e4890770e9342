/*
 * Creates and returns a fresh a_3 instance on each invoke, first reading the launcher activity's
 * static field c.
 */
package app.identity.factories;

import com.stripe.android.payments.StripeBrowserLauncherActivity;

import tasks.Function0;

public final class BrowserLauncherActivityFactory implements Function0 {
    @Override
    public final Object invoke() {
        int ignored = StripeBrowserLauncherActivity.c;
        return new com.stripe.android.payments.a_2.a_3();
    }
}
