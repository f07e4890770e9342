/*
 * Defines the Resell GraphQL mutation for an Apollo-style client: it holds the mutation text, the
 * single `input` variable, and value classes for the reply. Requests flow from the constructor
 * into Variables, whose marshaller writes `input` into the body built by composeRequestBody.
 * Replies flow the other way: each parse overload ends in the (source, adapters) form, which hands
 * this operation to o.b, and responseFieldMapper supplies the Data.Mapper. That mapper reads
 * `resell` through Resell1.Mapper, which in turn calls Error.Mapper for each list entry and
 * Draft.Mapper. Every reply class is immutable apart from transient caches for toString and
 * hashCode.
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

import type.CustomType;
import type.DraftErrorCode;
import type.ResellInput;

public final class Resell implements Mutation<Resell.Data, h<Resell.Data>, Resell.Variables> {
  public static final String OPERATION_ID = "53ef90872e09a690a73ddca070cbb54894501e4e174d2118bbd1d42ad6808ea6";
  /**
   * The mutation takes a non-null ResellInput and asks for a list of errors (code, field, message)
   * plus the id of the resulting draft; the text is passed to i.a once at class load, and
   * queryDocument returns that stored result each time.
   */
  public static final String QUERY_DOCUMENT = i.a(
      "mutation Resell($input: ResellInput!) {\n"
          + "  resell(input:$input) {\n"
          + "    __typename\n"
          + "    errors {\n"
          + "      __typename\n"
          + "      code\n"
          + "      field\n"
          + "      message\n"
          + "    }\n"
          + "    draft {\n"
          + "      __typename\n"
          + "      id\n"
          + "    }\n"
          + "  }\n"
          + "}");
  /**
   * name() returns "Resell", the same name the mutation text declares.
   */
  public static final f OPERATION_NAME = new f() {
    public String name() {
      return "Resell";
    }
  };

  public final Resell.Variables variables;

  /**
   * The input is handed to p.a with the message "input == null" before Variables is built, so that
   * check runs ahead of any use of the input.
   */
  public Resell(ResellInput input) {
    p.a(input, "input == null");
    variables = new Resell.Variables(input);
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
  public Resell.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is built on each call, and it creates its own Resell1, Error and Draft
   * mappers, so no mapper state is shared between calls.
   */
  @Override
  public k<Resell.Data> responseFieldMapper() {
    return new Resell.Data.Mapper();
  }

  @Override
  public h<Resell.Data> wrapData(Resell.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * The three other parse overloads all end here, so o.b is the one place that reads a reply for
   * this operation.
   */
  @Override
  public g.d.a.i.g_2<h<Resell.Data>> parse(final c2.i source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Resell.Data>> parse(final c2.i source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  /**
   * The byte string is copied into a fresh c2.f buffer through S, and that buffer becomes the
   * source for the adapter-taking overload; the one-argument form above it supplies
   * ScalarTypeAdapters.c_3.
   */
  @Override
  public g.d.a.i.g_2<h<Resell.Data>> parse(final j byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f bufferedSource = new c2.f();
    bufferedSource.S(byteString);
    return parse(bufferedSource, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Resell.Data>> parse(final j byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ResellInput input;
  }

  public static final class Variables extends Operation.Variables {
    public final ResellInput input;

    /**
     * Insertion order is kept by LinkedHashMap; the map is transient, so it is skipped by Java
     * serialization while the final `input` field is not.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ResellInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ResellInput input() {
      return input;
    }

    /**
     * The caller gets a read-only view, so the variable map can only be filled by the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The writer is created on each call and writes the same object held in `input` under the key
     * "input", which matches `$input` in the mutation text.
     */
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

  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // The resell field takes its "input" argument from the $input variable.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The inner map marks the argument as a reference to a variable by name, not a literal
      // value; it is wrapped unmodifiable before it is stored.
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The fourth argument `true` marks `resell` as optional in Apollo's ResponseField, so a
      // reply may omit it or hold null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("resell", "resell", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final h<Resell1> resell;

    /**
     * The cached string is built on the first toString call and reused; `resell` is final, so the
     * cache is never cleared.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is used because a computed hash of 0 would be indistinguishable from "not
     * yet computed" if the int alone were tested; two threads may both compute it, each from the
     * same final field.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Resell1 resell) {
      this.resell = h.fromNullable(resell);
    }

    public h<Resell1> resell() {
      return this.resell;
    }

    /**
     * An absent `resell` is written as a null object under the same field, so a round trip keeps
     * the "missing" case.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeObject($responseFields[0], resell.isPresent() ? resell.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "resell=" + resell
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Resell.Data) {
        Resell.Data that = (Resell.Data) o;
        return this.resell.equals(that.resell);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the hash is 1000003 ^ resell.hashCode(); for example, if that hash is
      // 5 the result is 1000006, since 5 only flips bits 0 and 2 of 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= resell.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Resell.Data> {
      public final Resell1.Mapper resell1FieldMapper = new Resell1.Mapper();

      @Override
      public Resell.Data map(m reader) {
        // The callback passes the nested reader to the shared Resell1.Mapper created with this
        // mapper.
        final Resell1 resell = reader.readObject($responseFields[0], new m.c<Resell1>() {
          @Override
          public Resell1 read(m reader) {
            return resell1FieldMapper.map(reader);
          }
        });
        return new Resell.Data(resell);
      }
    }
  }

  public static class Resell1 {
    /**
     * Mapper and marshaller refer to these by index, so the order typename, errors, draft must
     * stay as is; only __typename has `false` for optional.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("draft", "draft", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<List<Error>> errors;

    public final h<Draft> draft;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Only typename is passed to p.a; errors and draft may be null, as their fields are marked
     * optional.
     */
    public Resell1(String typename, List<Error> errors, Draft draft) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.errors = h.fromNullable(errors);
      this.draft = h.fromNullable(draft);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // An absent list is written as null; otherwise each Error writes itself through its own
          // marshaller, in list order.
          writer.writeList(responseFields[1], errors.isPresent() ? errors.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
                for (final Error item : (List<Error>) items) {
                  listItemWriter.writeObject(item.marshaller());
                }
            }
          });
          writer.writeObject(responseFields[2], draft.isPresent() ? draft.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Resell1{"
            + "__typename=" + typename + ", "
            + "errors=" + errors + ", "
            + "draft=" + draft
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Resell1) {
        Resell1 that = (Resell1) o;
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && this.draft.equals(that.draft);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies before it XORs, so field order counts: swapping typename and errors
      // gives a different hash for the same values, and the products wrap at 32 bits.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= draft.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements k<Resell1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      public final Draft.Mapper draftFieldMapper = new Draft.Mapper();

      @Override
      public Resell1 map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // Each list entry gets its own object reader, which hands it to the one errorFieldMapper
        // this mapper owns.
        final List<Error> errors = reader.readList(responseFields[1], new m.b<Error>() {
          @Override
          public Error read(m.a reader) {
            return reader.readObject(new m.c<Error>() {
              @Override
              public Error read(m reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        final Draft draft = reader.readObject(responseFields[2], new m.c<Draft>() {
          @Override
          public Draft read(m reader) {
            return draftFieldMapper.map(reader);
          }
        });
        return new Resell1(typename, errors, draft);
      }
    }
  }

  public static class Error {
    /**
     * All four fields are read as strings, and code, field and message are marked optional.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<DraftErrorCode> code;

    public final h<String> field;

    public final h<String> message;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typename, DraftErrorCode code,
        String field, String message) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.code = h.fromNullable(code);
      this.field = h.fromNullable(field);
      this.message = h.fromNullable(message);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The code is written back as the string from rawValue, and field and message are
          // written as-is or as null.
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
            + "__typename=" + typename + ", "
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
        return this.typename.equals(that.typename)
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
        h ^= typename.hashCode();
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

    public static final class Mapper implements k<Error> {
      @Override
      public Error map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final DraftErrorCode code;
        final String codeValue = reader.readString(responseFields[1]);
        // A null or missing code stays null, and safeValueOf is only called with a non-null
        // string.
        code = codeValue != null ? DraftErrorCode.safeValueOf(codeValue) : null;
        final String field = reader.readString(responseFields[2]);
        final String message = reader.readString(responseFields[3]);
        return new Error(typename, code, field, message);
      }
    }
  }

  public static class Draft {
    /**
     * The id is a custom scalar of type CustomType.ID and, like __typename, is not optional.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Both typename and id go through p.a, matching the two fields that the schema marks as
     * required.
     */
    public Draft(String typename, String id) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(id, "id == null");
      this.id = id;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The cast relies on index 1 having been created by forCustomType; the array is typed
          // ResponseField[], so reordering the entries would make this cast fail at run time.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Draft{"
            + "__typename=" + typename + ", "
            + "id=" + id
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Draft) {
        Draft that = (Draft) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With typename hash t and id hash d, the result is ((1000003 ^ t) * 1000003) ^ d in
      // wrapping int arithmetic.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements k<Draft> {
      @Override
      public Draft map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // The same cast as in the marshaller ties the read to index 1, so reader and writer stay
        // in step only while the array keeps this order.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new Draft(typename, id);
      }
    }
  }
}
