/*
 * Routes one callback argument to a handler chosen by kind: 1 passes it to a function taking a
 * text area field, 0 switches the sign-in sheet view model to sign-up on an IO coroutine, and any
 * other value sets the KYC button state.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import app.filter.mapping.FormField
import app.signin.AuthenticateBottomSheetViewModel.Screen
import app.ui.kycflow.BasicKycFieldsViewModel
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import kotlinx.coroutines.launch

internal class ActionCallback(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        // Each branch casts both target and argument, so a kind that doesn't match their types
        // throws a cast exception.
        when (kind) {
            1 -> (target as Function1<FormField.TextAreaField, Unit>)(p0 as FormField.TextAreaField)
            0 -> {
                (target as AuthenticateBottomSheetViewModel).viewModelScope.launch(target.dispatchers.io) {
                    target.changeScreen(Screen.SignUp(p0 as String))
                }
            }
            else -> {
                (target as BasicKycFieldsViewModel).buttonState.value = if (p0 as Boolean) {
                    BigButtonView.ButtonState.ENABLED
                } else {
                    BigButtonView.ButtonState.DISABLED
                }
            }
        }
    }
}
