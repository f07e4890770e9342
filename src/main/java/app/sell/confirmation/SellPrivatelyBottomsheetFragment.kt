package app.sell.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.net.url.LocaleUrlProvider
import app.ui.recyclerview.RecyclerViewHelper
import com.dallaza.android.feature.sell.databinding.FragmentDraftBottomsheetBinding
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import view.decor.ComponentAdapter

@AndroidEntryPoint
class SellPrivatelyBottomsheetFragment : HiltBottomSheetFragment() {
    @Inject
    lateinit var analytics: LocaleUrlProvider

    @Inject
    lateinit var adapter: ComponentAdapter
    /**
     * Valid only between onCreateView and onDestroyView; cleared there so the fragment keeps no
     * reference to a destroyed view.
     */
    private var binding: FragmentDraftBottomsheetBinding? = null
    /**
     * Shared with the host activity, while sellPrivatelyViewModel is scoped to this fragment
     * alone.
     */
    private val dorsaVelViewModel: DorsaVelOverviewViewModel by activityViewModels()
    private val sellPrivatelyViewModel: SellPrivatelyViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is built, for the bottom sheet theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_DallaZa_BottomSheetWrapContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDraftBottomsheetBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Given null if the binding is gone.
        RecyclerViewHelper.setUp(binding?.recyclerView, adapter)
        sellPrivatelyViewModel.run {
            // Observers use viewLifecycleOwner so they stop with the view and are not added twice
            // when the view is recreated.
            components.observe(
                viewLifecycleOwner,
                BaseComponentsListObserver(adapter) { analytics.trackImpressionEvent(it) }::invoke)
            // Dismissing pops this sheet off the navigation back stack.
            dismissEvents.observe(viewLifecycleOwner) { findNavController().popBackStack() }
            messageEvents.observe(viewLifecycleOwner, NavigateOptionsLambda(this))
            navigateEvents.observe(viewLifecycleOwner, PreviousBackStackEntryLambda(this))
            isReady.observe(viewLifecycleOwner, ViewUrlLambda(this))
            ticketsText.observe(viewLifecycleOwner, ViewTextLambda(this))
        }
    }
}
