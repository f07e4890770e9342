/*
 * Composable lambda with two modes, chosen by which constructor is used. Kind 0 renders
 * SellingScreen for the select-event-type view model, and kind 1 renders FindFriendsContent. The
 * three Object fields hold different types in each mode, and invoke casts them back to match.
 */
package app.sell.eventtype;

import G0.F7_2;

import L0.Composer;
import L0.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.contacts.FindFriendsKt;
import app.contacts.FriendItem;

import lv.Function0;
import lv.Function2;

import kotlin.jvm.functions.Function1;

import Wu.Unit;

public final class StateActionWrapper implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;

    /**
     * Kind 0 layout: first holds the view model, second the close callback and third the toggle
     * callback. The flags argument is not stored.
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
                // Passes updateChangedFlags(1) rather than the incoming changed value.
                SellingScreenKt.SellingScreen(vm, action, onToggle, onClose, i, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) first;
                FriendItem friendItem = (FriendItem) second;
                F7_2 hostState = (F7_2) third;
                Composer i = (Composer) composer;
                ((Number) changed).intValue();
                // Any kind other than 0 takes this branch, so it relies on the kind 1 field
                // layout. It uses the fixed changed-flags value 391.
                FindFriendsKt.FindFriendsContent(modifier, friendItem, hostState, action, i, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 layout: first holds the modifier, second the friend item and third the host state,
     * with the click callback in action.
     */
    public StateActionWrapper(Modifier modifier, FriendItem friendItem, F7_2 hostState, Function0 onClick, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.second = friendItem;
        this.third = hostState;
        this.action = onClick;
    }
}
