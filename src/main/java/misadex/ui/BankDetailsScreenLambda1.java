package misadex.ui;

import kotlin.jvm.functions.Function0;

import bankdetails.BankDetailsScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.button.ButtonProps;

/**
 * Re-runs BankDetailsScreen with the captured arguments. The first argument must be the composer,
 * and the second an Integer that is cast but not otherwise read.
 */
public final class BankDetailsScreenLambda1 implements Function2 {
    public final String title;
    public final String subtitle;
    public final ButtonProps leadingIcon;
    public final ButtonProps trailingIcon;
    public final Function0 content;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public BankDetailsScreenLambda1(String title, String subtitle, ButtonProps leadingIcon, ButtonProps trailingIcon,
                                    Function0 content, boolean enabled, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags, so a changedFlags of 6 becomes 7 and 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BankDetailsScreenKt.BankDetailsScreen(title, subtitle, leadingIcon, trailingIcon, content, enabled, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
