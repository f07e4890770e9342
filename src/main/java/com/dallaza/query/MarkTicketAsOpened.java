/*
 * Defines the mark-ticket-as-opened GraphQL mutation on the Apollo API: it holds one input
 * variable, reports a fixed id, query text and name, builds the request body through g_2.a and
 * parses responses through o.b. responseFieldMapper supplies Data.Mapper, which calls
 * MarkTicketAsOpened1.Mapper, which in turn calls Error.Mapper for each list item. Every mapper
 * reads fields by index from its class's FIELDS array. Marshallers walk the same tree in reverse
 * to write a Data back out. The response classes have final fields, wrap nullable values with
 * h.fromNullable, and build their toString and hashCode lazily once.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import g.d.a.i.f;
import g.d.a.i.j.e;
import g.d.a.i.j.g_2;
import g.d.a.i.j.h;
import g.d.a.i.j.i;
import g.d.a.i.j.k;
import g.d.a.i.j.l;
import g.d.a.i.j.m;
import g.d.a.i.j.n;
import g.d.a.i.j.o;
import g.d.a.i.j.p;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.MarkTicketAsOpenedInput;
import type.TicketErrorCode;

public final class MarkTicketAsOpened implements Mutation<MarkTicketAsOpened.Data, h<MarkTicketAsOpened.Data>, MarkTicketAsOpened.Variables> {
  /**
   * Returned as is by operationId(). It is a fixed constant and is not computed from
   * QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID =
      "eb37d66148dd0c2fc246c08ba6407f44f6aba6c8a9b6ffc05a295dbf0937c17b";

  /**
   * Passed through i.a once, at class load. The field names and nesting in this text must match
   * the ResponseField arrays in Data, MarkTicketAsOpened1 and Error, because the mappers read the
   * response by those arrays.
   */
  public static final String QUERY_DOCUMENT = i.a(
      "mutation MarkTicketAsOpened($input: MarkTicketAsOpenedInput!) {\n"
          + "  markTicketAsOpened(input: $input) {\n"
          + "    __typename\n"
          + "    errors {\n"
          + "      __typename\n"
          + "      code\n"
          + "      message\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final f OPERATION_NAME = new f() {
    @Override public String name() {
      return "MarkTicketAsOpened";
    }
  };

  public final MarkTicketAsOpened.Variables variables;

  /**
   * The input is wrapped in Variables once, and every variables() call returns that same instance.
   */
  public MarkTicketAsOpened(MarkTicketAsOpenedInput input) {
    p.a(input, "input == null");
    variables = new MarkTicketAsOpened.Variables(input);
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
  public MarkTicketAsOpened.Variables variables() {
    return variables;
  }

  @Override
  public k<MarkTicketAsOpened.Data> responseFieldMapper() {
    return new MarkTicketAsOpened.Data.Mapper();
  }

  @Override
  public h<MarkTicketAsOpened.Data> wrapData(MarkTicketAsOpened.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Both overloads pass the same two flags to g_2.a. The no-argument form differs only in using
   * ScalarTypeAdapters.c_3 as its adapters.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters adapters) {
    return g_2.a(this, false, true, adapters);
  }

  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<MarkTicketAsOpened.Data>> parse(c2.i source, ScalarTypeAdapters adapters) throws IOException {
    return o.b(source, this, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<MarkTicketAsOpened.Data>> parse(j byteString, ScalarTypeAdapters adapters) throws IOException {
    // The byte string is loaded into a new c2.f via S and parsed through the other two-argument
    // overload, so both input forms share one parse path.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, adapters);
  }

  /**
   * With no adapters given, ScalarTypeAdapters.c_3 is used, as in the byte-string variant below.
   */
  @Override
  public g.d.a.i.g_2<h<MarkTicketAsOpened.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<MarkTicketAsOpened.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  public static MarkTicketAsOpened.Builder builder() {
    return new MarkTicketAsOpened.Builder();
  }

  public static final class Builder {
    public MarkTicketAsOpenedInput input;
  }

  /**
   * Holds the single mutation variable twice: as a typed field and in an insertion-ordered map
   * under the key "input". That key matches the $input variable declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    public final MarkTicketAsOpenedInput input;

    /**
     * Transient, so it is left out of Java serialization. valueMap() exposes it only as an
     * unmodifiable view, so callers cannot add or remove entries.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(MarkTicketAsOpenedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public MarkTicketAsOpenedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of a parsed response. It holds the one top-level markTicketAsOpened field, which can be
   * absent.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the single root field. Its "input" argument is a map with kind Variable and
      // variableName input, which binds the argument to the operation variable instead of a
      // literal. The true flag marks the field as optional.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      fields[0] = ResponseField.forObject("markTicketAsOpened", "markTicketAsOpened",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      $responseFields = fields;
    }

    public final h<MarkTicketAsOpened.MarkTicketAsOpened1> markTicketAsOpened;

    /**
     * These three fields are lazily filled caches. They are transient so they are not serialized,
     * and volatile so a value written by one thread is visible to others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(MarkTicketAsOpened.MarkTicketAsOpened1 markTicketAsOpened) {
      this.markTicketAsOpened = h.fromNullable(markTicketAsOpened);
    }

    public h<MarkTicketAsOpened1> markTicketAsOpened() {
      return this.markTicketAsOpened;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // An absent field is written as null. Otherwise the child object is written through
          // MarkTicketAsOpened$MarkTicketAsOpened1$1.
          writer.writeObject($responseFields[0], markTicketAsOpened.isPresent() ? new MarkTicketAsOpened$MarkTicketAsOpened1$1(markTicketAsOpened.get()) : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Because the field is final, the cached text
      // stays in step with it.
      if (this.$toString == null) {
        this.$toString = "Data{"
            + "markTicketAsOpened=" + this.markTicketAsOpened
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
         MarkTicketAsOpened.Data that = (MarkTicketAsOpened.Data) o;

        return this.markTicketAsOpened.equals(that.markTicketAsOpened);
      }

      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then served from $hashCode. Example: h starts at 1, becomes 1000003 after
      // the multiply, and is then XORed with the field's hash, so a field hash of 0 gives 1000003.
      // The flag is written after the value, so under volatile ordering a thread that sees the
      // flag also sees the value.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.markTicketAsOpened.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class Mapper implements k<MarkTicketAsOpened.Data> {
      /**
       * One child mapper is created per Mapper and reused on every map call.
       */
      public final MarkTicketAsOpened.MarkTicketAsOpened1.Mapper markTicketAsOpened1FieldMapper = new MarkTicketAsOpened.MarkTicketAsOpened1.Mapper();

      @Override
      public Data map(m reader) {
        // The root field is read through readObject, with its body delegated to the child mapper.
        // Whatever readObject returns, null included, is passed to the Data constructor, which
        // accepts null.
        final MarkTicketAsOpened.MarkTicketAsOpened1 markTicketAsOpened = reader.readObject(Data.$responseFields[0], new m.c<MarkTicketAsOpened.MarkTicketAsOpened1>() {
          @Override
          public MarkTicketAsOpened.MarkTicketAsOpened1 read(m reader) {
            return markTicketAsOpened1FieldMapper.map(reader);
          }
        });

        return new Data(markTicketAsOpened);
      }
    }
  }

  /**
   * Payload of the mutation: the server's type name and an optional list of errors.
   */
  public static class MarkTicketAsOpened1 {
    /**
     * The marshaller writes FIELDS[0] and then FIELDS[1], and the mapper reads by these same
     * indices, so reordering this array breaks both. errors is flagged optional; __typename is
     * not.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<List<MarkTicketAsOpened.Error>> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public MarkTicketAsOpened1(String typename, List<MarkTicketAsOpened.Error> errors) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.errors = h.fromNullable(errors);
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "MarkTicketAsOpened1{"
            + "__typename=" + this.typename + ", "
            + "errors=" + this.errors
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof MarkTicketAsOpened1) {
         MarkTicketAsOpened.MarkTicketAsOpened1 that = (MarkTicketAsOpened.MarkTicketAsOpened1) o;

        return this.typename.equals(that.typename)
            && this.errors.equals(that.errors);
      }

      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as Data, folding two fields: (1 * 1000003) ^ typename hash,
      // multiplied by 1000003 again, then ^ errors hash.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.errors.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }

      return this.cachedHashCode;
    }

    public static final class Mapper implements k<MarkTicketAsOpened.MarkTicketAsOpened1> {
      public final MarkTicketAsOpened.Error.Mapper errorFieldMapper = new MarkTicketAsOpened.Error.Mapper();

      @Override
      public MarkTicketAsOpened.MarkTicketAsOpened1 map(m reader) {
        // Reads __typename before errors, following the FIELDS order.
        final String typename = reader.readString(MarkTicketAsOpened.MarkTicketAsOpened1.FIELDS[0]);

        // Each list item is read as an object and mapped by the shared Error.Mapper. A null list
        // from the reader is passed on and becomes an absent errors value in the constructor.
        final List<MarkTicketAsOpened.Error> errors = reader.readList(MarkTicketAsOpened.MarkTicketAsOpened1.FIELDS[1], new m.b<MarkTicketAsOpened.Error>() {
          @Override
          public MarkTicketAsOpened.Error read(m.a reader) {
            return reader.readObject(new m.c<MarkTicketAsOpened.Error>() {
              @Override
              public MarkTicketAsOpened.Error read(m reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });

        return new MarkTicketAsOpened.MarkTicketAsOpened1(typename, errors);
      }
    }
  }

  public static class Error {
    /**
     * Indices 0 to 2 are shared by Error.Mapper and MarkTicketAsOpened$Error$1. code is declared
     * as a plain string field and is converted to TicketErrorCode only when mapped.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<TicketErrorCode> code;

    public final h<String> message;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typename, TicketErrorCode code, String message) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.code = h.fromNullable(code);
      this.message = h.fromNullable(message);
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Error{"
            + "__typename=" + this.typename + ", "
            + "code=" + this.code + ", "
            + "message=" + this.message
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
         MarkTicketAsOpened.Error that = (MarkTicketAsOpened.Error) o;

        return this.typename.equals(that.typename)
            && this.code.equals(that.code)
            && this.message.equals(that.message);
      }

      return false;
    }

    @Override
    public int hashCode() {
      // Three-field version of the same scheme. Each field repeats the multiply by 1000003 and
      // then the XOR, so changing the field order changes the result.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }

      return this.cachedHashCode;
    }

    public static final class Mapper implements k<MarkTicketAsOpened.Error> {
      @Override
      public MarkTicketAsOpened.Error map(m reader) {
        final String typename = reader.readString(MarkTicketAsOpened.Error.FIELDS[0]);

        final String codeValue = reader.readString(MarkTicketAsOpened.Error.FIELDS[1]);
        // A null code string stays null and leaves code absent, without calling safeValueOf. Any
        // other string is converted by TicketErrorCode.safeValueOf.
        final TicketErrorCode code = codeValue != null ? TicketErrorCode.safeValueOf(codeValue) : null;

        final String message = reader.readString(MarkTicketAsOpened.Error.FIELDS[2]);

        return new MarkTicketAsOpened.Error(typename, code, message);
      }
    }
  }
}
