/*
 * Help dialog for the sell flow with fixed texts from string resources; its primary button
 * dismisses the dialog and then opens the DorsaVelHelpCollection support collection through
 * intercomManager.
 */
package app.dialog3

import app.support.EventState

class DorsaVelHelpDialog : BaseInjectedFragment() {

    override fun getTitle() = getString(R.string.sell_flow_help_dialog_title)

    override fun getMessage() = getString(R.string.sell_flow_help_dialog_message)

    override fun getPrimaryButtonText() = getString(R.string.support_message)

    override fun getSecondaryButtonText() = getString(R.string.dismiss)

    override fun onPrimaryClick() {
        dismiss()
        intercomManager.showCollections(EventState.IntercomCollection.DorsaVelHelpCollection)
    }
}
