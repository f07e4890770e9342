package app.contacts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Replays FindFriendsScreen with the captured tracking sinks, callbacks and view model.
 */
public final class FilterLambda implements Function2 {
    public final ContactsViewModel config;
    public final TrackingSinks source;
    public final Function1 onClick;
    public final Function0 onAction;

    public FilterLambda(TrackingSinks trackingSinks, Function1 function1, Function0 function0, ContactsViewModel contactsViewModel, int i) {
        this.source = trackingSinks;
        this.onClick = function1;
        this.onAction = function0;
        this.config = contactsViewModel;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passes the fixed flag value 9 rather than a captured one, so every replay uses the same
        // flags.
        FindFriendsKt.FindFriendsScreen(this.source, this.onClick, this.onAction, this.config, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
