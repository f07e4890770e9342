package app.ui.lambdas;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Function;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.error.ErrorScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Merged composable lambda; {@code kind} selects which screen is rendered.
 */
public final class BacsSectionLambda implements Function2 {

    public final int kind;

    public final Object payload;

    public final Function callback;

    public final Object content;

    public BacsSectionLambda(int unused, int kind, Function callback, Object payload, Object content) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {

        // Only kind 0 renders the f_2.b content. Every other kind, not just 1, renders
        // ErrorScreen, so payload, callback and content must then be a String and two Function0.
        switch (this.kind) {
            default:
                {
                    String errorMessage = (String) this.payload;
                    Function0 retry = (Function0) this.callback;
                    Function0 dismiss = (Function0) this.content;

                    Composer composer = (Composer) o;
                    ((Integer) (Object) o2).intValue();
                    int _changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // ErrorScreen takes the changed flag first and the composer second, unlike the
                    // f_2 calls; keep this argument order.
                    ErrorScreenKt.ErrorScreen(_changed, composer, errorMessage, retry, dismiss);
                    break;
                }
            case 0: {
                // For kind 0, payload, callback and content must be a FollowRequestsViewModel, a
                // Function1 and a modifier, or the casts throw.
                FollowRequestsViewModel viewModel = (FollowRequestsViewModel) this.payload;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.content;

                Composer composer = (Composer) o;
                ((Integer) (Object) o2).intValue();
                int _changed = RecomposeScopeImplKt.updateChangedFlags(1);
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.b(viewModel, onAction, modifier, composer, _changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
