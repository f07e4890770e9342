/*
 * Defines a GraphQL mutation that sends one ShareTicketInput and reads back a share link and a
 * list of errors. ShareTicket supplies the query text, operation id and name, and its Variables
 * write the single input argument into the request body. A response is parsed by handing a source
 * to SimpleOperationResponseParser, which runs Data.Mapper; that mapper runs ShareTicket1.Mapper,
 * which runs Error.Mapper for each list item, building immutable value objects. Each value type
 * also has a marshaller that writes itself back out through the same ResponseField arrays, so
 * reading and writing rely on the same field order.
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

import type.ShareTicketInput;
import type.TicketErrorCode;

public final class ShareTicket implements Mutation<ShareTicket.Data, Optional<ShareTicket.Data>, ShareTicket.Variables> {
  /**
   * Returned by operationId(); it is a fixed identifier for this operation and is not derived from
   * anything at runtime.
   */
  public static final String OPERATION_ID = "f0233e79ac7653ac5efbfdd730d24e78bda2987f21027d4050af18b39b6e448e";

  /**
   * Minified once when the class loads; the field names requested here must match the
   * ResponseField arrays below, or the mappers will read fields the server never sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ShareTicket($input: ShareTicketInput!) {\n"
        + "  shareTicket(input: $input) {\n"
        + "    __typename\n"
        + "    shareLink\n"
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
      return "ShareTicket";
    }
  };

  public final ShareTicket.Variables variables;

  /**
   * The null check sits here rather than in Variables, so callers that build Variables directly
   * get no such check.
   */
  public ShareTicket(ShareTicketInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ShareTicket.Variables(input);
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
  public ShareTicket.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ShareTicket.Data> responseFieldMapper() {
    return new ShareTicket.Data.Mapper();
  }

  /**
   * A null Data, for example when the response has no data, becomes an absent Optional rather than
   * a null reference.
   */
  @Override
  public Optional<ShareTicket.Data> wrapData(ShareTicket.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Serializes this operation and its variables; this overload differs from the next only in using
   * ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<ShareTicket.Data>> parse(ByteString body) throws IOException {
    return parse(body, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer so that all parse overloads end in the BufferedSource
   * version below.
   */
  @Override
  public Response<Optional<ShareTicket.Data>> parse(ByteString body, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(body);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<ShareTicket.Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser reads the envelope and uses this operation's responseFieldMapper() to turn the data
   * object into a Data instance.
   */
  @Override
  public Response<Optional<ShareTicket.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static ShareTicket.Builder builder() {
    return new ShareTicket.Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the same input under the key "input"; insertion order is kept, and valueMap() exposes
     * only a read-only view, so callers cannot change it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final ShareTicketInput input;

    public Variables(ShareTicketInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ShareTicketInput input() {
      return input;
    }

    /**
     * Delegates to the input type's own marshaller, nesting its fields under the "input" key that
     * QUERY_DOCUMENT declares as $input.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Filled once in the static block; index 0 is the only entry and is what both the mapper and
     * marshaller use.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Builds {"input": {"kind": "Variable", "variableName": "input"}}, which binds the
      // shareTicket field's argument to the operation variable $input rather than to a literal
      // value.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The true flag marks shareTicket as optional, which matches the Optional wrapper on the
      // field below.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("shareTicket", "shareTicket", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final Optional<ShareTicket1> shareTicket;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null shareTicket is stored as an absent Optional, so the field itself is never null.
     */
    public Data(ShareTicket1 shareTicket) {
      this.shareTicket = Optional.fromNullable(shareTicket);
    }

    public Optional<ShareTicket1> shareTicket() {
      return this.shareTicket;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent shareTicket is written as null; otherwise the nested object writes its own
          // fields.
          writer.writeObject($responseFields[0], shareTicket.isPresent() ? shareTicket.get().marshaller() : null);
        }
      };
    }

    /**
     * Computed on first call and reused; this is valid only because every field it reads is final.
     */
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "shareTicket=" + shareTicket
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.shareTicket.equals(that.shareTicket);
      }
      return false;
    }

    /**
     * Trace: h starts at 1, becomes 1000003 after the multiply, then is XORed with shareTicket's
     * hash; if that hash were 0 the result would be 1000003. The hash is stored before the
     * volatile flag is set, so a thread that sees the flag true also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= shareTicket.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareTicket.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read.
       */
      public final ShareTicket1.Mapper shareTicket1FieldMapper = new ShareTicket1.Mapper();

      @Override
      public ShareTicket.Data map(ResponseReader reader) {
        // The lambda-style reader runs only when the field holds an object; for a null field
        // readObject returns null and Data gets an absent Optional.
        final ShareTicket1 shareTicket = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<ShareTicket1>() {
          @Override
          public ShareTicket1 read(ResponseReader reader) {
            return shareTicket1FieldMapper.map(reader);
          }
        });
        return new ShareTicket.Data(shareTicket);
      }
    }
  }

  public static class ShareTicket1 {
    /**
     * Array positions are used by index in both marshaller() and Mapper.map(); reordering entries
     * here without updating those indexes would swap fields. Only shareLink is optional;
     * __typename and errors are required.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("shareLink", "shareLink", null, true, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Optional<String> shareLink;

    public final List<Error> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * __typename and errors must be non-null or construction fails; shareLink may be null and is
     * wrapped in an Optional.
     */
    public ShareTicket1(String typename, String shareLink, List<Error> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.shareLink = Optional.fromNullable(shareLink);
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], shareLink.isPresent() ? shareLink.get() : null);
          // The list writer walks each Error and lets it write itself as a nested object, in list
          // order.
          writer.writeList(responseFields[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Error error : (List<Error>) items) {
                listItemWriter.writeObject(error.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "ShareTicket1{"
          + "__typename=" + typename + ", "
          + "shareLink=" + shareLink + ", "
          + "errors=" + errors
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShareTicket1) {
        ShareTicket1 that = (ShareTicket1) o;
        return this.typename.equals(that.typename)
         && this.shareLink.equals(that.shareLink)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode: multiply by 1000003 then XOR, once per field in the order
      // typename, shareLink, errors, so changing the order changes the value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= shareLink.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareTicket1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public ShareTicket1 map(ResponseReader reader) {
        // Fields are read in the same order and with the same indexes as responseFields, keeping
        // map() in step with marshaller().
        final String typename = reader.readString(ShareTicket1.responseFields[0]);
        final String shareLink = reader.readString(ShareTicket1.responseFields[1]);
        // Each list item is read as a nested object and mapped by the shared Error.Mapper; a null
        // list would fail the non-null check in the constructor.
        final List<Error> errors = reader.readList(ShareTicket1.responseFields[2], new ResponseReader.ListReader<Error>() {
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
        return new ShareTicket1(typename, shareLink, errors);
      }
    }
  }

  public static class Error {
    /**
     * Only __typename is required; code, field and message are optional and match the Optional
     * fields below.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<TicketErrorCode> code;

    public final Optional<String> field;

    public final Optional<String> message;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Only typename is checked for null; the other three become absent Optionals when null.
     */
    public Error(String typename, TicketErrorCode code, String field,
        String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = Optional.fromNullable(code);
      this.field = Optional.fromNullable(field);
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Writes the enum's raw string, the form that Mapper reads back and passes to
          // safeValueOf.
          writer.writeString(responseFields[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(responseFields[2], field.isPresent() ? field.get() : null);
          writer.writeString(responseFields[3], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
         && this.code.equals(that.code)
         && this.field.equals(that.field)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four multiply-and-XOR rounds over typename, code, field and message; with each field hash
      // 0 the value would be 1000003 to the fourth power, wrapped to 32 bits.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= field.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String typename = reader.readString(Error.responseFields[0]);
        final String codeRaw = reader.readString(Error.responseFields[1]);
        // A missing code stays null and becomes an absent Optional; only a present string is
        // converted to a TicketErrorCode.
        final TicketErrorCode code = codeRaw != null ? TicketErrorCode.safeValueOf(codeRaw) : null;
        final String field = reader.readString(Error.responseFields[2]);
        final String message = reader.readString(Error.responseFields[3]);
        return new Error(typename, code, field, message);
      }
    }
  }

  /**
   * builder() returns an instance of this class; as shown it has only a no-argument constructor
   * and stores nothing.
   */
  public static final class Builder {
    public Builder() {
    }
  }
}
