/*
 * Reads a date range and a search source from the launching intent and hands them to a new
 * DateRangeFragment as its arguments. On API 33 and above the values come through DateRangeExtras
 * and SourceExtras. Below API 33 they are read with getSerializable under the same keys that the
 * fragment bundle uses.
 */
package com.dallaza.android.ui.filter.period

import a6.DateRangeExtras
import a6.SourceExtras
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dallaza.android.core.model.event.DateRange
import mm.BaseFragmentActivity
import zl.SearchTracker.SearchSource

class DateRangePickerActivity : BaseFragmentActivity<Fragment>() {
    private var dateRange: DateRange? = null
    /**
     * Stays UNKNOWN only when the intent has no extras. Otherwise it takes whatever was read,
     * which may be null.
     */
    private var source: SearchSource? = SearchSource.UNKNOWN

    override fun createFragment(): Fragment {
        intent.extras?.apply {
            dateRange = if (Build.VERSION.SDK_INT >= 33) DateRangeExtras.get(this) as DateRange? else
                getSerializable("arg_daterange") as? DateRange
            source = if (Build.VERSION.SDK_INT >= 33) SourceExtras.get(this) as SearchSource? else
                getSerializable("arg_source") as? SearchSource
        }
        val arg1: DateRange? = dateRange
        val arg2: SearchSource? = source
        return DateRangeFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("arg_daterange", arg1)
            bundle.putSerializable("arg_source", arg2)
            arguments = bundle
        }
    }
}
