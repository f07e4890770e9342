/*
 * Shows options as string pairs in a dialog whose list is filtered by a search query. The pairs
 * and a tag come from the arguments. They are copied into the view model in onViewCreated, after
 * its selection state and close events are observed for the view's lifetime. A close event
 * dismisses this fragment through OptionsPickerCallback. The view model's query and
 * filtered-options streams are then combined and fed to a consumer built around the view model,
 * and the subscription is kept in its disposables.
 */
package app.optionspicker

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import callbacks.ConsumerAdapter
import callbacks.ResultConsumer
import combiners.ValuesCombiner
import com.dallaza.android.feature.util.databinding.DialogOptionsPickerBinding
import observers.FragmentObserver
import recycler.RecyclerViews
import view.decor.ComponentAdapter

/**
 * Options picker which searches for an option in a list.
 */
class OptionsPickerDialogFragment : BaseOptionsPickerFragment() {

    companion object

    /**
     * Must be assigned before onViewCreated hands it to the recycler setup; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ComponentAdapter
    private val viewModel: OptionsPickerViewModel by viewModels()
    /**
     * Read on first access; throws if the fragment has no arguments or no "options" entry.
     */
    private val options: List<Pair<String, String>> by lazy { requireArguments().readOptions() }
    private val optionsTag: String by lazy { arguments?.getString("tag") ?: return@lazy "" }
    private val viewBinding: DialogOptionsPickerBinding by G5.f_2.c(
        this,
        DialogOptionsPickerBinding::class.java,
        H5.b_2.a_6
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        RecyclerViews.setUp(viewBinding.recyclerView, adapter, 28)
        viewModel.selectionState.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        viewModel.closeEvents.observe(viewLifecycleOwner, OptionsPickerCallback(this, 0))

        val pickerViewModel = viewModel
        val pickerOptions = options
        val pickerTag = optionsTag
        // Tag and options are set before the streams are combined, because the kind-0 filter in
        // RaffleQueries reads options on every query and returns null while they are unset.
        pickerViewModel.tag = pickerTag
        pickerViewModel.options = pickerOptions
        // Combines the latest search query with the filtered options
        pickerViewModel.disposables.b(
            Ku.J_2(
                listOf(pickerViewModel.searchQuery, pickerViewModel.filteredOptions),
                ArrayMapper(ValuesCombiner(1)),
                xu.d_2.a
            ).j(ConsumerAdapter(ResultConsumer(pickerViewModel, 1)), Du.a_2.e)
        )
    }

}

@Suppress("UNCHECKED_CAST")
private fun Bundle.readOptions(): List<Pair<String, String>> {
    val options = if (Build.VERSION.SDK_INT >= 33) {
        getSerializable("options", ArrayList::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable("options") as? ArrayList<*>
    }
    // A missing entry fails here with a null-pointer error; elements are assumed to be string
    // pairs and are copied into a new list.
    return (options!! as Iterable<Pair<String, String>>).toList()
}
