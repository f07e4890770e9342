/*
 * Click callback that hands the snooze period held by a Period option to the given callback. The
 * period is read from the holder on each call, so it reflects the holder's value at click time.
 */
package snooze;

import app.result2.SnoozePeriod;

import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnoozeCallback implements Function0 {
    public final Function1<? super SnoozePeriod,Unit> callback;

    public final SnoozeConversationViewModel.Period holder;

    public SnoozeCallback(Function1<? super SnoozePeriod, Unit> function1, SnoozeConversationViewModel.Period period) {
        this.callback = function1;
        this.holder = period;
    }

    @Override
    public final Object invoke() {
        SnoozePeriod period = this.holder.getPeriod();
        this.callback.invoke(period);
        return Unit.INSTANCE;
    }
}
