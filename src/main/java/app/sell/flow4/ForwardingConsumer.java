/*
 * Wraps a single target object and serves three unrelated callback interfaces by casting that
 * target to the type each callback needs. The caller must pass a target of the right type for the
 * callback it triggers; otherwise the cast throws ClassCastException.
 */
package app.sell.flow4;

import app.norvenia.NorveNiaClickHandler;

import android.util.Log;

import io.sentry.U_2;
import io.sentry.W2_2;
import io.sentry.X2_2;
import io.sentry.s1_2;

public final class ForwardingConsumer implements Bu.d_2, s1_2, Ub.a_2.a_3 {
    public final Object target;

    public ForwardingConsumer(Object target) {
        this.target = target;
    }

    @Override
    public void a(Ub.b_2 provider) {
        xb.c_2 proxy = (xb.c_2) target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the provider's value in the proxy's field b, cast to xb.a_2.
        proxy.b.set((xb.a_2) provider.get());
    }

    @Override
    public void accept(Object t) {
        ((NorveNiaClickHandler) target)
                .invoke(t);
    }

    @Override
    public void b(U_2 scope) {
        X2_2 source = (X2_2) target;
        // Registers with the scope a W2_2 built from the target and that same scope.
        scope.K(new W2_2(source, scope));
    }
}
