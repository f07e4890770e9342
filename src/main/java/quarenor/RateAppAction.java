/*
 * Opens this app's store listing by building a details URI from the package name and starting a
 * VIEW intent for it. Unit is returned whether or not an activity could handle the intent.
 */
package quarenor;

import core.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.dallaza.android.feature_about.AboutActivity;
import tasks.Function0;

public final class RateAppAction implements Function0 {
    public final AboutActivity context;

    public RateAppAction(AboutActivity context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int index = AboutActivity.DEFAULT_INDEX;
        Context context = this.context;
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // A failure to open the store listing is ignored.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Throwable exception) {}
        return Unit.INSTANCE;
    }
}
