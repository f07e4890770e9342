/*
 * Defines one GraphQL mutation that sends a ReportSomethingAboutEventInput and reads back an
 * object with an optional event, which has a typename and an id. The outer class gives the Apollo
 * runtime the query text, name and id, wraps the input in Variables for the request body, and
 * parses responses with SimpleOperationResponseParser. Parsing runs Data.Mapper, which hands
 * nested objects to ReportSomethingAboutEvent1.Mapper and then to Event.Mapper. The marshallers
 * write the same fields back, and both directions address each responseFields array by index.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.ReportSomethingAboutEventInput;

public final class ReportSomethingAboutEvent implements Mutation<ReportSomethingAboutEvent.Data, Optional<ReportSomethingAboutEvent.Data>, ReportSomethingAboutEvent.Variables> {
  public static final String OPERATION_ID = "9eafeebe99b42d961b116e04d7701a3b72a7b6422a288eb5b37d01feb09fea07";

  /**
   * Minified once when the class loads, so every call returns the same compact text. Its selection
   * set must match the responseFields arrays below, because the mappers read exactly those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ReportSomethingAboutEvent($input: ReportSomethingAboutEventInput!) {\n"
      + "  reportSomethingAboutEvent(input:$input) {\n"
      + "    __typename\n"
      + "    event {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "ReportSomethingAboutEvent";
    }
  };

  public final ReportSomethingAboutEvent.Variables variables;

  /**
   * Rejects a null input here, because the Variables constructor does no null check of its own.
   */
  public ReportSomethingAboutEvent(@NotNull ReportSomethingAboutEventInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ReportSomethingAboutEvent.Variables(input);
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
  public ReportSomethingAboutEvent.Variables variables() {
    return variables;
  }

  @NotNull @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * A null data value from the parser becomes an absent Optional rather than null.
   */
  @Override
  public Optional<Data> wrapData(@Nullable Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // Passes false for automatic persisted queries and true for including the query document. The
    // overload below lets the caller supply its own adapters for custom scalars such as ID.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that every parse overload ends in the BufferedSource
    // form.
    Buffer source = new Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser receives this operation, so it can build the typed result through
    // responseFieldMapper() and wrapData().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    public final ReportSomethingAboutEventInput input;

    /**
     * Transient, so Java serialization skips it. The map holds one entry under "input", the
     * variable name that the Data field arguments refer to.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull ReportSomethingAboutEventInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ReportSomethingAboutEventInput input() {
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
          // Nests the input type's own marshaller under the name "input", so the request carries
          // the input as a JSON object.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Event {
    /**
     * Index 0 is __typename and index 1 is id, and both Mapper and EventMarshaller rely on that
     * order. Both fields are marked non-optional.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String typename;
    public final String id;
    public transient volatile String stringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeMemoized;

    /**
     * Utils.checkNotNull rejects null for either value, so equals and hashCode can dereference
     * both fields without checks.
     */
    public Event(@NotNull String typename, @NotNull String id) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    /**
     * @return {@link ResponseFieldMarshaller} object
     */
    public ResponseFieldMarshaller marshaller() {
      return new EventMarshaller(this);
    }

    @Override
    public String toString() {
      // Built on first use and then reused, which holds because the fields are final. For typename
      // Event and id 42 the result is Event{__typename=Event, id=42}.
      if (stringCache == null) {
        stringCache = "Event{"
          + "__typename=" + typename + ", "
          + "id=" + id
        + "}";
      }
      return stringCache;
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
      if (!hashCodeMemoized) {
        // Computes ((1000003 ^ typename hash) * 1000003) ^ id hash, and int overflow wraps. If
        // both hashes are 0, the result is 1000003 * 1000003 truncated to an int, which is
        // -721379959. The cache is written before the volatile flag, so a thread that sees the
        // flag set also sees the value.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Event> {
      @NotNull
      @Override
      public Event map(@NotNull ResponseReader reader) {
        // Reads by responseFields index, and a null reaching the constructor is rejected there.
        final String __typename = reader.readString(responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new Event(__typename, id);
      }
    }
  }

  /**
   * Result of the top-level mutation field. Its typename is required, while event is marked
   * optional and is stored as an Optional.
   */
  public static class ReportSomethingAboutEvent1 {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("event", "event", null, true, Collections.emptyList())
    };

    public final String typename;
    public final Optional<Event> event;
    public transient volatile String stringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeMemoized;

    public ReportSomethingAboutEvent1(@NotNull String typename, @Nullable Event event) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // A null event becomes an absent Optional, so equals, hashCode and the marshaller never see
      // null.
      this.event = Optional.fromNullable(event);
    }

    /**
     * @return {@link ResponseFieldMarshaller} object
     */
    public ResponseFieldMarshaller marshaller() {
      return new ReportSomethingAboutEvent1Marshaller(this);
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "ReportSomethingAboutEvent1{"
          + "__typename=" + typename + ", "
          + "event=" + event
        + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportSomethingAboutEvent1) {
        ReportSomethingAboutEvent1 that = (ReportSomethingAboutEvent1) o;
        return this.typename.equals(that.typename)
         && this.event.equals(that.event);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.event.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<ReportSomethingAboutEvent1> {
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      @NotNull
      @Override
      public ReportSomethingAboutEvent1 map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Because event is optional, readObject can yield null. Otherwise the nested reader goes
        // to this callback, which reuses the mapper's single Event.Mapper.
        final Event event = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Event>() {
          @NotNull
          @Override
          public Event read(@NotNull ResponseReader reader) {
            return eventFieldMapper.map(reader);
          }
        });
        return new ReportSomethingAboutEvent1(__typename, event);
      }
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    static {
      // Binds the field's input argument to {kind: Variable, variableName: input}, so the value
      // comes from the operation variable named input rather than from a literal. The capacities
      // of 1 and 2 match the entries that are put in.
      Map<String, Object> reportSomethingAboutEventarguments = new LinkedHashMap<String, Object>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<String, Object>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      reportSomethingAboutEventarguments.put("input", Collections.unmodifiableMap(inputVariable));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("reportSomethingAboutEvent", "reportSomethingAboutEvent", Collections.unmodifiableMap(reportSomethingAboutEventarguments), true, Collections.emptyList())
      };
    }

    public final Optional<ReportSomethingAboutEvent1> reportSomethingAboutEvent;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ReportSomethingAboutEvent1 reportSomethingAboutEvent) {
      this.reportSomethingAboutEvent = Optional.fromNullable(reportSomethingAboutEvent);
    }

    /**
     * @return {@link ResponseFieldMarshaller} object
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent top-level field is written as null, and a present one delegates to its
          // marshaller.
          writer.writeObject($responseFields[0], reportSomethingAboutEvent.isPresent() ? reportSomethingAboutEvent.get().marshaller() : null);
        }
      };
    }

    public Optional<ReportSomethingAboutEvent1> reportSomethingAboutEvent() {
      return reportSomethingAboutEvent;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reportSomethingAboutEvent=" + reportSomethingAboutEvent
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
        return this.reportSomethingAboutEvent.equals(that.reportSomethingAboutEvent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a single field, the result is 1000003 ^ the Optional's hash, so a hash of 0 gives
        // 1000003.
        h ^= reportSomethingAboutEvent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ReportSomethingAboutEvent1.Mapper reportSomethingAboutEvent1FieldMapper = new ReportSomethingAboutEvent1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // This reader drives the whole tree, going through ReportSomethingAboutEvent1.Mapper and
        // then Event.Mapper. An absent field yields a Data whose Optional is empty.
        final ReportSomethingAboutEvent1 reportSomethingAboutEvent = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReportSomethingAboutEvent1>() {
          @Nullable
          @Override
          public ReportSomethingAboutEvent1 read(ResponseReader reader) {
            return reportSomethingAboutEvent1FieldMapper.map(reader);
          }
        });
        return new Data(reportSomethingAboutEvent);
      }
    }
  }

  public static final class Builder {
    public ReportSomethingAboutEventInput input;
  }
}
