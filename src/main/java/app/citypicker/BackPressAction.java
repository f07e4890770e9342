/*
 * Kind 0 passes the stored n0_2 to SnackbarHostKt.setVisible with false; any other kind calls d()
 * on the back-press dispatcher of the owning EventTypeFragment's activity.
 */
package app.citypicker;

import L0.n0_2;

import Wu.D_2;

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment;

import lv.a_2;

public final class BackPressAction implements a_2 {
    public final int kind;
    public final Object owner;

    public BackPressAction(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            ((EventTypeFragment) this.owner).requireActivity().getOnBackPressedDispatcher().d();
        } else {
            SnackbarHostKt.setVisible((n0_2) this.owner, false);
        }
        return D_2.a;
    }
}
