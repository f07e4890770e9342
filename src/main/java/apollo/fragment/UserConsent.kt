/*
 * Holds one consent record for a type and channel. Only updatedAt may be null, and every other
 * field is required.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import app.graphql.CommunicationChannelType
import app.graphql.ConsentType
import java.time.OffsetDateTime

public data class UserConsent(
  public val type: ConsentType,
  public val channel: CommunicationChannelType,
  public val title: String,
  public val description: String,
  public val hasGivenConsent: Boolean,
  public val updatedAt: OffsetDateTime?,
) : Fragment.Data
