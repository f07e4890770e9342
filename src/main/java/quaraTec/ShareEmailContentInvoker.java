package quaraTec;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.dallaza.android.feature.conversations.ui.late_release.ChangeEmailScreen;
import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Recomposes ChangeEmailContent with the captured arguments.

public final class ShareEmailContentInvoker implements Function2 {
    public final ShareEmailViewModel.UiState uiState;
    public final Function0 onBack;
    public final Function1 onInput;
    public final Function1 onConfirm;
    public final Function0 onDone;

    /**
     * changed is accepted but not stored, so invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ShareEmailContentInvoker(ShareEmailViewModel.UiState uiState, Function0 onBack, Function1 onInput, Function1 onConfirm, Function0 onDone, int changed) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onInput = onInput;
        this.onConfirm = onConfirm;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's own changed argument is only unboxed. A non-Integer throws
        // ClassCastException, a null throws NullPointerException, and the value is then dropped.
        ChangeEmailScreen.ChangeEmailContent(this.uiState, this.onBack, this.onInput, this.onConfirm, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
