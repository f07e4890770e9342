/*
 * Recomposition lambda that renders SnoozeConversationScreen from a UI state, a period-selection
 * callback and a close action captured at construction.
 */
package snooze;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.result2.SnoozePeriod;

import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationKt;
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnoozeScreenContent implements Function2 {
    /**
     * UI state passed unchanged to the screen on each call.
     */
    public final SnoozeConversationViewModel.UiState stateHolder;
    public final Function1<? super SnoozePeriod,Unit> content;
    public final Function0<Unit> onClose;

    public SnoozeScreenContent(SnoozeConversationViewModel.UiState stateHolder, Function1<? super SnoozePeriod, Unit> content, Function0<Unit> onClose, int flags) {
        this.stateHolder = stateHolder;
        this.content = content;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object compositionParam, final Object id) {
        final Composer composer = (Composer)compositionParam;
        // The mask is updateChangedFlags(1) on every call and the second argument is never read,
        // so only the composer varies between calls.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SnoozeConversationKt.SnoozeConversationScreen(stateHolder, content, onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
