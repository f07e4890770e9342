/*
 * Passes the draft id and the start and end times to eventSearchApi.changeDraftDateRange and
 * returns its result without looking at the dates itself.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import java.time.OffsetDateTime

internal suspend fun changeDraftDateRangeResult(
    model: DorsaVelModel,
    draft: Draft,
    startDate: OffsetDateTime,
    endDate: OffsetDateTime,
): Any? =
    model.eventSearchApi.changeDraftDateRange(draft.id, startDate, endDate)
