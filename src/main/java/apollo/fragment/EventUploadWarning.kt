/*
 * Holds an upload warning whose message and position are both non-null.
 */
package apollo.fragment

import app.graphql.EventWarningPosition
import com.apollographql.apollo.api.Fragment

public data class EventUploadWarning(
  public val message: String,
  public val position: EventWarningPosition,
) : Fragment.Data
