/*
 * Runs one of two actions chosen by $kind, casting $p1 and $p2 differently in each branch. Kind 0
 * logs the LogOut account option to the tracking sink and then dispatches TaskQueue.LogOut to the
 * AppEnvironment. Any other kind hands $p2, as an EventType, to $p1, as a Function1.
 */
package account.summary;

import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.event.EventType;
import com.dallaza.android.tracking.source.Account;

import kotlin.jvm.functions.Function1;

import Wu.D_2;

public final class LogOutOrEventAction implements lv.a_2 {
    public final int $kind;
    public final Object $p1;
    public final Object $p2;

    public LogOutOrEventAction(int kind, Object p1, Object p2) {
        this.$kind = kind;
        this.$p1 = p1;
        this.$p2 = p2;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            // The log call comes before the dispatch, so the LogOut option is recorded before the
            // task is queued.
            case 0:
                ((TrackingSinks) this.$p1).accountSink.log(Account.AccountOption.LogOut);
                ((AppEnvironment) this.$p2).dispatch(AppEnvironment.TaskQueue.LogOut);
                break;
            default:
                ((Function1) this.$p1).invoke((EventType) this.$p2);
                break;
        }
        return D_2.a;
    }
}
