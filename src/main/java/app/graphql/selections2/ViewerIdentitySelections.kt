/*
 * Describes, for Apollo, the response shape of the viewer query field, reaching viewer, then
 * galsaVikAccount, then a country code and a list of identity fields. Both viewer and
 * galsaVikAccount are nullable, so the nested data may stop at either level. Each identity field
 * requests __typename and an IdentityField type condition whose fields are
 * FilterOptionSelections.filterOptionFields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.IdentityFieldType
import app.graphql.GalsaVikAccountType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.FilterOptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/**
 * Selections for viewer galsaVikAccount.
 */
object ViewerIdentitySelections {
  val identityFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("IdentityField", listOf("IdentityField")).selections(FilterOptionSelections.filterOptionFields).build()
  )

  /**
   * countryCode is non-null; identityFields is [IdentityField!], so the list may be null but its
   * items may not.
   */
  val accountFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("countryCode", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("identityFields", IdentityFieldType.type.notNull().list()).selections(identityFieldSelections).build()
  )

  /**
   * Field: galsaVikAccount
   */
  val galsaVikAccountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("galsaVikAccount", GalsaVikAccountType.type).selections(accountFieldSelections).build()
  )

  /**
   * Field: viewer
   */
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", ViewerType.type).selections(galsaVikAccountSelections).build()
  )
}
