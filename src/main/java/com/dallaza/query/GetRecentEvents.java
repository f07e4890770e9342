/*
 * Defines a GraphQL query for the viewer's recently visited events, limited by an integer count,
 * and turns the response into immutable nested value objects. The caller builds it with a count,
 * which Variables keeps both as a field and in a value map for the request composer. The parse
 * overloads hand the bytes to SimpleOperationResponseParser along with this operation, whose
 * responseFieldMapper supplies Data.Mapper. From there each mapper calls the next: Viewer.Mapper
 * once, Event.Mapper for each list item, then Fragments.Mapper on the same event object.
 * Marshallers walk the same tree back out in matching order, and each value class caches its
 * toString and hashCode after first use.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import fragment.EventResultItemFields;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetRecentEvents implements Query<GetRecentEvents.Data, Optional<GetRecentEvents.Data>, GetRecentEvents.Variables> {
  /**
   * Fixed identifier returned by operationId(), passed along unchanged.
   */
  public static final String OPERATION_ID = "cc68c351856998d2f2a9d889441474709d4165155805321c05356d6e59b0fc62";

  /**
   * Minified once at class load. The events alias renames recentlyVisitedEvents, which is why
   * Viewer pairs the response key events with that schema field name. Both fragments are sent
   * because the selection spreads EventResultItemFields, which in turn spreads Country.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetRecentEvents($count: Int!) {\n"
      + "  viewer {\n"
      + "    __typename\n"
      + "    events: recentlyVisitedEvents(first: $count) {\n"
      + "      __typename\n"
      + "      ...EventResultItemFields\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment EventResultItemFields on EventResult {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  startDate\n"
      + "  endDate\n"
      + "  locationName\n"
      + "  cityName\n"
      + "  country {\n"
      + "    __typename\n"
      + "    ...Country\n"
      + "  }\n"
      + "}\n"
      + "fragment Country on Country {\n"
      + "  __typename\n"
      + "  name\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRecentEvents";
    }
  };

  public final Variables variables;

  /**
   * count becomes $count, the first: argument of recentlyVisitedEvents; the int is not checked
   * here, so zero or negative values go out as given.
   */
  public GetRecentEvents(int count) {
    variables = new Variables(count);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses autoPersistQueries false and withQueryDocument true with the default scalar adapters,
    // so the query text is part of the body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; the other two fix them at false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Every parse path ends in the BufferedSource overload that takes adapters; the forms without
    // adapters use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is itself a BufferedSource, so the
    // ByteString path reuses the stream parser.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static Builder builder()  {
    return new Builder();
  }

  public static final class Builder  {
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered copy of count, filled once in the constructor and exposed only through a
     * read-only view; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    public final int count;

    public Variables(int count) {
      this.count = count;
      valueMap.put("count", count);
    }

    public int count() {
      return count;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view is backed by the live map, and writes through it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $count name declared in QUERY_DOCUMENT, or the value will not
          // bind to the query's variable.
          writer.writeInt("count", count);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * viewer is declared non-optional, in line with the null check in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
    };

    @Deprecated
    public final Viewer viewer;

    /**
     * Caches for toString and hashCode; volatile so a value stored by one thread is seen by the
     * others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated Viewer viewer) {
      // A response that yields no viewer fails here rather than producing a Data with a null
      // viewer.
      this.viewer = Utils.checkNotNull(viewer, "viewer == null");
    }

    @Deprecated
    public Viewer viewer() {
      return viewer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], viewer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Threads racing here may each build the string, but they build equal text, so whichever
      // write lands last makes no visible difference.
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer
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
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
      // flag true also sees the stored hash. For example, a viewer hash of 0 gives (1 * 1000003) ^
      // 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= viewer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per mapper and reused on each map call.
       */
      public final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject reads the viewer field and passes a reader positioned on that object to the
        // Viewer mapper.
        final Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Viewer>() {
          @Override
          public Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Data(viewer);
      }
    }
  }

  public static class Viewer {
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Index 0 is __typename and index 1 is the events list. The marshaller and the Mapper both
      // address them by position, so the order must stay as it is.
      ResponseField[] fields = new ResponseField[2];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      // Encodes first: $count as a reference to the count variable, {kind: Variable, variableName:
      // count}, rather than as a literal number.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> countVariable = new LinkedHashMap<>(2);
      countVariable.put("kind", "Variable");
      countVariable.put("variableName", "count");
      arguments.put("first", Collections.unmodifiableMap(countVariable));
      // The response key is the alias events, while the schema field is recentlyVisitedEvents. The
      // list is flagged optional, so a null list is accepted.
      fields[1] = ResponseField.forList("events", "recentlyVisitedEvents", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      RESPONSE_FIELDS = fields;
    }

    public final String typename;

    public final Optional<List<Event>> events;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Viewer(String typename, List<Event> events) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null list becomes an absent Optional, so events itself is never null.
      this.events = Optional.fromNullable(events);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // An absent Optional is written back as null. Otherwise each Event is written as an
          // object through its own marshaller, in list order.
          writer.writeList(RESPONSE_FIELDS[1], events.isPresent() ? events.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Event item : (List<Event>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringVar == null) {
        toStringVar = "Viewer{"
          + "__typename=" + typename + ", "
          + "events=" + events
          + "}";
      }
      return toStringVar;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Viewer) {
        Viewer that = (Viewer) o;
        // Two viewers are equal when the typenames match and the two events Optionals are equal;
        // for present lists, the List contract compares element by element through Event.equals.
        return this.typename.equals(that.typename)
         && this.events.equals(that.events);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // The multiplication can overflow int and wraps silently. The result is ((1000003 ^
        // typeHash) * 1000003) ^ eventsHash, so swapping the two field hashes usually changes it.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= events.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      @Override
      public Viewer map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final List<Event> events = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<Event>() {
          @Override
          public Event read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is read as an object and mapped by the one shared Event mapper,
            // keeping response order.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Event>() {
              @Override
              public Event read(ResponseReader reader) {
                return eventFieldMapper.map(reader);
              }
            });
          }
        });
        return new Viewer(__typename, events);
      }
    }
  }

  public static class Event {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Event(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both parts are required, so every Event carries its fragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename is written first, and the fragment's fields then go into the same writer,
          // so they sit beside __typename in one object rather than in a nested one.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Copied to a local before marshalling; the field is final, so this reads the same
          // object.
          final Fragments eventFragments = fragments;
          eventFragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringVar == null) {
        toStringVar = "Event{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringVar;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Event> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Event map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Reads from the same reader as the typename, because the spread fragment's fields belong
        // to the event object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Event(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * The fields selected by the EventResultItemFields spread; the constructor requires them to
       * be present.
       */
      public final EventResultItemFields eventResultItemFields;

      public transient volatile String toStringVar;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(EventResultItemFields eventResultItemFields) {
        this.eventResultItemFields = Utils.checkNotNull(eventResultItemFields, "eventResultItemFields == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final EventResultItemFields itemFields = eventResultItemFields;
            writer.writeFragment(itemFields.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringVar == null) {
          toStringVar = "Fragments{"
            + "eventResultItemFields=" + eventResultItemFields
            + "}";
        }
        return toStringVar;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.eventResultItemFields.equals(that.eventResultItemFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same lazy scheme as Data.hashCode; the fragment hash h becomes 1000003 ^ fragmentHash,
        // and the flag is set only after the value is stored.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventResultItemFields.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The entry readFragment uses to read the fragment; its callback builds
         * EventResultItemFields from the current event object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One fragment mapper, reused for every event this Mapper reads.
         */
        public final EventResultItemFields.Mapper eventResultItemFieldsFieldMapper = new EventResultItemFields.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final EventResultItemFields eventResultItemFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventResultItemFields>() {
            @Override
            public EventResultItemFields read(ResponseReader reader) {
              return eventResultItemFieldsFieldMapper.map(reader);
            }
          });
          // A null fragment result is rejected by the Fragments constructor, so a mapped Event
          // never holds an empty fragment.
          return new Fragments(eventResultItemFields);
        }
      }
    }
  }
}
