/*
 * On close, reads the stored session state for the local-session key and, only when it is a local
 * session, sets the shared AnalyticsState.localSessionActive flag to false. A remote session or no
 * stored value leaves the flag unchanged.
 */
package analytics.session;

import androidx.lifecycle.b0_2;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsSessionCloser implements AutoCloseable
{
    public final b0_2 storage;

    public AnalyticsSessionCloser(b0_2 storage)
    {
        this.storage = storage;
    }

    @Override
    public final void close()
    {
        AnalyticsState analytics = AnalyticsState.INSTANCE;

        String key = "STRIPE_ANALYTICS_LOCAL_SESSION";
        Object sessionStateRaw = storage.a(key);

        // A stored value that is not a SessionState makes this cast throw ClassCastException
        // before any branch runs.
        SessionState sessionState = (SessionState)sessionStateRaw;

        if (sessionState != null) {
            if (sessionState instanceof SessionState.LocalSession) {
                AnalyticsState.localSessionActive = false;
            } else if (!(sessionState instanceof SessionState.RemoteSession)) {
                // Any SessionState that is neither local nor remote ends in
                // NoWhenBranchMatchedException rather than being ignored.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
