/*
 * Converts the Apollo discovery feed query result into the app's FeedBlock UI models. toTileList
 * walks the feed edges in order and hands each node's first present block fragment to a matching
 * converter. The city and social-activity blocks are built inline, and the other block types go
 * through the extension functions below. mapLayout, mapStatus and mapLayoutVariant are shared enum
 * translators used by most converters. Everything here is a stateless top-level function, so calls
 * need no set order, and failed URL parsing turns only that image field into null.
 */
package app.event.mapper

import android.net.Uri
import app.graphql.BlockStatus
import app.graphql.Palette as EventPalette
import app.graphql.CategoryType as FeedLinkCategory
import app.graphql.EventStatusType as FeedLinkStatus
import app.graphql.LayoutType
import app.graphql.LayoutVariant
import app.listing2.BlockLayout
import app.listing2.BlockLayoutVariant
import app.listing2.BlockLink
import app.listing2.BlockUiStatus
import app.listing2.FeedBlock
import app.listing2.LinkCategory
import app.listing2.LinkStatus
import apollo.DiscoveryFeedQuery
import apollo.fragment.FeedActionBlock
import apollo.fragment.FeedArtistBlock
import apollo.fragment.FeedEventBlock
import apollo.fragment.FeedLinkBlock

/**
 * Because the when is an exhaustive expression over the enum, adding a LayoutType constant stops
 * compilation until it is mapped here. Both unknown-value markers, UNKNOWN__ and OTHER__, land on
 * BlockLayout.UNKNOWN.
 */
fun mapLayout(layout: LayoutType): BlockLayout = when (layout) {
  LayoutType.FLOW_ROW -> BlockLayout.FLOW_ROW
  LayoutType.CAROUSEL -> BlockLayout.CAROUSEL
  LayoutType.GRID -> BlockLayout.GRID
  LayoutType.BANNER -> BlockLayout.BANNER
  LayoutType.PROMPT -> BlockLayout.PROMPT
  LayoutType.UNKNOWN__, LayoutType.OTHER__ -> BlockLayout.UNKNOWN
}

/**
 * An unrecognised server status arrives as UNKNOWN__ and becomes BlockUiStatus.UNKNOWN, so the
 * result is never null.
 */
fun mapStatus(status: BlockStatus): BlockUiStatus = when (status) {
  BlockStatus.ACTIVE -> BlockUiStatus.ACTIVE
  BlockStatus.PREVIEW -> BlockUiStatus.PREVIEW
  BlockStatus.UNKNOWN__ -> BlockUiStatus.UNKNOWN
}

/**
 * Fragment checks run in this fixed order, so moving a line changes which block wins for a node
 * carrying several. Because toTallaLor and toActionTile are declared nullable, a null from them
 * falls through to the later fragment checks. The result is a new mutable ArrayList.
 */
fun DiscoveryFeedQuery.Discovery.toTileList(): ArrayList<FeedBlock> = feed.edges.mapNotNullTo(ArrayList()) { edge ->
  val node = edge.node
  // The first block fragment present on the node is mapped; edges without one are skipped.
  node.feedEventBlock?.toTallaLor()
    ?: node.feedLinkBlock?.toLinkTile()
    ?: node.feedArtistBlock?.toArtistTile()
    ?: node.feedActionBlock?.toActionTile()
    ?: node.feedCityBlock?.let { city ->
      FeedBlock.CityBlock(
        id = city.id,
        name = city.name,
        title = city.title,
        subtitle = city.subtitle,
        layout = mapLayout(city.layout),
        status = mapStatus(city.status),
        expandContentUrl = city.expandContentUrl?.uri?.url,
        shouldExpandContent = city.shouldExpandContent,
        tiles = city.cities.edges.map { it.node.city.toCityFragment() }
      )
    }
    ?: node.favoritedEventSocialActivityBlock?.let { block ->
      FeedBlock.TallaLorBlock(
        id = block.id,
        description = block.description,
        dateTime = block.dateTime,
        link = block.link.url,
        imageUrl = block.image.url,
        isNewForViewer = block.isNewForViewer,
        socialProfile = block.socialProfile.socialProfileTileInfo.toProfileTile(),
        event = block.event.tallaLorInfo.toTallaLorInfo(),
        reactions = block.reactions.map { it.reaction.toReaction() }
      )
    }
    ?: node.followingArtistSocialActivityBlock?.let { block ->
      FeedBlock.ArtistTileBlock(
        id = block.id,
        description = block.description,
        dateTime = block.dateTime,
        link = block.link.url,
        imageUrl = block.img?.url,
        isNewForViewer = block.isNewForViewer,
        socialProfile = block.socialProfile.socialProfileTileInfo.toProfileTile(),
        artist = block.artist.artistTileInfo.toArtistTileInfo(),
        reactions = block.reactions.map { it.reaction.toReaction() }
      )
    }
    ?: node.followingUserSocialActivityBlock?.let { block ->
      FeedBlock.ProfileBlock(
        id = block.id,
        description = block.description,
        dateTime = block.dateTime,
        link = block.link.url,
        imageUrl = block.image.url,
        isNewForViewer = block.isNewForViewer,
        socialProfile = block.socialProfile.socialProfileTileInfo.toProfileTile(),
        relatedSocialProfile = block.relatedSocialProfile.socialProfileTileInfo.toProfileTile(),
        reactions = block.reactions.mapNotNull { it?.reaction?.toReaction() }
      )
    }
    ?: node.socialProfileBlock?.let { block ->
      FeedBlock.SocialProfilesBlock(
        id = block.id,
        name = block.name,
        title = block.title,
        subtitle = block.subtitle,
        layout = mapLayout(block.layout),
        status = mapStatus(block.status),
        expandContentUrl = block.expandContentUrl?.uri?.url,
        shouldExpandContent = block.shouldExpandContent,
        tiles = block.socialProfiles.edges.map { it.node.socialProfileTileInfo.toProfileTile() }
      )
    }
}

/**
 * Each call builds an EventBlock, so a node carrying an event fragment always takes that branch in
 * toTileList. Event tiles keep the order of the GraphQL edges.
 */
fun FeedEventBlock.toTallaLor(): FeedBlock.EventBlock? = FeedBlock.EventBlock(
  id = id,
  name = name,
  title = title,
  subtitle = subtitle,
  layout = mapLayout(layout),
  status = mapStatus(status),
  expandContentUrl = expandContentUrl?.uri?.url,
  shouldExpandContent = shouldExpandContent,
  theme = theme?.theme?.let {
    // A theme is built only when both theme and its nested theme are non-null. The two image URLs
    // are parsed separately, so one failed parse leaves the other field and the rest of the theme
    // in place.
    FeedBlock.EventThemeBlock(
      logoUrl = it.logoUrl?.let { url ->
        try {
          Uri.parse(url.url)
        } catch (e: Exception) {
          // A thrown parse error becomes a null logoUrl rather than dropping the whole block.
          null
        }
      },
      backgroundImageUrl = it.backgroundImageUrl?.let { url ->
        try {
          Uri.parse(url.url)
        } catch (e: Exception) {
          // Same fallback as the logo: a failure yields a null background image.
          null
        }
      },
      darkMode = it.isDarkMode,
      palette = when (it.palette) {
        EventPalette.ADE -> FeedBlock.EventThemeBlock.ThemeType.ADE
        EventPalette.KINGS_DAY -> FeedBlock.EventThemeBlock.ThemeType.KINGS_DAY
        EventPalette.NYE -> FeedBlock.EventThemeBlock.ThemeType.NYE
        else -> null
      }
    )
  },
  eventTiles = events.edges.map { it.node.tallaLorInfo.toTallaLorInfo() },
  layoutVariant = layoutVariant.mapLayoutVariant(),
  allowsReceivingFeedback = allowsReceivingFeedback
)

/**
 * The return type is non-null, so an artist fragment always produces a block. Artist tiles follow
 * the edge order.
 */
fun FeedArtistBlock.toArtistTile(): FeedBlock.ArtistBlock = FeedBlock.ArtistBlock(
  id = id,
  name = name,
  title = title,
  subtitle = subtitle,
  layout = mapLayout(layout),
  status = mapStatus(status),
  expandContentUrl = expandContentUrl?.uri?.url,
  shouldExpandContent = shouldExpandContent,
  artistTiles = artists.edges.map { it.node.artistTileInfo.toArtistTileInfo() }
)

/**
 * Each link edge becomes one BlockLink in edge order. The image and target URLs are read without
 * null checks, so the fragment must supply both.
 */
fun FeedLinkBlock.toLinkTile(): FeedBlock.UiState = FeedBlock.UiState(
  id = id,
  name = name,
  title = title,
  subtitle = subtitle,
  layout = mapLayout(layout),
  status = mapStatus(status),
  expandContentUrl = expandContentUrl?.uri?.url,
  shouldExpandContent = shouldExpandContent,
  articles = links.edges.map {
    BlockLink(
      id = it.node.id,
      title = it.node.title,
      subtitle = it.node.subtitle,
      imageUrl = it.node.imageUrl.url,
      category = when (it.node.category) {
        // Because the when is exhaustive, every category, including an unrecognised one
        // (UNKNOWN__), gets a LinkCategory.
        FeedLinkCategory.ARTICLE -> LinkCategory.ARTICLE
        FeedLinkCategory.SPONSORED -> LinkCategory.SPONSORED
        FeedLinkCategory.EVENTS -> LinkCategory.EVENTS
        FeedLinkCategory.UNCATEGORIZED -> LinkCategory.UNCATEGORIZED
        FeedLinkCategory.UNKNOWN__ -> LinkCategory.UNKNOWN
      },
      status = when (it.node.status) {
        // Link status is mapped with its own enum pair, separately from the block-level mapStatus.
        FeedLinkStatus.ACTIVE -> LinkStatus.ACTIVE
        FeedLinkStatus.PREVIEW -> LinkStatus.PREVIEW
        FeedLinkStatus.UNKNOWN__ -> LinkStatus.UNKNOWN
      },
      url = it.node.url.url
    )
  }
)

/**
 * Every call returns a non-null ActionBlock, so an action fragment always wins over the city and
 * social fragments checked after it.
 */
fun FeedActionBlock.toActionTile(): FeedBlock.ActionBlock? {
  val imageUri = try {
    // The let runs inside the try, so both a missing URL and a parse exception give a null
    // imageUri.
    imageUrl?.let { Uri.parse(it.url) }
  } catch (e: Exception) {
    null
  }
  // Both button fields come from this one action value. When it is null, buttonText and buttonUrl
  // are both null.
  val cta = action
  return FeedBlock.ActionBlock(
    id = id,
    name = name,
    title = title,
    subtitle = subtitle,
    layout = mapLayout(layout),
    status = mapStatus(status),
    imageUrl = imageUri,
    isDismissable = isDismissible,
    buttonText = cta?.text,
    buttonUrl = cta?.uri?.uri?.url,
    layoutVariant = layoutVariant.mapLayoutVariant(),
    blockHeader = blockHeader,
    isInverted = isInverted
  )
}

/**
 * Unlike mapLayout, unknown values fall back to a real variant and not to an UNKNOWN marker. For
 * example, OTHER__ becomes DEFAULT, so the UI always has a renderable variant.
 */
fun LayoutVariant.mapLayoutVariant(): BlockLayoutVariant = when (this) {
  LayoutVariant.DEFAULT -> BlockLayoutVariant.DEFAULT
  LayoutVariant.COMPACT -> BlockLayoutVariant.COMPACT
  LayoutVariant.CURRENT -> BlockLayoutVariant.CURRENT
  LayoutVariant.ONBOARDING -> BlockLayoutVariant.ONBOARDING
  LayoutVariant.SHOWCASE -> BlockLayoutVariant.SHOWCASE
  LayoutVariant.UNKNOWN__, LayoutVariant.OTHER__ -> BlockLayoutVariant.DEFAULT
}
