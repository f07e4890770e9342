/*
 * Performs one of two view-model actions chosen by kind. Kind 0 launches
 * SkipSuggestionsContinuation for a NewEventViewModel through Hw.g_2.c, using n0_2.a on that view
 * model and its io dispatcher. Any other kind switches a KycOverviewViewModel's model to the basic
 * field set and posts showBasicFieldsEvent.
 */
package newevent.ui;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;

import app.kyc2.KycModel;
import app.support.EventLiveData;
import app.ui.kyc.KycOverviewViewModel;

import kyc.KycFields;

public final class ViewModelAction implements lv.a_2 {
    /**
     * Must match the runtime type of viewModel: 0 needs a NewEventViewModel and any other value
     * needs a KycOverviewViewModel, or the cast throws.
     */
    public final int kind;
    public final m0_2 viewModel;

    public ViewModelAction(m0_2 viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        m0_2 viewModel = this.viewModel;
        switch (i) {
            case 0:
                NewEventViewModel newEventViewModel = (NewEventViewModel) viewModel;
                // The continuation is given the view model and null, and the final argument is 2;
                // the launched work is not awaited before D_2.a is returned.
                Hw.g_2.c(n0_2.a(newEventViewModel), newEventViewModel.dispatchers.io, null, new SkipSuggestionsContinuation(newEventViewModel, null), 2);
                return Wu.D_2.a;
            default:
                KycOverviewViewModel kycOverviewViewModel = (KycOverviewViewModel) viewModel;
                KycModel kycModel = kycOverviewViewModel.model;
                KycFields basicFields = KycFields.BasicFields;
                // fieldSet is assigned before the event is posted, so the model already holds
                // BasicFields when the event goes out.
                kycModel.fieldSet = basicFields;
                EventLiveData<Wu.D_2> eventLiveData = kycOverviewViewModel.showBasicFieldsEvent;
                Wu.D_2 unit = Wu.D_2.a;
                eventLiveData.postEvent(unit);
                return unit;
        }
    }
}
