/*
 * Each create() call builds a new k_2 from the caller's scope, config, callback, result launcher
 * and list type, plus four values read fresh from the module's a, b, c and d members.
 */
package app.googlepay;

import com.stripe.android.googlepaylauncher.k_2;
import com.stripe.android.googlepaylauncher.n_2;

import attrs.ListType;
import callback.LauncherCallback;
import result.ResultLauncher;
import scope.AppScope;

public final class GooglePayLauncherFactory implements CloseHandler {
    public final n_2 module;

    public GooglePayLauncherFactory(n_2 module) {
        this.module = module;
    }

    @Override
    public final k_2 create(AppScope appScope, k_2.b_2 config, LauncherCallback callback, ResultLauncher resultLauncher, ListType listType) {
        n_2 module = this.module;
        // The module values take fixed positions, a and b after the result launcher and c and d
        // after the list type.
        return new k_2(appScope, config, callback, resultLauncher, module.a.get(), module.b.get(), listType, module.c.get(), module.d.get());
    }
}
