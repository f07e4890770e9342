package account.summary;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.autobuy3.AutoBuyEntryPoint;

/**
 * Composable lambda that forwards its captured state and actions to the settings content.
 */
public final class ScreenContentLambda implements Function2 {

    public final AppEnvironment.UiState.Content viewModel;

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

    public final int changedBits;

    public final int defaultBits;

    public ScreenContentLambda(
            AppEnvironment.UiState.Content viewModel,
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
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        // Bit 0 is always set on changedBits, e.g. 0x10 becomes 0x11. defaultBits goes through
        // RecomposeScopeImplKt.updateChangedFlags without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
        int defaultChanged = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // The ten actions go positionally in field order. All share type Function0, so the compiler
        // cannot catch a swap between them. Keep this order in step with the constructor.
        SettingsScreenKt.SettingsContent(this.viewModel, this.enabled, this.autoBuyEntryPoint, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, composer, changed, defaultChanged);
        return Unit.INSTANCE;
    }
}
