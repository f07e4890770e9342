/*
 * Kind-switched callback: kind 0 tracks the selling-price step for a draft and posts on the view
 * model's selling-price event, and any other kind reports a Shown event to a ScreenController at
 * most once, using a MutableState holding a Boolean as the guard. Both branches return Unit.
 */
package app.sell.callbacks;

import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.tracking.source.ListingCreation;

import app.support.EventLiveData;

import runtime.MutableState;

import screens.ScreenController;

import functions.Function0;

import lang.Unit;

public final class SellingPriceStepAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public SellingPriceStepAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
        DorsaVelOverviewViewModel viewModel = (DorsaVelOverviewViewModel) first;
        Draft draft = (Draft) this.second;
        ListingCreation.trackStep(viewModel.tracking.listingCreation, draft, ListingCreation.Step.SellingPrice, false, 32764);
                EventLiveData<Unit> events = viewModel.sellingPriceEvent;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
            default: {
                final ScreenController navigation;
                MutableState shouldReportDrawn;
                navigation = (ScreenController) first;
                shouldReportDrawn = (MutableState) second;
                // Send the event only while the flag is still unset
                if (!((Boolean) shouldReportDrawn.getValue()).booleanValue()) {
                    navigation.onEvent(ScreenController.Event.Shown.INSTANCE);
                    // The flag is set after sending, so a second invoke finds TRUE and skips,
                    // while an exception from onEvent leaves it unset and the next invoke tries
                    // again. The Boolean cast requires the state to hold a non-null Boolean.
                    shouldReportDrawn.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
