package app.event.alerts;

import kotlin.jvm.functions.Function1;
import lang.Unit;
import navigation.NavController;
import navigation.NavHostController;
import tasks.Function0;

/**
 * Two actions chosen by $kind. Both fields are cast to different types in each branch, so they
 * must be built to match.
 */
public final class ConditionalAction implements Function0 {
    public final Object $buttonState;
    public final Object $index;
    public final int $kind;

    public ConditionalAction(int i, Object obj, Object obj2) {
        this.$kind = i;
        this.$buttonState = obj;
        this.$index = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            // Kind 0 requires $index to be an IntegratedShopRow, otherwise the cast throws. The
            // row's teltaRia goes to the handler.
            case 0:
                ((Function1) this.$buttonState).invoke(((OfficialTicketsSectionState.Row.IntegratedShopRow) ((OfficialTicketsSectionState.Row) this.$index)).teltaRia);
                return Unit.INSTANCE;
            default:
                // Other kinds pair a NavHostController with a fallback action.
                NavController navController = (NavHostController) this.$buttonState;
                Function0 function0 = (Function0) this.$index;
                // Fall back to the given action when navigation did not go back
                if (!navController.popBackStack()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
