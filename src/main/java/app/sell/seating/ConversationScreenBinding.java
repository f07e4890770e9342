/*
 * Compose restart lambda that draws DraftTicketSeatingScreen again, using the conversation id, the
 * snooze and dismiss callbacks and the view model captured when it was built. Each call forwards
 * those values and the composer, together with a changed mask derived from the stored flags.
 */
package app.sell.seating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationScreenBinding implements Function2 {
    public final ID conversationId;
    public final Function1<? super ID,Unit> onSnooze;
    public final Function0<Unit> onDismiss;
    public final DraftTicketSeatingViewModel viewModel;
    public final int flags;

    public ConversationScreenBinding(ID conversationId, Function1<? super ID, Unit> function1, Function0<Unit> function0, DraftTicketSeatingViewModel viewModel, int flags) {
        this.conversationId = conversationId;
        this.onSnooze = function1;
        this.onDismiss = function0;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object compositionParam, final Object id) {
        final Composer composer = (Composer) compositionParam;
        ((Integer) id).intValue();
        // The second argument is cast to Integer and its value dropped, so any other type fails
        // with ClassCastException. The mask is the stored flags with the lowest bit set, so flags
        // 6 become 7, and the result passes through updateChangedFlags.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        final ID id2 = conversationId;
        final Function1<? super ID,Unit> onSnooze = this.onSnooze;
        final Function0<Unit> onDismiss = this.onDismiss;
        final DraftTicketSeatingViewModel viewModel = this.viewModel;
        DraftTicketSeatingScreenKt.DraftTicketSeatingScreen(id2, onSnooze, onDismiss, viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
