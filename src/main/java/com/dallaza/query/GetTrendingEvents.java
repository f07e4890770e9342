/*
 * Defines the GetTrendingEvents GraphQL query for Apollo: the query text, its single count
 * variable, and the mapping between the JSON response and the Data, Nearby, Event and Fragments
 * value tree. Requests come from composeRequestBody, which passes this operation and its Variables
 * to g_2.a. Responses come in through the parse overloads, which all end in o.b. Each nested
 * Mapper reads fields through the ResponseField arrays at the same indexes the marshaller classes
 * use to write them, so the arrays, mappers and marshallers must change together. Each value class
 * caches its toString and hashCode in transient volatile fields.
 */
package com.dallaza.query;

import c2.Buffer;
import c2.BufferedSource;
import c2.ByteString;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.EventResultItemFields;

import g.d.a.i.OperationName;
import g.d.a.i.Response;
import g.d.a.i.j.InputFieldMarshaller;
import g.d.a.i.j.InputFieldWriter;
import g.d.a.i.j.Optional;
import g.d.a.i.j.ResponseFieldMapper;
import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseReader;
import g.d.a.i.j.ResponseWriter;
import g.d.a.i.j.g_2;
import g.d.a.i.j.i;
import g.d.a.i.j.o;
import g.d.a.i.j.p;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetTrendingEvents implements Query<GetTrendingEvents.Data, Optional<GetTrendingEvents.Data>, GetTrendingEvents.Variables> {
    /**
     * operationId() returns the same literal, so the two must be edited together.
     */
    public static final String OPERATION_ID = "160e0120e636c00a347ccfd932b6c2394c80054e2fb9c6c8dc6681bc32929c2e";
    /**
     * Query text: nearby.trendingEvents is aliased to events and limited by first: $count, and
     * event fields come from the EventResultItemFields fragment, which in turn spreads Country.
     * The response names here must match the ResponseField arrays below.
     */
    public static final String QUERY_DOCUMENT = i.a("query GetTrendingEvents($count: Int!) {\n  nearby {\n    __typename\n    events: trendingEvents(first: $count) {\n      __typename\n      ...EventResultItemFields\n    }\n  }\n}\nfragment EventResultItemFields on EventResult {\n  __typename\n  id\n  name\n  startDate\n  endDate\n  locationName\n  cityName\n  country {\n    __typename\n    ...Country\n  }\n}\nfragment Country on Country {\n  __typename\n  name\n}");
    /**
     * One shared instance, returned by name() on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetTrendingEvents";
        }
    };
    public final GetTrendingEvents.Variables variables;

    /**
     * count becomes the only variable and fills $count, which the query declares as Int!; a
     * primitive int always supplies a value.
     */
    public GetTrendingEvents(int count) {
        this.variables = new GetTrendingEvents.Variables(count);
    }

    public String operationId() {
        return "160e0120e636c00a347ccfd932b6c2394c80054e2fb9c6c8dc6681bc32929c2e";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetTrendingEvents.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new Data.Mapper on each call; that mapper creates its own Nearby mapper, which
     * creates the Event and Fragments mappers in turn.
     */
    public ResponseFieldMapper<GetTrendingEvents.Data> responseFieldMapper() {
        return new GetTrendingEvents.Data.Mapper();
    }

    /**
     * Wraps the data in the Optional type that the Query signature declares as the result type.
     */
    public Optional<GetTrendingEvents.Data> wrapData(GetTrendingEvents.Data data) {
        return Optional.fromNullable(data);
    }

    public static GetTrendingEvents.Builder builder() {
        return new GetTrendingEvents.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every parse overload ends here: the source, this operation and the adapters are passed to
     * o.b.
     */
    public Response<Optional<GetTrendingEvents.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return o.b(source, this, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    public Response<Optional<GetTrendingEvents.Data>> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Goes through the ByteString-and-adapters overload, which then calls the BufferedSource one.
     */
    public Response<Optional<GetTrendingEvents.Data>> parse(ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false and true as the streamResponse and scalarsConverters arguments, as the
     * three-argument overload names them; only the adapters differ from the no-argument form.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same as the one-argument form, using ScalarTypeAdapters.DEFAULT.
     */
    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Optional<GetTrendingEvents.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // A new Buffer is created per call, given the byte string through buffer.S, and passed to
        // the BufferedSource overload.
        Buffer buffer = new Buffer();
        buffer.S(byteString);
        return this.parse(buffer, scalarTypeAdapters);
    }

    public ByteString composeRequestBody(boolean streamResponse, boolean scalarsConverters, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, streamResponse, scalarsConverters, scalarTypeAdapters);
    }

    /**
     * Root of the response; holds the single nearby object.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry: the nearby object, declared non-optional (fourth argument false). Index 0 is
         * used by both Mapper and marshaller().
         */
        public static final ResponseField[] $responseFields;
        public final GetTrendingEvents.Nearby nearby;
        /**
         * Cache fields for toString and hashCode. transient keeps them out of Java serialization,
         * and volatile makes a value written by one thread visible to others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(GetTrendingEvents.Nearby nearby) {
            p.a(nearby, "nearby == null");
            this.nearby = nearby;
        }

        public GetTrendingEvents.Nearby nearby() {
            return this.nearby;
        }

        /**
         * Writes nearby under field 0 through NearbyMarshaller, which writes in the same order
         * Nearby.Mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetTrendingEvents.Data.$responseFields[0], new NearbyMarshaller(Data.this.nearby));
                }
            };
        }

        public String toString() {
            // Built on the first call and reused afterwards; concurrent first calls may each build
            // and store the string.
            if (this.$toString == null) {
                StringBuilder builder = (new StringBuilder("Data{nearby="))
                        .append(this.nearby);
                builder = builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        public boolean equals(Object object) {
            // Identity shortcut. A null or non-Data argument fails the instanceof test and yields
            // false.
            if (object == this) {
                return true;
            } else {
                if (object instanceof GetTrendingEvents.Data) {
                    GetTrendingEvents.Data other = (GetTrendingEvents.Data) object;
                    // Equality rests only on nearby; the cache fields play no part.
                    return this.nearby.equals(other.nearby);
                }

                return false;
            }
        }

        public int hashCode() {
            // The hash is stored before the memoized flag is set. Because both fields are
            // volatile, a thread that sees the flag also sees the stored hash.
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                // Example: with nearby.hashCode() = 5, hash becomes 1 * 1000003 = 1000003, then
                // 1000003 ^ 5 = 1000006.
                hash *= 1000003;
                hash ^= this.nearby.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            $responseFields = new ResponseField[]{ResponseField.forObject("nearby", "nearby", null, false, Collections.emptyList())};
        }

        /**
         * Builds Data from the response reader; its Nearby mapper is created once per Mapper
         * instance and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<GetTrendingEvents.Data> {
            public final GetTrendingEvents.Nearby.Mapper nearbyFieldMapper = new GetTrendingEvents.Nearby.Mapper();

            public Mapper() {
            }

            public GetTrendingEvents.Data map(ResponseReader responseReader) {
                // Reads field 0 as a nested object and lets nearbyFieldMapper build it from that
                // object's reader; the result goes straight into the Data constructor.
                return new GetTrendingEvents.Data(responseReader.readObject(GetTrendingEvents.Data.$responseFields[0], new ResponseReader.ObjectReader<GetTrendingEvents.Nearby>() {
                    public GetTrendingEvents.Nearby read(ResponseReader reader) {
                        return Mapper.this.nearbyFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The nearby object: its __typename and the events list.
     */
    public static class Nearby {
        public static final ResponseField[] responseFields;
        public final String typename;
        /**
         * Held as an Optional because events is declared optional in responseFields;
         * NearbyMarshaller writes null when it is not present.
         */
        public final Optional<List<GetTrendingEvents.Event>> events;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Nearby(String typename, List<GetTrendingEvents.Event> events) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            this.events = Optional.fromNullable(events);
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = (new StringBuilder("Nearby{"))
                        .append("__typename=").append(this.typename)
                        .append(", ")
                        .append("events=")
                        .append(this.events);
                builder = builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else {
                if (object instanceof GetTrendingEvents.Nearby) {
                    GetTrendingEvents.Nearby other = (GetTrendingEvents.Nearby) object;
                    // Both typename and events must be equal; events is compared as Optional
                    // wrappers, not as bare lists.
                    return this.typename.equals(other.typename) && this.events.equals(other.events);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int hash = 1;
                // Combined form: hash = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
                // events.hashCode(), with int overflow wrapping as Java defines.
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.events.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        static {
            // Builds the trendingEvents arguments: first points to the operation variable count
            // through a map with kind Variable and variableName count, matching first: $count in
            // the query.
            Map<String, Object> arguments = new LinkedHashMap(1);
            Map<String, Object> countVariable = new LinkedHashMap(2);
            countVariable.put("kind", "Variable");
            countVariable.put("variableName", "count");
            // Both maps are wrapped as unmodifiable views before they go into the shared static
            // array.
            arguments.put("first", Collections.unmodifiableMap(countVariable));
            // Index 0 is the non-optional __typename. Index 1 is the list with response name
            // events and field name trendingEvents, marked optional (true), matching the alias in
            // QUERY_DOCUMENT.
            responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("events", "trendingEvents", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        /**
         * Reads __typename and then the events list, at the same indexes NearbyMarshaller writes.
         */
        public static final class Mapper implements ResponseFieldMapper<GetTrendingEvents.Nearby> {
            public final GetTrendingEvents.Event.Mapper eventFieldMapper = new GetTrendingEvents.Event.Mapper();

            public Mapper() {
            }

            public GetTrendingEvents.Nearby map(ResponseReader responseReader) {
                String typename = responseReader.readString(GetTrendingEvents.Nearby.responseFields[0]);
                // Each list item is read as an object and mapped by the shared eventFieldMapper;
                // the raw List result goes to the Nearby constructor.
                List events = responseReader.readList(GetTrendingEvents.Nearby.responseFields[1], new ResponseReader.ListReader<GetTrendingEvents.Event>() {
                    public GetTrendingEvents.Event read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<GetTrendingEvents.Event>() {
                            public GetTrendingEvents.Event read(ResponseReader objectReader) {
                                return Mapper.this.eventFieldMapper.map(objectReader);
                            }
                        });
                    }
                });
                return new GetTrendingEvents.Nearby(typename, events);
            }
        }
    }

    /**
     * One trending event: its __typename plus the fragment fields it carries.
     */
    public static class Event {
        public static final ResponseField[] responseFields;
        public final String typename;
        public final GetTrendingEvents.Event.Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Event(String typename, GetTrendingEvents.Event.Fragments fragments) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = (new StringBuilder("Event{"))
                        .append("__typename=").append(this.typename)
                        .append(", ")
                        .append("fragments=")
                        .append(this.fragments);
                builder = builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else {
                if (object instanceof GetTrendingEvents.Event) {
                    GetTrendingEvents.Event other = (GetTrendingEvents.Event) object;
                    return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.fragments.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        static {
            // Event.Mapper reads index 0 and EventMarshaller writes index 0; nothing shown uses
            // index 1.
            responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        /**
         * Holds an event's fragment data, here only EventResultItemFields.
         */
        public static class Fragments {
            public final EventResultItemFields eventResultItemFields;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public Fragments(EventResultItemFields eventResultItemFields) {
                p.a(eventResultItemFields, "eventResultItemFields == null");
                this.eventResultItemFields = eventResultItemFields;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = (new StringBuilder("Fragments{"))
                            .append("eventResultItemFields=")
                            .append(this.eventResultItemFields);
                    builder = builder.append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                } else {
                    if (object instanceof GetTrendingEvents.Event.Fragments) {
                        GetTrendingEvents.Event.Fragments other = (GetTrendingEvents.Event.Fragments) object;
                        return this.eventResultItemFields.equals(other.eventResultItemFields);
                    }

                    return false;
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= this.eventResultItemFields.hashCode();
                    this.cachedHashCode = hash;
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Reads the EventResultItemFields fragment through readFragment on field 0, a fragment
             * field declared under __typename.
             */
            public static final class Mapper implements ResponseFieldMapper<GetTrendingEvents.Event.Fragments> {
                public static final ResponseField[] $responseFields;
                public final EventResultItemFields.Mapper eventResultItemFieldsFieldMapper = new EventResultItemFields.Mapper();

                public Mapper() {
                }

                public GetTrendingEvents.Event.Fragments map(ResponseReader responseReader) {
                    // The fragment is mapped by eventResultItemFieldsFieldMapper, which is created
                    // once per Mapper instance.
                    EventResultItemFields eventResultItemFields = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventResultItemFields>() {
                        public EventResultItemFields read(ResponseReader reader) {
                            return Mapper.this.eventResultItemFieldsFieldMapper.map(reader);
                        }
                    });
                    return new GetTrendingEvents.Event.Fragments(eventResultItemFields);
                }

                static {
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }
        }

        /**
         * Builds one Event from the reader of a single list item.
         */
        public static final class Mapper implements ResponseFieldMapper<GetTrendingEvents.Event> {
            public final GetTrendingEvents.Event.Fragments.Mapper fragmentsFieldMapper = new GetTrendingEvents.Event.Fragments.Mapper();

            public Mapper() {
            }

            public GetTrendingEvents.Event map(ResponseReader responseReader) {
                String typename = responseReader.readString(GetTrendingEvents.Event.responseFields[0]);
                // The same reader is passed on because the query spreads the fragment inline, so
                // its fields sit beside __typename in the same JSON object rather than in a nested
                // one.
                GetTrendingEvents.Event.Fragments fragments = this.fragmentsFieldMapper.map(responseReader);
                return new GetTrendingEvents.Event(typename, fragments);
            }
        }
    }

    /**
     * Holds count in two forms: the int field that marshaller() writes, and the map that
     * valueMap() returns.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Created per instance and transient; the constructor boxes count into it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final int count;

        public Variables(int count) {
            this.count = count;
            // The key must equal the name of the $count variable declared in QUERY_DOCUMENT.
            this.valueMap.put("count", count);
        }

        public int count() {
            return this.count;
        }

        public Map<String, Object> valueMap() {
            // Returned as an unmodifiable view, so callers can read the stored value but cannot
            // change it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes count as an Int named count, matching the Int! declaration of $count.
                    writer.writeInt("count", GetTrendingEvents.Variables.this.count);
                }
            };
        }
    }

    public static final class Builder {
    }
}
