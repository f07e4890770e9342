package app.cart;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import app.navigation.Routes;

public final class ScreenActionRunner2 implements Function0 {
    private final int kind;
    private final Object target;

    public ScreenActionRunner2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Five kinds share one Object field, so target must match the cast for its kind. Any kind
        // above 3 sets a MutableState to false.
        switch (kind) {
            case 0:
                ((ConfigPolicy) this.target).tracking.screenTracker.sink.invoke(
                    CollectionsKt.listOf("rudder_screen"),
                    "Change Items Modal",
                    Xu.B_2.b
                );
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((NavHostController) this.target).navigate(Routes.CreateNewEventRoute.INSTANCE.route, null, null);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 returns the target itself instead of Unit.
                return (okhttp3.WebSocket.Factory) this.target;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
