/*
 * Wraps two unrelated no-argument callbacks in one Function0, chosen by an int tag at
 * construction: one resets a Compose state holder to null, the other has a document-type view
 * model pick the passport.
 */
package app.sellingprice;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.kyc.documenttype.DocumentTypeSelectionViewModel;

public final class ClearOrSelectPassportAction implements Function0 {
    /**
     * The target must match the tag, a MutableState for 0 and a DocumentTypeSelectionViewModel for
     * anything else, or invoke throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClearOrSelectPassportAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // type 0 clears a state holder, any other type selects the passport document
        switch (this.type) {
            case 0:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                ((DocumentTypeSelectionViewModel) this.target).selectDocumentType(DocumentType.Passport);
                return Unit.INSTANCE;
        }
    }
}
