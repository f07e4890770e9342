package app.ui.component

import app.checkout.SellFormCallback
import app.ui.components.DateRangeViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.StringResource
import feature.sell.additionalinfo.DraftDateHandler
import java.time.OffsetDateTime

/**
 * Every field is nullable, and the id is always "DATE_RANGE", so all instances share one id.
 */
class DateRangeComponent(
    val filter: StringResource?,
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
    val formatter: SellFormCallback?,
    val dateSelection: DraftDateHandler?
) : Component() {
    override val id: String = "DATE_RANGE"
    override fun createRenderer(): ViewHolderFactory = DateRangeViewHolderFactory()
}
