/*
 * Supplies a new Handler bound to the main looper on each call, so work posted to it runs on the
 * main thread.
 */
package app.ui.image;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider implements tasks.Function0 {

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
