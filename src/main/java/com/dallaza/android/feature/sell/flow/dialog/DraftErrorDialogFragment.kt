/*
 * Shows a draft error dialog whose title and message come straight from navigation arguments. Its
 * primary button closes the dialog and opens a help collection through the inherited
 * intercomManager.
 */
package com.dallaza.android.feature.sell.flow.dialog

import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.sell.R.string
import dagger.hilt.android.AndroidEntryPoint
import app.dialog3.BaseDraftErrorDialogFragment
import app.dialog3.DraftErrorDialogFragmentArgs
import app.support.EventState

@AndroidEntryPoint
internal class DraftErrorDialogFragment : BaseDraftErrorDialogFragment() {
    private val args by navArgs<DraftErrorDialogFragmentArgs>()

    override fun getTitle(): String =
        args.title

    override fun getMessage(): String =
        args.message

    /**
     * The dialog is dismissed before the help collection opens, so it does not stay on screen
     * behind it.
     */
    override fun onPrimaryClick() {
        dismiss()
        intercomManager.showCollections(EventState.IntercomCollection.DorsaVelHelpCollection)
    }

    override fun getPrimaryButtonText(): String = requireContext().getString(string.go_to_help)

    override fun getSecondaryButtonText(): String = requireContext().getString(string.close_form)

}
