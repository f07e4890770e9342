/*
 * Two callbacks picked by kind, both reporting through onResultChange. Kind 0 passes the target,
 * cast to Hub. Any other kind first sets the target MutableState to null and then passes
 * AccountRestriction.Type.BuyingSellingBlocked.
 */
package home.compose;

import account.AccountRestriction;
import androidx.compose.runtime.MutableState;
import app.listing2.Hub;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {
    public final int kind;
    public final Function1 onResultChange;
    public final Object target;

    public ResetAction(int kind, Object target, Function1 onResultChange) {
        this.kind = kind;
        this.onResultChange = onResultChange;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Hub clickedObject = (Hub) this.target;
                    onResultChange.invoke(clickedObject);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((MutableState) this.target).setValue(null);
                    AccountRestriction.Type type = AccountRestriction.Type.BuyingSellingBlocked;
                    onResultChange.invoke(type);
                    return Unit.INSTANCE;
                }
        }
    }
}
