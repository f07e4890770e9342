/*
 * Describes one GraphQL mutation that sends a CheckoutStepInput as $input and reads back the
 * completeCheckoutStep object's __typename and nextStep. The constructor wraps the input in
 * Variables, whose marshaller writes it into the request body built by
 * OperationRequestBodyComposer. SimpleOperationResponseParser turns a response into Data through
 * responseFieldMapper(), and Data.Mapper hands the nested object to CompleteCheckoutStep1.Mapper.
 * Both mappers and both marshallers go by the same ResponseField tables. Nullable response fields
 * are held as Optional values, and each result object caches its string and hash code on first
 * use.
 */
package com.dallaza.query;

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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CheckoutStep;
import type.CheckoutStepInput;

public final class CompleteCheckoutStep implements Mutation<CompleteCheckoutStep.Data, Optional<CompleteCheckoutStep.Data>, CompleteCheckoutStep.Variables> {
  /**
   * Returned as is by operationId(); the value is fixed at class load.
   */
  public static final String OPERATION_ID = "2b80e5aeb26fa35dfb5eac975c96251286e3ab38a611098b4596991a8e157811";

  /**
   * Minified once when the class loads, so queryDocument() returns the same compact text on each
   * call; the fields selected here must match the FIELDS tables the mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CompleteCheckoutStep($input:CheckoutStepInput!) {\n" +
    "  completeCheckoutStep(input:$input) {\n" +
    "    __typename\n" +
    "    nextStep\n" +
    "  }\n" +
    "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CompleteCheckoutStep";
    }
  };

  public final CompleteCheckoutStep.Variables variables;

  /**
   * Null is rejected here and not in Variables, whose marshaller dereferences input with no check
   * of its own.
   */
  public CompleteCheckoutStep(CheckoutStepInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CompleteCheckoutStep.Variables(input);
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody() {
    // The flags ask for no automatic persisted query and for the full query document in the body;
    // this overload uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
    ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
    ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so both ByteString overloads end up on the single
    // BufferedSource path below.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source,
    ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public CompleteCheckoutStep.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CompleteCheckoutStep.Data> responseFieldMapper() {
    // A fresh mapper is built per call; it keeps no state between responses apart from its child
    // mapper, which has no fields.
    return new Data.Mapper();
  }

  @Override
  public Optional<CompleteCheckoutStep.Data> wrapData(
    CompleteCheckoutStep.Data data) {
    // A null data becomes an empty Optional, so callers test presence instead of checking for
    // null.
    return Optional.fromNullable(data);
  }

  public static CompleteCheckoutStep.Builder builder() {
    return new CompleteCheckoutStep.Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; valueMap() hands out a read-only view, so callers can't
     * change the single "input" entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final CheckoutStepInput input;

    public Variables(CheckoutStepInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CheckoutStepInput input() {
      return input;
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
          // Written under the key "input" to match $input in QUERY_DOCUMENT; the nested fields
          // come from CheckoutStepInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The "input" argument refers to the operation variable $input
      Map<String, Object> _input_0 = new LinkedHashMap<>(2);
      _input_0.put("kind", "Variable");
      _input_0.put("variableName", "input");
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("input", Collections.unmodifiableMap(_input_0));

      // The one root field; the true flag marks completeCheckoutStep as nullable, which is why
      // Data keeps it in an Optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("completeCheckoutStep", "completeCheckoutStep", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<CompleteCheckoutStep1> completeCheckoutStep;

    /**
     * Transient caches filled on first use; since every data field is final, a cached value stays
     * correct for the object's whole life.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(CompleteCheckoutStep1 completeCheckoutStep) {
      this.completeCheckoutStep = Optional.fromNullable(completeCheckoutStep);
    }

    public Optional<CompleteCheckoutStep1> completeCheckoutStep() {
      return completeCheckoutStep;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent result is written as a null object, mirroring how Mapper reads a null field.
          writer.writeObject($responseFields[0], completeCheckoutStep.isPresent() ? completeCheckoutStep.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "completeCheckoutStep=" + completeCheckoutStep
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
        return this.completeCheckoutStep.equals(that.completeCheckoutStep);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes in the single field: h = 1 * 1000003 = 1000003, then h ^= the Optional's hash, with
      // int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= completeCheckoutStep.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CompleteCheckoutStep1.Mapper completeCheckoutStep1FieldMapper = new CompleteCheckoutStep1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a null field the reader returns null, so Data ends up holding an empty Optional.
        final CompleteCheckoutStep1 completeCheckoutStep = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CompleteCheckoutStep1>() {
          @Override
          public CompleteCheckoutStep1 read(ResponseReader reader) {
            return completeCheckoutStep1FieldMapper.map(reader);
          }
        });
        return new Data(completeCheckoutStep);
      }
    }
  }

  public static class CompleteCheckoutStep1 {
    /**
     * Indices matter: the marshaller and Mapper use FIELDS[0] for __typename, which is not
     * nullable, and FIELDS[1] for nextStep, which is.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextStep", "nextStep", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    public final Optional<CheckoutStep> nextStep;

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public CompleteCheckoutStep1(String typeName, CheckoutStep nextStep) {
      // __typename is required, so a response without it fails here rather than producing a
      // partial object.
      Utils.checkNotNull(typeName, "__typename == null");
      this.typeName = typeName;
      this.nextStep = Optional.fromNullable(nextStep);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // Writes the enum's rawValue so the output holds the same string the server sent.
          writer.writeString(FIELDS[1], nextStep.isPresent() ? nextStep.get().rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "CompleteCheckoutStep1{"
          + "__typename=" + typeName + ", "
          + "nextStep=" + nextStep
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompleteCheckoutStep1) {
        CompleteCheckoutStep1 that = (CompleteCheckoutStep1) o;
        return this.typeName.equals(that.typeName)
         && this.nextStep.equals(that.nextStep);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        // Two rounds of the same mix: h = (1000003 ^ typeName hash) * 1000003, then XOR with
        // nextStep's hash; reordering the rounds changes the result.
        h ^= nextStep.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<CompleteCheckoutStep1> {
      @Override
      public CompleteCheckoutStep1 map(ResponseReader reader) {
        final String typeName = reader.readString(FIELDS[0]);
        final String nextStepValue = reader.readString(FIELDS[1]);
        // The enum is looked up only for a non-null string, so a null nextStep leaves the Optional
        // empty.
        final CheckoutStep nextStep = nextStepValue != null ? CheckoutStep.safeValueOf(nextStepValue) : null;
        return new CompleteCheckoutStep1(typeName, nextStep);
      }
    }
  }
}
