/*
 * Holds a country's code and name as GraphQL fragment data.
 */
package apollo.fragment

import app.graphql.CountryCode
import com.apollographql.apollo.api.Fragment

data class Country(
    val code: CountryCode,
    val name: String
) : Fragment.Data
