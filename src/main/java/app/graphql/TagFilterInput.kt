/*
 * Filter input whose three flags default to Absent, so any unset ones are not sent.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class TagFilterInput(
    val onlyHighlighted: Optional<Boolean?> = Optional.Absent,
    val orderByPopularity: Optional<Boolean?> = Optional.Absent,
    val type: Optional<ProfileTypeEnum?> = Optional.Absent
)
