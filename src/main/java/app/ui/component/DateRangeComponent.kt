package app.ui.component

import app.checkout.SellFormCallback
import app.ui.components.DateRangeViewHolder
import app.ui.components.ViewHolderFactory
import app.ui.resources.StringResource
import feature.sell.additionalinfo.DraftDateHandler
import java.time.OffsetDateTime

/**
 * Every field is nullable, and getId() always returns "DATE_RANGE", so all instances share one id.
 */
class DateRangeComponent(
    val filter: StringResource?,
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
    val formatter: SellFormCallback?,
    val dateSelection: DraftDateHandler?
) : BaseComponent() {
    override fun getId(): String = "DATE_RANGE"
    override fun createRenderer(): ViewHolderFactory = DateRangeViewHolder()
}
