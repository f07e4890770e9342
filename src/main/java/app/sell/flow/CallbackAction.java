package app.sell.flow;

import android.view.KeyEvent;

import androidx.compose.ui.platform.ComposeView;

import com.dallaza.android.feature.caltefen.CalteFenActivity;

import kotlin.Unit;

import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function0;

/**
 * Action 0 navigates back through the ComposeView's navigation controller; any other code finishes
 * the CalteFenActivity, so the target must be that type.
 */
public final class CallbackAction implements Function0 {
    public final KeyEvent.Callback target;
    public final int action;

    public CallbackAction(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Navigation.findNavController((ComposeView) this.target).popBackStack();
                break;
            default:
                ((CalteFenActivity) this.target).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
