/*
 * Sends one ChangePlatformAccountFieldsInput as the $input variable of a GraphQL mutation and
 * reads back the changePlatformAccountFields result, whose only selected content is a list of
 * errors, each with a message and a field. The outer class supplies the operation id, the minified
 * document, the name and the variables to the Apollo runtime, which composes the request body and,
 * on parse, hands a ResponseReader to Data.Mapper. Data.Mapper delegates to
 * ChangePlatformAccountFields.Mapper, which calls Error.Mapper once per list item, so the nested
 * types mirror the selection set level by level. Each nested type also has a marshaller that
 * writes the same fields back in the same order, and caches toString and hashCode after their
 * first use.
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
import java.util.List;
import java.util.Map;

import type.ChangePlatformAccountFieldsInput;

public final class ChangePlatformAccountData implements Mutation<ChangePlatformAccountData.Data, Optional<ChangePlatformAccountData.Data>, ChangePlatformAccountData.Variables> {
  public static final String OPERATION_ID = "ec7e96fbfdaf62e64df01a10617aa7723d4d31610a41d5b7dcd17c7b62927ed7";

  /**
   * The minified string is what queryDocument returns. Its selection set has to match the fields
   * each Mapper reads, or parsing finds no values for those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ChangePlatformAccountData($input: ChangePlatformAccountFieldsInput!) {\n"
      + "  changePlatformAccountFields(input: $input) {\n"
      + "    __typename\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      message\n"
      + "      field\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangePlatformAccountData";
    }
  };

  public final ChangePlatformAccountData.Variables variables;

  /**
   * A null input fails here with "input == null" instead of later, when Variables.marshaller
   * dereferences input to write it.
   */
  public ChangePlatformAccountData(ChangePlatformAccountFieldsInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new ChangePlatformAccountData.Variables(input);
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
  public ChangePlatformAccountData.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangePlatformAccountData.Data> responseFieldMapper() {
    return new ChangePlatformAccountData.Data.Mapper();
  }

  @Override
  public Optional<ChangePlatformAccountData.Data> wrapData(ChangePlatformAccountData.Data data) {
    // A null data payload, such as a response that carries only errors, becomes an absent Optional
    // rather than null.
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // Both composeRequestBody overloads pass the same two flags and differ only in the scalar
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<ChangePlatformAccountData.Data>> parse(BufferedSource source) throws IOException {
    // The single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, so custom
    // scalar adapters need the two-argument forms.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<ChangePlatformAccountData.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<ChangePlatformAccountData.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<ChangePlatformAccountData.Data>> parse(
    ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer so that the BufferedSource overload does all
    // the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static ChangePlatformAccountData.Builder builder() {
    return new ChangePlatformAccountData.Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    public final ChangePlatformAccountFieldsInput input;

    /**
     * Filled once in the constructor with the single key "input". It is transient, so Java
     * serialization leaves it out, and valueMap() returns a read-only view so callers cannot add
     * keys.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangePlatformAccountFieldsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ChangePlatformAccountFieldsInput input() {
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
          // Writes the input object under the name "input", matching the $input variable in
          // QUERY_DOCUMENT; the nested fields come from the input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds exactly one field, and both the marshaller and the Mapper index it as [0].
     */
    public static final ResponseField[] $responseFields;

    static {
      // arguments of changePlatformAccountFields: input bound to the $input variable
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The "kind" = "Variable" entry marks the argument value as the operation variable named
      // "input" rather than a literal value.
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The fourth argument, true, marks the field as optional, so the result object may be
      // absent.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("changePlatformAccountFields", "changePlatformAccountFields",
          Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<ChangePlatformAccountData.ChangePlatformAccountFields> changePlatformAccountFields;

    /**
     * Lazy caches for toString and hashCode. The cached values come only from final fields, so two
     * threads racing here compute the same result; volatile makes a written cache visible to other
     * threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangePlatformAccountData.ChangePlatformAccountFields changePlatformAccountFields) {
      // A null from the reader becomes an absent Optional, so equals and hashCode never meet a
      // null field.
      this.changePlatformAccountFields = Optional.fromNullable(changePlatformAccountFields);
    }

    public Optional<ChangePlatformAccountData.ChangePlatformAccountFields> changePlatformAccountFields() {
      return this.changePlatformAccountFields;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent result is written as a null object.
          writer.writeObject($responseFields[0], changePlatformAccountFields.isPresent() ? changePlatformAccountFields.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changePlatformAccountFields=" + changePlatformAccountFields
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangePlatformAccountData.Data) {
        ChangePlatformAccountData.Data that = (ChangePlatformAccountData.Data) o;
        return this.changePlatformAccountFields.equals(that.changePlatformAccountFields);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is assigned before the flag is set, so a thread that reads the flag as true also
      // sees the stored hash. Example: h starts at 1, the multiply makes it 1000003, and the XOR
      // mixes in the Optional's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changePlatformAccountFields.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      public final ChangePlatformAccountData.ChangePlatformAccountFields.Mapper changePlatformAccountFieldsFieldMapper = new ChangePlatformAccountData.ChangePlatformAccountFields.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null field in the response gives null here, which the Data constructor stores as
        // absent.
        final ChangePlatformAccountData.ChangePlatformAccountFields changePlatformAccountFields = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangePlatformAccountFields>() {
          @Override
          public ChangePlatformAccountFields read(ResponseReader reader) {
            return changePlatformAccountFieldsFieldMapper.map(reader);
          }
        });
        return new Data(changePlatformAccountFields);
      }
    }
  }

  public static class ChangePlatformAccountFields {
    /**
     * The order here must match the indexes used in marshaller and Mapper. [0] __typename is
     * required (false means not optional); [1] errors may be null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    public final Optional<List<ChangePlatformAccountData.Error>> errors;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ChangePlatformAccountFields(String typeName,
                                       List<ChangePlatformAccountData.Error> errors) {
      // __typename is required, so a response object without it fails here with "__typename ==
      // null".
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // An absent errors list is written as null. Otherwise the ListWriter writes each Error
          // through its own marshaller, in list order.
          writer.writeList(FIELDS[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw items list is cast back to the Error list that was passed in as the value
              // just above.
              for (ChangePlatformAccountData.Error $item : (List<ChangePlatformAccountData.Error>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangePlatformAccountFields{"
          + "__typename=" + typeName + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangePlatformAccountData.ChangePlatformAccountFields) {
        ChangePlatformAccountData.ChangePlatformAccountFields that = (ChangePlatformAccountData.ChangePlatformAccountFields) o;
        // Two absent errors lists compare equal, but an absent list and a present empty list do
        // not, because an absent Optional never equals a present one.
        return this.typeName.equals(that.typeName) && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR scheme as Data, one step per field in declaration order.
      // Changing that order changes the resulting hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePlatformAccountFields> {
      public final ChangePlatformAccountData.Error.Mapper errorFieldMapper = new ChangePlatformAccountData.Error.Mapper();

      @Override
      public ChangePlatformAccountFields map(ResponseReader reader) {
        // Reads the fields in FIELDS order. Each list element is read as an object and mapped by
        // the shared errorFieldMapper.
        final String typeName = reader.readString(FIELDS[0]);
        final List<ChangePlatformAccountData.Error> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<ChangePlatformAccountData.Error>() {
          @Override
          public ChangePlatformAccountData.Error read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ChangePlatformAccountData.Error>() {
              @Override
              public ChangePlatformAccountData.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new ChangePlatformAccountFields(typeName, errors);
      }
    }
  }

  public static class Error {
    /**
     * [0] __typename is required; [1] message and [2] field may be null, so a server error entry
     * can omit either of them.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    public final Optional<String> message;

    public final Optional<String> field;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * message and field may be null and become absent Optionals; typeName may not be null.
     */
    public Error(String typeName, String message, String field) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.message = Optional.fromNullable(message);
      this.field = Optional.fromNullable(field);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // Absent message or field values are written as explicit nulls, so the written object
          // keeps all three keys.
          writer.writeString(FIELDS[1], message.isPresent() ? message.get() : null);
          writer.writeString(FIELDS[2], field.isPresent() ? field.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + typeName + ", "
          + "message=" + message + ", "
          + "field=" + field
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangePlatformAccountData.Error) {
        ChangePlatformAccountData.Error that = (ChangePlatformAccountData.Error) o;
        return this.typeName.equals(that.typeName) && this.message.equals(that.message)
         && this.field.equals(that.field);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= field.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        // Reads the three strings in FIELDS order. A missing __typename reaches the constructor as
        // null, which then throws.
        final String typeName = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        final String field = reader.readString(FIELDS[2]);
        return new Error(typeName, message, field);
      }
    }
  }
}
