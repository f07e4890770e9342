/*
 * Holds an organizer's resale details: a name, a description and three URL strings, all of them
 * required.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class OrganizerResale(
  val name: String,
  val description: String,
  val avatarUrl: String,
  val imageUrl: String,
  val termsAndConditionsUrl: String,
) : Fragment.Data
