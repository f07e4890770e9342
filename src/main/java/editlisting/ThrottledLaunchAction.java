/*
 * Runs one of two actions on an untyped target chosen by variant. Variant 0 launches a DismissJob
 * for EditSellingListingPriceViewModel in its scope on its io dispatcher. Any other variant treats
 * the target as a TimedValue and runs its action only when enough time has passed. Between calls,
 * the only shared state is the TimedValue's lastRunState, which the default branch reads and
 * updates.
 */
package editlisting;

import androidx.lifecycle.ViewModelKt;
import base.Unit;
import coroutines.BuildersKt;
import durations.DurationCompanion;
import tasks.Function0;
import app.dateformat.TimedValue;

public final class ThrottledLaunchAction implements Function0 {
    public final int variant;
    public final Object target;

    public ThrottledLaunchAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EditSellingListingPriceViewModel editSellingListingPriceViewModel = (EditSellingListingPriceViewModel) this.target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(editSellingListingPriceViewModel), editSellingListingPriceViewModel.dispatchers.io, null, new DismissJob(editSellingListingPriceViewModel, null), 2);
                return Unit.INSTANCE;
            default:
                TimedValue timedValue = (TimedValue) this.target;
                // Runs the action only once the interval has passed since the last run.
                if (System.currentTimeMillis() - timedValue.lastRunState.lastRunTime() >= DurationCompanion.parseDuration(timedValue.interval)) {
                    // Example: with a parsed interval of 300 and a last run at 1000, a call at
                    // 1200 gives 200 < 300 and does nothing, while a call at 1300 runs. The new
                    // time is stored before the action starts, so a call made from inside the
                    // action sees the fresh time and is skipped. The time stays recorded even if
                    // the action throws.
                    timedValue.lastRunState.setLastRunTime(System.currentTimeMillis());
                    timedValue.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
