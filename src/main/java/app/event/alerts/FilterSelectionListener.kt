package app.event.alerts

import androidx.compose.runtime.MutableState
import app.eventtickets.TicketType
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID

// kind 0 toggles a ticket type id in the selection; any other kind forwards a picked date range and closes the picker
class FilterSelectionListener(val payload: Any, val selectedState: MutableState<*>, val kind: Int) : (Any?) -> Unit
{
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?)
  {
    when (kind)
    {
      0 -> {
          val key: ID = (payload as TicketType).id
          val isChecked: Boolean = p1 as Boolean
          val current = selectedState as MutableState<List<ID>>
          // Checking an id that is already in the list adds a second copy. Unchecking removes only
          // the first copy.
          current.value = if (isChecked) current.value + key else current.value - key
      }
      else -> {
          // The picked range reaches the callback before the picker state is set to false.
          val range: DateRange = p1 as DateRange
          val onRangePicked = payload as (DateRange) -> Unit
          onRangePicked.invoke(range)
          (selectedState as MutableState<Boolean>).value = false
      }
    }
  }
}
