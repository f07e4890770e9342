/*
 * A no-argument action that carries a target and a data value. Kind 0 opens the report's
 * additional-info step with the something_else key. Any other kind resets a sign-up view model and
 * then runs the supplied callback.
 */
package userreport;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import app.signin.SignUpViewModel;

import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object data;

    public DispatchAction(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Here data must be a NavController, which is passed to openAdditionalInfo together
            // with the key.
            case 0:
                ((UserReportActivity) this.target).openAdditionalInfo((NavController) this.data, "something_else");
                return Unit.INSTANCE;
            default:
                SignUpViewModel signUpViewModel = (SignUpViewModel) this.target;
                Function0 callback = (Function0) this.data;
                // The form is reset before the callback runs.
                signUpViewModel.reset();
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
