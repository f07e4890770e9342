package app.graphql.selections2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType

/**
 * The short forms that the selections of this package build their fields and inline fragments
 * with; both hand on to Apollo's builders.
 */
internal fun field(
    name: String,
    type: CompiledType,
    arguments: List<CompiledArgument> = emptyList(),
    selections: List<CompiledSelection> = emptyList(),
): CompiledField = CompiledField.Builder(name, type).arguments(arguments).selections(selections).build()

internal fun inlineFragment(
    typeCondition: String,
    possibleTypes: List<String>,
    selections: List<CompiledSelection>,
): CompiledFragment = CompiledFragment.Builder(typeCondition, possibleTypes).selections(selections).build()
