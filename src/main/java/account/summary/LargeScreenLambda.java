/*
 * Two-argument callback that holds a UI state, an enabled flag, an AutoBuyEntryPoint and sixteen
 * lv.a_2 actions, all set once in the constructor. On each invoke it hands them to
 * NotificationsScreenKt.ScreenScaffold. The first argument is cast to L0.h_2, and the second must
 * be an Integer or the unboxing throws.
 */
package account.summary;

import L0.L0_2;

import Wu.D_2;

import app.autobuy3.AutoBuyEntryPoint;

/**
 * Composable lambda that forwards its captured state and actions to the screen scaffold.
 */
public final class LargeScreenLambda implements lv.o_2 {

    public final AppEnvironment.UiState viewModel;

    public final boolean enabled;

    public final AutoBuyEntryPoint autoBuyEntryPoint;

    /**
     * action1 through action16 reach ScreenScaffold in numeric order. Because they share one type,
     * swapping two in the constructor still compiles and rewires which action the screen receives.
     */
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

    public final lv.a_2 action11;

    public final lv.a_2 action12;

    public final lv.a_2 action13;

    public final lv.a_2 action14;

    public final lv.a_2 action15;

    public final lv.a_2 action16;

    /**
     * Constructor parameters follow field order, with the int flags last.
     */
    public LargeScreenLambda(
            AppEnvironment.UiState viewModel,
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
            lv.a_2 action11,
            lv.a_2 action12,
            lv.a_2 action13,
            lv.a_2 action14,
            lv.a_2 action15,
            lv.a_2 action16,
            int flags) {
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
        this.action11 = action11;
        this.action12 = action12;
        this.action13 = action13;
        this.action14 = action14;
        this.action15 = action15;
        this.action16 = action16;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        // The value passed is L0_2.a(1) on every call, independent of the constructor's flags or
        // the second argument.
        int changed = L0_2.a(1);
        // ScreenScaffold receives the state, enabled flag and entry point, then actions 1 to 16,
        // then the cast first argument and the computed int.
        NotificationsScreenKt.ScreenScaffold(this.viewModel, this.enabled, this.autoBuyEntryPoint, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.action11, this.action12, this.action13, this.action14, this.action15, this.action16, composer, changed);
        return D_2.a;
    }
}
