/*
 * Starts the registration user-details flow. It builds the step list, phone number then avatar
 * upload, adding Done unless skipVerification is set. It then asks UserDetailsFlowActivity's
 * factory for an intent using the root router's context and starts that intent from the login
 * activity.
 */
package app.signin

import app.collections2.UserDetailsFlowActivity
import app.navigation.UserDetailsFlowStep as BankDetailsDestination
import app.navigation.FlowType
import com.dallaza.android.feature.login.ui.login.LoginActivity

class UserDetailsFlowLauncher(
    private val activity: LoginActivity,
    private val skipVerification: Boolean
) : () -> Unit {
    override fun invoke() {
        val defaultValue = LoginActivity.DEFAULT_VALUE
        val steps = mutableListOf(BankDetailsDestination.PHONE_NUMBER, BankDetailsDestination.AvatarUpload)
        
        // With skipVerification true the flow has two steps, otherwise three.
        if (!skipVerification) {
            steps.add(BankDetailsDestination.Done)
        }
        
        val intentFactory = activity.rootRouter
        
        val context = intentFactory.context
        val flowType = FlowType.Registration
        
        // Get the initial index constant
        val initialIndex = UserDetailsFlowActivity.initialIndex
        
        val intent = UserDetailsFlowActivity.FlowIntentFactory.createIntent(
            context,
            steps,
            true,
            flowType
        ) ?: throw IllegalArgumentException("No steps found for this flow")
        
        activity.startActivity(intent)
    }
}
