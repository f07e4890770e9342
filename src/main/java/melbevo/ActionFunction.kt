/*
 * Runs one of four actions picked by caseIndex, casting target and the argument to the types that
 * case needs. A mismatched pairing of caseIndex and target therefore throws ClassCastException.
 * Case 0 moves MelbeVoViewModel to a new sign-up state. Case 1 passes a TeltaRia to the event
 * callbacks. Case 2 opens the app's system settings page from a fragment. Any other index signals
 * the KYC view model's device event channel. Every case returns Unit.
 */
package melbevo

import android.content.Intent
import android.net.Uri
import app.eventrouter.EventContentCallbacks
import app.ui.kycflow.BasicKycFieldsViewModel
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import device.DeviceEvent
import kotlinx.coroutines.flow.update
import signup.SignUpState
import kotlin.NoWhenBranchMatchedException

public class ActionFunction(
    public val target: Any,
    public val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? = when (caseIndex) {
        0 -> {
            val viewModel = target as MelbeVoViewModel
            val signUpState = arg0 as SignUpState
            // Clears any earlier error before the new sign-up state is applied.
            viewModel.errorMessage.value = null
            // Ordinals 0 and 1 keep the current input. Ordinal 2 rebuilds it from the current
            // e-mail, phone and name values. Any other ordinal throws, so the state is left
            // unchanged.
            viewModel.viewState.update { oldState ->
                val userInput = when (signUpState.ordinal) {
                    0, 1 -> oldState.userInput
                    2 -> viewModel.mapToUserInput(
                        viewModel.consumerEmail.value,
                        viewModel.consumerPhoneNumber.value,
                        viewModel.consumerName.value
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                oldState.copy(userInput = userInput, signUpState = signUpState)
            }
            Unit
        }
        1 -> {
            (target as EventContentCallbacks).onOpenTeltaRia(arg0 as TeltaRia)
            Unit
        }
        2 -> {
            val fragment = target as EventTypeFragment
            // The argument carries no data; the cast only checks that it is Unit.
            arg0 as Unit
            // Opens the system settings page of this app
            val context = fragment.requireContext()
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory("android.intent.category.DEFAULT")
            // The package: URI points the settings screen at this app's own entry, for example
            // package:com.example.app.
            intent.data = Uri.parse("package:" + context.packageName)
            // NEW_TASK | NO_HISTORY | EXCLUDE_FROM_RECENTS | CLEAR_TASK
            intent.addFlags(1350565888)
            context.startActivity(intent)
            Unit
        }
        else -> {
            val viewModel = target as BasicKycFieldsViewModel
            // The device event itself is ignored; only a Unit signal is sent on.
            arg0 as DeviceEvent?
            viewModel.deviceEventLiveData.send(Unit)
            Unit
        }
    }
}
