/*
 * Describes one GraphQL mutation that asks the server to send a login link, and turns the JSON
 * reply back into Java objects. A caller builds it with a SendLoginLinkInput. Variables stores
 * that input and later writes it under the "input" key when the request body is composed, while
 * queryDocument and operationId supply the text and id sent with it. On the way back, parse relies
 * on Data.Mapper, which reads the sendLoginLink object through SendLoginLink.Mapper, whose list
 * reader builds each Error through Error.Mapper. Each response class also has a marshaller that
 * writes the same fields back out in the same index order, and each caches its toString and
 * hashCode.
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
import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import g.d.a.i.j.g_2;
import g.d.a.i.j.i;
import g.d.a.i.j.o;
import g.d.a.i.j.p;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.LoginLinkErrorCode;
import type.SendLoginLinkInput;

public final class RequestLoginLink implements Mutation<RequestLoginLink.Data, Optional<RequestLoginLink.Data>, RequestLoginLink.Variables> {
  /**
   * The mutation text for the request. The sendLoginLink, __typename and errors fields selected
   * here must match the ResponseField arrays below, because the mappers read exactly those
   * response names.
   */
  public static final String QUERY_DOCUMENT = i.a(
      "mutation RequestLoginLink($input: SendLoginLinkInput!) {\n"
          + "  sendLoginLink(input: $input) {\n"
          + "    __typename\n"
          + "    errors {\n"
          + "      __typename\n"
          + "      code\n"
          + "      key\n"
          + "      message\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Returned by name(). The anonymous OperationName gives the mutation name exactly as it is
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RequestLoginLink";
    }
  };

  /**
   * Constant returned by operationId(). Nothing in this class computes it from QUERY_DOCUMENT, so
   * an edit to the document text does not change it.
   */
  public static final String OPERATION_ID = "7281f5a886e0a3d1a89051aac1c7ce0a32f9e26990688500c84ca6bfb5b7e7ce";

  public final RequestLoginLink.Variables variables;

  /**
   * Variables is built once here and shared by every later variables() and composeRequestBody
   * call, so the input given at construction is the one sent each time.
   */
  public RequestLoginLink(SendLoginLinkInput input) {
    p.a(input, "input == null");
    variables = new RequestLoginLink.Variables(input);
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
  public RequestLoginLink.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RequestLoginLink.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call. It holds only a SendLoginLink.Mapper, which in turn
    // holds only an Error.Mapper, so no per-response state is carried between replies.
    return new RequestLoginLink.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both composeRequestBody overloads pass the same two boolean flags. The no-argument form
    // differs only in using ScalarTypeAdapters.DEFAULT.
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<RequestLoginLink.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end in this one, so it is the single place where a reply
    // is handed over together with this operation and the adapters.
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<RequestLoginLink.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer, which is itself a BufferedSource, so the byte
    // form can reuse the stream overload.
    final Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<RequestLoginLink.Data>> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<RequestLoginLink.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // A null Data becomes an absent Optional rather than null.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static RequestLoginLink.Builder builder() {
    return new RequestLoginLink.Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Kept both as a field for input() and as the only entry in valueMap. Its key "input" matches
     * the $input variable declared in QUERY_DOCUMENT.
     */
    public final SendLoginLinkInput input;

    /**
     * Insertion-ordered and transient. valueMap() hands out only an unmodifiable view, so outside
     * code cannot add or remove entries.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(SendLoginLinkInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public SendLoginLinkInput input() {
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
          // Writes the variable under the same "input" key that valueMap uses. The input must be
          // non-null at this point because its marshaller is called directly, and the Variables
          // constructor does not check it.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, for sendLoginLink. It is filled in the static block because its arguments
     * map has to be assembled first.
     */
    public static final ResponseField[] $responseFields;

    static {
      // The "input" argument of sendLoginLink is bound to the $input variable
      Map<String, Object> inputArgument = new LinkedHashMap<String, Object>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      Map<String, Object> arguments = new LinkedHashMap<String, Object>(1);
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The fourth argument, true, marks sendLoginLink as optional, which is why Data keeps it as
      // an Optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("sendLoginLink", "sendLoginLink", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<SendLoginLink> sendLoginLink;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so a value set on one
     * thread is seen on others, and a race only recomputes the same result, because the field they
     * read is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag, so that a hash which happens to come out as 0 still counts as cached.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(SendLoginLink sendLoginLink) {
      this.sendLoginLink = Optional.fromNullable(sendLoginLink);
    }

    public Optional<SendLoginLink> sendLoginLink() {
      return this.sendLoginLink;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent sendLoginLink is passed to the writer as a null marshaller instead of being
          // skipped.
          writer.writeObject($responseFields[0], sendLoginLink.isPresent() ? sendLoginLink.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "sendLoginLink=" + this.sendLoginLink
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestLoginLink.Data)  {
        RequestLoginLink.Data that = (RequestLoginLink.Data) o;
        // Equality is delegated to Optional, so two Data values whose sendLoginLink are both
        // absent compare equal.
        return this.sendLoginLink.equals(that.sendLoginLink);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h starts at 1 and becomes 1000003 after the multiply, then it is XORed
        // with sendLoginLink's hash. Any int overflow in longer chains just wraps.
        int h = 1;
        h *= 1000003;
        h ^= sendLoginLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestLoginLink.Data> {
      /**
       * Created once per Data.Mapper and reused for every sendLoginLink object that mapper reads.
       */
      public final SendLoginLink.Mapper sendLoginLinkFieldMapper = new SendLoginLink.Mapper();

      @Override
      public RequestLoginLink.Data map(ResponseReader reader) {
        // If readObject yields null for sendLoginLink, the Data constructor stores it as absent.
        final SendLoginLink sendLoginLink = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SendLoginLink>() {
          @Override
          public SendLoginLink read(ResponseReader reader) {
            return sendLoginLinkFieldMapper.map(reader);
          }
        });
        return new RequestLoginLink.Data(sendLoginLink);
      }
    }
  }

  public static class SendLoginLink {
    /**
     * Index order matters. The marshaller and the Mapper use FIELDS[0] for the required (false)
     * __typename and FIELDS[1] for the optional errors list.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    /**
     * Absent when the reply has no errors list. An empty list stays present but empty, and it does
     * not equal an absent one.
     */
    public final Optional<List<Error>> errors;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public SendLoginLink(String typeName, List<Error> errors) {
      p.a(typeName, "__typename == null");
      this.typeName = typeName;
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // An absent errors list goes to the writer as null. Otherwise each Error is written
          // through its own marshaller, in list order.
          writer.writeList(FIELDS[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error item : (List<Error>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "SendLoginLink{"
          + "__typename=" + this.typeName + ", "
          + "errors=" + this.errors
          + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestLoginLink.SendLoginLink)  {
        RequestLoginLink.SendLoginLink that = (RequestLoginLink.SendLoginLink) o;
        // typeName is compared with String.equals, while errors is compared as an Optional, so
        // absent equals absent.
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
        // Follows the same chain as Data.hashCode with one multiply-and-XOR step per field: ((1 *
        // 1000003) ^ typeName hash) * 1000003 ^ errors hash.
        h ^= this.typeName.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendLoginLink> {
      /**
       * A single Error.Mapper shared by every item of every errors list this mapper reads.
       */
      public final RequestLoginLink.Error.Mapper errorFieldMapper = new RequestLoginLink.Error.Mapper();

      @Override
      public SendLoginLink map(ResponseReader reader) {
        // Fields are read in FIELDS order. Each list item is built by errorFieldMapper, and a null
        // list becomes an absent Optional in the constructor.
        final String typeName = reader.readString(FIELDS[0]);
        final List<Error> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<Error>() {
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
        return new SendLoginLink(typeName, errors);
      }
    }
  }

  public static class Error {
    /**
     * __typename is required, while code, key and message are optional strings. The code string is
     * turned into a LoginLinkErrorCode by the Mapper.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    public final Optional<LoginLinkErrorCode> code;

    /**
     * Read, written, compared and hashed the same way as the other optional fields.
     */
    @Deprecated
    public final Optional<String> key;

    public final Optional<String> message;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typeName, LoginLinkErrorCode code, String key,
        String message) {
      p.a(typeName, "__typename == null");
      this.typeName = typeName;
      this.code = Optional.fromNullable(code);
      this.key = Optional.fromNullable(key);
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // The enum is written as the string from rawValue(). The Mapper turns such strings back
          // through safeValueOf.
          writer.writeString(FIELDS[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(FIELDS[2], key.isPresent() ? key.get() : null);
          writer.writeString(FIELDS[3], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Error{"
          + "__typename=" + this.typeName + ", "
          + "code=" + this.code + ", "
          + "key=" + this.key + ", "
          + "message=" + this.message
          + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestLoginLink.Error)  {
        RequestLoginLink.Error that = (RequestLoginLink.Error) o;
        // All four fields must match. Because the optional fields are Optionals, absent matches
        // absent.
        return this.typeName.equals(that.typeName)
         && this.code.equals(that.code)
         && this.key.equals(that.key)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Runs four multiply-and-XOR rounds starting from 1, one per field, in FIELDS order.
        int h = 1;
        h *= 1000003;
        h ^= this.typeName.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String typeName = reader.readString(FIELDS[0]);
        final String codeValue = reader.readString(FIELDS[1]);
        // A null code string stays null instead of being passed to safeValueOf, so a missing code
        // ends up as an absent Optional.
        final LoginLinkErrorCode code = codeValue != null ? LoginLinkErrorCode.safeValueOf(codeValue) : null;
        final String key = reader.readString(FIELDS[2]);
        final String message = reader.readString(FIELDS[3]);
        return new Error(typeName, code, key, message);
      }
    }
  }
}
