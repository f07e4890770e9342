package app.sell.callbacks;

import app.support.EventLiveData;
import app.sell.payout.MisaDexDetailsViewModel;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import core.Unit;

import tasks.Function0;
import viewmodel.BaseViewModel;

/**
 * Target is declared as BaseViewModel but cast per variant. Variant 0 needs a
 * DorsaVelOverviewViewModel; any other value needs a MisaDexDetailsViewModel.
 */
public final class DorsaVelSignalAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final BaseViewModel target;

    public DorsaVelSignalAction(BaseViewModel baseViewModel, int i) {
        this.variant = i;
        this.target = baseViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Posts a single Unit retry signal and returns it.
                EventLiveData<Unit> events = ((DorsaVelOverviewViewModel) this.target).retryEvents;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
            default: {
                // Posts to the bank-details closeEvent; a wrong view model type fails the cast.
                EventLiveData<Unit> events = ((MisaDexDetailsViewModel) this.target).closeEvent;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
        }
    }
}
