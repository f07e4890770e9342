package account.summary;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetFlagsOrRunAction implements Function0 {

    public final int $kind;
    public final Object $p1;
    public final Object $p2;

    public SetFlagsOrRunAction(int kind, Object p1, Object p2) {
        this.$kind = kind;
        this.$p1 = p1;
        this.$p2 = p2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sets $p1 to true and then $p2 to false. Any other kind runs $p2 only when j() on
        // $p1 returns false.
        switch (this.$kind) {
            case 0:
                ((MutableState) this.$p1).setValue(Boolean.valueOf(true));
                ((MutableState) this.$p2).setValue(Boolean.valueOf(false));
                break;
            default:
                NavController navController = (NavHostController) this.$p1;
                if (!navController.j()) {
                    ((Function0) this.$p2).invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
