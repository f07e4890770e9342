/*
 * Defines the RemoveDevice GraphQL mutation for Apollo Android. It sends one device token and
 * reads back a nullable Boolean. The constructor checks the token and stores it in Variables.
 * Their value map and marshaller supply the request variables and the $token reference nested
 * inside the input argument of $responseFields. SimpleOperationResponseParser parses responses
 * with Data.Mapper, and Data's marshaller writes the one field back out.
 */
package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Mutation;
import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.internal.InputFieldMarshaller;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoveDevice implements Mutation<RemoveDevice.Data, Optional<RemoveDevice.Data>, RemoveDevice.Variables> {
  public static final String OPERATION_ID = "cfdbdc2ccaf0f41d40e5dbb5a62505d832331a7d8922a5481fd5a54d5d28f444";

  /**
   * The token travels inside an inline input object {deviceToken: $token} rather than as a whole
   * input variable, and the field has no selection set because it returns a scalar; minify strips
   * the newlines and indentation before sending.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveDevice($token: String!) {\n"
        + "  removeDevice(input: {deviceToken: $token})\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "RemoveDevice";
    }
  };

  public final RemoveDevice.Variables variables;

  /**
   * Utils.checkNotNull throws a NullPointerException with "token == null" for a null token, so
   * Variables never holds null from this path.
   */
  public RemoveDevice(String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new RemoveDevice.Variables(token);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public RemoveDevice.Variables variables() {
    return variables;
  }

  public ResponseFieldMapper<RemoveDevice.Data> responseFieldMapper() {
    return new RemoveDevice.Data.Mapper();
  }

  public Optional<RemoveDevice.Data> wrapData(RemoveDevice.Data data) {
    return Optional.fromNullable(data);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The false and true arguments turn off automatic persisted-query mode and keep the full query
   * document in the body; the no-argument overload uses ScalarTypeAdapters.DEFAULT.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the ByteString into an okio Buffer, which is itself a BufferedSource, so every parse
   * ends in the source overload.
   */
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    okio.Buffer buffer = new okio.Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  /**
   * Convenience overloads supply ScalarTypeAdapters.DEFAULT and delegate to the two-argument
   * forms.
   */
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static RemoveDevice.Builder builder() {
    return new RemoveDevice.Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    public final String token;

    /**
     * Keyed "token" to match $token in the query; LinkedHashMap keeps insertion order and
     * transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();

    public Variables(String token) {
      this.token = token;
      valueMap.put("token", token);
    }

    public String token() {
      return token;
    }

    /**
     * Unmodifiable view: callers can read the variables but cannot add or replace entries.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The name "token" written here must match the $token declared in QUERY_DOCUMENT, or the
     * server will not bind the value.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // removeDevice(input: {deviceToken: $token})
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The argument nests twice: input maps to an object whose deviceToken entry is the variable
      // marker {kind: Variable, variableName: token}, mirroring input: {deviceToken: $token} in
      // the query text.
      Map<String, Object> inputObject = new LinkedHashMap<>(1);
      Map<String, Object> tokenVariable = new LinkedHashMap<>(2);
      tokenVariable.put("kind", "Variable");
      tokenVariable.put("variableName", "token");
      inputObject.put("deviceToken", Collections.unmodifiableMap(tokenVariable));
      arguments.put("input", Collections.unmodifiableMap(inputObject));
      // forBoolean with true marks removeDevice optional, so a null result is allowed and reaches
      // Data as a null Boolean.
      $responseFields = new ResponseField[] {
        ResponseField.forBoolean("removeDevice", "removeDevice", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<Boolean> removeDevice;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean removeDevice) {
      // A null Boolean becomes an absent Optional, so callers test presence instead of checking
      // for null.
      this.removeDevice = Optional.fromNullable(removeDevice);
    }

    public Optional<Boolean> removeDevice() {
      return this.removeDevice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // An absent Optional is written as null, the reverse of what the Mapper's readBoolean
          // produces.
          writer.writeBoolean(Data.$responseFields[0], removeDevice.isPresent() ? removeDevice.get() : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeDevice=" + removeDevice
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
        return this.removeDevice.equals(that.removeDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is 1000003 ^ removeDevice.hashCode(). $hashCode is set before the volatile flag,
      // so any thread that sees the flag also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= removeDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveDevice.Data> {
      @Override
      public RemoveDevice.Data map(ResponseReader reader) {
        // Reads the single field by index 0 of $responseFields, the same entry the marshaller
        // writes.
        final Boolean removeDevice = reader.readBoolean($responseFields[0]);
        return new com.dallaza.query.RemoveDevice.Data(removeDevice);
      }
    }
  }
}
