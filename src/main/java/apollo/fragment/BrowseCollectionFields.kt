/*
 * Holds the BrowseCollectionFields fragment result as immutable data classes whose nesting follows
 * the response: each asset has a type and a wrapped url, and events reach ids through edges and
 * nodes.
 */
package apollo.fragment

import app.graphql.AssetType
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

public data class BrowseCollectionFields(
  public val id: ID,
  public val displayName: String,
  public val slug: String,
  public val assets: List<Asset>,
  public val events: Events,
) : Fragment.Data {

  public data class Asset(
    public val type: AssetType,
    public val url: Url,
  )

  public data class Url(
    public val url: String,
  )

  public data class Events(
    public val edges: List<Edge>,
  )

  public data class Edge(
    public val node: Node,
  )

  public data class Node(
    public val id: ID,
  )
}
