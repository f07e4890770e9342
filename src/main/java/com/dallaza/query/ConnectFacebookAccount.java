/*
 * Describes one GraphQL mutation that sends a ConnectFacebookAccountInput as $input and reads back
 * the connectFacebookAccount object's __typename and a nullable list of errors with code and
 * message. The constructor wraps the input in Variables, whose marshaller writes it into the
 * request body. SimpleOperationResponseParser turns a response into Data through
 * responseFieldMapper(). The data then flows down three mappers: Data.Mapper reads the root
 * object, ConnectFacebookAccount1.Mapper reads its error list, and Error.Mapper builds each list
 * item. Marshallers write the same ResponseField tables back out, nullable values are held as
 * Optional, and each result object caches its string and hash code on first use.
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

import type.ConnectFacebookAccountInput;
import type.UserErrorCode;

public final class ConnectFacebookAccount implements Mutation<ConnectFacebookAccount.Data, Optional<ConnectFacebookAccount.Data>, ConnectFacebookAccount.Variables> {
  /**
   * Returned as is by operationId(); the value is fixed at class load.
   */
  public static final String OPERATION_ID = "794ec6b6cbf971e9742ebb9fb916810514f9f6372f6b316d63709ee3b8977c74";

  /**
   * Minified once when the class loads; the nested errors selection must match Error.FIELDS index
   * for index, since Error.Mapper reads by those indices.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ConnectFacebookAccount($input:ConnectFacebookAccountInput!) {\n" +
    "  connectFacebookAccount(input:$input) {\n" +
    "    __typename\n" +
    "    errors {\n" +
    "      __typename\n" +
    "      code\n" +
    "      message\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConnectFacebookAccount";
    }
  };

  public final ConnectFacebookAccount.Variables variables;

  /**
   * Null is rejected here and not in Variables, whose marshaller dereferences input with no check
   * of its own.
   */
  public ConnectFacebookAccount(ConnectFacebookAccountInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ConnectFacebookAccount.Variables(input);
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
  public ConnectFacebookAccount.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConnectFacebookAccount.Data> responseFieldMapper() {
    // A fresh mapper is built per call; Data.Mapper keeps its child mapper in a field, and that
    // child in turn keeps an Error.Mapper.
    return new Data.Mapper();
  }

  @Override
  public Optional<ConnectFacebookAccount.Data> wrapData(
    ConnectFacebookAccount.Data data) {
    // A null data becomes an empty Optional, so callers test presence instead of checking for
    // null.
    return Optional.fromNullable(data);
  }

  public static ConnectFacebookAccount.Builder builder() {
    return new ConnectFacebookAccount.Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; valueMap() hands out a read-only view, so callers can't
     * change the single "input" entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final ConnectFacebookAccountInput input;

    public Variables(ConnectFacebookAccountInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ConnectFacebookAccountInput input() {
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
          // come from ConnectFacebookAccountInput's own marshaller.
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

      // The one root field; the true flag marks connectFacebookAccount as nullable, which is why
      // Data keeps it in an Optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("connectFacebookAccount", "connectFacebookAccount", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<ConnectFacebookAccount1> connectFacebookAccount;

    /**
     * Transient caches filled on first use; since every data field is final, a cached value stays
     * correct for the object's whole life.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ConnectFacebookAccount1 connectFacebookAccount) {
      this.connectFacebookAccount = Optional.fromNullable(connectFacebookAccount);
    }

    public Optional<ConnectFacebookAccount1> connectFacebookAccount() {
      return connectFacebookAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent result is written as a null object, mirroring how Mapper reads a null field.
          writer.writeObject($responseFields[0], connectFacebookAccount.isPresent() ? connectFacebookAccount.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "connectFacebookAccount=" + connectFacebookAccount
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
        return this.connectFacebookAccount.equals(that.connectFacebookAccount);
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
        h ^= connectFacebookAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ConnectFacebookAccount1.Mapper connectFacebookAccount1FieldMapper = new ConnectFacebookAccount1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a null field the reader returns null, so Data ends up holding an empty Optional.
        final ConnectFacebookAccount1 connectFacebookAccount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ConnectFacebookAccount1>() {
          @Override
          public ConnectFacebookAccount1 read(ResponseReader reader) {
            return connectFacebookAccount1FieldMapper.map(reader);
          }
        });
        return new Data(connectFacebookAccount);
      }
    }
  }

  public static class ConnectFacebookAccount1 {
    /**
     * FIELDS[0] is the required __typename and FIELDS[1] the nullable errors list; the marshaller
     * and Mapper both address them by these indices.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    /**
     * Absent when the server sent null for errors; a list that is present may still be empty.
     */
    public final Optional<List<Error>> errors;

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public ConnectFacebookAccount1(String typeName, List<Error> errors) {
      // __typename is required, so a response without it fails here rather than producing a
      // partial object.
      Utils.checkNotNull(typeName, "__typename == null");
      this.typeName = typeName;
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // An absent list is written as null; when it is present, the ListWriter visits the items
          // in order and casts each to Error to reach its marshaller.
          writer.writeList(FIELDS[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Error) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "ConnectFacebookAccount1{"
          + "__typename=" + typeName + ", "
          + "errors=" + errors
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConnectFacebookAccount1) {
        ConnectFacebookAccount1 that = (ConnectFacebookAccount1) o;
        // Optional equality compares the lists themselves, so two objects are equal only when
        // their errors match element by element in the same order.
        return this.typeName.equals(that.typeName)
         && this.errors.equals(that.errors);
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
        // Two rounds of the same mix: h = (1000003 ^ typeName hash) * 1000003, then XOR with the
        // errors Optional's hash, which reflects every listed Error.
        h ^= errors.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<ConnectFacebookAccount1> {
      /**
       * Built once per mapper and shared by every list item, since Error.Mapper keeps no state.
       */
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public ConnectFacebookAccount1 map(ResponseReader reader) {
        final String typeName = reader.readString(FIELDS[0]);
        // Each list item is read as a nested object and passed to Error.Mapper; a null errors
        // field leaves the list null, and the Optional then stays empty.
        final List<Error> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<Error>() {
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
        return new ConnectFacebookAccount1(typeName, errors);
      }
    }
  }

  public static class Error {
    /**
     * The three indices are fixed: 0 is the required __typename, 1 is the nullable code and 2 is
     * the nullable message.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    /**
     * Holds the enum form of the code string, or stays empty when the server sent null.
     */
    public final Optional<UserErrorCode> code;

    public final Optional<String> message;

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typeName, UserErrorCode code, String message) {
      // __typename is required for every error item, so one item without it fails the whole
      // response mapping.
      Utils.checkNotNull(typeName, "__typename == null");
      this.typeName = typeName;
      this.code = Optional.fromNullable(code);
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // The code goes back out as its rawValue string and the message as given; absent values
          // are written as null.
          writer.writeString(FIELDS[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(FIELDS[2], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Error{"
          + "__typename=" + typeName + ", "
          + "code=" + code + ", "
          + "message=" + message
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        // All three fields take part, so errors with the same code but different messages are not
        // equal.
        return this.typeName.equals(that.typeName)
         && this.code.equals(that.code)
         && this.message.equals(that.message);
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
        h ^= code.hashCode();
        h *= 1000003;
        // Three rounds of the mix, in the order typeName, code, message; with h starting at 1, the
        // first round gives 1000003 ^ typeName's hash.
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String typeName = reader.readString(FIELDS[0]);
        final String codeValue = reader.readString(FIELDS[1]);
        // The enum is looked up only for a non-null string, so a null code leaves the Optional
        // empty.
        final UserErrorCode code = codeValue != null ? UserErrorCode.safeValueOf(codeValue) : null;
        // Read last, after code, to keep the same index order as FIELDS.
        final String message = reader.readString(FIELDS[2]);
        return new Error(typeName, code, message);
      }
    }
  }
}
