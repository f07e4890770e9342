package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.BlockStatus
import app.graphql.LayoutType
import app.graphql.LayoutVariant

/**
 * An action block containing an action with text to display and a uri.
 */
data class FeedActionBlock(
  val id: ID,
  val name: String,
  val title: String,
  val subtitle: String?,
  /**
   * Header to place on the block
   */
  val blockHeader: String?,
  /**
   * Image to place in the card
   */
  val imageUrl: ImageUrl?,
  val status: BlockStatus,
  /**
   * Indicates whether a card is dismissible
   */
  val isDismissible: Boolean,
  val action: Action?,
  val layout: LayoutType,
  val layoutVariant: LayoutVariant,
  val isInverted: Boolean
) : Fragment.Data {
  /**
   * Image to place in the card
   */
  data class ImageUrl(
    val url: String
  )

  /**
   * Text and uri are both required, so a block with no action has a null action rather than a
   * partial one.
   */
  data class Action(
    val text: String,
    val uri: Uri
  )

  /**
   * Keeps the GraphQL __typename beside the Uri fragment.
   */
  data class Uri(
    val __typename: String,
    val uri: apollo.fragment.Uri
  )
}
