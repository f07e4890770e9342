package feature.sell.additionalinfo

import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment
import date.picker.OnDateSelectedListener
import java.time.OffsetDateTime

// Stores the picked date as end date and moves the start date back if needed.
class StartDateListener(val fragment: Any) : OnDateSelectedListener {
    override fun onDateSelected(startDate: OffsetDateTime) {
        val viewModel = (fragment as AdditionalInfoFragment).viewModel
        val currentStart = viewModel.startDate
        // Start only moves earlier. With start on the 10th, picking the 15th keeps start and sets
        // end to the 15th. Picking the 5th sets both to the 5th.
        if (currentStart == null || startDate.isBefore(currentStart)) {
            viewModel.startDate = startDate
        }
        viewModel.endDate = startDate
        // Reloads only after both dates are set.
        viewModel.loadDraft()
    }
}
