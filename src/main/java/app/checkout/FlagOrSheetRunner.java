/*
 * Kind 0 calls setValue(TRUE) on an L0.n0_2 target. Any other kind calls setLoading(true) on a
 * TermsAndPrivacyViewHolder target.
 */
package app.checkout;

import termsandprivacy.ui.TermsAndPrivacyViewHolder;

public final class FlagOrSheetRunner implements lv.a_2 {
    public final int kind;
    public final Object target;

    public FlagOrSheetRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((L0.n0_2) target).setValue(Boolean.TRUE);
                return Wu.D_2.a;
            // Both branches only set values to true; neither one reverses them.
            default:
                ((TermsAndPrivacyViewHolder) target).setLoading(true);
                return Wu.D_2.a;
        }
    }
}
