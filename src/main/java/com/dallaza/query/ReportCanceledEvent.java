/*
 * Defines the GraphQL mutation that reports an event as cancelled, built from one
 * ReportEventCancelledInput that becomes the single "input" variable. The request path runs from
 * the constructor into Variables, then through composeRequestBody, which passes this operation to
 * g_2.a. The response path runs from the parse overloads into o.b, which uses responseFieldMapper:
 * Data.Mapper reads reportEventCancelled, hands the nested reader to ReportEventCancelled.Mapper,
 * and that in turn hands off to Event.Mapper for __typename and id. Marshallers walk the same
 * field arrays in the same order to write the data back out. Each response class caches its
 * toString and hashCode lazily in transient volatile fields.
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
import java.util.Map;

import type.CustomType;
import type.ReportEventCancelledInput;

public final class ReportCanceledEvent implements Mutation<ReportCanceledEvent.Data, h<ReportCanceledEvent.Data>, ReportCanceledEvent.Variables> {
  /**
   * Returned unchanged by operationId() and used exactly as given.
   */
  public static final String OPERATION_ID = "0f31ca52db27a42f26fbd5db51eb970eca74f526f004fa046ecda7e42b8d6454";

  /**
   * The text is passed through i.a, and queryDocument() returns the stored result; its selection
   * of __typename and event id matches the fields the nested mappers read.
   */
  public static final String QUERY_DOCUMENT = i.a(
      "mutation ReportCanceledEvent($input: ReportEventCancelledInput!) {\n"
        + "  reportEventCancelled(input:$input) {\n"
        + "    __typename\n"
        + "    event {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, so every call to name() returns the same object, which yields
   * "ReportCanceledEvent".
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "ReportCanceledEvent";
    }
  };

  public final ReportCanceledEvent.Variables variables;

  /**
   * The input goes through p.a with the message "input == null" before being stored in a new
   * Variables, which does no check of its own.
   */
  public ReportCanceledEvent(ReportEventCancelledInput input) {
    p.a(input, "input == null");
    variables = new ReportCanceledEvent.Variables(input);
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

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ReportCanceledEvent.Variables variables() {
    return variables;
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both overloads call g_2.a with this operation and the flags false and true; the no-argument
    // form supplies ScalarTypeAdapters.c_3 in place of caller-given adapters.
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public h<Data> wrapData(
      Data data) {
    return h.fromNullable(data);
  }

  @Override
  public k<ReportCanceledEvent.Data> responseFieldMapper() {
    return new ReportCanceledEvent.Data.Mapper();
  }

  /**
   * The other parse overloads all end here, so o.b is the one place response bytes are turned into
   * Data.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source,
                                     ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(
      j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(
      j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The byte string is copied into a fresh c2.f buffer through S, then handed back to parse with
    // the same adapters.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static final class Builder {
    public ReportEventCancelledInput input;
  }

  public static final class Variables extends Operation.Variables {
    public final ReportEventCancelledInput input;

    /**
     * Insertion-ordered map keyed by variable name; transient keeps it out of Java serialization,
     * and valueMap() exposes only an unmodifiable view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ReportEventCancelledInput input) {
      this.input = input;
      // The key "input" must match $input in the query document and the variableName placed in
      // Data's argument map.
      valueMap.put("input", input);
    }

    public ReportEventCancelledInput input() {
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
          // Writes the input under the name "input", using the input's own marshaller for its
          // contents.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * A container for field queried in an operation.
   */
  public static class Data implements Operation.a {
    /**
     * Describes the one top-level field; its argument points at the "input" variable rather than a
     * literal, so the sent value is whatever Variables holds.
     */
    public static final ResponseField[] $responseFields;

    static {
      // For example, the finished argument map is {input={kind=Variable, variableName=input}}.
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The true flag marks reportEventCancelled as optional, which is why Data stores it through
      // h.fromNullable.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("reportEventCancelled", "reportEventCancelled", Collections.unmodifiableMap(arguments),
            true, Collections.emptyList())
      };
    }

    /**
     * Assigned once from h.fromNullable in the constructor, so marshaller tests isPresent before
     * calling get.
     */
    public final h<ReportEventCancelled> reportEventCancelled;

    /**
     * Filled on the first toString call; all other fields are final, so the cached text never goes
     * stale, and a race only recomputes the same string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ReportEventCancelled reportEventCancelled) {
      this.reportEventCancelled = h.fromNullable(reportEventCancelled);
    }

    public h<ReportEventCancelled> reportEventCancelled() {
      return this.reportEventCancelled;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When the value is absent, null is written for the field instead of the field being
          // skipped.
          writer.writeObject($responseFields[0],
            reportEventCancelled.isPresent() ? reportEventCancelled.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reportEventCancelled=" + reportEventCancelled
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
        return reportEventCancelled.equals(that.reportEventCancelled);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache because 0 is a possible hash; for example, h becomes 1 *
      // 1000003 = 1000003 before being XORed with the field's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= reportEventCancelled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      public final ReportEventCancelled.Mapper reportEventCancelledFieldMapper = new ReportEventCancelled.Mapper();

      @Override
      public Data map(m reader) {
        // The anonymous m.c passes the nested reader to ReportEventCancelled.Mapper; a null result
        // is accepted, since Data's constructor takes a nullable value.
        final ReportEventCancelled reportEventCancelled = reader.readObject($responseFields[0], new m.c<ReportEventCancelled>() {
          @Override
          public ReportEventCancelled read(m reader) {
            return reportEventCancelledFieldMapper.map(reader);
          }
        });
        return new Data(reportEventCancelled);
      }
    }
  }

  public static class ReportEventCancelled {
    /**
     * Order matters: the mapper reads and the marshaller writes FIELDS[0] and then FIELDS[1];
     * __typename is required and event is optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("event", "event", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<Event> event;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReportEventCancelled(String typename, Event event) {
      // Only typename goes through p.a, matching FIELDS, where event alone is optional.
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.event = h.fromNullable(event);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1],
            event.isPresent() ? event.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReportEventCancelled{"
          + "__typename=" + typename + ", "
          + "event=" + event
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportEventCancelled) {
        ReportEventCancelled that = (ReportEventCancelled) o;
        // Nested equality is decided by the equals of the wrapped event values.
        return this.typename.equals(that.typename)
         && this.event.equals(that.event);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The result is ((1 * 1000003) ^ typename hash) * 1000003 ^ event hash, so reordering
        // these steps changes every hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<ReportEventCancelled> {
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      @Override
      public ReportEventCancelled map(m reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Event event = reader.readObject(FIELDS[1], new m.c<Event>() {
          @Override
          public Event read(m reader) {
            return eventFieldMapper.map(reader);
          }
        });
        return new ReportEventCancelled(typename, event);
      }
    }
  }

  public static class Event {
    /**
     * id is read as the custom scalar CustomType.ID and kept here as a String.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String typename;

    /**
     * Holds the GraphQL field id; toString prints it under the name "id".
     */
    public final String eventId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Event(String typename, String eventId) {
      // Both values go through p.a, matching FIELDS, where neither field is optional.
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(eventId, "id == null");
      this.eventId = eventId;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS[1] was
          // built by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], eventId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + typename + ", "
          + "id=" + eventId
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
         && this.eventId.equals(that.eventId);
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
        h ^= eventId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Event> {
      @Override
      public Event map(m reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same cast as in the marshaller; the value read goes straight to the constructor's
        // "id == null" check.
        final String eventId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new Event(typename, eventId);
      }
    }
  }
}
