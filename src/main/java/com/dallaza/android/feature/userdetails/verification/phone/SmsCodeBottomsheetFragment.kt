/*
 * Shows a bottom sheet of choices for when an SMS code has not arrived. It renders components
 * built by its own view model and relays each choice to the activity-wide SmsCodeViewModel. The
 * observers either request a number change, finish the activity or report a code request with a
 * timestamp, and each of these also dismisses the sheet. The observers are registered before init,
 * so the view model's first emission finds them in place.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.ui.ComponentsAdapter
import com.dallaza.android.ui.ComponentsSpec
import com.dallaza.android.ui.SpacingDecoration
import kotlinx.android.synthetic.main.fragment_sms_code_bottomsheet.*
import java.util.Date

class SmsCodeBottomsheetFragment : BaseBottomSheetFragment() {
    private val args by navArgs<SmsCodeBottomsheetFragmentArgs>()

    lateinit var adapter: ComponentsAdapter

    private val viewModel by viewModels<SmsCodeBottomsheetViewModel>()
    /**
     * Shared with the host activity, so events emitted here still reach other listeners after this
     * sheet is dismissed.
     */
    private val smsCodeViewModel by activityViewModels<SmsCodeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
                R.layout.fragment_sms_code_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adapter is lateinit, so it must be assigned before the view is created or this line
        // throws.
        adapter.spec = ComponentsSpec
        recyclerView.layoutManager = LinearLayoutManager(hostContext)
        recyclerView.adapter = adapter
        // The dimension comes back as a float in pixels, and toInt truncates it, so 8.75 becomes
        // 8.
        recyclerView.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()))

        viewModel.uiState.observeEvent(viewLifecycleOwner) {
            adapter.setComponents(it.items)
        }

        viewModel.changeNumberClicked.observeEvent(viewLifecycleOwner) {
            smsCodeViewModel.changeNumberRequested.emit(true)
            dismiss()
        }

        viewModel.skipClicked.observeEvent(viewLifecycleOwner) {
            // Finishing the activity ends the whole verification screen and not only this sheet.
            requireActivity().finish()
            dismiss()
        }

        viewModel.cancelable.observeEvent(viewLifecycleOwner) { isCancelable = it }
        viewModel.items.observeEvent(viewLifecycleOwner) { adapter.updateComponents(it) }

        viewModel.submitRequested.observeEvent(viewLifecycleOwner) {
            // Date().time is the current time in epoch milliseconds, passed as the moment the code
            // was requested.
            smsCodeViewModel.onCodeRequested(args.phoneNumber, Date().time)
            dismiss()
        }

        viewModel.init(args.phoneNumber)
    }
}
