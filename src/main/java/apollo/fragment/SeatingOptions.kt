/*
 * Holds four required true/false flags, one for each seating field.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SeatingOptions(
  public val entrance: Boolean,
  public val row: Boolean,
  public val seat: Boolean,
  public val section: Boolean,
) : Fragment.Data
