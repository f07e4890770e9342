/*
 * Shows the draft consent sheet as a bottom-sheet dialog whose rows come from
 * DraftBottomsheetViewModel. The view model's component list feeds the injected adapter, and its
 * three one-shot event streams drive what the fragment does. Checkbox, confirm and cancel taps are
 * handled inside the view model. The fragment only renders the list, passes confirmation to
 * HighRiskHandler, opens the support article, or dismisses itself.
 */
package app.sell.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import recycler.setUp
import app.support.EventState
import app.support.HighRiskHandler
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentDraftBottomsheetBinding
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import help.IntercomManager
import javax.inject.Inject
import view.decor.ComponentAdapter

@AndroidEntryPoint
class DraftBottomsheetFragment : HiltBottomSheetDialogFragment() {

    @Inject
    lateinit var intercomManager: IntercomManager

    @Inject
    lateinit var adapter: ComponentAdapter
    internal val activityViewModel: DorsaVelOverviewViewModel by activityViewModels()
    private val draftViewModel: DraftBottomsheetViewModel by viewModels()

    /**
     * Held only between onCreateView and onDestroyView. It is nulled there so the fragment does
     * not keep the destroyed view hierarchy alive.
     */
    private var binding: FragmentDraftBottomsheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet theme before the dialog is created, so the dialog picks it up.
        setStyle(STYLE_NORMAL, R.style.Theme_Tickectswap_BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDraftBottomsheetBinding.inflate(inflater, container, false)
        return checkNotNull(binding).root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.setUp(adapter)
        // The observers use viewLifecycleOwner, so they stop with the view and are registered
        // again if the view is recreated, matching the binding's lifetime.
        draftViewModel.components.observe(viewLifecycleOwner) { adapter.submitList(it.items) }
        draftViewModel.checkedState.observeEvent(viewLifecycleOwner, ::bindCheckedState)
        draftViewModel.enabledState.observeEvent(viewLifecycleOwner, ::bindEnabled)
        draftViewModel.dismissEvents.observeEvent(viewLifecycleOwner) { dismiss() }
        // The first render has the checkbox unchecked, which also starts the confirm button in its
        // disabled state.
        draftViewModel.renderConsent(false)
    }

    // The sheet's confirm button: dismiss, then the activity's view model confirms the listing.
    private fun bindCheckedState(confirmed: Boolean) = HighRiskHandler(this).invoke(confirmed)

    // The consent text's link opens the escrow support article.
    private fun bindEnabled(enabled: Boolean) = intercomManager.showArticle(EventState.EventStateCanceled.Escrow)
}
