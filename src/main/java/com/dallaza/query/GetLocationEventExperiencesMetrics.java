/*
 * Defines a GraphQL query that fetches a location's average fan experience rating and total fan
 * experience count by node id, along with the Apollo types that carry its variables and its
 * result. The constructor wraps the required locationId in Variables, whose marshaller writes it
 * as an ID scalar when composeRequestBody builds the request. On the way back, parse hands the
 * bytes to SimpleOperationResponseParser, which uses Data.Mapper to read the nullable node field.
 * Node.Mapper then returns AsLocation when the Location fragment applies and AsNode otherwise. The
 * result types are immutable, and each memoizes its toString and hashCode in volatile transient
 * fields.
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

public final class GetLocationEventExperiencesMetrics implements Query<GetLocationEventExperiencesMetrics.Data, Optional<GetLocationEventExperiencesMetrics.Data>, GetLocationEventExperiencesMetrics.Variables> {
  /**
   * Opaque identifier returned by operationId(); it is used as given and never computed or checked
   * here.
   */
  public static final String OPERATION_ID = "42334fc1791d957392331588a5bd610b05cfb6fe0b49d333589aca870dd1f7b0";
  
  /**
   * Minified once at class load. The "... on Location" inline fragment is why a node maps to
   * either AsLocation or AsNode, and __typename is requested so the mapper can tell which applies.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetLocationEventExperiencesMetrics($locationId: ID!) {\n"
      + "  node(id: $locationId) {\n"
      + "    __typename\n"
      + "    ... on Location {\n"
      + "      averageFanExperienceRating\n"
      + "      totalAmountOfFanExperiences\n"
      + "    }\n"
      + "  }\n"
      + "}");
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "GetLocationEventExperiencesMetrics";
    }
  };
  
  public final Variables variables;
  
  /**
   * Rejects a null locationId up front because the query declares $locationId as ID!, and
   * Variables itself does no check.
   */
  public GetLocationEventExperiencesMetrics(String locationId) {
    Utils.checkNotNull(locationId, "locationId == null");
    variables = new Variables(locationId);
  }
  
  public String operationId() {
    return OPERATION_ID;
  }
  
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  public Variables variables() {
    return variables;
  }
  
  /**
   * Returns a new Data.Mapper on each call; the response parser uses it as the entry point for
   * reading the data object.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }
  
  /**
   * fromNullable turns a null Data into an absent Optional instead of throwing.
   */
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }
  
  /**
   * Defaults to no automatic persisted queries, the full query document included and the default
   * scalar adapters; the overloads below let callers change these.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  public Response<Optional<Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Copies the bytes into an Okio Buffer, which is a BufferedSource, so both input kinds share one
   * parsing path.
   */
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }
  
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  public static final class Builder {
  }
  
  /**
   * Holds the single query variable both as a field and in valueMap, which the library reads when
   * serializing variables.
   */
  public static final class Variables extends Operation.Variables {
    public final String locationId;
    
    /**
     * LinkedHashMap keeps insertion order; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    public Variables(String locationId) {
      this.locationId = locationId;
      this.valueMap.put("locationId", locationId);
    }
    
    public String locationId() {
      return locationId;
    }
    
    /**
     * Returns a read-only view, so callers cannot add or remove variables.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
    
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom type, so the ScalarTypeAdapters passed to
          // composeRequestBody decide how the value is encoded.
          writer.writeCustom("locationId", CustomType.ID, locationId);
        }
      };
    }
  }
  
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    
    static {
      // Builds the argument description for node: the nested map with kind Variable and
      // variableName locationId tells the library to take id from the locationId variable instead
      // of a literal.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "locationId");
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      // The true flag marks node as optional, which is why the field below is an Optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }
    
    public final Optional<Node> node;
    
    /**
     * Memoization slots for toString and hashCode. They are volatile so a value written by one
     * thread is seen by others, and because every field is final, a race at worst computes the
     * same value twice.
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
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // An absent node is written as null rather than skipped.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{node=" + node + "}";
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
        // Optional.equals compares presence and contents, so two Data with absent nodes are equal.
        return this.node.equals(that.node);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Worked case: h starts at 1, becomes 1000003 after the multiply, then is XORed with
      // node.hashCode(). The flag is set after $hashCode, so a thread that sees it true also sees
      // the stored value.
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
      /**
       * Created once per Mapper and reused for every node this mapper reads.
       */
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();
      
      public Data map(ResponseReader reader) {
        // Whatever readObject returns, null included, goes to the Data constructor, which turns
        // null into an absent Optional.
        final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Data(node);
      }
    }
  }
  
  /**
   * Common type of the two node shapes. Only marshaller is shared, so callers test for AsLocation
   * to reach the metrics.
   */
  public interface Node {
    ResponseFieldMarshaller marshaller();
    
    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * A fragment field on __typename with a type condition of Location; the reader uses it to
       * decide whether the Location fragment applies to the current object.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"Location"})
        }))
      };
      
      public final AsLocation.Mapper asLocationFieldMapper = new AsLocation.Mapper();
      
      public final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();
      
      public Node map(ResponseReader reader) {
        ResponseField responseField = $responseFields[0];
        // Location is tried first because it is the only fragment with extra fields.
        AsLocation asLocation = reader.readFragment(responseField, new ResponseReader.ObjectReader<AsLocation>() {
          public AsLocation read(ResponseReader reader) {
            return asLocationFieldMapper.map(reader);
          }
        });
        // A null here means the Location fragment did not apply, so control falls through to
        // AsNode and any other node type still maps, keeping only its __typename.
        if (asLocation != null) {
          return asLocation;
        }
        return asNodeFieldMapper.map(reader);
      }
    }
  }
  
  public static class AsLocation implements Node {
    /**
     * Order matters because the marshaller and Mapper address these by index 0, 1 and 2.
     * __typename is required (optional flag false), and both metrics are nullable.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("averageFanExperienceRating", "averageFanExperienceRating", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalAmountOfFanExperiences", "totalAmountOfFanExperiences", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final String __typename;
    
    public final Optional<Double> averageFanExperienceRating;
    
    public final Optional<Integer> totalAmountOfFanExperiences;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public AsLocation(String __typename, Double averageFanExperienceRating,
        Integer totalAmountOfFanExperiences) {
      // __typename must be present; either metric may be null and becomes an absent Optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.averageFanExperienceRating = Optional.fromNullable(averageFanExperienceRating);
      this.totalAmountOfFanExperiences = Optional.fromNullable(totalAmountOfFanExperiences);
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Absent metrics are written back as null so the written shape matches the nullable
          // fields.
          writer.writeDouble(responseFields[1], averageFanExperienceRating.isPresent() ? averageFanExperienceRating.get() : null);
          writer.writeInt(responseFields[2], totalAmountOfFanExperiences.isPresent() ? totalAmountOfFanExperiences.get() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsLocation{__typename=" + __typename + ", averageFanExperienceRating=" + averageFanExperienceRating + ", totalAmountOfFanExperiences=" + totalAmountOfFanExperiences + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsLocation) {
        AsLocation that = (AsLocation) o;
        return this.__typename.equals(that.__typename)
         && this.averageFanExperienceRating.equals(that.averageFanExperienceRating)
         && this.totalAmountOfFanExperiences.equals(that.totalAmountOfFanExperiences);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Expands to h = ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c, where a, b and c are the three
      // field hashes; int overflow simply wraps, which is harmless for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= averageFanExperienceRating.hashCode();
        h *= 1000003;
        h ^= totalAmountOfFanExperiences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<AsLocation> {
      public AsLocation map(ResponseReader reader) {
        // Reads in the same order as responseFields; a missing metric comes back as null and ends
        // up as an absent Optional.
        final String __typename = reader.readString(responseFields[0]);
        final Double averageFanExperienceRating = reader.readDouble(responseFields[1]);
        final Integer totalAmountOfFanExperiences = reader.readInt(responseFields[2]);
        return new AsLocation(__typename, averageFanExperienceRating, totalAmountOfFanExperiences);
      }
    }
  }
  
  /**
   * Fallback shape for any node that is not a Location; it carries only __typename.
   */
  public static class AsNode implements Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final String __typename;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public AsNode(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNode{__typename=" + __typename + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same scheme as AsLocation with one field, so the result is 1000003 ^
        // __typename.hashCode().
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<AsNode> {
      public AsNode map(ResponseReader reader) {
        // Reads only __typename, so any other fields of the node are not kept.
        final String __typename = reader.readString(responseFields[0]);
        return new AsNode(__typename);
      }
    }
  }
}
