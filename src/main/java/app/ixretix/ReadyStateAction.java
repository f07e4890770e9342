/*
 * Kind 0 returns the Boolean held in a TicketItem's state. Kind 1 clears a FollowingViewModel's
 * pending flag and then refreshes it. Any other kind calls SellDraftViewModel.showAlerts with the
 * view model, two nulls and the literal 3.
 */
package app.ixretix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.following.FollowingViewModel;
import app.ui.actions2.SellDraftViewModel;

public final class ReadyStateAction implements Function0 {
    private final int kind;
    private final Object target;

    public ReadyStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unboxed with booleanValue and re-boxed on return, so a null stored value throws
                // NullPointerException.
                return ((TicketItem) this.target).state.getValue().booleanValue();
            case 1:
                FollowingViewModel followingViewModel = (FollowingViewModel) this.target;
                // Cleared before refresh, so refresh already sees pending as false.
                followingViewModel.pending = false;
                followingViewModel.refresh();
                return Unit.INSTANCE;
            default:
                SellDraftViewModel.showAlerts((SellDraftViewModel) this.target, null, null, 3);
                return Unit.INSTANCE;
        }
    }
}
