/*
 * Defines the GetEvent query operation: it carries a single id variable, the full query text and
 * its constant id, and turns responses into Data, Node and Fragments objects. Request bodies are
 * built by g_2.a and responses are parsed by o.b. The byte-string and adapter-free parse overloads
 * all end up in parse(source, adapters). Parsing runs through nested mappers: Data.Mapper hands
 * the node object to Node.Mapper, which reads __typename and then lets Fragments.Mapper read the
 * Event fragment from the same reader. Writing runs the other way, from Data's marshaller to
 * NodeMarshaller and FragmentsMarshaller, and the value classes hold only final data fields and
 * cache their toString and hashCode results.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.Event;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.CustomType;

/**
 * A Query whose result type is Data wrapped in h and whose variables type is Variables; each
 * instance is fixed to the one id given at construction.
 */
public final class GetEvent implements Query<GetEvent.Data, h<GetEvent.Data>, GetEvent.Variables> {
    public static final String OPERATION_ID = "3d2e6597cf1a544005ab4050c2adde444d3b0fd3e2e29c0d0e87c3ad9b274e9b";
    /**
     * The GraphQL text declares a required ID variable and selects node(id) with __typename plus
     * the Event fragment. It is followed by every fragment definition that Event reaches, directly
     * or through other fragments, and event types are requested with first: 99 alongside pageInfo.
     * The text is passed through i.a once, at class load, and queryDocument() returns the result.
     */
    public static final String QUERY_DOCUMENT = i.a("query GetEvent($id: ID!) {\n  node(id: $id) {\n    __typename\n    ...Event\n  }\n}\nfragment Event on Event {\n  __typename\n  ...EventItemFields\n  ticketShopUrl\n  category\n  soldTicketsCount\n  evleZaCount\n  isHighlighted\n  uri {\n    __typename\n    ...Uri\n  }\n  createListingUri {\n    __typename\n    ...Uri\n  }\n  isSellingBlocked\n  isBuyingBlocked\n  types(first: 99) {\n    __typename\n    pageInfo {\n      __typename\n      ...PageInfo\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        ...EventTypeFields\n      }\n    }\n  }\n  organizerBrands {\n    __typename\n    id\n    isFollowedByViewer\n    name\n    logoUrl\n  }\n  closedLoopInformation {\n    __typename\n    ... ClosedLoopInformation\n  }\n  eventVideo {\n    __typename\n    videoUrl\n    thumbnailUrl\n  }\n  uploadWarning {\n    __typename\n    ... EventUploadWarning\n  }\n  facebookEventWalls {\n    __typename\n    facebookUrl\n  }\n  cancellationReason\n}\nfragment EventItemFields on Event {\n  __typename\n  id\n  name\n  description\n  country {\n    __typename\n    ...Country\n  }\n  location {\n    __typename\n    ...LocationFields\n  }\n  imageUrl\n  startDate\n  endDate\n  category\n  availableTicketsCount\n  lowestPrice {\n    __typename\n    ...Money\n  }\n  maximumPercentage\n  status\n  warning {\n    __typename\n    title\n    message\n    url {\n      __typename\n      text\n      url\n    }\n  }\n}\nfragment Uri on Uri {\n  __typename\n  path\n  trackingUrl\n}\nfragment ClosedLoopInformation on ClosedLoopEventInformation {\n  __typename\n  ticketProviderName\n  findYourTicketsUrl\n}\nfragment EventUploadWarning on EventUploadWarning {\n  __typename\n  message\n  position\n}\nfragment PageInfo on PageInfo {\n  __typename\n  hasNextPage\n  endCursor\n}\nfragment EventTypeFields on EventType {\n  __typename\n  id\n  title\n  availableTicketsCount\n  soldTicketsCount\n  evleZaCount\n  startDate\n  endDate\n  isSellingBlocked\n  isRaffleEnabled\n  isOngoing\n  lowestPrice {\n    __typename\n    ... Money\n  }\n  maximumAllowedPrice {\n    __typename\n    ... Money\n  }\n  isExpired\n  organizerProduct {\n    __typename\n    ... OrganizerProduct\n  }\n  bundledTickets {\n    __typename\n    ... BundledTickets\n  }\n  seatingOptions {\n    __typename\n    ... SeatingOptions\n  }\n  uploadWarning {\n    __typename\n    ... EventTypeUploadWarning\n  }\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}\nfragment OrganizerProduct on OrganizerProduct {\n  __typename\n  id\n  displayPrice {\n    __typename\n    ... Money\n  }\n  shop {\n    __typename\n    organizerBranding {\n      __typename\n      name\n      image\n    }\n  }\n}\nfragment BundledTickets on EventTypeBundledTickets {\n  __typename\n  amount\n}\nfragment SeatingOptions on SeatingOptions {\n  __typename\n  entrance\n  row\n  seat\n  section\n}\nfragment EventTypeUploadWarning on EventTypeUploadWarning {\n  __typename\n  message\n  position\n}\nfragment Country on Country {\n  __typename\n  name\n}\nfragment LocationFields on Location {\n  __typename\n  id\n  name\n  city {\n    __typename\n    ...CityFields\n  }\n  image\n  uri {\n    __typename\n    ...Uri\n  }\n  geoInfo {\n    __typename\n    latitude\n    longitude\n  }\n  supportsAttachments\n  amountOfActiveUpcomingEvents\n}\nfragment CityFields on City {\n  __typename\n  id\n  name\n  country {\n    __typename\n    ...Country\n  }\n  imageUrl\n  uri {\n    __typename\n    ...Uri\n  }\n  geoInfo {\n    __typename\n    latitude\n    longitude\n  }\n}");

    /**
     * Anonymous f whose name() yields "GetEvent", matching the operation name in the query text;
     * name() returns this shared instance.
     */
    public static final f OPERATION_NAME = new f() {
        @Override // g.d.a.i.f
        public String name() {
            return "GetEvent";
        }
    };
    /**
     * Built once in the constructor and shared by variables(), valueMap() and the variables
     * marshaller.
     */
    public final Variables variables;

    public GetEvent(String id) {
        p.a(id, "id == null");
        this.variables = new Variables(id);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the single id variable twice: as a field for id() and the marshaller, and inside
     * valueMap for map-based access.
     */
    public static final class Variables extends Operation.Variables {
        public final String id;
        /**
         * Insertion-ordered and transient; only the constructor fills it, so it always holds
         * exactly one entry keyed "id", whose value is null if null was passed to this constructor
         * directly.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public String id() {
            return this.id;
        }

        @Override // com.apollographql.apollo.api.Operation.Variables
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the map can change only through this class, and the
            // view still reflects the backing map.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override // com.apollographql.apollo.api.Operation.Variables
        public e marshaller() {
            return new e() {
                @Override // g.d.a.i.j.e
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    // id is written as the ID custom scalar rather than as a plain string, so the
                    // scalar adapters used when composing the request govern how it is encoded.
                    writer.writeCustom("id", CustomType.ID, Variables.this.id);
                }
            };
        }
    }

    @Override // com.apollographql.apollo.api.Operation
    public String operationId() {
        return OPERATION_ID;
    }

    @Override // com.apollographql.apollo.api.Operation
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override // com.apollographql.apollo.api.Operation
    public Variables variables() {
        return this.variables;
    }

    @Override // com.apollographql.apollo.api.Operation
    public k<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override // com.apollographql.apollo.api.Operation
    public h<Data> wrapData(Data data) {
        return h.fromNullable(data);
    }

    @Override // com.apollographql.apollo.api.Query
    public f name() {
        return OPERATION_NAME;
    }

    @Override
    public j composeRequestBody(ScalarTypeAdapters adapters) {
        // Uses the flags false and true in the autoPersistQueries and withQueryDocument positions
        // of the three-argument overload below.
        return g_2.a(this, false, true, adapters);
    }

    @Override
    public j composeRequestBody() {
        // Same flags as above, with ScalarTypeAdapters.c_3 as the adapters, the same default that
        // the adapter-free parse overloads use.
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    @Override
    public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        // Passes both flags through unchanged; the other two overloads are this one with fixed
        // flags.
        return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters adapters) throws IOException {
        // Every other parse overload ends up here, so a change to response handling only needs to
        // go into this one.
        return o.b(source, this, adapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters adapters) throws IOException {
        // Copy the bytes into a buffer so they can be read as a source
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, adapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
        // Falls back to ScalarTypeAdapters.c_3 when the caller supplies no adapters.
        return parse(source, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        // Goes through the byte-string overload first, which buffers the bytes, and only then
        // reaches the source overload.
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    /**
     * Root response object holding the node field; equality and hashing depend on node alone.
     */
    public static class Data implements Operation.a {
        /**
         * $responseFields[0] is the node field shared by the marshaller and the Mapper, so reading
         * and writing use the same name and arguments.
         */
        public static final ResponseField[] $responseFields;
        /**
         * Filled on the first toString call; volatile so other threads see the stored text, and a
         * race only builds the same string twice because node is final.
         */
        public transient volatile String $toString;
        public final h<Node> node;
        /**
         * A separate flag, not a zero check, marks the hash as computed, because 0 is a possible
         * hash value.
         */
        public transient volatile int $hashCode = 0;
        public transient volatile boolean $hashCodeMemoized = false;

        static {
            // Builds the argument map {id: {kind: Variable, variableName: id}}, which ties node's
            // id argument to the operation's id variable instead of a literal value.
            Map<String, Object> nodeArgs = new LinkedHashMap<>(1);
            Map<String, Object> nodeArgs_id = new LinkedHashMap<>(2);
            nodeArgs_id.put("kind", "Variable");
            nodeArgs_id.put("variableName", "id");
            nodeArgs.put("id", Collections.unmodifiableMap(nodeArgs_id));
            // The true argument marks node as optional, and the empty list gives it no conditions.
            $responseFields = new ResponseField[]{ResponseField.forObject("node", "node", Collections.unmodifiableMap(nodeArgs), true, Collections.emptyList())};
        }

        /**
         * No null check here; the node is wrapped with h.fromNullable, and the marshaller later
         * tests it with isPresent before calling get.
         */
        public Data(Node node) {
            this.node = h.fromNullable(node);
        }

        public h<Node> node() {
            return this.node;
        }

        @Override // com.apollographql.apollo.api.Operation.a
        public l marshaller() {
            return new l() {
                @Override // g.d.a.i.j.l
                public void marshal(n writer) {
                    // When node is absent, writeObject is still called, with null as the
                    // marshaller; a present node is written by NodeMarshaller.
                    writer.writeObject(Data.$responseFields[0], Data.this.node.isPresent() ? new NodeMarshaller(Data.this.node.get()) : null);
                }
            };
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.$toString == null) {
                // Computed on the first call and reused afterwards; the node field is final, so
                // the text is never rebuilt.
                this.$toString = g.c.a.a.a.U(g.c.a.a.a.i0("Data{node="), this.node, "}");
            }
            return this.$toString;
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data data = (Data) o;
                // Equality rests entirely on the node field, which is also the only input to
                // hashCode.
                return this.node.equals(data.node);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked: if node.hashCode() were 0, the result would be 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ this.node.hashCode();
                // The flag is set only after the value is stored; with the two lines swapped,
                // another thread could see the flag and read the default 0.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Turns the response root into Data by reading the node object with $responseFields[0] and
         * handing the nested reader to a Node.Mapper that is created once per Mapper and reused on
         * every read.
         */
        public static final class Mapper implements k<Data> {
            public final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override // g.d.a.i.j.k
            public Data map(m reader) {
                return new Data(reader.readObject(Data.$responseFields[0], new m.c<Node>() {
                    @Override // g.d.a.i.j.m.c
                    public Node read(m reader2) {
                        return Mapper.this.nodeFieldMapper.map(reader2);
                    }
                }));
            }
        }
    }

    /**
     * The queried node, pairing its __typename string with its Fragments.
     */
    public static class Node {
        /**
         * Only fields[0] is read or written, by Node.Mapper and NodeMarshaller; it is a
         * non-optional string field.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode = 0;
        public transient volatile boolean hashCodeMemoized = false;
        public final String typename;

        public Node(String typename, Fragments fragments) {
            this.typename = (String) p.a(typename, "__typename == null");
            this.fragments = (Fragments) p.a(fragments, "fragments == null");
        }

        @Override // java.lang.Object
        public String toString() {
            // Builds "Node{__typename=…, fragments=…}" once, and fragments contributes its own
            // cached text.
            if (this.cachedToString == null) {
                StringBuilder builder = g.c.a.a.a.i0("Node{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node node = (Node) o;
                // Both typename and fragments must match, the same two inputs that hashCode mixes.
                return this.typename.equals(node.typename) && this.fragments.equals(node.fragments);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Worked: typename "A" has hash 65, and 65 ^ 1000003 = 999938. That value is
                // multiplied by 1000003, wrapping on int overflow, then XORed with the fragments
                // hash. The wrap does no harm, since hashCode only has to stay consistent with
                // equals.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        /**
         * One Fragments.Mapper is created per Node.Mapper and reused for every node.
         */
        public static final class Mapper implements k<Node> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // g.d.a.i.j.k
            public Node map(m reader) {
                // Java evaluates the arguments left to right, so __typename is read before the
                // fragments. The fragments mapper gets the same reader because the fragment fields
                // sit on the node object itself, not in a nested object.
                return new Node(reader.readString(Node.fields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holds the node's Event fragment, which can be absent; FragmentsMarshaller writes it only
         * when it is present.
         */
        public static class Fragments {
            public final h<Event> event;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode = 0;
            public transient volatile boolean hashCodeMemoized = false;

            public Fragments(Event event) {
                this.event = h.fromNullable(event);
            }

            @Override // java.lang.Object
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = g.c.a.a.a.U(g.c.a.a.a.i0("Fragments{event="), this.event, "}");
                }
                return this.cachedToString;
            }

            @Override // java.lang.Object
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.event.equals(that.event);
                }
                return false;
            }

            @Override // java.lang.Object
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Same scheme as Data: with an event hash of 5, the result is 1000003 ^ 5 =
                    // 1000006.
                    this.cachedHashCode = 1000003 ^ this.event.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements k<Fragments> {
                /**
                 * The fragment field is keyed by __typename and carries a type condition naming
                 * AllEvents, ActiveEvent and ExpiredEvent, the type names the Event fragment is
                 * conditioned on.
                 */
                public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.b.typeCondition(new String[]{"AllEvents", "ActiveEvent", "ExpiredEvent"})))};
                public final Event.Mapper eventFieldMapper = new Event.Mapper();

                @Override // g.d.a.i.j.k
                public Fragments map(m reader) {
                    // readFragment gets this field with its type condition and a callback that
                    // maps the fragment using the reused Event.Mapper, and its result goes
                    // straight into the Fragments constructor.
                    return new Fragments(reader.readFragment($responseFields[0], new m.c<Event>() {
                        @Override // g.d.a.i.j.m.c
                        public Event read(m reader2) {
                            return Mapper.this.eventFieldMapper.map(reader2);
                        }
                    }));
                }
            }
        }
    }

    public static final class Builder {}
}
