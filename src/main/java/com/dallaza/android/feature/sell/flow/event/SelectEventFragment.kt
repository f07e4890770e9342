package com.dallaza.android.feature.sell.flow.event

import analytics.Analytics
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.setOnClick
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentSearchEventBinding
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import search.SearchHelper
import app.sell.flow4.SelectEventFragmentBase

@Suppress("unused")
internal class SelectEventFragment : SelectEventFragmentBase(R.layout.fragment_search_event) {

    override val viewModel by viewModels<SelectEventViewModel>()
    private val dorsaVelViewModel by activityViewModels<DorsaVelActivityViewModel>()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var searchHelper: SearchHelper

    private val disposables = CompositeDisposable()
    private val viewBinding: FragmentSearchEventBinding by viewBinding()

    /**
     * registerForActivityResult must be called while the fragment is being initialised, so the
     * launcher is a property. A result without extras is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            activityResult.data?.extras?.let(::handleNewEventResult)
        }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        // Hides the keyboard so it isn't left open once this fragment stops.
        with(viewBinding.searchBar) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(viewBinding.recyclerView)

        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }

        viewBinding.searchBar.apply {
            binding.firstImage.setImageResource(R.drawable.vd_back)
            binding.firstImage.setOnClick { viewModel.onBackPressed() }
            setLoading(false)
            setHint(requireContext().getString(R.string.diti_home_search_title))
            // The bar must be focusable before requestFocus, or the focus request fails.
            isFocusable = true
            val window = requireActivity().window
            requestFocus()
            // bring up the keyboard for the focused search bar
            WindowInsetsControllerCompat(window, this).show(WindowInsetsCompat.Type.ime())
        }

        // A search fires only after 300 ms with no typing. It is skipped if the query equals the
        // last one that got through or is blank. Typing "abc" quickly gives one search for "abc",
        // and clearing the field searches nothing. The subscription lives in disposables until
        // onDestroy.
        disposables.add(
            Observable.create<CharSequence> { emitter ->
                viewBinding.searchBar.setOnQueryChangedListener { query -> emitter.onNext(query) }
            }
                .map { query -> query.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter { query -> query.isNotBlank() }
                .subscribe { query -> viewModel.search(query) }
        )

        viewModel.errors.observeEvent(viewLifecycleOwner, ::handleError)
        viewModel.loading.observeEvent(viewLifecycleOwner, ::toggleLoading)
        viewModel.events.observeEvent(viewLifecycleOwner, ::handleEvent)
        viewModel.components.observe(viewLifecycleOwner, ::renderComponents)
        viewModel.navigation.observeEvent(viewLifecycleOwner, ::navigate)
        viewModel.messages.observeEvent(viewLifecycleOwner, ::showMessage)
        viewModel.createEvent.observeEvent(viewLifecycleOwner, ::openCreateEvent)
        viewModel.selectedEvent.observeEvent(viewLifecycleOwner, ::onEventSelected)
        viewModel.dismiss.observeEvent(viewLifecycleOwner, ::dismiss)
        dorsaVelViewModel.events.observeEvent(viewLifecycleOwner, ::handleDorsaVelEvent)
        dorsaVelViewModel.navigation.observeEvent(viewLifecycleOwner, ::handleDorsaVelNavigation)
    }

    fun handleNewEventResult(bundle: Bundle) {
        // The typed getParcelable overload exists only from API 33. Older versions use the untyped
        // call and a safe cast, so a non-ID value becomes null.
        val id = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("arg_new_event_id", ID::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("arg_new_event_id") as? ID
        }
        // Nothing happens without an id. Otherwise the event is selected and the activity-level
        // view model is told to dismiss.
        if (id != null) {
            viewModel.selectEvent(id, false)
            dorsaVelViewModel.dismissEvents.postEvent(true)
        }
    }
}
