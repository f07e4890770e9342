/*
 * Builds a GraphQL mutation, remindSellerInCase, that takes one RemindSellerInFeedbackCaseInput
 * and reads back a typename and an optional list of errors. The constructor wraps the input in
 * Variables, which later supply the $input value when composeRequestBody serializes the operation.
 * Every parse overload ends in o.b. That call receives this operation, whose responseFieldMapper
 * chains Data.Mapper, RemindSellerInCase.Mapper and Error.Mapper to build the result tree. Each
 * response class also has a marshaller that writes its fields back through the same
 * $responseFields array. It also caches its toString and hashCode in volatile fields.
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

import type.RemindSellerInFeedbackCaseInput;

public final class SendReminderToSeller implements Mutation<SendReminderToSeller.Data, h<SendReminderToSeller.Data>, SendReminderToSeller.Variables> {
  public static final String OPERATION_ID = "86de2e9582ce2c4acddc3ae89a03940d6661160d7ab4b92078ee6e6c89a5074c";

  /**
   * The $input variable declared here is the key Variables stores and writes, and the name Data's
   * field arguments refer to, so renaming it means changing all three together.
   */
  public static final String QUERY_DOCUMENT = i.a(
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

  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "SendReminderToSeller";
    }
  };

  public final SendReminderToSeller.Variables variables;

  /**
   * The input is checked before Variables is built, so Variables only ever receives a value that
   * has already passed p.a.
   */
  public SendReminderToSeller(RemindSellerInFeedbackCaseInput input) {
    p.a(input, "input == null");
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
  public k<SendReminderToSeller.Data> responseFieldMapper() {
    // Each call creates a fresh Data.Mapper, and with it a fresh chain of child mappers.
    return new SendReminderToSeller.Data.Mapper();
  }

  @Override
  public h<SendReminderToSeller.Data> wrapData(
      SendReminderToSeller.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public j composeRequestBody() {
    // The no-argument overloads pass ScalarTypeAdapters.c_3 so that both routes share the same
    // body.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<SendReminderToSeller.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<SendReminderToSeller.Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new buffer and forwards it to the source-based overload, so parsing
    // from bytes and from a source end in the same o.b call.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<SendReminderToSeller.Data>> parse(
      c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<SendReminderToSeller.Data>> parse(
      c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static SendReminderToSeller.Builder builder() {
    return new SendReminderToSeller.Builder();
  }

  public static final class Builder {
  }

  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // Describes the single root field, whose input argument is encoded as {kind: Variable,
      // variableName: input}, meaning its value is taken from $input rather than written
      // literally. LinkedHashMap keeps the key order, and the static maps are shared, so they are
      // wrapped unmodifiable.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The false flag marks the field as non-optional, which matches the null check in the Data
      // constructor.
      fields[0] = ResponseField.forObject("remindSellerInCase", "remindSellerInCase",
          Collections.unmodifiableMap(arguments), false, Collections.emptyList());
      $responseFields = fields;
    }

    public final RemindSellerInCase remindSellerInCase;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RemindSellerInCase remindSellerInCase) {
      p.a(remindSellerInCase, "remindSellerInCase == null");
      this.remindSellerInCase = remindSellerInCase;
    }

    public RemindSellerInCase remindSellerInCase() {
      return this.remindSellerInCase;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes the nested object under entry 0, the same entry Mapper reads from, so the array
          // order ties the two together.
          writer.writeObject($responseFields[0], remindSellerInCase.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused. Concurrent first calls may each build it, but all
      // fields are final, so the text is identical either way.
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
      // For example, h starts at 1 and becomes 1000003, then is XORed with the child's hash.
      // $hashCode is written before the volatile flag, so a thread that sees the flag set also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= remindSellerInCase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * Created once per Data.Mapper and reused for every read that mapper performs.
       */
      public final RemindSellerInCase.Mapper remindSellerInCaseFieldMapper = new RemindSellerInCase.Mapper();

      @Override
      public Data map(m reader) {
        final RemindSellerInCase remindSellerInCase = reader.readObject($responseFields[0], new m.c<RemindSellerInCase>() {
          @Override
          public RemindSellerInCase read(m reader) {
            return remindSellerInCaseFieldMapper.map(reader);
          }
        });
        return new Data(remindSellerInCase);
      }
    }
  }

  public static class RemindSellerInCase {
    /**
     * The marshaller and Mapper address these entries by index, 0 for __typename and 1 for errors,
     * so the order must stay fixed. Only errors is marked optional (true).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<List<Error>> errors;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RemindSellerInCase(String typename, List<Error> errors) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      // A null list is stored wrapped as absent, so equals and hashCode can call errors without a
      // null check.
      this.errors = h.fromNullable(errors);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typename);
          // An absent list is written back as null, which mirrors how the constructor wrapped it.
          writer.writeList($responseFields[1], errors.isPresent() ? errors.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              // The raw list is cast back to List<Error>, and each element writes itself through
              // its own marshaller.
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
        // With two fields the multiply happens twice and wraps past the int range. If typename
        // hashed to 0, the second step would already give 1000003 * 1000003 = 1000006000009, kept
        // as -721379959.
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

    public static final class Mapper implements k<RemindSellerInCase> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public RemindSellerInCase map(m reader) {
        final String typename = reader.readString($responseFields[0]);
        // Each list element is read as an object through the shared errorFieldMapper. A null list
        // passes to the constructor, which stores it as absent.
        final List<Error> errors = reader.readList($responseFields[1], new m.b<Error>() {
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
        return new RemindSellerInCase(typename, errors);
      }
    }
  }

  public static class Error {
    /**
     * Here message is optional (true) while __typename is not, which matches the constructor: only
     * typename is checked, and message is wrapped with h.fromNullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<String> message;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Error(String typename, String message) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.message = h.fromNullable(message);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typename);
          // A missing message is written as null, so the object writes back in the same shape it
          // was read.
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
      // This is the same two-step multiply and XOR as RemindSellerInCase, using typename first and
      // then message.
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

    public static final class Mapper implements k<Error> {
      @Override
      public Error map(m reader) {
        // The fields are read in array order, typename from entry 0 and message from entry 1.
        final String typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        return new Error(typename, message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final RemindSellerInFeedbackCaseInput input;

    /**
     * Only the constructor fills this map. It is transient, so it is left out of Java
     * serialization.
     */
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
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // The key must match the $input name in QUERY_DOCUMENT. The input object's own
          // marshaller writes its contents.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
