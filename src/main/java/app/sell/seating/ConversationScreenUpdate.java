/*
 * Recomposition callback that draws DraftTicketSeatingScreen again from the id, the snooze and
 * dismiss callbacks and the view model fixed at construction. It keeps no other state, and each
 * call returns Unit after one screen call.
 */
package app.sell.seating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

    public final class ConversationScreenUpdate implements Function2 {
        public final ID conversationId;
        public final Function1<? super ID,Unit> onSnooze;
        public final Function0<Unit> onDismiss;
        public final DraftTicketSeatingViewModel viewModel;
        /**
         * Bit mask from the caller, reused unchanged on every call.
         */
        public final int flags;

        public ConversationScreenUpdate(ID conversationId, Function1<? super ID, Unit> function1, Function0<Unit> function0, DraftTicketSeatingViewModel viewModel, int flags) {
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
            // Before this line, the incoming value is unboxed only for its cast, which throws
            // ClassCastException on a non-Integer. This line ORs 1 into the flags, so 0 becomes 1
            // and 5 stays 5, and then passes the result through updateChangedFlags.
            final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            final ID id2 = conversationId;
            final Function1 onSnooze = this.onSnooze;
            final Function0 onDismiss = this.onDismiss;
            final DraftTicketSeatingViewModel viewModel = this.viewModel;
            DraftTicketSeatingScreenKt.DraftTicketSeatingScreen(id2, onSnooze, onDismiss, viewModel, composer, changed);
            return Unit.INSTANCE;
        }
    }
