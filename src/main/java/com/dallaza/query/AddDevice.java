/*
 * Defines a GraphQL mutation that sends one AddDeviceInput variable named device and reads back a
 * single nullable boolean field, addDevice. The constructor wraps the input in Variables, whose
 * valueMap and marshaller supply the variables when composeRequestBody combines them with the
 * minified QUERY_DOCUMENT. On the way back, every parse overload funnels into
 * SimpleOperationResponseParser, which uses Data.Mapper to read the field through $responseFields
 * and wrapData to turn the result into an Optional. Data and its descriptor table are shared by
 * the reading and writing paths, so both must agree on field order.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.AddDeviceInput;

public final class AddDevice implements Mutation<AddDevice.Data, Optional<AddDevice.Data>, AddDevice.Variables> {
  public static final String OPERATION_ID = "c0c0147d1cc7864a2478b8d11ce42a7f369063a52fa44c440f0d37e804e2219f";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddDevice($device:AddDeviceInput!) {\n"
      + "  addDevice(input:$device)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddDevice";
    }
  };

  public final AddDevice.Variables variables;

  /**
   * Null is rejected here, before Variables is built, so later marshalling of device never sees a
   * null from this path.
   */
  public AddDevice(AddDeviceInput device) {
    Utils.checkNotNull(device, "device == null");
    variables = new AddDevice.Variables(device);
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
  public Optional<AddDevice.Data> wrapData(AddDevice.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public AddDevice.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddDevice.Data> responseFieldMapper() {
    return new AddDevice.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Both composeRequestBody overloads pass the same two flags and differ only in the scalar
    // adapters used to serialize variable values.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<AddDevice.Data>> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  public Response<Optional<AddDevice.Data>> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // Copying the bytes into an okio Buffer gives a BufferedSource, so this overload reuses the
    // single source-based parsing path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  @Override
  public Response<Optional<AddDevice.Data>> parse(BufferedSource source) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalars need
    // the adapter-taking versions.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<AddDevice.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static AddDevice.Builder builder() {
    return new AddDevice.Builder();
  }

  public static final class Builder {

    public Builder() {
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // One descriptor exists, and the Mapper and marshaller both address it as index 0; adding a
      // field means keeping those indexes in step.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The argument map says input takes the value of the operation variable named device, which
      // matches the $device declared in QUERY_DOCUMENT and the key in Variables.valueMap.
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "device");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The fourth argument marks the field as optional, so a null boolean in the response is
      // allowed rather than treated as an error.
      fields[0] = ResponseField.forBoolean("addDevice", "addDevice", Collections.unmodifiableMap(arguments), true,
        Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    public final Optional<Boolean> addDevice;

    /**
     * These caches are volatile and transient and hold values computed only from the immutable
     * field, so two threads racing to fill them store the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash may itself be 0, which $hashCode alone
     * could not tell apart from "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean addDevice) {
      this.addDevice = Optional.fromNullable(addDevice);
    }

    public Optional<Boolean> addDevice() {
      return addDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent Optional is turned back into null so the writer emits a JSON null, mirroring
          // how the Mapper reads it.
          writer.writeBoolean($responseFields[0], addDevice.isPresent() ? addDevice.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addDevice=" + addDevice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddDevice.Data) {
        AddDevice.Data that = (AddDevice.Data) o;
        // Comparison goes through Optional.equals, so two Data objects whose addDevice values are
        // both absent count as equal.
        return this.addDevice.equals(that.addDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: h starts at 1, becomes 1000003 after the multiply, and is then XORed with the
        // Optional's hash.
        h *= 1000003;
        h ^= addDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddDevice.Data> {
      @Override
      public AddDevice.Data map(ResponseReader reader) {
        // readBoolean can yield null for a missing or null field, and the Data constructor maps
        // that to an absent Optional.
        Boolean addDevice = reader.readBoolean($responseFields[0]);
        return new AddDevice.Data(addDevice);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final AddDeviceInput device;

    /**
     * The LinkedHashMap keeps insertion order. valueMap() hands out an unmodifiable view, so
     * callers can read the variables but cannot change them.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(AddDeviceInput device) {
      this.device = device;
      valueMap.put("device", device);
    }

    public AddDeviceInput device() {
      return device;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested input object writes itself through its own marshaller under the same device
          // key used in the query and valueMap.
          writer.writeObject("device", device.marshaller());
        }
      };
    }
  }
}
