/*
 * Wraps two unrelated no-argument callbacks in one Function0, picked by an int tag. One pops the
 * navigation back stack of a SellingPriceFragment; the other has a document-type view model select
 * the driver's license.
 */
package app.sellingprice;

import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceFragment;
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.kyc.documenttype.DocumentTypeSelectionViewModel;

public final class SelectDriversLicenseAction implements Function0 {
    public final int type;
    /**
     * The runtime type must match the tag: a SellingPriceFragment for 0 and a
     * DocumentTypeSelectionViewModel for anything else.
     */
    public final Object target;

    public SelectDriversLicenseAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // type 0 navigates from the fragment, any other type selects the driver's license document
        switch (this.type) {
            case 0: {
                // The nav controller is looked up from the fragment at call time, and
                // popBackStack's boolean result is ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController((SellingPriceFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            }
            default:
                ((DocumentTypeSelectionViewModel) this.target).selectDocumentType(DocumentType.DriversLicense);
                return Unit.INSTANCE;
        }
    }
}
