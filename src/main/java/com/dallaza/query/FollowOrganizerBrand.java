/*
 * Defines a GraphQL mutation that asks the server to follow an organizer brand, and models its
 * reply. A caller builds the operation from a FollowOrganizerBrandInput, which is kept in
 * Variables and written under the name input when the request body is composed. Parsing hands the
 * bytes and this operation to SimpleOperationResponseParser; the operation's responseFieldMapper()
 * yields a Data.Mapper, which uses FollowOrganizerBrand1.Mapper and Error.Mapper to build an
 * immutable tree. Each model class also has a marshaller that writes the same fields back in the
 * same order. Each model class lazily caches its toString and hashCode.
 */
package com.dallaza.query;

import c2.Buffer;
import c2.BufferedSource;
import c2.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import g.d.a.i.OperationName;
import g.d.a.i.Response;
import g.d.a.i.j.InputFieldMarshaller;
import g.d.a.i.j.InputFieldWriter;
import g.d.a.i.j.OperationRequestBodyComposer;
import g.d.a.i.j.Optional;
import g.d.a.i.j.QueryDocumentMinifier;
import g.d.a.i.j.ResponseFieldMapper;
import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseReader;
import g.d.a.i.j.ResponseWriter;
import g.d.a.i.j.SimpleOperationResponseParser;
import g.d.a.i.j.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.FollowOrganizerBrandInput;
import type.OrganizerBrandErrorCode;

public final class FollowOrganizerBrand implements Mutation<FollowOrganizerBrand.Data, Optional<FollowOrganizerBrand.Data>, FollowOrganizerBrand.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed string kept alongside the query text and is
   * not computed from it here.
   */
  public static final String OPERATION_ID = "99be0e2b29f26867306515657c44fcc9fd45b7cd3b9fd1b31926e8c33ce36bf5";

  /**
   * Minified once when the class loads. The selection, the payload's __typename plus each error's
   * __typename, code and message, must stay in step with the FIELDS arrays and mappers below,
   * because they read the response by these names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation FollowOrganizerBrand($input:FollowOrganizerBrandInput!) {\n"
      + "  followOrganizerBrand(input:$input) {\n"
      + "    __typename\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      code\n"
      + "      message\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared anonymous instance, so every call to name() returns the same object with the
   * fixed name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowOrganizerBrand";
    }
  };

  public final FollowOrganizerBrand.Variables variables;

  public FollowOrganizerBrand(FollowOrganizerBrandInput input) {
    Utils.a(input, "input == null");
    // The operation holds no state besides these Variables, so everything the request sends comes
    // from the one input object.
    variables = new FollowOrganizerBrand.Variables(input);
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
  public Optional<FollowOrganizerBrand.Data> wrapData(FollowOrganizerBrand.Data data) {
    // A null data object, as when a response carries no data, becomes an absent Optional instead
    // of null.
    return Optional.fromNullable(data);
  }

  @Override
  public FollowOrganizerBrand.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowOrganizerBrand.Data> responseFieldMapper() {
    // A fresh mapper on each call; each one creates its own nested FollowOrganizerBrand1 and Error
    // mappers.
    return new FollowOrganizerBrand.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody() {
    // Both overloads pass the same two fixed flags and differ only in which scalar adapters
    // serialize the variables; this one uses the defaults.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<FollowOrganizerBrand.Data>> parse(BufferedSource source) throws IOException {
    // Delegates to the two-argument form with default scalar adapters, as the ByteString overload
    // does too.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<FollowOrganizerBrand.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<FollowOrganizerBrand.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<FollowOrganizerBrand.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new Buffer so the BufferedSource overload does the parsing; both
    // paths end in SimpleOperationResponseParser.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Creates a new builder for {@link FollowOrganizerBrand}.
   */
  public static FollowOrganizerBrand.Builder builder() {
    return new FollowOrganizerBrand.Builder();
  }

  /**
   * Builder for {@link FollowOrganizerBrand}.
   */
  public static final class Builder {
  }

  /**
   * Holds the single required variable in two forms: a typed field for code and a name-keyed map
   * for generic access.
   */
  public static final class Variables extends Operation.Variables {
    public final FollowOrganizerBrandInput input;

    /**
     * Insertion-ordered and keyed by the GraphQL variable name, so its key must match the input
     * name that the marshaller writes and the query document declares.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(FollowOrganizerBrandInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public FollowOrganizerBrandInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so changes attempted through valueMap() throw; the view
      // still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the variable name declared in the query; the
          // input's own marshaller decides its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed response, holding only the optional followOrganizerBrand payload.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The argument map tells the response field that its input argument is the variable named
      // input rather than a literal value, matching followOrganizerBrand(input:$input) in the
      // query.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The true flag marks the field optional, which is why the constructor and mapper accept a
      // null payload.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("followOrganizerBrand", "followOrganizerBrand", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final Optional<FollowOrganizerBrand1> followOrganizerBrand;

    /**
     * These caches are filled lazily; since every model field is final, a cached value never goes
     * stale, and two threads that both compute it get equal results.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(FollowOrganizerBrand1 followOrganizerBrand) {
      this.followOrganizerBrand = Optional.fromNullable(followOrganizerBrand);
    }

    public Optional<FollowOrganizerBrand1> followOrganizerBrand() {
      return this.followOrganizerBrand;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent payload is written as a null object; otherwise the payload's own marshaller
          // writes its fields.
          writer.writeObject($responseFields[0], followOrganizerBrand.isPresent() ? followOrganizerBrand.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "followOrganizerBrand=" + followOrganizerBrand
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
        // Optional equality covers both cases: two absent payloads are equal, and present ones
        // compare with FollowOrganizerBrand1.equals.
        return this.followOrganizerBrand.equals(that.followOrganizerBrand);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so a thread that sees the flag true
      // also sees the stored hash. Example: h starts at 1, becomes 1000003 after the multiply,
      // then is XORed with the Optional's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= followOrganizerBrand.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per mapper and reused for every nested read, so a Mapper holds no
       * per-response state.
       */
      public final FollowOrganizerBrand1.Mapper followOrganizerBrand1FieldMapper = new FollowOrganizerBrand1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object at field index 0; if none is read, followOrganizerBrand is null and the
        // Data constructor stores it as absent.
        final FollowOrganizerBrand1 followOrganizerBrand = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FollowOrganizerBrand1>() {
          @Override
          public FollowOrganizerBrand1 read(ResponseReader reader) {
            return followOrganizerBrand1FieldMapper.map(reader);
          }
        });
        return new Data(followOrganizerBrand);
      }
    }
  }

  /**
   * Mutation payload: a required GraphQL type name and an optional list of errors.
   */
  public static class FollowOrganizerBrand1 {
    /**
     * Order matters: the marshaller and mapper address fields by position, 0 for __typename and 1
     * for errors.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Optional<List<Error>> errors;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public FollowOrganizerBrand1(String __typename, List<Error> errors) {
      Utils.a(__typename, "__typename == null");
      // equals and hashCode call methods on __typename directly, so it has to be non-null for them
      // to work.
      this.__typename = __typename;
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // An absent error list is written as null; when present, each Error is written through
          // its own marshaller in list order. The cast is unchecked because ListWriter receives a
          // raw List.
          writer.writeList(FIELDS[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error item : (List<Error>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowOrganizerBrand1{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof FollowOrganizerBrand1) {
        FollowOrganizerBrand1 that = (FollowOrganizerBrand1) o;
        // Both the type name and the error list must match; present lists compare element by
        // element through Error.equals.
        return (this.__typename.equals(that.__typename))
         && (this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same scheme as Data over two fields: with hashes a and b, the result is ((1000003 ^ a) *
        // 1000003) ^ b, wrapping on int overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FollowOrganizerBrand1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public FollowOrganizerBrand1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read as an object through the shared Error mapper; a missing errors
        // field gives null, stored as absent.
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
        return new FollowOrganizerBrand1(__typename, errors);
      }
    }
  }

  /**
   * One reported error, with a required type name and an optional code and message.
   */
  public static class Error {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Optional<OrganizerBrandErrorCode> code;

    public final Optional<String> message;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Error(String __typename, OrganizerBrandErrorCode code,
        String message) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.code = Optional.fromNullable(code);
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The enum is written back as its raw string, the inverse of how the Mapper reads it.
          writer.writeString(FIELDS[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(FIELDS[2], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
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
        return (this.__typename.equals(that.__typename))
         && (this.code.equals(that.code))
         && (this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        // Three fields extend the same multiply-and-XOR chain, so swapping field order changes the
        // hash.
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final OrganizerBrandErrorCode code;
        // code arrives as a plain string and is converted only when present, so a missing code
        // stays null, becomes an absent Optional, and never reaches safeValueOf.
        String code$$e = reader.readString(FIELDS[1]);
        code = code$$e == null ? null : OrganizerBrandErrorCode.safeValueOf(code$$e);
        final String message = reader.readString(FIELDS[2]);
        return new Error(__typename, code, message);
      }
    }
  }
}
