/*
 * A two-way callback chosen by kind. Kind 0 treats state as a Function0 and simply invokes it. Any
 * other kind treats state as a KycOverviewViewModel: it marks the model's field set as
 * AdditionalDocument, posts a close event and records an AdditionalDocument analytics event. State
 * must have the type the kind expects, or the cast throws.
 */
package ui.button;

import app.analytics.events.DocumentUploader;

import app.kyc2.KycModel;

import app.support.EventLiveData;

import app.ui.kyc.KycOverviewViewModel;

import app.kyc.KycFields;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DismissOrSubmitAction implements Function0 {

    public final int kind;
    public final Object state;

    public DismissOrSubmitAction(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            ((Function0)this.state).invoke();
            return Unit.INSTANCE;
            default:
            KycOverviewViewModel viewModel = (KycOverviewViewModel)this.state;
            KycModel model = viewModel.model;
            KycFields field = KycFields.AdditionalDocument;
            // Throws NullPointerException when the view model has no model, before any field is
            // written or event posted.
            model.getClass();
            model.fieldSet = field;
            EventLiveData<Unit> closeEvent = viewModel.closeEvent;
            Unit unit = Unit.INSTANCE;
            // The close event is already posted if the analytics call below throws; the same Unit
            // instance is posted and returned.
            closeEvent.postEvent(unit);
            DocumentUploader.trackDocumentKind(viewModel.orwell.analytics, DocumentUploader.Kind.AdditionalDocument);
            return unit;
        }
    }
}
