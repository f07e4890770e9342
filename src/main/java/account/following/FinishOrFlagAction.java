/*
 * Turns one of two actions into a Function0 chosen by kind: kind 0 finishes a
 * UserFollowingActivity, and any other kind calls setValue(true) on an L0.n0_2.
 */
package account.following;

import com.dallaza.android.feature.account.following.UserFollowingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Finishes the activity or sets a state flag, selected by kind.
public final class FinishOrFlagAction implements Function0 {
    public final int kind;
    public final Object target;

    public FinishOrFlagAction(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((UserFollowingActivity) target).finish();
                return Unit.INSTANCE;
            default:
                ((L0.n0_2) target).setValue(true);
                return Unit.INSTANCE;
        }
    }
}
