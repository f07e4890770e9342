/*
 * Input range with a required start and an end that callers may pass as Absent.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import java.time.OffsetDateTime

data class DateRangeInput(
    val endDate: Optional<OffsetDateTime>,
    val startDate: OffsetDateTime
)
