package app.organizer.shop;

import L0.L0_2;

import Wu.D_2;

public final class TalriTroStateInvoker implements lv.o_2 {
    public final lv.a_2 action;

    /**
     * changed is not stored. invoke always passes action first, with L0_2.a(1) last.
     */
    public TalriTroStateInvoker(int changed, lv.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        TeltaRiaScreens.ShopActionButton(this.action, composer, L0_2.a(1));
        return D_2.a;
    }
}
