/*
 * Shows a bottom sheet that lists draft components in a recycler view, driven by a view model
 * scoped to this sheet. Once the view exists, each view-model stream is observed by a small
 * handler class that holds this sheet and acts on it. Field groups and components go to the
 * adapter, and events toggle cancelability, dismiss the sheet, show errors or start the known
 * buyer email load. The draft itself is loaded last, on the IO dispatcher, after every observer is
 * registered.
 */
package app.sell.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentDraftBottomsheetBinding
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import view.decor.ComponentAdapter

@AndroidEntryPoint
class DraftBottomSheet : HiltBottomSheetSheetFragment() {
	@Inject
	internal lateinit var adapter: ComponentAdapter

	/**
	 * Scoped to this sheet, while dorsaVelViewModel is shared with the activity.
	 */
	private val draftViewModel by viewModels<SellPrivatelyBottomsheetViewModel>()

	internal val dorsaVelViewModel by activityViewModels<DorsaVelOverviewViewModel>()

	/**
	 * Non-null only between onCreateView and onDestroyView, so code outside that window must use
	 * safe calls.
	 */
	private var binding: FragmentDraftBottomsheetBinding? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Called in onCreate so the style is already set when the dialog is created.
		setStyle(STYLE_NORMAL, R.style.Sell_SellPrivately_Bottomsheet)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = FragmentDraftBottomsheetBinding.inflate(inflater, container, false).also { binding = it }.root

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		RecyclerViewHelper.setup(binding?.recyclerView, adapter, 12)

		draftViewModel.run {
			fieldGroups.observe(viewLifecycleOwner, FlowEventHandler(this@DraftBottomSheet))
			components.observe(viewLifecycleOwner, ComponentsListener(this@DraftBottomSheet))
			viewTicketEvents.observe(viewLifecycleOwner, SheetCallback(this@DraftBottomSheet))
			dismissEvents.observe(viewLifecycleOwner, DismissHandler(this@DraftBottomSheet))
			errorEvents.observe(viewLifecycleOwner, ErrorHandler(this@DraftBottomSheet))
			knownBuyerEvents.observe(viewLifecycleOwner, ActionHandler(this@DraftBottomSheet))
			viewModelScope.launch(dispatchers.io) { loadDraft() }
		}
	}
}
