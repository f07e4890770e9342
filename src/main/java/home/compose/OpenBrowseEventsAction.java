/*
 * Opens BrowseEventsActivity with a fixed set of extras. The intent is built by the activity's
 * Launcher from the holder's context and is then started from the stored context, which is a
 * separate object.
 */
package home.compose;

import android.content.Context;
import android.content.Intent;

import com.dallaza.android.feature.browseevents.BrowseEventsActivity;
import com.dallaza.android.feature.browseevents.BrowseEventsExtras;

import app.browse.BrowseEventsContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenBrowseEventsAction implements Function0 {
    public final Context context;
    public final BrowseEventsContextHolder contextHolder;

    public OpenBrowseEventsAction(Context context, BrowseEventsContextHolder contextHolder) {
        this.context = context;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        Intent intent = BrowseEventsActivity.Launcher.INSTANCE.createIntent(contextHolder.getContext(),
                new BrowseEventsExtras(null, null, "Today", null, null, null, null, null, false, false));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
