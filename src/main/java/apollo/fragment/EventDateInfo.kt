/*
 * Event date data; only endDate is nullable, and timeZone is typed Any.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import java.time.OffsetDateTime

data class EventDateInfo(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val isStartTimeUnknown: Boolean,
    val timeZone: Any
) : Fragment.Data
