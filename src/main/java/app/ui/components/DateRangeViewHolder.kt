/*
 * Shows a date range as two read-only inputs. Each date is formatted without time or weekday, and
 * a missing date leaves its input blank. The component's optional filter text appears above the
 * inputs. Each input gets its own click listener built from the same section, and both are rebuilt
 * on every bind.
 */
package app.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ComponentViewHolder
import app.dateformat.DateFormatter
import app.ui.component.DateRangeComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentDaterangeBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class DateRangeViewHolder private constructor(componentBinding: ComponentDaterangeBinding) :
  ComponentViewHolder(componentBinding.root) {

  init {
    binding = componentBinding
  }

  constructor(parent: ViewGroup) : this(
    componentBinding = ComponentDaterangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  )

  /**
   * One formatter is created per holder from the row's context and reused across binds.
   */
  val formatter = DateFormatter(itemView.context)

  override fun bind(model: Any) {
    val section = model as DateRangeComponent
    val componentBinding = binding as ComponentDaterangeBinding
    val filter = section.filter
    // A null filter hides the label with GONE, so it takes no space in the row.
    if (filter != null) {
      componentBinding.textView.visibility = View.VISIBLE
      componentBinding.textView.text = filter.resolve(itemView.context)
    } else {
      componentBinding.textView.visibility = View.GONE
    }
    val startDateInput = componentBinding.firstDateInput
    val endDateInput = componentBinding.secondDateInput

    // Inputs are not focusable but stay clickable, so a tap reaches the click listener instead of
    // opening the field for typing.
    startDateInput.isFocusable = false
    startDateInput.isClickable = true
    endDateInput.isFocusable = false
    endDateInput.isClickable = true

    // A null date clears the field's text.
    startDateInput.setText(section.startDate?.let { formatter.formatDateTime(true, dateTime = it, includeTime = false, showWeekday = false) } ?: "")
    endDateInput.setText(section.endDate?.let { formatter.formatDateTime(true, dateTime = it, includeTime = false, showWeekday = false) } ?: "")

    // The start and end inputs use different listener classes, and both receive the whole section.
    startDateInput.setOnClickListener(InvokeWithArgClickListener(section))
    endDateInput.setOnClickListener(InvokeWithOtherArgClickListener(section))
  }
}
