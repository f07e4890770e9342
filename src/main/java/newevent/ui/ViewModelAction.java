package newevent.ui;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.kyc2.KycModel;
import app.support.EventLiveData;
import app.ui.kyc.KycOverviewViewModel;

import kyc.KycFields;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final ViewModel viewModel;

    public ViewModelAction(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ViewModel viewModel = this.viewModel;
        // Kind 0 expects a NewEventViewModel, and any other kind expects a KycOverviewViewModel;
        // otherwise the cast throws.
        switch (i) {
            case 0:
                NewEventViewModel newEventViewModel = (NewEventViewModel) viewModel;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(newEventViewModel), newEventViewModel.dispatchers.io, null, new SkipSuggestionsContinuation(newEventViewModel, null), 2, null);
                return Unit.INSTANCE;
            default:
                KycOverviewViewModel kycOverviewViewModel = (KycOverviewViewModel) viewModel;
                KycModel kycModel = kycOverviewViewModel.model;
                KycFields basicFields = KycFields.BasicFields;
                // The field set is switched to BasicFields before the event is posted, so
                // observers reading the model see the new set.
                kycModel.fieldSet = basicFields;
                EventLiveData<Unit> eventLiveData = kycOverviewViewModel.showBasicFieldsEvent;
                Unit unit = Unit.INSTANCE;
                eventLiveData.postEvent(unit);
                return unit;
        }
    }
}
