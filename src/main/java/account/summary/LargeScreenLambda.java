package account.summary;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.autobuy3.AutoBuyEntryPoint;

/**
 * Composable lambda that forwards its captured state and actions to the screen scaffold.
 */
public final class LargeScreenLambda implements Function2 {

    public final AppEnvironment.UiState viewModel;

    public final boolean enabled;

    public final AutoBuyEntryPoint autoBuyEntryPoint;

    public final Function0 action1;

    public final Function0 action2;

    public final Function0 action3;

    public final Function0 action4;

    public final Function0 action5;

    public final Function0 action6;

    public final Function0 action7;

    public final Function0 action8;

    public final Function0 action9;

    public final Function0 action10;

    public final Function0 action11;

    public final Function0 action12;

    public final Function0 action13;

    public final Function0 action14;

    public final Function0 action15;

    public final Function0 action16;

    /**
     * Constructor order matches the ScreenScaffold call; change both together.
     */
    public LargeScreenLambda(
            AppEnvironment.UiState viewModel,
            boolean enabled,
            AutoBuyEntryPoint autoBuyEntryPoint,
            Function0 action1,
            Function0 action2,
            Function0 action3,
            Function0 action4,
            Function0 action5,
            Function0 action6,
            Function0 action7,
            Function0 action8,
            Function0 action9,
            Function0 action10,
            Function0 action11,
            Function0 action12,
            Function0 action13,
            Function0 action14,
            Function0 action15,
            Function0 action16,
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
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Sixteen actions of one type are passed positionally, so a swap compiles but binds the
        // wrong handler. viewModel here is UiState, not UiState.Content. changed is fixed at
        // RecomposeScopeImplKt.updateChangedFlags(1).
        NotificationsScreenKt.ScreenScaffold(this.viewModel, this.enabled, this.autoBuyEntryPoint, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.action11, this.action12, this.action13, this.action14, this.action15, this.action16, composer, changed);
        return Unit.INSTANCE;
    }
}
