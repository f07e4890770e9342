/*
 * Runs when the activity's context becomes available and performs its one-time injection step,
 * guarded by the activity's injected flag.
 */
package userreport;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public ActivityInjectionListener(InjectingActivity context) {
        this.activity = context;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectingActivity ctx = this.activity;
        // The flag turns repeated context callbacks into no-ops; it is set before the component is
        // fetched, so a failing cast still leaves the activity marked as injected.
        if (ctx.injected) {
            return;
        }
        ctx.injected = true;
        // Member injection has no fields to set; only the type checks remain.
        GeneratedComponent injector = (GeneratedComponent) ctx.generatedComponent();
        UserReportActivity reportActivity = (UserReportActivity) ctx;
        injector.getClass();
    }
}
