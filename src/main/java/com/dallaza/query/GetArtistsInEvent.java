/*
 * Defines a GraphQL query that looks up a node by an event ID and, when that node is an event,
 * reads its artists through the ArtistItemFields fragment. On the request side, the constructor
 * stores the ID in Variables, and composeRequestBody serializes the query document and those
 * variables. On the response side, the parse overloads hand the bytes to Apollo's parser, and
 * responseFieldMapper supplies the Data.Mapper that begins the mapping chain. That chain runs
 * Data.Mapper, then Node.Mapper, then AsEvent.Mapper or AsNode.Mapper, then Artist.Mapper, then
 * Fragments.Mapper, then ArtistItemFields.Mapper. Each value class has a marshaller that writes
 * the same tree back out. Each value class also caches its toString and hashCode in volatile
 * transient fields, which is valid because their fields are final.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import fragment.ArtistItemFields;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

public final class GetArtistsInEvent
    implements Query<GetArtistsInEvent.Data, Optional<GetArtistsInEvent.Data>, GetArtistsInEvent.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant, so every instance of this query
   * reports the same value.
   */
  public static final String OPERATION_ID = "f4396cdbe20ff3c3715ffee4c06c7aaa35e56ea592b9230fa99726e9a853b498";

  /**
   * Minified once during class initialization. The document must contain the definitions of both
   * spread fragments, ArtistItemFields and the Uri fragment it uses, because GraphQL resolves
   * fragment spreads only within the same document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetArtistsInEvent($eventId: ID!) {\n"
        + "  node(id: $eventId) {\n"
        + "    __typename\n"
        + "    ... on Event {\n"
        + "      artists {\n"
        + "        __typename\n"
        + "        ...ArtistItemFields\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ArtistItemFields on Artist {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  avatar\n"
        + "  numberOfUpcomingEvents\n"
        + "  isFollowedByViewer\n"
        + "  uri {\n"
        + "    __typename\n"
        + "    ...Uri\n"
        + "  }\n"
        + "}\n"
        + "fragment Uri on Uri {\n"
        + "  __typename\n"
        + "  path\n"
        + "  trackingUrl\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetArtistsInEvent";
    }
  };

  public final GetArtistsInEvent.Variables variables;

  /**
   * A null eventId fails fast here instead of producing a request with a missing required ID!
   * variable. Variables is built once, so the query's inputs cannot change after construction.
   */
  public GetArtistsInEvent(final String eventId) {
    Utils.checkNotNull(eventId, "eventId == null");
    variables = new GetArtistsInEvent.Variables(eventId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetArtistsInEvent.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(
          final ScalarTypeAdapters scalarTypeAdapters
  ) {
    // false for auto-persisting and true for including the document, so the full QUERY_DOCUMENT
    // text is sent along with the variables. The given adapters decide how the custom ID scalar is
    // encoded.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(
          final boolean autoPersistQuery,
          final boolean withQueryDocument,
          final ScalarTypeAdapters scalarTypeAdapters
  ) {
    // Lets the caller choose whether to send the persisted-query identifier and whether to include
    // the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetArtistsInEvent.Data>> parse(
          final BufferedSource source
  ) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Callers that registered a custom adapter for the ID type
    // must use the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetArtistsInEvent.Data>> parse(
          final BufferedSource source,
          final ScalarTypeAdapters scalarTypeAdapters
  ) throws IOException {
    // Every parse overload ends here. The parser reads the JSON and uses responseFieldMapper() and
    // wrapData to produce the typed response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetArtistsInEvent.Data>> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetArtistsInEvent.Data>> parse(
          final ByteString byteString,
          final ScalarTypeAdapters scalarTypeAdapters
  ) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so byte input and
    // stream input share one parse path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Optional<GetArtistsInEvent.Data> wrapData(
          final GetArtistsInEvent.Data data
  ) {
    // A null Data, such as a response carrying no data, becomes an absent Optional rather than a
    // null inside the Response.
    return Optional.fromNullable(data);
  }

  @Override
  public ResponseFieldMapper<GetArtistsInEvent.Data> responseFieldMapper() {
    // A fresh Data.Mapper is returned on each call, together with its nested mapper instances.
    return new GetArtistsInEvent.Data.Mapper();
  }

  public static GetArtistsInEvent.Builder builder() {
    return new GetArtistsInEvent.Builder();
  }

  public static final class Builder {
    public Builder() {
    }
  }

  /**
   * Keeps eventId in two forms: valueMap for lookups by name, and the marshaller for writing the
   * request JSON. Any variable added later must go into both.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it. The LinkedHashMap keeps variables in insertion
     * order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String eventId;

    public Variables(
        final String eventId
    ) {
      this.eventId = eventId;
      // The key must match the $eventId variable name in QUERY_DOCUMENT and the variableName used
      // in Data's argument map.
      valueMap.put("eventId", eventId);
    }

    public String eventId() {
      return eventId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // Written as the custom ID type, so the ScalarTypeAdapters passed to composeRequestBody
          // determine how the value is encoded.
          writer.writeCustom("eventId", CustomType.ID, eventId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the backing map. Callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response, holding the single node field selected by the query.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Describes the id: $eventId argument as a variable reference instead of a literal. The
      // reader therefore resolves it from the operation's variables by the name eventId; for
      // example, with eventId "e1", the argument resolves to "e1".
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "eventId");
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      // The true flag marks node as nullable, and no conditions are attached, so the field is
      // always read.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Absent when the server returns null for node, for example when no node exists for the given
     * ID.
     */
    public final Optional<GetArtistsInEvent.Node> node;

    /**
     * The cache fields are volatile so a value computed on one thread is visible to others. A race
     * only recomputes the same value, because node is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(
        final GetArtistsInEvent.Node node
    ) {
      this.node = Optional.fromNullable(node);
    }

    public Optional<GetArtistsInEvent.Node> node() {
      return node;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // An absent node is written as a JSON null rather than being omitted.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
            .append("Data{")
            .append("node=").append(node)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof GetArtistsInEvent.Data) {
        GetArtistsInEvent.Data that = (GetArtistsInEvent.Data) other;
        // Optional equality compares the contained nodes, so two Data objects that both lack a
        // node are equal.
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate memoized flag lets a hash that happens to be 0 still be cached. For example,
      // if node.hashCode() were 0, h would be 1 * 1000003 ^ 0, which is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetArtistsInEvent.Data> {
      /**
       * Created once per Data.Mapper and reused for every node it reads.
       */
      public final GetArtistsInEvent.Node.Mapper nodeFieldMapper = new GetArtistsInEvent.Node.Mapper();

      @Override
      public GetArtistsInEvent.Data map(final ResponseReader reader) {
        // The node reader is called only when the JSON node is an object. For a null node, null
        // reaches the Data constructor, which turns it into an absent Optional.
        final GetArtistsInEvent.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetArtistsInEvent.Node>() {
          @Override
          public GetArtistsInEvent.Node read(
              final ResponseReader reader
          ) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetArtistsInEvent.Data(node);
      }
    }
  }

  /**
   * Common type for the two shapes a node can take. Only marshaller is shared, so callers must
   * check for AsEvent to reach the artists.
   */
  public static interface Node {
    ResponseFieldMarshaller marshaller();

    public static final class Mapper implements ResponseFieldMapper<GetArtistsInEvent.Node> {
      /**
       * The fragment reader runs only when the response's __typename is one of the listed names.
       * For example, "ActiveEvent" is read as AsEvent, while a typename outside the list yields
       * null here.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {
            "AllEvents",
            "ActiveEvent",
            "ExpiredEvent"
          })
        }))
      };

      public final GetArtistsInEvent.AsEvent.Mapper asEventFieldMapper = new GetArtistsInEvent.AsEvent.Mapper();

      public final GetArtistsInEvent.AsNode.Mapper asNodeFieldMapper = new GetArtistsInEvent.AsNode.Mapper();

      @Override
      public GetArtistsInEvent.Node map(final ResponseReader reader) {
        // Event types are read as AsEvent, any other node falls back to AsNode.
        final GetArtistsInEvent.AsEvent asEvent = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GetArtistsInEvent.AsEvent>() {
          @Override
          public GetArtistsInEvent.AsEvent read(
              final ResponseReader reader
          ) {
            return asEventFieldMapper.map(reader);
          }
        });
        // A null result means the typename matched none of the listed event types.
        if (asEvent != null) {
          return asEvent;
        }
        // AsNode reads only __typename, so any node type outside the list still yields a non-null
        // Node.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  public static class AsEvent implements GetArtistsInEvent.Node {
    /**
     * The false flag makes __typename required, and the true flag makes artists nullable. Mapper
     * and marshaller address these by index, so the order matters.
     */
    public static final ResponseField[] responseFields = {
          ResponseField.forString(
                  "__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()
          ),
          ResponseField.forList("artists", "artists", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;
    /**
     * Absent only when the server sends null. An empty JSON array stays present as an empty list.
     */
    public final Optional<List<GetArtistsInEvent.Artist>> artists;
    public transient volatile String stringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeMemoized;

    public AsEvent(
      final String typename,
      final List<GetArtistsInEvent.Artist> artists
    ) {
      // A response that lacks __typename fails here, because the mapper passes whatever readString
      // returned.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.artists = Optional.fromNullable(artists);
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Absent artists are written as null. Otherwise each artist is written in list order
          // through its own marshaller.
          writer.writeList(responseFields[1], artists.isPresent() ? artists.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list here is the artists list passed just above, so the cast matches its
              // element type.
              for (GetArtistsInEvent.Artist items$item : (List<GetArtistsInEvent.Artist>) items) {
                listItemWriter.writeObject(items$item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AsEvent{"
          + "__typename=" + this.typename + ", "
          + "artists=" + this.artists
          + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof GetArtistsInEvent.AsEvent) {
        final GetArtistsInEvent.AsEvent that = (GetArtistsInEvent.AsEvent) other;
        // Typename is compared as well, so identical artist lists under different event typenames
        // are not equal.
        return this.typename.equals(that.typename)
          && this.artists.equals(that.artists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed as ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
      // artists.hashCode(). The multiplications may overflow, and Java int arithmetic wraps them.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.artists.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetArtistsInEvent.AsEvent> {
      /**
       * Created once and reused for every artist in every list this mapper reads.
       */
      public final GetArtistsInEvent.Artist.Mapper artistFieldMapper = new GetArtistsInEvent.Artist.Mapper();

      @Override
      public GetArtistsInEvent.AsEvent map(final ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The list reader is invoked once per array element, and each element is read as an object
        // through artistFieldMapper. A null JSON list yields null, which the constructor turns
        // into an absent Optional.
        final List<GetArtistsInEvent.Artist> artists = reader.readList(responseFields[1], new ResponseReader.ListReader<GetArtistsInEvent.Artist>() {
          @Override
          public GetArtistsInEvent.Artist read(
              final ResponseReader.ListItemReader reader
          ) {
            return reader.readObject(new ResponseReader.ObjectReader<GetArtistsInEvent.Artist>() {
              @Override
              public GetArtistsInEvent.Artist read(
                  final ResponseReader reader
              ) {
                return artistFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetArtistsInEvent.AsEvent(typename, artists);
      }
    }
  }

  /**
   * One artist entry: its __typename, plus the ArtistItemFields data parsed from the same JSON
   * object.
   */
  public static class Artist {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    };

    public final String typename;
    public final GetArtistsInEvent.Artist.Fragments fragments;
    public transient volatile String stringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeMemoized;

    public Artist(
      final String typename,
      final GetArtistsInEvent.Artist.Fragments fragments
    ) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // Required because marshaller, equals and hashCode all dereference fragments without a null
      // check.
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    /**
     * Writes __typename first, then lets the fragments write into the same writer. The fragment's
     * fields therefore appear beside __typename in one object, not nested under it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Artist{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof GetArtistsInEvent.Artist) {
        final GetArtistsInEvent.Artist that = (GetArtistsInEvent.Artist) other;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Holds the data of the ArtistItemFields fragment spread onto each artist.
     */
    public static class Fragments {
      public final ArtistItemFields artistItemFields;
      public transient volatile String stringCache;
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeMemoized;

      public Fragments(
        final ArtistItemFields artistItemFields
      ) {
        // Mapper passes in whatever readFragment returned, so a fragment that was not read fails
        // here.
        Utils.checkNotNull(artistItemFields, "artistItemFields == null");
        this.artistItemFields = artistItemFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the enclosing
            // artist object.
            writer.writeFragment(artistItemFields.marshaller());
          }
        };
      }

      @Override
      public boolean equals(final Object other) {
        if (other == this) {
          return true;
        }
        if (other instanceof GetArtistsInEvent.Artist.Fragments) {
          final GetArtistsInEvent.Artist.Fragments that = (GetArtistsInEvent.Artist.Fragments) other;
          return this.artistItemFields.equals(that.artistItemFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.artistItemFields.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "artistItemFields=" + this.artistItemFields
            + "}";
        }
        return stringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<GetArtistsInEvent.Artist.Fragments> {
        /**
         * No type condition is attached, so the spread is not filtered by the artist's __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ArtistItemFields.Mapper artistItemFieldsFieldMapper = new ArtistItemFields.Mapper();

        @Override
        public GetArtistsInEvent.Artist.Fragments map(final ResponseReader reader) {
          // Reads from the same reader as the artist, so the fragment fields come from the
          // artist's own JSON object.
          final ArtistItemFields artistItemFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ArtistItemFields>() {
            @Override
            public ArtistItemFields read(
                final ResponseReader reader
            ) {
              return artistItemFieldsFieldMapper.map(reader);
            }
          });
          return new GetArtistsInEvent.Artist.Fragments(artistItemFields);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetArtistsInEvent.Artist> {
      public final GetArtistsInEvent.Artist.Fragments.Mapper fragmentsFieldMapper = new GetArtistsInEvent.Artist.Fragments.Mapper();

      @Override
      public GetArtistsInEvent.Artist map(final ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // Uses the same reader as the typename read just above: the fragment data lives in the
        // same JSON object, not in a nested one.
        final GetArtistsInEvent.Artist.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetArtistsInEvent.Artist(typename, fragments);
      }
    }
  }

  /**
   * Fallback for nodes outside the event typenames. It keeps only __typename and carries no artist
   * data.
   */
  public static class AsNode implements GetArtistsInEvent.Node {
    public static final ResponseField[] responseFields = {
          ResponseField.forString(
                  "__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()
          )
    };

    public final String typename;
    public transient volatile String stringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeMemoized;

    public AsNode(
      final String typename
    ) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AsNode{"
          + "__typename=" + this.typename
          + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof GetArtistsInEvent.AsNode) {
        final GetArtistsInEvent.AsNode that = (GetArtistsInEvent.AsNode) other;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h equals 1000003 ^ typename.hashCode(), cached once as in the other value classes.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetArtistsInEvent.AsNode> {
      @Override
      public GetArtistsInEvent.AsNode map(final ResponseReader reader) {
        // __typename is the only field read for this fallback. The constructor then rejects a null
        // value.
        final String typename = reader.readString(responseFields[0]);
        return new GetArtistsInEvent.AsNode(typename);
      }
    }
  }
}
