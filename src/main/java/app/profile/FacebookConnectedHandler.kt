/*
 * Reacts to a change of the Facebook switch, and starts connecting through the view model when it
 * is switched on.
 */
package app.profile

import com.dallaza.android.core.model.UserDetails

class FacebookConnectedHandler (
    val viewModel: EditProfileActions,
    val actions: EditProfileDialogActions,
    val userDetails: UserDetails,
) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        // When the switch is off and facebookConnected is false or null, no branch matches and
        // nothing happens.
        when {
            connected -> viewModel.facebook()
            // Switching off while connected asks to disconnect first.
            userDetails.facebookConnected == true -> actions.disconnectFacebook()
        }
    }
}
