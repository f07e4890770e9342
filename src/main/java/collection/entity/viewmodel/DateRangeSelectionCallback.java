/*
 * Turns a selected list index into a period filter value and passes it to onResult, reading date
 * choices from the options list of the captured DateState.
 */
package collection.entity.viewmodel;

import app.compose.state.FilterItem;
import app.listing2.ArtistPageTicketInfo;
import app.listing2.DateSelection;

import com.dallaza.android.core.model.event.DateRange;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DateRangeSelectionCallback
implements Function1 {
    public final DateSelection.DateState dateState;
    public final Function1 onResult;

    public DateRangeSelectionCallback(Function1 function1, DateSelection.DateState dateState) {
        this.onResult = function1;
        this.dateState = dateState;
    }

    @Override
    public Object invoke(Object object) {
        // Unboxing a null argument throws NullPointerException; a non-Integer argument throws
        // ClassCastException.
        int n = (Integer)object;
        ArrayList options = this.dateState.options;
        Function1 function1 = this.onResult;
        // Index 0 is the "any period" entry; the following indices point one past the date options
        if (n == 0) {
            object = new FilterItem.PeriodFilter.PeriodFilterValue.PeriodValue(ArtistPageTicketInfo.Any);
            function1.invoke(object);
        } else {
            // Both ends of the range come from the same option, so it covers one date; index 2,
            // for example, uses options.get(1). An index above options.size(), or a negative one,
            // makes ArrayList.get throw IndexOutOfBoundsException.
            object = new DateRange(((DateSelection.DateState.DateOption)options.get(n - 1)).date, ((DateSelection.DateState.DateOption)options.get(n - 1)).date);
            object = new FilterItem.PeriodFilter.PeriodFilterValue.DateRangeValue((DateRange)object);
            function1.invoke(object);
        }
        return Wu.D_2.a;
    }
}
