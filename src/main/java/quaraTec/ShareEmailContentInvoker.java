/*
 * Stores the UI state and four callbacks for ChangeEmailScreen.ChangeEmailContent and replays that
 * call whenever invoke receives a composer. The changed constructor argument is dropped, and the
 * flags passed on are always the fixed L0_2.a(1) value, whatever invoke receives as its second
 * argument.
 */
package quaraTec;

import L0.L0_2;

import Wu.D_2;

import com.dallaza.android.feature.conversations.ui.late_release.ChangeEmailScreen;
import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailViewModel;

import kotlin.jvm.functions.Function1;

import lv.o_2;

// Recomposes ChangeEmailContent with the captured arguments.

public final class ShareEmailContentInvoker implements o_2 {
    public final ShareEmailViewModel.UiState uiState;
    public final lv.a_2 onBack;
    public final Function1 onInput;
    public final Function1 onConfirm;
    public final lv.a_2 onDone;

    public ShareEmailContentInvoker(ShareEmailViewModel.UiState uiState, lv.a_2 onBack, Function1 onInput, Function1 onConfirm, lv.a_2 onDone, int changed) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onInput = onInput;
        this.onConfirm = onConfirm;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        ChangeEmailScreen.ChangeEmailContent(this.uiState, this.onBack, this.onInput, this.onConfirm, this.onDone, composer, L0_2.a(1));
        return D_2.a;
    }
}
