/*
 * Decodes a feed node whose shape depends on its __typename. The adapter reads __typename first;
 * then, for each of nine block types, it checks whether the node is that type and, if so, rewinds
 * the buffered object and parses it with that block's fragment adapter. The result keeps
 * __typename plus one nullable field per block type, and all of those stay null for an
 * unrecognized type. Encoding reverses this by writing __typename and then the fields of whichever
 * blocks are set into the one JSON object. The Edge adapter supplies the buffering through
 * obj(true), and every rewind depends on it.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DiscoveryFeedQuery
import apollo.fragment.FavoritedEventSocialActivityBlockImpl_ResponseAdapter_FavoritedEventSocialActivityBlock
import apollo.fragment.FeedActionBlockImpl_ResponseAdapter
import apollo.fragment.FeedArtistBlockImpl_ResponseAdapter
import apollo.fragment.FeedCityBlockImpl_ResponseAdapter
import apollo.fragment.FeedEventBlockImpl_ResponseAdapter
import apollo.fragment.`FeedLinkBlockImpl_ResponseAdapter$FeedLinkBlock`
import apollo.fragment.`FollowingArtistSocialActivityBlockImpl_ResponseAdapter$FollowingArtistSocialActivityBlock`
import apollo.fragment.FollowingUserSocialActivityBlockImpl_ResponseAdapter
import apollo.fragment.SocialProfileBlockImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

public object `DiscoveryFeedQuery_ResponseAdapter$Node` : Adapter<DiscoveryFeedQuery.Node> {
  /**
   * Only __typename is selected in the first pass; selectName skips other names, which the
   * fragment adapters read later.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryFeedQuery.Node {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Unlike the single-fragment adapters, which call missingField, a node without __typename
    // fails here with an IllegalStateException, since every type check below needs it.
    check(__typename != null) { "__typename was not found" }
    // possibleTypes("EventBlock") evaluates to true when __typename is that type name; evaluate
    // also takes the false variables and deferred fragment ids from customScalarAdapters. For
    // example, with __typename "LinkBlock" this check is false and _feedEventBlock stays null,
    // while the next check rewinds and parses a link block.
    val _feedEventBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("EventBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        // rewind returns the reader to the start of the node object, which the __typename loop has
        // already read through, so the fragment adapter can read the whole object.
        reader.rewind()
        FeedEventBlockImpl_ResponseAdapter.FeedEventBlock.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }
    // The same pattern repeats for each block type. Each check names a different type, so for one
    // __typename at most one of these fragments is parsed and the rest stay null.
    val _feedLinkBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("LinkBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        `FeedLinkBlockImpl_ResponseAdapter$FeedLinkBlock`.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }
    val _feedArtistBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("ArtistBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        FeedArtistBlockImpl_ResponseAdapter.FeedArtistBlock.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }
    val _feedActionBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("ActionBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        FeedActionBlockImpl_ResponseAdapter.FeedActionBlock.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }
    val _feedCityBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("CityBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        FeedCityBlockImpl_ResponseAdapter.FeedCityBlock.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }
    // Adding a block type means adding a check here, a field in the constructor call below and a
    // matching branch in toJson.
    val _favoritedEventSocialActivityBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("FavoritedEventSocialActivityBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        FavoritedEventSocialActivityBlockImpl_ResponseAdapter_FavoritedEventSocialActivityBlock.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
    }
    val _followingArtistSocialActivityBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("FollowingArtistSocialActivityBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$FollowingArtistSocialActivityBlock`.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
    }
    val _followingUserSocialActivityBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("FollowingUserSocialActivityBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        FollowingUserSocialActivityBlockImpl_ResponseAdapter.FollowingUserSocialActivityBlock.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
    }
    val _socialProfileBlock = __typename.let { feedEventBlockType ->
      if (possibleTypes("SocialProfileBlock").evaluate(customScalarAdapters.falseVariables, feedEventBlockType, customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        SocialProfileBlockImpl_ResponseAdapter.SocialProfileBlock.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
    }
    // An unrecognized __typename still produces a Node that carries only that name, with every
    // block field null.
    return DiscoveryFeedQuery.Node(
      __typename = __typename,
      feedEventBlock = _feedEventBlock,
      feedLinkBlock = _feedLinkBlock,
      feedArtistBlock = _feedArtistBlock,
      feedActionBlock = _feedActionBlock,
      feedCityBlock = _feedCityBlock,
      favoritedEventSocialActivityBlock = _favoritedEventSocialActivityBlock,
      followingArtistSocialActivityBlock = _followingArtistSocialActivityBlock,
      followingUserSocialActivityBlock = _followingUserSocialActivityBlock,
      socialProfileBlock = _socialProfileBlock)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscoveryFeedQuery.Node,
  ) {
    // __typename is always written, even when no block field is set.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each non-null block writes its fields straight into the current object, with no nested name.
    // The obj wrapper used by the Edge adapter opens and closes that object.
    value.feedEventBlock?.let {
      FeedEventBlockImpl_ResponseAdapter.FeedEventBlock.toJson(writer, customScalarAdapters, it)
    }
    value.feedLinkBlock?.let {
      `FeedLinkBlockImpl_ResponseAdapter$FeedLinkBlock`.toJson(writer, customScalarAdapters, it)
    }
    value.feedArtistBlock?.let {
      FeedArtistBlockImpl_ResponseAdapter.FeedArtistBlock.toJson(writer, customScalarAdapters, it)
    }
    value.feedActionBlock?.let {
      FeedActionBlockImpl_ResponseAdapter.FeedActionBlock.toJson(writer, customScalarAdapters, it)
    }
    value.feedCityBlock?.let {
      FeedCityBlockImpl_ResponseAdapter.FeedCityBlock.toJson(writer, customScalarAdapters, it)
    }
    value.favoritedEventSocialActivityBlock?.let {
      FavoritedEventSocialActivityBlockImpl_ResponseAdapter_FavoritedEventSocialActivityBlock.toJson(writer,
          customScalarAdapters, it)
    }
    value.followingArtistSocialActivityBlock?.let {
      `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$FollowingArtistSocialActivityBlock`.toJson(writer,
          customScalarAdapters, it)
    }
    value.followingUserSocialActivityBlock?.let {
      FollowingUserSocialActivityBlockImpl_ResponseAdapter.FollowingUserSocialActivityBlock.toJson(writer,
          customScalarAdapters, it)
    }
    // Blocks are written in the same order in which fromJson checks them.
    value.socialProfileBlock?.let {
      SocialProfileBlockImpl_ResponseAdapter.SocialProfileBlock.toJson(writer, customScalarAdapters,
          it)
    }
  }
}
