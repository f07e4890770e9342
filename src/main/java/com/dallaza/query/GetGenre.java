/*
 * Defines one GraphQL query that looks up a node by ID and, when it is a Tag, reads its name and
 * its first 30 artists through the ArtistConnection fragment. A caller builds GetGenre with the
 * id, which is held in Variables and written as an ID custom scalar when the request body is
 * composed with the minified query document. Parsing runs the response through
 * SimpleOperationResponseParser, which drives Data.Mapper. Data.Mapper hands the node field to
 * Node.Mapper, which picks AsTag or AsNode by __typename. AsTag then reads artists through Artists
 * and Fragments down to ArtistConnection. Each value class memoizes toString and hashCode in
 * volatile fields, which holds up because its data fields are final.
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

import fragment.ArtistConnection;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

public final class GetGenre implements Query<GetGenre.Data, Optional<GetGenre.Data>, GetGenre.Variables> {
  public static final String OPERATION_ID = "ab4226664bead7b5004f96c8a1029230d94817949b9a56b07aa5ec8e310ab7aa";

  /**
   * Minified once, at class load. The field names and the artists(first: 30) argument here must
   * match the ResponseField arrays below, because the mappers read the response by those names.
   * The fragments after the query are the ones that the ArtistConnection selection pulls in.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetGenre($id: ID!) {\n"
          + "  node(id: $id) {\n"
          + "    __typename\n"
          + "    ... on Tag {\n"
          + "      name\n"
          + "      artists(first: 30) {\n"
          + "        __typename\n"
          + "        ... ArtistConnection\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment ArtistConnection on ArtistConnection {\n"
          + "  __typename\n"
          + "  edges {\n"
          + "    __typename\n"
          + "    node {\n"
          + "      __typename\n"
          + "      ...ArtistItemFields\n"
          + "    }\n"
          + "  }\n"
          + "  pageInfo {\n"
          + "    __typename\n"
          + "    ...PageInfo\n"
          + "  }\n"
          + "}\n"
          + "fragment PageInfo on PageInfo {\n"
          + "  __typename\n"
          + "  hasNextPage\n"
          + "  endCursor\n"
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
          + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGenre";
    }
  };

  /**
   * One instance, built in the constructor, backs both variables() and the composed request body.
   */
  public final GetGenre.Variables variables;

  public GetGenre(String id) {
    // Rejects a null id here, before Variables is built, since the Variables constructor itself
    // accepts null.
    Utils.checkNotNull(id, "id == null");
    variables = new GetGenre.Variables(id);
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
  public GetGenre.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetGenre.Data> responseFieldMapper() {
    // A new mapper is made on each call; the parser uses it to turn the response's data object
    // into Data.
    return new GetGenre.Data.Mapper();
  }

  @Override
  public Optional<GetGenre.Data> wrapData(GetGenre.Data data) {
    // A null data becomes an absent Optional rather than a null reference.
    return Optional.fromNullable(data);
  }

  @Override
  public Response<Optional<GetGenre.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The BufferedSource form does the real work; the other parse overloads funnel into it.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetGenre.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can parse them.
    Buffer source = new Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetGenre.Data>> parse(BufferedSource source) throws IOException {
    // Overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalars get only the
    // default handling.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetGenre.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full query text goes in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static GetGenre.Builder builder() {
    return new GetGenre.Builder() ;
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    public final String id;

    /**
     * Insertion-ordered map from variable name to value. It is transient, so Java serialization
     * leaves it out, and outside code sees it only through an unmodifiable view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id) {
      this.id = id;
      // The key "id" must match both the $id variable in QUERY_DOCUMENT and the variableName that
      // Data uses in the node arguments.
      this.valueMap.put("id", id);
    }

    public String id() {
      return id ;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @SuppressWarnings("NullableProblems")
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, to match the ID! type that the query declares for
          // $id.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * Result of the node lookup: an {@link AsTag} for tags, an {@link AsNode} for any other type.
   */
  public interface Node {
    @SuppressWarnings("NullableProblems")
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<GetGenre.Node> {
      /**
       * A fragment field guarded by a type condition, so the reader yields a value only when the
       * object's __typename is Tag.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {
            "Tag"
          }),
        }))
      };

      public final GetGenre.AsTag.Mapper asTagFieldMapper = new GetGenre.AsTag.Mapper();

      public final GetGenre.AsNode.Mapper asNodeFieldMapper = new GetGenre.AsNode.Mapper();

      @Override
      public GetGenre.Node map(ResponseReader reader) {
        // Example: __typename "Tag" makes readFragment run AsTag.Mapper and return an AsTag; any
        // other type name, such as "Artist", makes it return null.
        final GetGenre.AsTag asTag = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GetGenre.AsTag>() {
          @Override
          public AsTag read(ResponseReader reader) {
            return asTagFieldMapper.map(reader);
          }
        });
        if (asTag != null) {
          return asTag;
        }
        // The fallback reads only __typename from the same reader, so a node that is not a Tag
        // still comes back as an AsNode rather than null.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * A node of any type other than Tag; only its <code>__typename</code> is read.
   */
  public static class AsNode implements GetGenre.Node {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("unused")
    public final String typename;

    /**
     * Lazy caches for toString and hashCode. They are volatile so a value one thread writes is
     * visible to others, and transient so they are not serialized.
     */
    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCodeMemoized;

    public AsNode(String typename) {
      // A response whose __typename is missing makes checkNotNull throw here instead of producing
      // a node with no type.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
        }
      };
    }

    @Override public String toString() {
      // Built on the first call and reused after that. Since typename is final, the cached text
      // cannot go stale, and two threads that build it at once only repeat the work.
      if (cachedString == null) {
        cachedString = "AsNode{"
          + "__typename=" + typename
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: typename "A" has hashCode 65, so h = 1 * 1000003 ^ 65 = 999938. cachedHash
      // is written before the volatile flag is set, so a thread that sees the flag as true also
      // sees the finished hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHash = h;
        hashCodeMemoized = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGenre.AsNode> {
      @Override
      public GetGenre.AsNode map(ResponseReader responseReader) {
        // Reads the one field that AsNode declares, the same one that the marshaller writes back.
        final String typename = responseReader.readString(responseFields[0]);
        return new GetGenre.AsNode(typename);
      }
    }
  }

  /**
   * The node resolved as a Tag, with its name and first artists.
   */
  public static class AsTag implements GetGenre.Node {
    /**
     * The mapper and the marshaller address these by index, 0 to 2, so their order must stay as
     * built below.
     */
    public static final ResponseField[] responseFields;

    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Must equal the first: 30 in QUERY_DOCUMENT. The artists field is flagged optional (true),
      // unlike __typename and name, so the response may carry null for it.
      arguments.put("first", 30);
      responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("artists", "artists", Collections.unmodifiableMap(arguments), true,
              Collections.<ResponseField.Condition>emptyList())
      };
    }

    @SuppressWarnings("unused")
    public final String typename;

    @SuppressWarnings("unused")
    public final String name;

    public final Optional<GetGenre.Artists> artists;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCodeMemoized;

    public AsTag(String typename, String name, GetGenre.Artists artists) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // A null artists becomes an absent Optional, so equals, hashCode and toString never touch a
      // null reference.
      this.artists = Optional.fromNullable(artists);
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], name);
          // An absent artists is written as a null object, so no artists marshaller is asked for.
          writer.writeObject(responseFields[2], artists.isPresent() ? artists.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "AsTag{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "artists=" + artists
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsTag) {
        AsTag that = (AsTag) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.artists.equals(that.artists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as in AsNode: for each field in declaration order, multiply by 1000003 and
      // then XOR in that field's hash. Each step depends on the previous one, so the fields'
      // positions affect the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= artists.hashCode();
        cachedHash = h;
        hashCodeMemoized = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGenre.AsTag> {
      public final GetGenre.Artists.Mapper artistsFieldMapper = new GetGenre.Artists.Mapper();

      @Override
      public GetGenre.AsTag map(ResponseReader responseReader) {
        final String typename = responseReader.readString(responseFields[0]);
        final String name = responseReader.readString(responseFields[1]);
        // The callback receives a reader scoped to the artists object and passes it to the shared
        // Artists.Mapper.
        final GetGenre.Artists artists = responseReader.readObject(responseFields[2], new ResponseReader.ObjectReader<GetGenre.Artists>() {
          @Override
          public Artists read(ResponseReader reader) {
            return artistsFieldMapper.map(reader);
          }
        });
        return new GetGenre.AsTag(typename, name, artists);
      }
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The id argument is stored as a variable reference, kind Variable with the name id, so it
      // points at the operation's id variable rather than carrying a literal value.
      Map<String, Object> idVariable = new LinkedHashMap<>(2);
      idVariable.put("kind", "Variable");
      idVariable.put("variableName", "id");
      arguments.put("id", Collections.unmodifiableMap(idVariable));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Absent when the response's node is null.
     */
    public final Optional<Node> node;

    /**
     * The same lazy caches as in the node classes, under $-prefixed names.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Node node) {
      this.node = Optional.fromNullable(node);
    }

    public Optional<Node> node() {
      return this.node;
    }
    @SuppressWarnings("NullableProblems")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent node is written as a null object.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Optional equality compares presence first and then the wrapped nodes. AsTag and AsNode
        // each test instanceof their own class, so an AsTag never equals an AsNode.
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetGenre.Node.Mapper nodeFieldMapper = new GetGenre.Node.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates to Node.Mapper, which chooses between AsTag and AsNode from the node's
        // __typename.
        final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Data(node);
      }
    }
  }

  public static class Artists {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("unused")
    public final String typename;

    public final GetGenre.Artists.Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCodeMemoized;

    public Artists(String typename, GetGenre.Artists.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // fragments is required, so an artists object without ArtistConnection data fails
      // construction.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The fragment writes into the same writer as __typename, so its fields appear at the
          // artists object's level rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Artists{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Artists) {
        Artists that = (Artists) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCodeMemoized = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Artists> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Artists map(ResponseReader responseReader) {
        final String typename = responseReader.readString(responseFields[0]);
        // The same reader goes to Fragments.Mapper, because the fragment's fields sit on the
        // artists object itself.
        final Fragments fragments = fragmentsFieldMapper.map(responseReader);
        return new Artists(typename, fragments);
      }
    }

    public static class Fragments {
      public final ArtistConnection artistConnection;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(ArtistConnection artistConnection) {
        // A null result from readFragment in the mapper below makes this check throw.
        this.artistConnection = Utils.checkNotNull(artistConnection, "artistConnection == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets ArtistConnection's own marshaller write its fields at this
            // object's level.
            writer.writeFragment(artistConnection.marshaller());
          }
        };
      }

      @Override public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "artistConnection=" + artistConnection
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.artistConnection.equals(that.artistConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same hash scheme as the other value classes, applied to the single artistConnection
          // field.
          h ^= artistConnection.hashCode();
          cachedHash = h;
          hashCodeMemoized = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition here, so the fragment is read whatever the __typename is, unlike the
         * Tag-guarded field in Node.Mapper.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ArtistConnection.Mapper artistConnectionFieldMapper = new ArtistConnection.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ArtistConnection artistConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ArtistConnection>() {
            @Override
            public ArtistConnection read(ResponseReader reader) {
              // Parsing of edges and pageInfo is left to ArtistConnection.Mapper.
              return artistConnectionFieldMapper.map(reader);
            }
          });
          return new Fragments(artistConnection);
        }
      }
    }
  }
}
