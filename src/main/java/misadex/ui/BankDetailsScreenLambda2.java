package misadex.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import header.BankDetailsHeaderKt;

import kotlin.jvm.functions.Function2;

import ui.button.ButtonProps;

/**
 * Re-runs BankDetailsHeader with the captured title, subtitle, icons and content. No flags are
 * captured.
 */
public final class BankDetailsScreenLambda2 implements Function2 {
    public final String title;
    public final String subtitle;
    public final ButtonProps leadingIcon;
    public final ButtonProps trailingIcon;
    public final Function0 content;

    public BankDetailsScreenLambda2(String title, String subtitle, ButtonProps leadingIcon, ButtonProps trailingIcon,
                                    Function0 content, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // A fixed constant goes to RecomposeScopeImplKt.updateChangedFlags, so the header receives the same flag value on every
        // call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(201217);
        BankDetailsHeaderKt.BankDetailsHeader(title, subtitle, leadingIcon, trailingIcon, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
