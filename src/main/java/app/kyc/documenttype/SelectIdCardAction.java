/*
 * Callback that, when invoked, tells the stored view model to select DocumentType.IdCard and
 * returns Unit. It holds no other state and can be invoked repeatedly.
 */
package app.kyc.documenttype;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType;

public final class SelectIdCardAction implements Function0 {
    public final DocumentTypeSelectionViewModel viewModel;
    public SelectIdCardAction(DocumentTypeSelectionViewModel documentTypeSelectionViewModel) {
        viewModel = documentTypeSelectionViewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.selectDocumentType(DocumentType.IdCard);
        return Unit.INSTANCE;
    }
}
