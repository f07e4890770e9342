/*
 * Defines a GraphQL mutation for the Apollo client that sends a ChangeUserPayoutMethodInput as
 * $input and models the reply: a changeUserPayoutMethod object carrying __typename and an optional
 * list of errors, each with field and message. The constructor stores the input in Variables,
 * whose marshaller writes it under the key "input" when the request body is composed. On the way
 * back, parse hands the source, this operation and the scalar adapters to o.b, and the mapper from
 * responseFieldMapper starts at Data.Mapper, which delegates to ChangeUserPayoutMethod.Mapper,
 * which calls Error.Mapper for each list item. Each model class keeps a static responseFields
 * array, and both its marshaller and its mapper index into that array by position.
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

import type.ChangeUserPayoutMethodInput;

public final class ChangePayoutMethod implements Mutation<ChangePayoutMethod.Data, h<ChangePayoutMethod.Data>, ChangePayoutMethod.Variables> {
  /**
   * Returned unchanged by operationId, so every instance reports the same identifier.
   */
  public static final String OPERATION_ID = "ec466a6bee8e62475aa3490f57af6804fef53d725cd1dd4508af6d1a920cf97c";

  /**
   * The mutation text is passed through i.a once, when the class loads. Its selection of
   * __typename, errors, field and message matches the responseFields arrays below, so a field
   * added here also needs an entry there and a read in the matching Mapper.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "mutation ChangePayoutMethod($input: ChangeUserPayoutMethodInput!) {\n" +
    "  changeUserPayoutMethod(input: $input) {\n" +
    "    __typename\n" +
    "    errors {\n" +
    "      __typename\n" +
    "      field\n" +
    "      message\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  /**
   * One anonymous name holder is shared by all instances and returned from name().
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "ChangePayoutMethod";
    }
  };

  public final ChangePayoutMethod.Variables variables;

  /**
   * The input goes through p.a first and is then wrapped in a Variables instance, which is the
   * only reference to it that the operation keeps.
   */
  public ChangePayoutMethod(ChangeUserPayoutMethodInput input) {
    p.a(input, "input == null");
    variables = new ChangePayoutMethod.Variables(input);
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
  public f name() {
    return OPERATION_NAME;
  }

  @Override
  public ChangePayoutMethod.Variables variables() {
    return variables;
  }

  @Override
  public k<ChangePayoutMethod.Data> responseFieldMapper() {
    return new ChangePayoutMethod.Data.Mapper();
  }

  /**
   * Wraps the parsed Data with h.fromNullable, so a null Data is passed on rather than rejected
   * here.
   */
  @Override
  public h<ChangePayoutMethod.Data> wrapData(ChangePayoutMethod.Data data) {
    return h.fromNullable(data);
  }

  /**
   * Uses the default scalar adapters. The overload below lets a caller supply custom adapters
   * while passing the same two flags to g_2.a.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * Each parse overload without adapters fills in ScalarTypeAdapters.DEFAULT and forwards, so all
   * four overloads end in the last one.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * A byte string is first handed to a fresh c2.f through S, and that object is then parsed as the
   * source, so both input forms share one parsing path.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  public static ChangePayoutMethod.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Root of the response tree; it holds the nullable changeUserPayoutMethod result.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // There is a single top-level field. The argument map is made read-only before it is stored
      // in the ResponseField, and LinkedHashMap keeps the entries in insertion order.
      ResponseField[] fields = new ResponseField[1];
      // argument "input" bound to the operation variable $input
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The true flag marks the field optional, matching the nullable result type in the mutation
      // text.
      fields[0] = ResponseField.forObject("changeUserPayoutMethod", "changeUserPayoutMethod",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      $responseFields = fields;
    }

    public final h<ChangePayoutMethod.ChangeUserPayoutMethod> changeUserPayoutMethod;

    /**
     * Caches for toString and hashCode. They are transient, so Java serialization leaves them out,
     * and volatile, so a value written by one thread is seen by others. Two threads may both
     * compute the same value, which gives the same result because the fields they read are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(
        ChangePayoutMethod.ChangeUserPayoutMethod changeUserPayoutMethod) {
      this.changeUserPayoutMethod = h.fromNullable(changeUserPayoutMethod);
    }

    public h<ChangePayoutMethod.ChangeUserPayoutMethod> changeUserPayoutMethod(
        ) {
      return this.changeUserPayoutMethod;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When the result is absent, the field is written as null instead of calling a nested
          // marshaller.
          writer.writeObject($responseFields[0], changeUserPayoutMethod.isPresent() ? changeUserPayoutMethod.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("changeUserPayoutMethod=").append(changeUserPayoutMethod);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ChangePayoutMethod.Data) {
        ChangePayoutMethod.Data that = (ChangePayoutMethod.Data) obj;
        return this.changeUserPayoutMethod.equals(that.changeUserPayoutMethod);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once. $hashCodeMemoized is written after $hashCode, so a thread that
      // sees the flag set also sees the stored value.
      if (!$hashCodeMemoized) {
        // Worked example of the mixing: starting from h = 1, multiplying by 1000003 gives 1000003,
        // which is then XORed with the wrapped field's hash. The other classes repeat this
        // multiply-then-XOR step for each further field.
        int h = 1;
        h *= 1000003;
        h ^= changeUserPayoutMethod.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * One field mapper is created per Data.Mapper and reused on every map call.
       */
      public final ChangePayoutMethod.ChangeUserPayoutMethod.Mapper changeUserPayoutMethodFieldMapper = new ChangePayoutMethod.ChangeUserPayoutMethod.Mapper();

      @Override
      public Data map(m reader) {
        // The nested reader delegates to ChangeUserPayoutMethod.Mapper. Whatever readObject
        // returns, including null, goes to the Data constructor, which wraps it with
        // h.fromNullable.
        final ChangePayoutMethod.ChangeUserPayoutMethod changeUserPayoutMethod = reader.readObject($responseFields[0], new m.c<ChangePayoutMethod.ChangeUserPayoutMethod>() {
          @Override
          public ChangePayoutMethod.ChangeUserPayoutMethod read(m reader) {
            return changeUserPayoutMethodFieldMapper.map(reader);
          }
        });
        return new Data(changeUserPayoutMethod);
      }
    }
  }

  public static class ChangeUserPayoutMethod {
    /**
     * Order matters here, because marshaller and Mapper address these entries by index: 0 is
     * __typename (required) and 1 is errors (optional).
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<List<ChangePayoutMethod.Error>> errors;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    /**
     * __typename is required and checked with p.a. errors may be null and is wrapped instead of
     * checked.
     */
    public ChangeUserPayoutMethod(String typename,
        List<ChangePayoutMethod.Error> errors) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.errors = h.fromNullable(errors);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The list writer casts the raw items back to Error and writes each one with its own
          // marshaller, keeping list order.
          writer.writeList(responseFields[1], errors.isPresent() ? errors.get() : null, new n.b() {
            @Override
            public void write(List items, n.a itemWriter) {
              for (ChangePayoutMethod.Error item : (List<ChangePayoutMethod.Error>) items) {
                itemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder sb = new StringBuilder("ChangeUserPayoutMethod{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("errors=").append(errors);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ChangePayoutMethod.ChangeUserPayoutMethod) {
        ChangePayoutMethod.ChangeUserPayoutMethod that = (ChangePayoutMethod.ChangeUserPayoutMethod) obj;
        // Equality covers __typename and the wrapped error list, the same two values that hashCode
        // mixes, which keeps equals and hashCode consistent.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<ChangeUserPayoutMethod> {
      /**
       * One Error mapper is shared by every element of every list this Mapper reads.
       */
      public final ChangePayoutMethod.Error.Mapper errorFieldMapper = new ChangePayoutMethod.Error.Mapper();

      @Override
      public ChangeUserPayoutMethod map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // For each list element, the outer reader opens an object reader and passes it to the
        // shared Error.Mapper.
        final List<ChangePayoutMethod.Error> errors = reader.readList(responseFields[1], new m.b<ChangePayoutMethod.Error>() {
          @Override
          public ChangePayoutMethod.Error read(m.a reader) {
            return reader.readObject(new m.c<ChangePayoutMethod.Error>() {
              @Override
              public ChangePayoutMethod.Error read(m reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new ChangeUserPayoutMethod(typename, errors);
      }
    }
  }

  public static class Error {
    /**
     * Indexes 0 to 2 are used directly by marshaller and Mapper; only __typename is required.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("field", "field", null, true, Collections.emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<String> field;

    public final h<String> message;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    /**
     * field and message may be null and end up wrapped, so equals and hashCode work on the wrapped
     * values rather than on raw strings.
     */
    public Error(String typename, String field, String message) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.field = h.fromNullable(field);
      this.message = h.fromNullable(message);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // Absent field and message values are written as null.
          writer.writeString(responseFields[1], field.isPresent() ? field.get() : null);
          writer.writeString(responseFields[2], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder sb = new StringBuilder("Error{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("field=").append(field).append(", ");
        sb.append("message=").append(message);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ChangePayoutMethod.Error) {
        ChangePayoutMethod.Error that = (ChangePayoutMethod.Error) obj;
        return this.typename.equals(that.typename)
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= field.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<Error> {
      @Override
      public Error map(m reader) {
        // Reads the three strings in the order of responseFields and passes them straight to the
        // constructor, which applies the __typename check.
        final String typename = reader.readString(responseFields[0]);
        final String field = reader.readString(responseFields[1]);
        final String message = reader.readString(responseFields[2]);
        return new Error(typename, field, message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final ChangeUserPayoutMethodInput input;

    /**
     * Holds the same input under the key "input". It is transient, so Java serialization leaves it
     * out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangeUserPayoutMethodInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ChangeUserPayoutMethodInput input() {
      return input;
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Writes the input under the name that the mutation declares as $input, using the
          // input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the backing map rather than a copy, so later puts into
      // valueMap would show through.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
