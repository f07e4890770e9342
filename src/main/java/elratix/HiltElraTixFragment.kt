package elratix

import androidx.fragment.app.DialogFragment

/**
 * The case dialog's base (ElraTixFragment): a dialog fragment with nothing to inject; its view model
 * is the activity's (activityViewModels, from the activity's view-model map).
 */
abstract class HiltElraTixFragment : DialogFragment()
