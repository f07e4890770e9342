/*
 * Hosts the sell-privately bottom sheet: it inflates a view binding holding a RecyclerView, fills
 * that list through the injected ComponentAdapter, and connects the fragment-scoped
 * SellPrivatelyViewModel's streams to handlers built with this fragment. The binding exists only
 * between onCreateView and onDestroyView. Every observer uses viewLifecycleOwner, so observation
 * stops with the view, not with the fragment.
 */
package app.sell.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.net.url.LocaleUrlProvider
import app.data.ImportedFilesCallback
import app.sell.ui.TicketsForSaleActions
import app.sell.ui.TicketsForSaleNavigation
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentDraftBottomsheetBinding
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import recycler.setUp
import view.decor.ComponentAdapter

@AndroidEntryPoint
class SellPrivatelyBottomsheetFragment : HiltBottomSheetFragment() {
    @Inject
    lateinit var urlProvider: LocaleUrlProvider

    @Inject
    lateinit var adapter: ComponentAdapter
    /**
     * Nullable because the view can be destroyed while the fragment lives on.
     */
    private var binding: FragmentDraftBottomsheetBinding? = null
    /**
     * Scoped to the host activity, so other fragments in the same activity that use
     * activityViewModels get this same instance.
     */
    internal val dorsaVelViewModel: DorsaVelOverviewViewModel by activityViewModels()
    /**
     * Scoped to this fragment and cleared with it.
     */
    private val sellPrivatelyViewModel: SellPrivatelyViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog style has to be chosen before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_DallaZa_BottomSheetWrapContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDraftBottomsheetBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy be collected while the fragment stays
        // alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set here, because onCreateView has just assigned it.
        binding?.recyclerView?.setUp(adapter)
        sellPrivatelyViewModel.run {
            // Each components emission is handed to the adapter through
            // BaseComponentsListObserver.
            components.observe(
                viewLifecycleOwner,
                BaseComponentsListObserver(adapter)::invoke)
            // Cancel dismisses the sheet, which is shown over the overview.
            dismissEvents.observe(viewLifecycleOwner) { ImportedFilesCallback(this@SellPrivatelyBottomsheetFragment, 2)(it) }
            messageEvents.observe(viewLifecycleOwner, TicketsForSaleNavigation(this@SellPrivatelyBottomsheetFragment, 1))
            navigateEvents.observe(viewLifecycleOwner, PreviousBackStackEntryLambda(this@SellPrivatelyBottomsheetFragment))
            isReady.observe(viewLifecycleOwner, TicketsForSaleActions(this@SellPrivatelyBottomsheetFragment, 1))
            ticketsText.observe(viewLifecycleOwner, ViewTextLambda(this@SellPrivatelyBottomsheetFragment))
        }
    }
}
