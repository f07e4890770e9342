package feature.sell.additionalinfo

import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment
import date.picker.OnDateSelectedListener
import java.time.OffsetDateTime

// Stores the picked date as start date and moves the end date forward if needed.
class EndDateListener(val fragment: AdditionalInfoFragment) : OnDateSelectedListener {
    override fun onDateSelected(endDate: OffsetDateTime) {
        val viewModel = fragment.viewModel
        val currentEnd = viewModel.endDate
        // End only moves later. With end on the 20th, picking the 25th sets both to the 25th.
        // Picking the 15th moves only start.
        if (currentEnd == null || endDate.isAfter(currentEnd)) {
            viewModel.endDate = endDate
        }
        viewModel.startDate = endDate
        // Reloads only after both dates are set.
        viewModel.loadDraft()
    }
}
