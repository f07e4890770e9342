/*
 * Starts whatever intent the CalendarLauncher builds, using the stored context; createIntent takes
 * no arguments, so nothing from the caller shapes the intent.
 */
package home.compose;

import android.content.Context;
import android.content.Intent;

import app.calendar.CalendarLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartIntentAction implements Function0 {
    public final Context context;
    public final CalendarLauncher launcher;

    public StartIntentAction(Context context, CalendarLauncher launcher) {
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        Intent intent = launcher.createIntent();
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
