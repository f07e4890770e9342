/*
 * A no-argument callback whose effect depends on kind: it sets a Boolean MutableState to FALSE,
 * finishes the activity hosting a ListingComposeFragment, calls select(2) on a TabState, or
 * finishes a CountryVerificationActivity, returning Unit each time.
 */
package app.ui.actions;

import runtime.MutableState;
import runtime.TabState;

import core.Unit;

import com.dallaza.android.feature.listing.ListingComposeFragment;
import com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity;

import tasks.Function0;

public final class FinishCallback implements Function0 {
    public final Object target;
    public final int kind;

    public FinishCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2 takes the default branch, so target must then be a
        // CountryVerificationActivity or the cast throws.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((ListingComposeFragment) target).requireActivity().finish();
                return Unit.INSTANCE;
            case 2:
                ((TabState) target).select(2);
                return Unit.INSTANCE;
            default:
                ((CountryVerificationActivity) target).finish();
                return Unit.INSTANCE;
        }
    }
}
