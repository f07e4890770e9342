/*
 * Describes one GraphQL mutation that sends a PersonalizeTicketInput and reads back the ticket's
 * typed errors, with the Apollo runtime handling transport. A caller builds it from an input,
 * which is held in Variables. composeRequestBody serializes the query text and variables, and the
 * parse overloads feed response bytes to SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data, PersonalizeTicket1 and Error form a nested tree. Their
 * Mappers read the tree and their marshallers write it back, each by position in its own
 * ResponseField array. Apart from lazily cached toString and hashCode values, the value classes
 * are immutable.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.PersonalizeTicketInput;
import type.TicketErrorCode;

public final class PersonalizeTicket implements Mutation<PersonalizeTicket.Data, Optional<PersonalizeTicket.Data>, PersonalizeTicket.Variables> {
  /**
   * A fixed identifier returned from operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "e8ce86e8aadd28142434584591cffd41b43cbaba8d70ab4959161614c846da52";

  /**
   * Minified once at class load. The fields selected here must match the ResponseField arrays
   * below, because the Mappers read only the fields those arrays name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation PersonalizeTicket($input: PersonalizeTicketInput!) {\n"
      + "  personalizeTicket(input: $input) {\n"
      + "    __typename\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      code\n"
      + "      field\n"
      + "      message\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PersonalizeTicket";
    }
  };

  public final PersonalizeTicket.Variables variables;

  /**
   * Rejects a null input up front, so Variables and its marshaller hold a non-null input whenever
   * they are created through this constructor.
   */
  public PersonalizeTicket(PersonalizeTicketInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PersonalizeTicket.Variables(input);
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
  public PersonalizeTicket.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Optional<PersonalizeTicket.Data> wrapData(PersonalizeTicket.Data data) {
    // Null data becomes an empty Optional rather than null.
    return Optional.fromNullable(data);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ByteString composeRequestBody() {
    // Both overloads pass the same two flags (false, true) and differ only in which scalar
    // adapters serialize custom scalars; this one uses the defaults.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString path reuses the BufferedSource
    // overload instead of parsing separately.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(
      BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser receives this operation so it can call responseFieldMapper() and build Data from
    // the response.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(
      BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response tree. Its single field personalizeTicket is nullable, so it is held as an
   * Optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Field arguments: input -> variable "input"
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Encodes the argument as a reference to the operation variable named input, so the value is
      // taken from Variables rather than written inline.
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("personalizeTicket", "personalizeTicket", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<PersonalizeTicket1> personalizeTicket;

    /**
     * Caches the string form on the first toString call; because personalizeTicket is final, the
     * cached text never goes stale.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(PersonalizeTicket1 personalizeTicket) {
      this.personalizeTicket = Optional.fromNullable(personalizeTicket);
    }

    public Optional<PersonalizeTicket1> personalizeTicket() {
      return this.personalizeTicket;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // An absent personalizeTicket is written as null, mirroring how the Data constructor
          // turns a null read into an empty Optional.
          writer.writeObject($responseFields[0], Data.this.personalizeTicket.isPresent() ? Data.this.personalizeTicket.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "personalizeTicket=" + personalizeTicket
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
        return this.personalizeTicket.equals(that.personalizeTicket);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute h on the first call, but they get the same value. $hashCode
      // is written before the volatile flag, so any thread that sees the flag as true also sees
      // the stored hash.
      if (!$hashCodeMemoized) {
        // Each field folds in as h = h * 1000003 ^ fieldHash. With one field hashing to 0, the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= personalizeTicket.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested Mapper is created per Data.Mapper and reused for every read of the object
       * field.
       */
      public final PersonalizeTicket1.Mapper personalizeTicket1FieldMapper = new PersonalizeTicket1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final PersonalizeTicket1 personalizeTicket = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonalizeTicket1>() {
          @Override
          public PersonalizeTicket1 read(ResponseReader reader) {
            return personalizeTicket1FieldMapper.map(reader);
          }
        });
        // A null personalizeTicket read here ends up as an empty Optional through the constructor.
        return new Data(personalizeTicket);
      }
    }
  }

  public static class PersonalizeTicket1 {
    /**
     * map and marshaller address these entries by index (0 is __typename, 1 is errors), so
     * reordering the array means changing both. __typename is required and errors is nullable.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Optional<List<Error>> errors;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public PersonalizeTicket1(String __typename, List<Error> errors) {
      // __typename is the only required field and a null here throws, while a null errors list
      // becomes an empty Optional.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // A present list is written item by item through each Error's own marshaller; an absent
          // one is written as null.
          writer.writeList(responseFields[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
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
      if (toStringCache == null) {
        toStringCache = "PersonalizeTicket1{"
          + "__typename=" + __typename + ", "
          + "errors=" + errors
        + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalizeTicket1) {
        PersonalizeTicket1 that = (PersonalizeTicket1) o;
        return this.__typename.equals(that.__typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Uses the same fold as Data, applied field by field in declaration order. For example,
        // with __typename hashing to 5 and errors to 0: 1 * 1000003 ^ 5 = 1000006, then 1000006 *
        // 1000003 overflows int and wraps before ^ 0. The wrapped value is still a consistent
        // hash.
        h *= 1000003;
        h ^= errors.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalizeTicket1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public PersonalizeTicket1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Each list entry is read as an object and handed to the shared Error mapper instance.
        final List<Error> errors = reader.readList(responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new PersonalizeTicket1(__typename, errors);
      }
    }
  }

  public static class Error {
    /**
     * Indexed by position in map and marshaller: 0 is __typename (required), and 1 code, 2 field
     * and 3 message are all nullable. code is declared as a string field and converted to
     * TicketErrorCode in Java.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Optional<TicketErrorCode> code;

    public final Optional<String> field;

    public final Optional<String> message;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Error(String __typename, TicketErrorCode code,
        String field, String message) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.code = Optional.fromNullable(code);
      this.field = Optional.fromNullable(field);
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The enum is written back as its raw string value, the same string form that map reads.
          writer.writeString(responseFields[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(responseFields[2], field.isPresent() ? field.get() : null);
          writer.writeString(responseFields[3], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Error{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "field=" + field + ", "
          + "message=" + message
        + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.field.equals(that.field)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= field.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String code = reader.readString(responseFields[1]);
        final String field = reader.readString(responseFields[2]);
        final String message = reader.readString(responseFields[3]);
        // Only a non-null code string is converted to TicketErrorCode; a null stays null and
        // becomes an empty Optional in the constructor.
        return new Error(__typename, code != null ? TicketErrorCode.safeValueOf(code) : null, field, message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final PersonalizeTicketInput input;

    /**
     * Insertion-ordered map holding the single "input" entry; it is transient, so it is excluded
     * from Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(PersonalizeTicketInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public PersonalizeTicketInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates writing of the input's own fields to PersonalizeTicketInput's marshaller
          // under the key "input", matching the $input variable declared in QUERY_DOCUMENT.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * A Builder class for <code>PersonalizeTicket</code>.
   */
  public static final class Builder {
  }
}
