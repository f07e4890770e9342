/*
 * Defines a GraphQL query for the Apollo Android runtime that looks up one node by ID and, when
 * that node is an Artist, also fetches its average fan experience rating and total count of fan
 * experiences. A caller builds the query with an artist ID. The ID is held in Variables and
 * written into the request as the custom ID scalar, and the composeRequestBody overloads hand the
 * request off to OperationRequestBodyComposer. On the way back, every parse overload ends in
 * SimpleOperationResponseParser. That parser drives Data.Mapper, which calls Node.Mapper, and
 * Node.Mapper picks AsArtist or AsNode from the returned __typename. Each response class keeps
 * final field values and caches its toString and hashCode after first use.
 */
package com.dallaza.query;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.Response;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;
import com.apollographql.apollo2.api.internal.InputFieldMarshaller;
import com.apollographql.apollo2.api.internal.InputFieldWriter;
import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo2.api.internal.ResponseFieldMapper;
import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;
import com.apollographql.apollo2.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo2.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

public final class GetArtistEventExperiencesMetrics implements Query<GetArtistEventExperiencesMetrics.Data, Optional<GetArtistEventExperiencesMetrics.Data>, GetArtistEventExperiencesMetrics.Variables> {
  /**
   * Returned by operationId(). When a request body is composed with autoPersistQueries, the
   * runtime can identify the operation by this value rather than by the full query text.
   */
  public static final String OPERATION_ID = "b4007573cabacf8a8c318bbfd00cb624cba940507f4a2ff6182fd3d98fe50ca4";

  /**
   * Minified once at class load. The inline fragment means the two metric fields are only returned
   * when the node is an Artist; for any other node type only __typename comes back.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetArtistEventExperiencesMetrics($artistId: ID!) {\n" +
    "  node(id: $artistId) {\n" +
    "    __typename\n" +
    "    ... on Artist {\n" +
    "      averageFanExperienceRating\n" +
    "      totalAmountOfFanExperiences\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetArtistEventExperiencesMetrics";
    }
  };

  public final GetArtistEventExperiencesMetrics.Variables variables;

  /**
   * Fails fast on a null ID, with the given message. The Variables constructor does no such check,
   * so creating Variables directly accepts null.
   */
  public GetArtistEventExperiencesMetrics(String artistId) {
    Utils.checkNotNull(artistId, "artistId == null");
    variables = new GetArtistEventExperiencesMetrics.Variables(artistId);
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
  public GetArtistEventExperiencesMetrics.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetArtistEventExperiencesMetrics.Data> responseFieldMapper() {
    return new GetArtistEventExperiencesMetrics.Data.Mapper();
  }

  @Override
  public Optional<GetArtistEventExperiencesMetrics.Data> wrapData(GetArtistEventExperiencesMetrics.Data data) {
    // A response with no data (for example, one carrying only errors) becomes an absent Optional
    // instead of a null reference.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are passed through unchanged. The two shorter overloads below fix
    // autoPersistQueries to false and withQueryDocument to true, so they always send the full
    // query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
    // overload, which does the actual parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, customScalarTypeAdapters);
  }

  @Override public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetArtistEventExperiencesMetrics.Data>> parse(BufferedSource source,
                                                                        ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON envelope and uses responseFieldMapper() for the data section. The
    // adapters decide how custom scalars are decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public static GetArtistEventExperiencesMetrics.Builder builder() {
    return new GetArtistEventExperiencesMetrics.Builder();
  }

  public static final class Variables extends Operation.Variables {
    public final String artistId;

    /**
     * Filled once in the constructor. LinkedHashMap keeps insertion order, and the field is
     * transient so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String artistId) {
      this.artistId = artistId;
      this.valueMap.put("artistId", artistId);
    }

    public String artistId() {
      return artistId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, so the scalar adapters in use decide how the value is
          // encoded.
          writer.writeCustom("artistId", CustomType.ID, artistId);
        }
      };
    }
  }

  public static class AsArtist implements GetArtistEventExperiencesMetrics.Node {
    /**
     * Field order matters because marshaller and Mapper refer to indexes 0, 1 and 2. __typename is
     * declared non-optional, while both metrics are optional so the server may omit them or send
     * null.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("averageFanExperienceRating", "averageFanExperienceRating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalAmountOfFanExperiences", "totalAmountOfFanExperiences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<Double> averageFanExperienceRating;

    public final Optional<Integer> totalAmountOfFanExperiences;

    /**
     * Built lazily on the first call. Two threads may both compute it, but since the fields are
     * final they produce equal strings.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot double as "not yet
     * computed".
     */
    public transient volatile boolean hashCodeMemoized;

    public AsArtist(String typename,
                    Double averageFanExperienceRating,
                    Integer totalAmountOfFanExperiences) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.averageFanExperienceRating = Optional.fromNullable(averageFanExperienceRating);
      this.totalAmountOfFanExperiences = Optional.fromNullable(totalAmountOfFanExperiences);
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent Optional is written as null, which matches the field being declared
          // optional.
          writer.writeDouble(responseFields[1], averageFanExperienceRating.isPresent() ? averageFanExperienceRating.get() : null);
          writer.writeInt(responseFields[2], totalAmountOfFanExperiences.isPresent() ? totalAmountOfFanExperiences.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsArtist{"
          + "__typename=" + typename + ", "
          + "averageFanExperienceRating=" + averageFanExperienceRating + ", "
          + "totalAmountOfFanExperiences=" + totalAmountOfFanExperiences
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetArtistEventExperiencesMetrics.AsArtist) {
        GetArtistEventExperiencesMetrics.AsArtist that = (GetArtistEventExperiencesMetrics.AsArtist) o;
        // Optional equality compares presence and value, so two absent ratings are equal and an
        // absent rating never equals a present one.
        return this.typename.equals(that.typename)
         && this.averageFanExperienceRating.equals(that.averageFanExperienceRating)
         && this.totalAmountOfFanExperiences.equals(that.totalAmountOfFanExperiences);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's
        // hash. Because of this, the same values in different positions give different results.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= averageFanExperienceRating.hashCode();
        h *= 1000003;
        h ^= totalAmountOfFanExperiences.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsArtist> {
      @Override
      public AsArtist map(ResponseReader reader) {
        // Fields are read in their declared order. A missing __typename fails in the constructor's
        // null check.
        final String __typename = reader.readString(responseFields[0]);
        final Double averageFanExperienceRating = reader.readDouble(responseFields[1]);
        final Integer totalAmountOfFanExperiences = reader.readInt(responseFields[2]);
        return new AsArtist(__typename, averageFanExperienceRating, totalAmountOfFanExperiences);
      }
    }
  }

  /**
   * The fallback shape for any node whose __typename is not Artist. It carries only the type name.
   */
  public static class AsNode implements GetArtistEventExperiencesMetrics.Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public AsNode(String typename) {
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsNode{"
          + "__typename=" + typename
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetArtistEventExperiencesMetrics.AsNode) {
        GetArtistEventExperiencesMetrics.AsNode that = (GetArtistEventExperiencesMetrics.AsNode) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // With typename hash t, the result is 1000003 ^ t.
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNode> {
      @Override
      public AsNode map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        return new AsNode(__typename);
      }
    }
  }

  public interface Node {
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * The type condition limits the fragment to Artist. When the condition does not apply the
       * reader returns null, and map relies on that null.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"Artist"})
        }))
      };

      /**
       * Both mappers are stateless, so one instance of each is reused for every map call.
       */
      public final GetArtistEventExperiencesMetrics.AsArtist.Mapper asArtistFieldMapper = new GetArtistEventExperiencesMetrics.AsArtist.Mapper();

      public final GetArtistEventExperiencesMetrics.AsNode.Mapper asNodeFieldMapper = new GetArtistEventExperiencesMetrics.AsNode.Mapper();

      @Override
      public GetArtistEventExperiencesMetrics.Node map(ResponseReader reader) {
        // For example, __typename "Artist" yields an AsArtist with both metrics, while "Event"
        // falls through to an AsNode holding only "Event".
        GetArtistEventExperiencesMetrics.AsArtist asArtist = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GetArtistEventExperiencesMetrics.AsArtist>() {
          @Override
          public GetArtistEventExperiencesMetrics.AsArtist read(ResponseReader reader) {
            return asArtistFieldMapper.map(reader);
          }
        });
        if (asArtist != null) {
          return asArtist;
        }
        // Reads __typename again from the same reader to build the fallback object.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Binds the node field's id argument to the artistId variable through a kind/variableName
      // map rather than a literal. Both maps are wrapped unmodifiable before being stored.
      ResponseField[] fields = new ResponseField[1];
      // node(id: $artistId) argument
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "artistId");
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      // The trailing true marks node as optional, so a null node in the response is accepted
      // rather than rejected.
      fields[0] = ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
          Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    /**
     * Absent when the server returns null for the requested ID.
     */
    public final Optional<GetArtistEventExperiencesMetrics.Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetArtistEventExperiencesMetrics.Node node) {
      this.node = Optional.fromNullable(node);
    }

    public Optional<GetArtistEventExperiencesMetrics.Node> node() {
      return this.node;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent node is written as a null object instead of calling a marshaller.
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
      if (o instanceof GetArtistEventExperiencesMetrics.Data) {
        GetArtistEventExperiencesMetrics.Data that = (GetArtistEventExperiencesMetrics.Data) o;
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With node hash n, the result is 1000003 ^ n; an absent Optional contributes its own
        // fixed hash.
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetArtistEventExperiencesMetrics.Node.Mapper nodeFieldMapper = new GetArtistEventExperiencesMetrics.Node.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns, including null for a missing node, is turned into an
        // Optional by the Data constructor.
        final GetArtistEventExperiencesMetrics.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetArtistEventExperiencesMetrics.Node>() {
          @Override
          public GetArtistEventExperiencesMetrics.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Data(node);
      }
    }
  }
}
