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
import java.util.List;
import java.util.Map;

import type.RemindSellerInFeedbackCaseInput;

public final class SendReminderToSeller implements Mutation<SendReminderToSeller.Data, Optional<SendReminderToSeller.Data>, SendReminderToSeller.Variables> {
  public static final String OPERATION_ID = "86de2e9582ce2c4acddc3ae89a03940d6661160d7ab4b92078ee6e6c89a5074c";

  /**
   * The selected fields (__typename, errors { __typename message }) must match the $responseFields
   * arrays of RemindSellerInCase and Error. The variable type must stay
   * RemindSellerInFeedbackCaseInput to match the constructor and Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SendReminderToSeller($input: RemindSellerInFeedbackCaseInput!) {\n"
          + "  remindSellerInCase(input: $input) {\n"
          + "    __typename\n"
          + "    errors {\n"
          + "      __typename\n"
          + "      message\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // This must equal the operation name written in QUERY_DOCUMENT.
      return "SendReminderToSeller";
    }
  };

  public final SendReminderToSeller.Variables variables;

  /**
   * The check here runs before Variables is built, so Variables never sees a null input when it
   * comes from this constructor.
   */
  public SendReminderToSeller(RemindSellerInFeedbackCaseInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SendReminderToSeller.Variables(input);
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
  public SendReminderToSeller.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SendReminderToSeller.Data> responseFieldMapper() {
    return new SendReminderToSeller.Data.Mapper();
  }

  @Override
  public Optional<SendReminderToSeller.Data> wrapData(
      SendReminderToSeller.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<SendReminderToSeller.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<SendReminderToSeller.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    okio.Buffer buffer = new okio.Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<SendReminderToSeller.Data>> parse(
      okio.BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<SendReminderToSeller.Data>> parse(
      okio.BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SendReminderToSeller.Builder builder() {
    return new SendReminderToSeller.Builder();
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Entry i of this array is read and written by index i in the marshaller and the Mapper
      // below, so the order must stay fixed. The argument map binds the field's "input" argument
      // to the variable named "input". That name must match $input in QUERY_DOCUMENT and the key
      // put into Variables.valueMap, or the server gets no value.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The fourth argument false declares remindSellerInCase non-optional, which matches the
      // check in the Data constructor.
      fields[0] = ResponseField.forObject("remindSellerInCase", "remindSellerInCase",
          Collections.unmodifiableMap(arguments), false, Collections.emptyList());
      $responseFields = fields;
    }

    public final RemindSellerInCase remindSellerInCase;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RemindSellerInCase remindSellerInCase) {
      Utils.checkNotNull(remindSellerInCase, "remindSellerInCase == null");
      this.remindSellerInCase = remindSellerInCase;
    }

    public RemindSellerInCase remindSellerInCase() {
      return this.remindSellerInCase;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], remindSellerInCase.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The fields are final, so the cached text can never go stale. A race may build it twice,
      // which gives equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "remindSellerInCase=" + remindSellerInCase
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
        return this.remindSellerInCase.equals(that.remindSellerInCase);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the flag is set, so a thread that sees the volatile flag true
      // also sees the finished hash. Two threads may compute it at once, but all fields are final,
      // so both get the same result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= remindSellerInCase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * This is created once per Data.Mapper and reused for every map() call.
       */
      public final RemindSellerInCase.Mapper remindSellerInCaseFieldMapper = new RemindSellerInCase.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final RemindSellerInCase remindSellerInCase = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemindSellerInCase>() {
          @Override
          public RemindSellerInCase read(ResponseReader reader) {
            return remindSellerInCaseFieldMapper.map(reader);
          }
        });
        return new Data(remindSellerInCase);
      }
    }
  }

  public static class RemindSellerInCase {
    /**
     * "errors" is declared optional (true) and "__typename" is not. So a response may omit errors,
     * but every object carries a type name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<List<Error>> errors;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RemindSellerInCase(String typename, List<Error> errors) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // An absent errors value is written as null, which the optional declaration above
          // allows. A present list is written item by item through each Error's own marshaller.
          writer.writeList($responseFields[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error $item : (List<Error>) items) {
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
        $toString = "RemindSellerInCase{"
          + "__typename=" + typename + ", "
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
      if (o instanceof RemindSellerInCase) {
        RemindSellerInCase that = (RemindSellerInCase) o;
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field mixes in by multiplying by 1000003 and then XOR-ing its hash. For two fields
        // this is ((1 * 1000003) ^ typenameHash) * 1000003 ^ errorsHash. Keep equals and this
        // method over the same fields.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemindSellerInCase> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public RemindSellerInCase map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // One errorFieldMapper instance is reused for every list item instead of a new mapper per
        // element.
        final List<Error> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new RemindSellerInCase(typename, errors);
      }
    }
  }

  public static class Error {
    /**
     * "message" is optional, so an error entry may arrive without text. Position 0 and 1 are read
     * and written by index below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<String> message;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Error(String typename, String message) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        return new Error(typename, message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final RemindSellerInFeedbackCaseInput input;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(RemindSellerInFeedbackCaseInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public RemindSellerInFeedbackCaseInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The only entry is the one put in the constructor, keyed
      // "input" to match the document's variable.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
