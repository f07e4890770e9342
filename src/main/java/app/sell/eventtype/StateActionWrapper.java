package app.sell.eventtype;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.contacts.FindFriendsKt;
import app.contacts.FriendItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Composable body for two screens; the constructor used fixes kind, and kind decides how the
 * untyped fields are cast.
 */
public final class StateActionWrapper implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;

    /**
     * Builds kind 0, the selling screen; onToggle goes to third and onClose to second.
     */
    public StateActionWrapper(SelectEventTypeWithGroupsViewModel selectEventTypeWithGroupsViewModel, Function0 onClick, Function1 onToggle, Function0 onClose, int flags) {
        this.kind = 0;
        this.first = selectEventTypeWithGroupsViewModel;
        this.action = onClick;
        this.third = onToggle;
        this.second = onClose;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                SelectEventTypeWithGroupsViewModel vm = (SelectEventTypeWithGroupsViewModel) first;
                Function1 onToggle = (Function1) third;
                Function0 onClose = (Function0) second;
                Composer i = (Composer) composer;
                ((Number) changed).intValue();
                SellingScreenKt.SellingScreen(vm, action, onToggle, onClose, i, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 1, from the second constructor: the find-friends content.
            default: {
                Modifier modifier = (Modifier) first;
                FriendItem friendItem = (FriendItem) second;
                SnackbarHostState hostState = (SnackbarHostState) third;
                Composer i = (Composer) composer;
                ((Number) changed).intValue();
                FindFriendsKt.FindFriendsContent(modifier, friendItem, hostState, action, i, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 1; the field order differs from the kind-0 constructor, so the casts in invoke
     * must follow it.
     */
    public StateActionWrapper(Modifier modifier, FriendItem friendItem, SnackbarHostState hostState, Function0 onClick, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.second = friendItem;
        this.third = hostState;
        this.action = onClick;
    }
}
