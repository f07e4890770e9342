/*
 * Defines the AcceptSharedTicket GraphQL mutation for the Apollo runtime: the operation text and
 * id, the Variables that carry one AcceptSharedTicketInput, and an immutable model of the reply.
 * Parsing runs top-down: Data.Mapper reads the acceptSharedTicket object and hands nested readers
 * to the AcceptSharedTicket1, Ticket, EventType, Event and Error mappers, each reading in the
 * order of its static fields array. Writing goes the other way, through Data.marshaller and the
 * separate $1 marshaller classes, which index the same arrays. Each model class computes its
 * hashCode and toString once and caches them in transient volatile fields.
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

import type.AcceptSharedTicketInput;
import type.CustomType;
import type.TicketErrorCode;

public final class AcceptSharedTicket implements Mutation<AcceptSharedTicket.Data, h<AcceptSharedTicket.Data>, AcceptSharedTicket.Variables> {
    /**
     * Fixed identifier returned by operationId(). It is a constant and is not computed from
     * QUERY_DOCUMENT here, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "5d2088b90df24e965159730f17683d456e682dbf7b70732b0bfb8525870a3b15";
    /**
     * Query text is passed through i.a before it is stored. Its selection set must stay in step
     * with the fields arrays below, because the mappers read and the marshallers write exactly
     * those fields, with each object's __typename first.
     */
    public static final String QUERY_DOCUMENT = i.a(
            "mutation AcceptSharedTicket($input: AcceptSharedTicketInput!) {\n" +
                    "  acceptSharedTicket(input: $input) {\n" +
                    "    __typename\n" +
                    "    ticket {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      eventType {\n" +
                    "        __typename\n" +
                    "        event {\n" +
                    "          __typename\n" +
                    "          name\n" +
                    "          id\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "    errors {\n" +
                    "      __typename\n" +
                    "      code\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );
    /**
     * Single shared instance returned by name(); its name() gives the operation name as a plain
     * string.
     */
    public static final f OPERATION_NAME = new f() {
        @Override
        public String name() {
            return "AcceptSharedTicket";
        }
    };

    /**
     * Built once in the constructor and returned by variables(); it holds the single input value.
     */
    public final AcceptSharedTicket.Variables variables;

    public AcceptSharedTicket(AcceptSharedTicketInput input) {
        // p.a is given input with the message "input == null" before any Variables is built.
        // Variables makes no such call itself, so this is the only point where input passes
        // through p.a.
        p.a(input, "input == null");
        this.variables = new AcceptSharedTicket.Variables(input);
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
    public AcceptSharedTicket.Variables variables() {
        return variables;
    }

    @Override
    public k<AcceptSharedTicket.Data> responseFieldMapper() {
        // A new Data.Mapper is created per call, and each builds its own chain of nested mappers,
        // so no mapper instance is shared between calls.
        return new AcceptSharedTicket.Data.Mapper();
    }

    @Override
    public j composeRequestBody() {
        // Both composeRequestBody overloads call g_2.a with this operation and the flags false and
        // true. This overload supplies ScalarTypeAdapters.c_3, the same adapters the
        // single-argument parse overloads use.
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    @Override
    public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public h<AcceptSharedTicket.Data> wrapData(AcceptSharedTicket.Data data) {
        return h.fromNullable(data);
    }

    @Override
    public g.d.a.i.g_2<h<AcceptSharedTicket.Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copy the bytes into a buffer so they can be read as a source.
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        // Delegates to the source overload, so byte input and source input both reach the same o.b
        // call.
        return this.parse(buffer, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<AcceptSharedTicket.Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here, with this operation passed to o.b alongside the source
        // and the adapters.
        return o.b(source, this, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<AcceptSharedTicket.Data>> parse(j byteString) throws IOException {
        // Defaults to ScalarTypeAdapters.c_3 when no adapters are given; the source overload below
        // does the same.
        return this.parse(byteString, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<AcceptSharedTicket.Data>> parse(c2.i source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.c_3);
    }

    @Override
    public f name() {
        return OPERATION_NAME;
    }

    public static AcceptSharedTicket.Builder builder() {
        return new AcceptSharedTicket.Builder();
    }

    /**
     * Declares no fields or methods, so the input can only be supplied through the
     * AcceptSharedTicket constructor.
     */
    public static final class Builder {
    }

    /**
     * One entry of the errors list: a required __typename and an optional TicketErrorCode.
     */
    public static class Error {
        /**
         * Order matters because Mapper.map and AcceptSharedTicket$Error$1 both address fields by
         * index, [0] for __typename and [1] for code. The fourth forString argument marks a field
         * as optional, and it is true only for code.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()),
                ResponseField.forString("code", "code", (Map) null, true, Collections.emptyList())
        };
        public final String typename;
        /**
         * Held through h.fromNullable, so a null code passed to the constructor becomes an absent
         * value rather than a null field. equals and hashCode call methods on it directly and
         * depend on it being non-null.
         */
        public final h<TicketErrorCode> code;
        /**
         * Cache fields are transient so they stay out of Java serialization, and volatile so a
         * value stored by one thread is visible to others. hashCodeMemoized, not cachedHashCode,
         * signals that a hash exists, since 0 is a legal hash value.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        /**
         * typename goes through p.a with the message "__typename == null"; code skips that call
         * and is handled by h.fromNullable instead.
         */
        public Error(String typename, TicketErrorCode code) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            this.code = h.fromNullable(code);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AcceptSharedTicket.Error) {
                AcceptSharedTicket.Error that = (AcceptSharedTicket.Error) o;
                // Compares only typename and code by value; the cache fields are ignored, so
                // equality does not depend on whether either side has computed its hash or text
                // yet.
                return this.typename.equals(that.typename) && this.code.equals(that.code);
            } else {
                return false;
            }
        }

        /**
         * Computed on the first call only, then served from cachedHashCode. The steps are: start
         * at 1, multiply by 1000003, XOR in each component hash, with int overflow wrapping.
         * Example: if typename.hashCode() were 5, the first steps give 1000003 and then 1000006,
         * which is multiplied by 1000003 again before code's hash is XORed in.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.code.hashCode();
                this.cachedHashCode = h;
                // Set after cachedHashCode, so a thread that sees this volatile flag as true also
                // sees the stored hash.
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            // Built on the first call from the component values and reused afterward; two threads
            // racing on the first call may each build and store it.
            if (this.cachedToString == null) {
                this.cachedToString = "Error{__typename=" + this.typename + ", " + "code=" + this.code + "}";
            }

            return this.cachedToString;
        }

        public static final class Mapper implements k<AcceptSharedTicket.Error> {
            public Mapper() {
            }

            public AcceptSharedTicket.Error map(m responseReader) {
                String __typename = responseReader.readString(AcceptSharedTicket.Error.fields[0]);
                String _code = responseReader.readString(AcceptSharedTicket.Error.fields[1]);
                // Only a non-null code string is passed to TicketErrorCode.safeValueOf; a null one
                // stays null and becomes an absent code in the constructor.
                TicketErrorCode code = _code != null ? TicketErrorCode.safeValueOf(_code) : null;
                return new AcceptSharedTicket.Error(__typename, code);
            }
        }
    }

    /**
     * Middle level of the ticket reply: a required __typename and a required nested Event.
     */
    public static class EventType {
        /**
         * event is built with forObject and optional false. Mapper.map reads index 1 with a nested
         * reader, and AcceptSharedTicket$EventType$1 writes the same index.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()),
                ResponseField.forObject("event", "event", (Map) null, false, Collections.emptyList())
        };
        public final String typename;
        public final AcceptSharedTicket.Event event;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public EventType(String typename, AcceptSharedTicket.Event event) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(event, "event == null");
            this.event = event;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AcceptSharedTicket.EventType) {
                AcceptSharedTicket.EventType that = (AcceptSharedTicket.EventType) o;
                return this.typename.equals(that.typename) && this.event.equals(that.event);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.event.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "EventType{__typename=" + this.typename + ", " + "event=" + this.event + "}";
            }

            return this.cachedToString;
        }

        public static final class Mapper implements k<AcceptSharedTicket.EventType> {
            /**
             * Created once with this Mapper and reused for every Event it reads.
             */
            public final AcceptSharedTicket.Event.Mapper eventFieldMapper = new AcceptSharedTicket.Event.Mapper();

            public Mapper() {
            }

            public AcceptSharedTicket.EventType map(m responseReader) {
                String __typename = responseReader.readString(AcceptSharedTicket.EventType.fields[0]);
                // The m.c callback hands the reader it is given to eventFieldMapper, so
                // Event.Mapper reads the nested object's fields with Event.fields.
                AcceptSharedTicket.Event event = responseReader.readObject(AcceptSharedTicket.EventType.fields[1], new m.c<AcceptSharedTicket.Event>() {
                    public AcceptSharedTicket.Event read(m reader) {
                        return Mapper.this.eventFieldMapper.map(reader);
                    }
                });
                return new AcceptSharedTicket.EventType(__typename, event);
            }
        }
    }

    /**
     * Innermost level of the reply: the event's __typename, name and id, all three required.
     */
    public static class Event {
        /**
         * id is built with forCustomType and CustomType.ID, so it is read with readCustomType and
         * written with writeCustom; the Mapper stores the result as a String.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", (Map) null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList())
        };
        public final String typename;
        public final String name;
        public final String id;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Event(String typename, String name, String id) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(name, "name == null");
            this.name = name;
            p.a(id, "id == null");
            this.id = id;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AcceptSharedTicket.Event) {
                AcceptSharedTicket.Event that = (AcceptSharedTicket.Event) o;
                return this.typename.equals(that.typename) && this.name.equals(that.name) && this.id.equals(that.id);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Event{__typename=" + this.typename + ", " + "name=" + this.name + ", " + "id=" + this.id + "}";
            }

            return this.cachedToString;
        }

        public static final class Mapper implements k<AcceptSharedTicket.Event> {
            public Mapper() {
            }

            public AcceptSharedTicket.Event map(m responseReader) {
                String __typename = responseReader.readString(AcceptSharedTicket.Event.fields[0]);
                String name = responseReader.readString(AcceptSharedTicket.Event.fields[1]);
                // The cast needs the ID adapter to yield a String; any other type fails here with
                // ClassCastException.
                String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) AcceptSharedTicket.Event.fields[2]);
                return new AcceptSharedTicket.Event(__typename, name, id);
            }
        }
    }

    /**
     * A ticket in the reply: a required __typename, a custom-type id and a nested EventType.
     * AcceptSharedTicket1 holds it as optional.
     */
    public static class Ticket {
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("eventType", "eventType", (Map) null, false, Collections.emptyList())
        };
        public final String typename;
        public final String id;
        public final AcceptSharedTicket.EventType eventType;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Ticket(String typename, String id, AcceptSharedTicket.EventType eventType) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(id, "id == null");
            this.id = id;
            p.a(eventType, "eventType == null");
            this.eventType = eventType;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AcceptSharedTicket.Ticket) {
                AcceptSharedTicket.Ticket that = (AcceptSharedTicket.Ticket) o;
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.eventType.equals(that.eventType);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                // eventType.hashCode() uses EventType's own cached hash, which includes Event's.
                // The first call therefore walks the whole nested chain, and later calls at each
                // level return their cached value.
                h ^= this.eventType.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // eventType is appended through its own toString, so the text nests
                // EventType{...event=Event{...}} inside Ticket{...}.
                this.cachedToString = "Ticket{__typename=" + this.typename + ", " + "id=" + this.id + ", " + "eventType=" + this.eventType + "}";
            }

            return this.cachedToString;
        }

        public static final class Mapper implements k<AcceptSharedTicket.Ticket> {
            public final AcceptSharedTicket.EventType.Mapper eventTypeFieldMapper = new AcceptSharedTicket.EventType.Mapper();

            public Mapper() {
            }

            public AcceptSharedTicket.Ticket map(m responseReader) {
                String __typename = responseReader.readString(AcceptSharedTicket.Ticket.fields[0]);
                String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) AcceptSharedTicket.Ticket.fields[1]);
                AcceptSharedTicket.EventType eventType = responseReader.readObject(AcceptSharedTicket.Ticket.fields[2], new m.c<AcceptSharedTicket.EventType>() {
                    public AcceptSharedTicket.EventType read(m reader) {
                        return Mapper.this.eventTypeFieldMapper.map(reader);
                    }
                });
                return new AcceptSharedTicket.Ticket(__typename, id, eventType);
            }
        }
    }

    /**
     * Payload object of the mutation: a required __typename, an optional ticket and a required
     * errors list.
     */
    public static class AcceptSharedTicket1 {
        /**
         * Mapper.map and AcceptSharedTicket$AcceptSharedTicket1$1 share this index order: [0]
         * __typename, [1] ticket, marked optional, and [2] errors, not optional.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()),
                ResponseField.forObject("ticket", "ticket", (Map) null, true, Collections.emptyList()),
                ResponseField.forList("errors", "errors", (Map) null, false, Collections.emptyList())
        };
        public final String typename;
        public final h<AcceptSharedTicket.Ticket> ticket;
        public final List<AcceptSharedTicket.Error> errors;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public AcceptSharedTicket1(String typename, AcceptSharedTicket.Ticket ticket, List<AcceptSharedTicket.Error> errors) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            // A null ticket is allowed and becomes absent, while typename and errors go through
            // p.a instead.
            this.ticket = h.fromNullable(ticket);
            p.a(errors, "errors == null");
            // The list is stored as given, not copied, and equals, hashCode and toString use it
            // directly. The cached hash and text therefore reflect the list as it was on their
            // first call.
            this.errors = errors;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AcceptSharedTicket.AcceptSharedTicket1) {
                AcceptSharedTicket.AcceptSharedTicket1 that = (AcceptSharedTicket.AcceptSharedTicket1) o;
                return this.typename.equals(that.typename) && this.ticket.equals(that.ticket) && this.errors.equals(that.errors);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.ticket.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AcceptSharedTicket1{__typename=" + this.typename + ", " + "ticket=" + this.ticket + ", " + "errors=" + this.errors + "}";
            }

            return this.cachedToString;
        }

        public static final class Mapper implements k<AcceptSharedTicket.AcceptSharedTicket1> {
            public final AcceptSharedTicket.Ticket.Mapper ticketFieldMapper = new AcceptSharedTicket.Ticket.Mapper();
            /**
             * Built once per Mapper; the same Error.Mapper serves every item of the errors list.
             */
            public final AcceptSharedTicket.Error.Mapper errorFieldMapper = new AcceptSharedTicket.Error.Mapper();

            public Mapper() {
            }

            public AcceptSharedTicket.AcceptSharedTicket1 map(m responseReader) {
                String __typename = responseReader.readString(AcceptSharedTicket.AcceptSharedTicket1.fields[0]);
                AcceptSharedTicket.Ticket ticket = responseReader.readObject(AcceptSharedTicket.AcceptSharedTicket1.fields[1], new m.c<AcceptSharedTicket.Ticket>() {
                    public AcceptSharedTicket.Ticket read(m reader) {
                        return Mapper.this.ticketFieldMapper.map(reader);
                    }
                });
                // The m.b callback receives an m.a item reader and reads that item as an object,
                // passing the reader it is given to errorFieldMapper.
                List<AcceptSharedTicket.Error> errors = responseReader.readList(AcceptSharedTicket.AcceptSharedTicket1.fields[2], new m.b<AcceptSharedTicket.Error>() {
                    public AcceptSharedTicket.Error read(m.a listItemReader) {
                        return listItemReader.readObject(new m.c<AcceptSharedTicket.Error>() {
                            public AcceptSharedTicket.Error read(m reader) {
                                return Mapper.this.errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new AcceptSharedTicket.AcceptSharedTicket1(__typename, ticket, errors);
            }
        }
    }

    /**
     * Root of the reply, implementing Operation.a. It holds the acceptSharedTicket field, which is
     * absent when the reply carries no payload object.
     */
    public static class Data implements Operation.a {
        public static final ResponseField[] $responseFields;
        public final h<AcceptSharedTicket.AcceptSharedTicket1> acceptSharedTicket;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // Builds the argument map for acceptSharedTicket. input maps to {kind: Variable,
            // variableName: input}, which marks the argument as a reference to the operation
            // variable $input rather than a literal, matching QUERY_DOCUMENT. Both maps are
            // wrapped as unmodifiable.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            // The field is marked optional, so Data.Mapper may produce no payload, and the
            // constructor then stores it as absent.
            $responseFields = new ResponseField[]{ResponseField.forObject("acceptSharedTicket", "acceptSharedTicket", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        public Data(AcceptSharedTicket.AcceptSharedTicket1 acceptSharedTicket) {
            this.acceptSharedTicket = h.fromNullable(acceptSharedTicket);
        }

        public h<AcceptSharedTicket.AcceptSharedTicket1> acceptSharedTicket() {
            return this.acceptSharedTicket;
        }

        /**
         * Each call returns a new marshaller that checks acceptSharedTicket only when marshal
         * runs. It writes a nested AcceptSharedTicket$AcceptSharedTicket1$1 when the payload is
         * present and null otherwise.
         */
        public l marshaller() {
            return new l() {
                public void marshal(n writer) {
                    writer.writeObject(AcceptSharedTicket.Data.$responseFields[0], (AcceptSharedTicket.Data.this.acceptSharedTicket.isPresent()) ? new AcceptSharedTicket$AcceptSharedTicket1$1(AcceptSharedTicket.Data.this.acceptSharedTicket.get()) : null);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AcceptSharedTicket.Data) {
                AcceptSharedTicket.Data that = (AcceptSharedTicket.Data) o;
                return this.acceptSharedTicket.equals(that.acceptSharedTicket);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Same scheme as the nested types with one component: (1 * 1000003) XOR the hash
                // of acceptSharedTicket.
                h ^= this.acceptSharedTicket.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "acceptSharedTicket=" + this.acceptSharedTicket + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements k<AcceptSharedTicket.Data> {
            /**
             * Top of the mapper chain. AcceptSharedTicket1.Mapper builds Ticket.Mapper and
             * Error.Mapper, Ticket.Mapper builds EventType.Mapper, and EventType.Mapper builds
             * Event.Mapper, so each Data.Mapper owns a full set.
             */
            public final AcceptSharedTicket.AcceptSharedTicket1.Mapper acceptSharedTicket1FieldMapper = new AcceptSharedTicket.AcceptSharedTicket1.Mapper();

            public Mapper() {
            }

            public AcceptSharedTicket.Data map(m responseReader) {
                AcceptSharedTicket.AcceptSharedTicket1 acceptSharedTicket = responseReader.readObject(AcceptSharedTicket.Data.$responseFields[0], new m.c<AcceptSharedTicket.AcceptSharedTicket1>() {
                    public AcceptSharedTicket.AcceptSharedTicket1 read(m reader) {
                        return Mapper.this.acceptSharedTicket1FieldMapper.map(reader);
                    }
                });
                return new AcceptSharedTicket.Data(acceptSharedTicket);
            }
        }
    }

    /**
     * Operation variables: the single input, kept both as a field and as the only entry of
     * valueMap.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * transient, so it is left out of Java serialization; LinkedHashMap keeps entries in
         * insertion order.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final AcceptSharedTicketInput input;

        /**
         * input is stored without a p.a call; the AcceptSharedTicket constructor makes that call
         * before this runs.
         */
        public Variables(AcceptSharedTicketInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public AcceptSharedTicketInput input() {
            return this.input;
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view over the same map rather than a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public e marshaller() {
            return new e() {
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    // Writes the input object under the name input using the marshaller that
                    // AcceptSharedTicketInput provides; valueMap is not consulted here.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }
}
