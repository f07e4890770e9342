/*
 * Zero-argument provider. With flag 0 it returns a named SharedPreferences file from the
 * PrefsStore's context. With any other flag it opens the category filter and then applies filters.
 */
package prefs;

import base.Unit;

import app.compose.state.FilterBarCallbacks;

import tasks.Function0;

public final class SharedPrefsProvider implements Function0 {
    public final Object arg;
    public final int flag;

    public SharedPrefsProvider(Object obj, int i) {
        this.flag = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone. The file
                // is looked up by name on every call.
                return ((PrefsStore) this.arg).context.getSharedPreferences("stripe_shared_prefs", 0);
            default:
                FilterBarCallbacks filterBarCallbacks = (FilterBarCallbacks) this.arg;
                // A null callbacks object skips both steps. Otherwise the category filter opens
                // before filters are applied.
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onOpenCategoryFilter();
                }
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onApplyFilters();
                }
                return Unit.INSTANCE;
        }
    }
}
