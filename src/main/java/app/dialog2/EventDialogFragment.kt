/*
 * Bottom sheet dialog fragment that hosts the country code picker in a ComposeView and exposes the
 * injected event bus that the submit and dismiss actions publish to. It hands its own tag down so
 * listeners can tell which dialog answered.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.dialog.DialogEventBus
import app.braredor.OrganizerSection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EventDialogFragment : HiltBottomSheetDialogFragment() {

  @Inject lateinit var dialogEventBus: DialogEventBus

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // The fragment's tag identifies this dialog in the events it sends
    val tag = tag ?: "unknown"

    // Construct the ComposeView
    return ComposeView(requireContext()).apply {
      setContent {
        OrganizerSection {
          // Every dialog shown without a tag sends its events under "unknown".
          DialogContent(fragment = this@EventDialogFragment,tag = tag)
        }
      }
    }
  }
}
