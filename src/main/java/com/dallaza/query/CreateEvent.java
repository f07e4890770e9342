/*
 * Defines the CreateEvent GraphQL mutation for the Apollo client. It holds the mutation text, a
 * constant operation id and one required CreateEventInput variable, and maps the response into
 * nested value classes with final fields. The caller's input is stored in Variables and written
 * under "input". composeRequestBody serializes the operation through g_2.a, and every parse
 * overload ends in o.b, which is given this operation and so Data.Mapper through
 * responseFieldMapper. Data.Mapper delegates to CreateEvent1.Mapper, which uses Event.Mapper and
 * Error.Mapper, so reading follows the selection set createEvent → event{id} and
 * errors{code,key,message}. Each value class also has a marshaller that writes the same fields
 * back in its FIELDS order, plus cached toString and hashCode.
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

import type.CreateEventInput;
import type.CustomType;
import type.EventErrorCode;

public final class CreateEvent implements Mutation<CreateEvent.Data, h<CreateEvent.Data>, CreateEvent.Variables> {
  /**
   * Constant returned unchanged by operationId(); it is not computed from QUERY_DOCUMENT at
   * runtime, so the two must be kept paired by hand.
   */
  public static final String OPERATION_ID = "0697adb859b88d3d62855a27ce374e3e9ec7442a5aed20e72165783a9c476d4a";

  /**
   * The fields selected here must match the FIELDS arrays of Data, CreateEvent1, Event and Error,
   * because the mappers read the response by those definitions and not by this text.
   */
  public static final String QUERY_DOCUMENT = i.a(
      "mutation CreateEvent($input:CreateEventInput!) {\n"
          + "  createEvent(input:$input) {\n"
          + "    __typename\n"
          + "    event {\n"
          + "      __typename\n"
          + "      id\n"
          + "    }\n"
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
   * One shared anonymous f whose name() is "CreateEvent"; name() returns this same instance each
   * time.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "CreateEvent";
    }
  };

  public final CreateEvent.Variables variables;

  /**
   * The input goes to p.a with the message "input == null" before it is wrapped in Variables; the
   * operation keeps no other state.
   */
  public CreateEvent(CreateEventInput input) {
    p.a(input, "input == null");
    variables = new CreateEvent.Variables(input);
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
  public CreateEvent.Variables variables() {
    return variables;
  }

  @Override
  public k<CreateEvent.Data> responseFieldMapper() {
    // A new Data.Mapper is built per call, and its nested mappers are created with it, so separate
    // calls share no mapper instances.
    return new Data.Mapper();
  }

  @Override
  public h<CreateEvent.Data> wrapData(CreateEvent.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public j composeRequestBody() {
    // Both overloads pass the same flags to g_2.a; this one supplies ScalarTypeAdapters.c_3 as the
    // default adapters.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<CreateEvent.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<CreateEvent.Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The byte-string overload feeds byteString into a fresh c2.f and then takes the source-based
    // path, so every parse variant ends in the same o.b call.
    c2.f source = new c2.f();
    source.S(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<CreateEvent.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<CreateEvent.Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads arrive here; o.b receives this operation, which gives it the response
    // mapper and the adapters for the id custom scalar.
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the single input both as a field and in valueMap under "input", the name used for $input
   * in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    public final CreateEventInput input;

    /**
     * LinkedHashMap keeps insertion order; the map is transient, so it is not part of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(CreateEventInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CreateEventInput input() {
      return input;
    }

    @Override public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public e marshaller() {
      return new e() {
        @Override public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Writes the input under the same "input" key that valueMap uses, delegating the
          // object's contents to CreateEventInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // The argument map {kind: "Variable", variableName: "input"} tells the createEvent field
      // that its input argument refers to the $input variable and is not a literal value; the
      // capacities 2 and 1 match the entry counts.
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // Only one response field. The fourth argument of ResponseField.forObject is the optional
      // flag, so createEvent may be absent in a response.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("createEvent", "createEvent", Collections.unmodifiableMap(arguments), true,
              Collections.emptyList())
      };
    }

    public final h<CreateEvent1> createEvent;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Both are volatile, so a thread that reads true also sees
     * the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(CreateEvent1 createEvent) {
      this.createEvent = h.fromNullable(createEvent);
    }

    public h<CreateEvent1> createEvent() {
      return this.createEvent;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When createEvent is not present, null is written for the field instead of a nested
          // object.
          writer.writeObject($responseFields[0], createEvent.isPresent() ? createEvent.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached; concurrent first calls may each build it, but the fields
      // are final, so the text is the same.
      if ($toString == null) {
        $toString = "Data{"
          + "createEvent=" + createEvent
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
        return this.createEvent.equals(that.createEvent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: h starts as 1 × 1000003 = 1000003, then is XORed with createEvent's hash.
        // The other classes repeat the multiply-then-XOR for each field, so field order changes
        // the result.
        int h = 1;
        h *= 1000003;
        h ^= createEvent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      public final CreateEvent1.Mapper createEvent1FieldMapper = new CreateEvent1.Mapper();

      @Override
      public Data map(m reader) {
        // The callback runs only for the nested object and reuses this mapper's
        // createEvent1FieldMapper for each map call.
        final CreateEvent1 createEvent = reader.readObject($responseFields[0], new m.c<CreateEvent1>() {
          @Override
          public CreateEvent1 read(m reader) {
            return createEvent1FieldMapper.map(reader);
          }
        });
        return new Data(createEvent);
      }
    }
  }

  public static class CreateEvent1 {
    /**
     * Positions are fixed: marshaller and Mapper index FIELDS[0..2] directly, so reordering the
     * array means changing both. __typename is non-optional; event and errors are optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("event", "event", null, true, Collections.emptyList()),
        ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<Event> event;

    public final h<List<Error>> errors;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * typename goes through p.a; event and errors may be null and are each wrapped with
     * h.fromNullable.
     */
    public CreateEvent1(String typename, Event event, List<Error> errors) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.event = h.fromNullable(event);
      this.errors = h.fromNullable(errors);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], event.isPresent() ? event.get().marshaller() : null);
          // The list callback casts the raw items to List<Error> and writes each element through
          // that Error's marshaller. A null list is passed when errors is not present.
          writer.writeList(FIELDS[2], errors.isPresent() ? errors.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              for (Error error : (List<Error>) items) {
                listItemWriter.writeObject(error.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateEvent1{"
          + "__typename=" + typename + ", "
          + "event=" + event + ", "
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
      if (o instanceof CreateEvent1) {
        CreateEvent1 that = (CreateEvent1) o;
        // Equality compares every field, with typename compared directly and event and errors
        // through their wrappers' equals.
        return this.typename.equals(that.typename)
         && this.event.equals(that.event)
         && this.errors.equals(that.errors);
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
        h ^= event.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<CreateEvent1> {
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public CreateEvent1 map(m reader) {
        // Reads fields in FIELDS order. event is read through eventFieldMapper, and errors is read
        // through readList, whose per-item callback reads each element as an object with
        // errorFieldMapper.
        final String typename = reader.readString(FIELDS[0]);
        final Event event = reader.readObject(FIELDS[1], new m.c<Event>() {
          @Override
          public Event read(m reader) {
            return eventFieldMapper.map(reader);
          }
        });
        final List<Error> errors = reader.readList(FIELDS[2], new m.b<Error>() {
          @Override
          public Error read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<Error>() {
              @Override
              public Error read(m reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreateEvent1(typename, event, errors);
      }
    }
  }

  public static class Event {
    /**
     * id is declared as the custom scalar CustomType.ID, so it is written with writeCustom and
     * read with readCustomType, not as a plain string. Both fields are non-optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields go through p.a, matching their non-optional declarations in FIELDS.
     */
    public Event(String typename, String id) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(id, "id == null");
      this.id = id;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: h = ((1000003 ^ typename.hashCode()) × 1000003) ^ id.hashCode(), with int
        // overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Event> {
      @Override
      public Event map(m reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The value returned by readCustomType is cast to String to match the id field's type.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new Event(typename, id);
      }
    }
  }

  public static class Error {
    /**
     * Only __typename is non-optional; code, key and message may each be missing.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("code", "code", null, true, Collections.emptyList()),
        ResponseField.forString("key", "key", null, true, Collections.emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<EventErrorCode> code;

    /**
     * Although marked deprecated, key is still read, written, compared and hashed like the other
     * fields.
     */
    @Deprecated
    public final h<String> key;

    public final h<String> message;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Error(String typename, EventErrorCode code, String key, String message) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.code = h.fromNullable(code);
      this.key = h.fromNullable(key);
      this.message = h.fromNullable(message);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(FIELDS[0], typename);
          // code is written as its rawValue() string, the same form that Mapper reads back with
          // readString and converts with safeValueOf.
          writer.writeString(FIELDS[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(FIELDS[2], key.isPresent() ? key.get() : null);
          writer.writeString(FIELDS[3], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "key=" + key + ", "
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
         && this.code.equals(that.code)
         && this.key.equals(that.key)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same multiply-XOR chain over four fields. Because the order is typename, code, key,
        // message, swapping two field values changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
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
        final String typename = reader.readString(FIELDS[0]);
        final EventErrorCode code;
        String codeStr = reader.readString(FIELDS[1]);
        // A missing code stays null, so safeValueOf is called only with a non-null string.
        code = codeStr != null ? EventErrorCode.safeValueOf(codeStr) : null;
        final String key = reader.readString(FIELDS[2]);
        final String message = reader.readString(FIELDS[3]);
        return new Error(typename, code, key, message);
      }
    }
  }
}
