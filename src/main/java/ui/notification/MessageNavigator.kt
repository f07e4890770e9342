/*
 * Builds the detail route for one message by putting its id into the route template, then
 * navigates there.
 */
package ui.notification

import androidx.navigation.NavHostController

class MessageNavigator(val navController: NavHostController) : Function1<String, Unit> {

    override fun invoke(messageId: String) {
        // For example, the id "42" yields "notification/42", which matches the detail
        // destination's messageId argument.
        val navRoute = "notification/{${EXTRA_MESSAGE_ID}}".replace(
            oldValue = "{${EXTRA_MESSAGE_ID}}",
            newValue = messageId
        )
        navController.navigate(navRoute)
    }

    companion object {
        private const val EXTRA_MESSAGE_ID = "messageId"
    }
}
