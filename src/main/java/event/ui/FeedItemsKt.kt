/*
 * Renders one feed entry: a round avatar, a description, a formatted date with an optional unseen
 * pip, caller-supplied header content and a horizontal strip of reaction chips. FeedItem collects
 * events from an optional ReactionsViewModel and passes reaction changes and profile prompts to
 * its callbacks, while chip taps go back to that view model as add or remove calls. ReactionChips
 * keeps local state for whether the picker is open and how wide the add button is. ReactionRow
 * draws the picker as a dropdown that lays out reaction types in rows of six.
 */
package event.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import app.image.GlideImageComposables.GlideImage
import theme.LocalSolarColors
import theme.LocalSolarTypography
import theme.LocalSolarColors as SolarCompositionLocals
import theme.LocalSolarTypography as SolarTypography
import images.rememberImageLoader as rememberDateFormatter
import androidx.compose.ui.graphics.lerp
import social.Reaction

@Composable
fun ReactionChips(
  reactions: List<Reaction>,
  onClick: (type: String) -> Unit,
  onLongClick: (type: String) -> Unit,
) {
  // Whether the picker is open; a tap on the add button sets it, and it is cleared on dismiss or
  // after a pick.
  val shouldShowColumn = remember { mutableStateOf(false) }
  // Width of the add button in pixels, updated on every layout so the picker can open just past
  // its right edge.
  val dx = remember { mutableIntStateOf(0) }
  val density = LocalDensity.current
  
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .horizontalScroll(rememberScrollState()),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Box {
      // Because onSizeChanged comes before padding in the chain, the measured width includes the
      // 8dp padding on both sides.
      Box(
        modifier = Modifier
          .clip(RoundedCornerShape(12.dp))
          .background(SolarCompositionLocals.current.surface)
          .clickable { shouldShowColumn.value = true }
          .onSizeChanged { dx.intValue = it.width }
          .padding(8.dp),
        contentAlignment = Alignment.Center
      ) {
        Icon(
          painter = painterResource(R.drawable.feed_items_kt_painter),
          contentDescription = null,
          tint = SolarCompositionLocals.current.icon
        )
      }
      // ReactionRow always passes expanded = true, so leaving it out of composition is what closes
      // the picker.
      if (shouldShowColumn.value) {
        // The picker offers the type of every passed reaction, including zero-count ones hidden
        // from the chips below. For the offset, a 120px button at density 3 becomes 40dp, plus 8dp
        // gives 48dp.
        ReactionRow(
          onLongClick = { shouldShowColumn.value = false },
          supportedReactions = reactions.map { it.type } as ArrayList<String>,
          onReactionClick = { reaction ->
            onClick(reaction)
            shouldShowColumn.value = false
          },
          // Opens the picker right next to the add button
          shadow = DpOffset(with(density) { dx.intValue.toDp() } + 8.dp, 0.dp)
        )
      }
    }
    // Only reactions with a positive count get a chip, and the viewer's own reactions use the
    // outline border and highlight background.
    reactions
      .filter { it.count > 0 }
      .forEach { reaction ->
        val borderColor = if (reaction.reactedByViewer) {
          SolarCompositionLocals.current.outline
        } else SolarCompositionLocals.current.border
        val backgroundColor = if (reaction.reactedByViewer) {
          SolarCompositionLocals.current.highlight
        } else SolarCompositionLocals.current.surface
        Row(
          modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .clickable {
              // A tap toggles the viewer's reaction: an existing one goes to onLongClick, which
              // FeedItem maps to removal, and any other goes to onClick to add it.
              if (reaction.reactedByViewer) {
                onLongClick(reaction.type)
              } else {
                onClick(reaction.type)
              }
            }
            .padding(8.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The reaction type string is shown directly as the chip label.
          Text(
            text = reaction.type,
            style = SolarTypography.current.body,
            color = SolarCompositionLocals.current.textPrimary
          )
          Text(
            text = reaction.count.toString(),
            style = SolarTypography.current.body,
            color = SolarCompositionLocals.current.textPrimary
          )
        }
      }
  }
}

@Composable
fun ReactionRow(
  onLongClick: () -> Unit,
  supportedReactions: ArrayList<String>,
  onReactionClick: (reaction: String) -> Unit,
  shadow: DpOffset,
) {
  // chunked(6) splits the types into rows, so 14 types give rows of 6, 6 and 2, and an empty list
  // gives an empty menu.
  val rows = supportedReactions.chunked(6)
  // Visibility is decided by the caller, and onDismissRequest invokes onLongClick, which
  // ReactionChips uses only to close the picker.
  DropdownMenu(
    expanded = true,
    onDismissRequest = onLongClick,
    offset = shadow,
    properties = PopupProperties(focusable = true),
    shape = RoundedCornerShape(12.dp),
    containerColor = lerp(
      SolarCompositionLocals.current.surface,
      SolarCompositionLocals.current.border, 0.5f
    )
  ) {
    rows.forEach { row ->
      Row {
        row.forEach { reaction ->
          Box(modifier = Modifier
            .clickable { onReactionClick(reaction) }
            .padding(12.dp)) {
            // Each reaction string is shown as plain text inside a 12dp padded tap target.
            Text(text = reaction)
          }
        }
      }
    }
  }
}

@Composable
fun FeedItem(
  modifier: Modifier,
  id: ID,
  imageUrl: String,
  reactions: List<Reaction>,
  description: String,
  date: OffsetDateTime,
  showUnseenPip: Boolean,
  onHeaderClick: () -> Unit,
  onReactionsChanged: (reactions: List<Reaction>) -> Unit,
  onPromptCreateSocialProfile: () -> Unit,
  feedHeaderContent: @Composable () -> Unit,
  reactionsVm: ReactionsViewModel?,
) {
  val dateFormatter = rememberDateFormatter()
  // Keyed on Unit, collection starts once when the item enters composition and is not restarted if
  // reactionsVm or the callbacks change. With a null view model nothing is collected, and Error
  // events are ignored.
  LaunchedEffect(Unit) {
    reactionsVm?.events?.collect { event -> when (event) { is ReactionsViewModel.Event.ReactionsChanged -> onReactionsChanged(event.reactions); ReactionsViewModel.Event.ViewerDoesNotHaveSocialProfile -> onPromptCreateSocialProfile(); is ReactionsViewModel.Event.Error -> Unit } }
  }
  // Taps anywhere on the card go to onHeaderClick, except where an inner clickable such as a chip
  // handles the tap itself.
  Box(
    modifier = modifier
      .padding(horizontal = 8.dp)
      .clip(RoundedCornerShape(20.dp))
      .clickable { onHeaderClick() }
  ) {
    Column(
      modifier = Modifier.padding(4.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The avatar is loaded into a 48dp circle cropped to fill, and the same placeholder is
        // shown while loading and on error.
        GlideImage(
          imageUrl,
          Modifier
            .width(48.dp)
            .height(48.dp)
            .clip(CircleShape),
          contentScale = ContentScale.Crop,
          loadingPlaceholder = R.drawable.carousel_placeholder,
          errorPlaceholder = R.drawable.carousel_placeholder
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
          Text(
            text = description,
            style = LocalSolarTypography.current.body,
            color = LocalSolarColors.current.textPrimary
          )
          Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // An 8dp accent dot appears before the date only when showUnseenPip is true.
            if (showUnseenPip) {
              Box(
                Modifier
                  .size(8.dp)
                  .clip(CircleShape)
                  .background(LocalSolarColors.current.accent)
              )
            }
            Text(
              text = dateFormatter.formatDateTime(true, true, date, false, true),
              style = LocalSolarTypography.current.caption,
              color = LocalSolarColors.current.textSecondary
            )
          }
        }
      }
      // Caller content is centered in a full-width box with a divider-colored rounded border.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(20.dp))
          .border(BorderStroke(1.dp, LocalSolarColors.current.divider), RoundedCornerShape(20.dp)),
        contentAlignment = Alignment.Center
      ) {
        feedHeaderContent()
      }
      // Each handler sends the item id, the chip type and the current reactions list, and taps do
      // nothing when reactionsVm is null.
      ReactionChips(
        reactions = reactions,
        onClick = { type -> reactionsVm?.addReaction(id, type, reactions) },
        onLongClick = { type -> reactionsVm?.removeReaction(id, type, reactions) }
      )
    }
  }
}
