package account.summary;

import kotlin.Function;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.dallaza.android.core.model.event.Venue;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda; {@code kind} 0 clears a flag and runs an action, otherwise a venue is passed on.
 */
public final class FlagOrVenueCallback implements Function0 {

    public final int kind;

    public final Function action;

    public final Object payload;

    public FlagOrVenueCallback(int kind, Function action, Object payload) {
        this.kind = kind;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {

        // Every kind except 0 expects action to be a Function1 and payload a Venue. Only kind 0
        // expects an Function0 and an MutableState.
        switch (this.kind) {
            default:
                {
                    Venue venue = (Venue) this.payload;
                    Function1 handler = (Function1) this.action;
                    handler.invoke(venue);
                    break;
                }
            case 0: {
                Function0 action = (Function0) this.action;
                MutableState flag = (MutableState) this.payload;
                // Cleared before the action runs, the same order as ClearFlagThenInvoke.
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
