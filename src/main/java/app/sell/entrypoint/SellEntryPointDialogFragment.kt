/*
 * Hosts the sell entry point as a dialog fragment. It reads the event and event type from its
 * arguments, starts the view model with them, and composes SellEntryPointContent, which calls back
 * into this fragment's services and dismiss.
 */
package app.sell.entrypoint

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import help.IntercomManager
import ui.sell.DorsaVelLauncher
import closedloop.ClosedLoopUiProvider
import app.braredor.OrganizerSection

class SellEntryPointDialogFragment : BaseDialogFragment() {

    /**
     * These lateinit services must be assigned before any callback uses them; reading one unset
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var sellIntentFactory: DorsaVelLauncher
    internal lateinit var tracker: IntercomManager
    internal lateinit var closedLoopUiProvider: ClosedLoopUiProvider

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    internal val viewModel: SellEntryPointViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Null when arguments are missing or hold no Event; the SDK check matches the one in
        // openSellScreen.
        val event: Event? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("event", Event::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("event") as? Event
            }
        }
        val eventType: EventType? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("eventType", EventType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("eventType") as? EventType
            }
        }
        // Runs on every onCreateView, so a recreated view starts the view model again with the
        // same arguments and a false flag.
        viewModel.start(event, eventType, false)
        return ComposeView(requireContext()).apply {
            setContent {
                OrganizerSection {
                    SellEntryPointContent(this@SellEntryPointDialogFragment, event, eventType)
                }
            }
        }
    }
}
