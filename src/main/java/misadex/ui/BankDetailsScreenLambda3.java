/*
 * Two-argument callback that calls TicketsDialogKt.TicketsTextDialog with the captured title,
 * subtitle, leading icon and content, plus the Composer from its first argument, then returns
 * Unit.INSTANCE. Its changed flags are recomputed on each call, while the captured fields stay
 * fixed.
 */
package misadex.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.tickets.root.TicketsDialogKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.button.ButtonProps;

public final class BankDetailsScreenLambda3 implements Function2 {
    public final String title;
    public final String subtitle;
    public final ButtonProps leadingIcon;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    public BankDetailsScreenLambda3(String title, String subtitle, ButtonProps leadingIcon,
                                    Function0 content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags, so a changedFlags of 4 becomes 5. defaultFlags passes
        // through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TicketsDialogKt.TicketsTextDialog(title, subtitle, leadingIcon, content, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
