/*
 * Two-argument callback that stores a content state, an enabled flag, an AutoBuyEntryPoint, ten
 * lv.a_2 actions and two int bit sets. On each invoke it passes them to
 * SettingsScreenKt.SettingsContent. The first argument is cast to L0.h_2, and the second must be
 * an Integer.
 */
package account.summary;

import L0.L0_2;

import Wu.D_2;

import app.autobuy3.AutoBuyEntryPoint;

/**
 * Composable lambda that forwards its captured state and actions to the settings content.
 */
public final class ScreenContentLambda implements lv.o_2 {

    public final AppEnvironment.UiState.Content viewModel;

    public final boolean enabled;

    public final AutoBuyEntryPoint autoBuyEntryPoint;

    public final lv.a_2 action1;

    public final lv.a_2 action2;

    public final lv.a_2 action3;

    public final lv.a_2 action4;

    public final lv.a_2 action5;

    public final lv.a_2 action6;

    public final lv.a_2 action7;

    public final lv.a_2 action8;

    public final lv.a_2 action9;

    public final lv.a_2 action10;

    /**
     * Bit set whose lowest bit is forced on before it goes through L0_2.a.
     */
    public final int changedBits;

    /**
     * Goes through L0_2.a unaltered and becomes the last argument.
     */
    public final int defaultBits;

    public ScreenContentLambda(
            AppEnvironment.UiState.Content viewModel,
            boolean enabled,
            AutoBuyEntryPoint autoBuyEntryPoint,
            lv.a_2 action1,
            lv.a_2 action2,
            lv.a_2 action3,
            lv.a_2 action4,
            lv.a_2 action5,
            lv.a_2 action6,
            lv.a_2 action7,
            lv.a_2 action8,
            lv.a_2 action9,
            lv.a_2 action10,
            int changedBits,
            int defaultBits) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.autoBuyEntryPoint = autoBuyEntryPoint;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        // The OR sets bit 0 only: changedBits 6 becomes 7, while 7 or 1 stay unchanged.
        int changed = L0_2.a(this.changedBits | 0x1);
        int defaultChanged = L0_2.a(this.defaultBits);
        // The actions go in numeric order after the state, enabled flag and entry point. The two
        // computed ints come last, changed before defaultChanged.
        SettingsScreenKt.SettingsContent(this.viewModel, this.enabled, this.autoBuyEntryPoint, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, composer, changed, defaultChanged);
        return D_2.a;
    }
}
