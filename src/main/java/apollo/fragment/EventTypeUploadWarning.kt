/*
 * Holds an upload warning's message, which is required, and a position that may be null.
 */
package apollo.fragment

import app.graphql.EventTypeWarningPosition
import com.apollographql.apollo.api.Fragment

public data class EventTypeUploadWarning(
  public val message: String,
  public val position: EventTypeWarningPosition?,
) : Fragment.Data
