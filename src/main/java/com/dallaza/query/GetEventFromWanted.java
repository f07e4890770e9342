/*
 * Defines an Apollo GraphQL query that looks up one node by its ID and, when that node is a
 * WantedListing, fetches its event with the full Event fragment. The constructor stores the ID in
 * Variables, and composeRequestBody serialises the operation through g_2.a. On the way back, every
 * parse overload ends in o.b, which gets the mapper tree from responseFieldMapper: Data.Mapper,
 * then Node.Mapper, then AsWantedListing.Mapper or AsNode.Mapper, then Event.Mapper and
 * Fragments.Mapper. The marshallers walk the same tree in reverse to write objects out. Every
 * value class is immutable and caches its toString and hashCode in transient volatile fields.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.CustomType;

/**
 * The three type arguments tie this query to its response root (Data), to the h-wrapped form that
 * wrapData and the parse overloads return, and to its Variables.
 */
public final class GetEventFromWanted implements Query<GetEventFromWanted.Data, h<GetEventFromWanted.Data>, GetEventFromWanted.Variables> {
    /**
     * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT,
     * so editing the document text leaves this value as it is.
     */
    public static final String OPERATION_ID = "a7cdd1d3bc03cfb291d9a2716aaeab612f56c939b43732acf840c0049a459112";

    /**
     * The document asks for node(id: $id) and selects event only inside "... on WantedListing", so
     * any other node type yields just __typename. Every fragment spread below the operation is
     * defined in the same string, including those reached only through other fragments, such as
     * CityFields through LocationFields and Money through EventTypeFields. The types(first: 99)
     * selection returns at most 99 event types per response, and its pageInfo carries hasNextPage
     * and endCursor for any remainder. The whole string is passed through i.a once, when the class
     * loads.
     */
    public static final String QUERY_DOCUMENT = i.a("query GetEventFromWanted($id: ID!) {\n"
            + "  node(id: $id) {\n"
            + "    __typename\n"
            + "    ... on WantedListing {\n"
            + "      event {\n"
            + "        __typename\n"
            + "        ...Event\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment Event on Event {\n"
            + "  __typename\n"
            + "  ...EventItemFields\n"
            + "  ticketShopUrl\n"
            + "  category\n"
            + "  soldTicketsCount\n"
            + "  evleZaCount\n"
            + "  isHighlighted\n"
            + "  uri {\n"
            + "    __typename\n"
            + "    ...Uri\n"
            + "  }\n"
            + "  createListingUri {\n"
            + "    __typename\n"
            + "    ...Uri\n"
            + "  }\n"
            + "  isSellingBlocked\n"
            + "  isBuyingBlocked\n"
            + "  types(first: 99) {\n"
            + "    __typename\n"
            + "    pageInfo {\n"
            + "      __typename\n"
            + "      ...PageInfo\n"
            + "    }\n"
            + "    edges {\n"
            + "      __typename\n"
            + "      node {\n"
            + "        __typename\n"
            + "        ...EventTypeFields\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "  organizerBrands {\n"
            + "    __typename\n"
            + "    id\n"
            + "    isFollowedByViewer\n"
            + "    name\n"
            + "    logoUrl\n"
            + "  }\n"
            + "  closedLoopInformation {\n"
            + "    __typename\n"
            + "    ... ClosedLoopInformation\n"
            + "  }\n"
            + "  eventVideo {\n"
            + "    __typename\n"
            + "    videoUrl\n"
            + "    thumbnailUrl\n"
            + "  }\n"
            + "  uploadWarning {\n"
            + "    __typename\n"
            + "    ... EventUploadWarning\n"
            + "  }\n"
            + "  facebookEventWalls {\n"
            + "    __typename\n"
            + "    facebookUrl\n"
            + "  }\n"
            + "  cancellationReason\n"
            + "}\n"
            + "fragment EventItemFields on Event {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  description\n"
            + "  country {\n"
            + "    __typename\n"
            + "    ...Country\n"
            + "  }\n"
            + "  location {\n"
            + "    __typename\n"
            + "    ...LocationFields\n"
            + "  }\n"
            + "  imageUrl\n"
            + "  startDate\n"
            + "  endDate\n"
            + "  category\n"
            + "  availableTicketsCount\n"
            + "  lowestPrice {\n"
            + "    __typename\n"
            + "    ...Money\n"
            + "  }\n"
            + "  maximumPercentage\n"
            + "  status\n"
            + "  warning {\n"
            + "    __typename\n"
            + "    title\n"
            + "    message\n"
            + "    url {\n"
            + "      __typename\n"
            + "      text\n"
            + "      url\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment Uri on Uri {\n"
            + "  __typename\n"
            + "  path\n"
            + "  trackingUrl\n"
            + "}\n"
            + "fragment ClosedLoopInformation on ClosedLoopEventInformation {\n"
            + "  __typename\n"
            + "  ticketProviderName\n"
            + "  findYourTicketsUrl\n"
            + "}\n"
            + "fragment EventUploadWarning on EventUploadWarning {\n"
            + "  __typename\n"
            + "  message\n"
            + "  position\n"
            + "}\n"
            + "fragment PageInfo on PageInfo {\n"
            + "  __typename\n"
            + "  hasNextPage\n"
            + "  endCursor\n"
            + "}\n"
            + "fragment EventTypeFields on EventType {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  availableTicketsCount\n"
            + "  soldTicketsCount\n"
            + "  evleZaCount\n"
            + "  startDate\n"
            + "  endDate\n"
            + "  isSellingBlocked\n"
            + "  isRaffleEnabled\n"
            + "  isOngoing\n"
            + "  lowestPrice {\n"
            + "    __typename\n"
            + "    ... Money\n"
            + "  }\n"
            + "  maximumAllowedPrice {\n"
            + "    __typename\n"
            + "    ... Money\n"
            + "  }\n"
            + "  isExpired\n"
            + "  organizerProduct {\n"
            + "    __typename\n"
            + "    ... OrganizerProduct\n"
            + "  }\n"
            + "  bundledTickets {\n"
            + "    __typename\n"
            + "    ... BundledTickets\n"
            + "  }\n"
            + "  seatingOptions {\n"
            + "    __typename\n"
            + "    ... SeatingOptions\n"
            + "  }\n"
            + "  uploadWarning {\n"
            + "    __typename\n"
            + "    ... EventTypeUploadWarning\n"
            + "  }\n"
            + "}\n"
            + "fragment Money on Money {\n"
            + "  __typename\n"
            + "  amount\n"
            + "  currency\n"
            + "}\n"
            + "fragment OrganizerProduct on OrganizerProduct {\n"
            + "  __typename\n"
            + "  id\n"
            + "  displayPrice {\n"
            + "    __typename\n"
            + "    ... Money\n"
            + "  }\n"
            + "  shop {\n"
            + "    __typename\n"
            + "    organizerBranding {\n"
            + "      __typename\n"
            + "      name\n"
            + "      image\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment BundledTickets on EventTypeBundledTickets {\n"
            + "  __typename\n"
            + "  amount\n"
            + "}\n"
            + "fragment SeatingOptions on SeatingOptions {\n"
            + "  __typename\n"
            + "  entrance\n"
            + "  row\n"
            + "  seat\n"
            + "  section\n"
            + "}\n"
            + "fragment EventTypeUploadWarning on EventTypeUploadWarning {\n"
            + "  __typename\n"
            + "  message\n"
            + "  position\n"
            + "}\n"
            + "fragment Country on Country {\n"
            + "  __typename\n"
            + "  name\n"
            + "}\n"
            + "fragment LocationFields on Location {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  city {\n"
            + "    __typename\n"
            + "    ...CityFields\n"
            + "  }\n"
            + "  image\n"
            + "  uri {\n"
            + "    __typename\n"
            + "    ...Uri\n"
            + "  }\n"
            + "  geoInfo {\n"
            + "    __typename\n"
            + "    latitude\n"
            + "    longitude\n"
            + "  }\n"
            + "  supportsAttachments\n"
            + "  amountOfActiveUpcomingEvents\n"
            + "}\n"
            + "fragment CityFields on City {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  country {\n"
            + "    __typename\n"
            + "    ...Country\n"
            + "  }\n"
            + "  imageUrl\n"
            + "  uri {\n"
            + "    __typename\n"
            + "    ...Uri\n"
            + "  }\n"
            + "  geoInfo {\n"
            + "    __typename\n"
            + "    latitude\n"
            + "    longitude\n"
            + "  }\n"
            + "}");

    /**
     * A single shared instance whose name() gives the literal operation name; name() below returns
     * this same object on every call.
     */
    public static final f OPERATION_NAME = new f() {
        @Override
        public String name() {
            return "GetEventFromWanted";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request body composed from this
     * instance carries the same id.
     */
    public final Variables variables;

    /**
     * The id goes through p.a, with the message "id == null", before Variables is built, because
     * Variables itself does no check on it.
     */
    public GetEventFromWanted(String id) {
        p.a(id, "id == null");
        variables = new Variables(id);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes the parsed Data to h.fromNullable, so a null Data is accepted here too.
     */
    @Override
    public h<Data> wrapData(Data data) {
        return h.fromNullable(data);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns a new Data.Mapper on each call, and each one builds its own chain of nested mappers
     * when it is constructed.
     */
    @Override
    public k<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public f name() {
        return OPERATION_NAME;
    }

    /**
     * Hands the source, this operation and the adapters to o.b. Each of the other three parse
     * overloads ends up here, so this is the single point where a response is read.
     */
    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters adapters) throws IOException {
        return o.b(source, this, adapters);
    }

    /**
     * Writes the byte string into a new c2.f buffer through S, then parses that buffer with the
     * same adapters. A fresh buffer is made on each call, so no buffer is shared between calls.
     */
    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters adapters) throws IOException {
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, adapters);
    }

    /**
     * Uses ScalarTypeAdapters.c_3 when the caller gives no adapters.
     */
    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
        return parse(source, ScalarTypeAdapters.c_3);
    }

    /**
     * Goes through the byte-string overload with ScalarTypeAdapters.c_3, which then goes on to the
     * source overload.
     */
    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    /**
     * Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
     * the body includes the full document text.
     */
    @Override
    public j composeRequestBody(ScalarTypeAdapters adapters) {
        return g_2.a(this, false, true, adapters);
    }

    /**
     * The same flags as the adapters overload, with ScalarTypeAdapters.c_3 in place of a supplied
     * adapter set.
     */
    @Override
    public j composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    /**
     * The only overload that lets the caller pick both flags; the other two fix them at false and
     * true.
     */
    @Override
    public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder  {
        public Builder() {
        }
    }

    /**
     * Holds the single query variable, both as a typed field and as an ordered name-to-value map.
     */
    public static final class Variables extends Operation.Variables {
        public final String id;

        /**
         * Transient, so Java serialisation leaves it out; the LinkedHashMap keeps keys in
         * insertion order, which here is just "id".
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * The id is stored twice, once in the field and once under the key "id", and both must
         * agree because valueMap() and marshaller() read different copies.
         */
        public Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public String id() {
            return id;
        }

        /**
         * Returns a read-only view of the live map, so callers see the entry but cannot add,
         * change or remove keys through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes id as CustomType.ID rather than as a plain string, matching the ID! type declared
         * for $id in the document. It reads the field, not valueMap.
         */
        @Override
        public e marshaller() {
            return new e() {
                @Override
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    writer.writeCustom("id", CustomType.ID, id);
                }
            };
        }
    }

    /**
     * Root of the response. It holds only the node field, since that is the only top-level
     * selection in the document.
     */
    public static class Data implements Operation.a {
        public static final ResponseField[] $responseFields;

        static {
            // This map stands for a reference to the operation variable named "id", not for a
            // literal value. It is placed under the argument key "id", so the field reads node(id:
            // $id).
            Map<String, Object> idVariable = new LinkedHashMap<>(2);
            idVariable.put("kind", "Variable");
            idVariable.put("variableName", "id");
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            arguments.put("id", Collections.unmodifiableMap(idVariable));
            // The true flag marks node as optional, so a response with node set to null still maps
            // to a Data. The node's contents are then described by Node.Mapper.
            $responseFields = new ResponseField[]{
                    ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
                            Collections.<ResponseField.b>emptyList())
            };
        }

        /**
         * Never null itself. An absent node is held as an empty h, built by the constructor from a
         * null argument.
         */
        public final h<Node> node;

        /**
         * Accepts null, which is what Data.Mapper passes when the response has no node.
         */
        public Data(Node node) {
            this.node = h.fromNullable(node);
        }

        public h<Node> node() {
            return this.node;
        }

        /**
         * When node is absent, null is written in place of a node marshaller, so the field is
         * still emitted, with no object.
         */
        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
                }
            };
        }

        /**
         * Builds the string once and stores it; since node is final, later calls return the same
         * string.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "node=" + node
                        + "}";
            }
            return this.$toString;
        }

        /**
         * Equality depends only on node, compared through h.equals, so two Data with absent nodes
         * compare through that method as well.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.node.equals(that.node);
            }
            return false;
        }

        /**
         * One step of the usual 1000003 mixing. For example, a node hash of 5 gives 1 × 1000003 =
         * 1000003, then 1000003 ^ 5 = 1000006. The result is stored, and the flag is set after it.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.node.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Filled on the first toString() call; volatile so other threads see the cached string
         * once it is written.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Set only after $hashCode is written, so a reader that sees true also sees the stored
         * hash; two threads racing may each compute it, but both get the same value.
         */
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Owns one Node.Mapper for its whole life and reuses it for every response mapped through
         * this instance.
         */
        public static final class Mapper implements k<Data> {
            public final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public Data map(m reader) {
                // readObject calls the callback only for the node object and passes it a reader
                // scoped to that object; the result may be null, since the field is optional.
                final Node node = reader.readObject($responseFields[0], new m.c<Node>() {
                    @Override
                    public Node read(m reader) {
                        return nodeFieldMapper.map(reader);
                    }
                });
                return new Data(node);
            }
        }
    }

    /**
     * The event object inside a WantedListing: its __typename plus everything selected through the
     * Event fragment, kept in Fragments.
     */
    public static class Event {
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
        };

        public final String __typename;

        /**
         * Fragment fields sit at the same level of JSON as __typename, so they are held apart from
         * the field list but read from the same reader.
         */
        public final Fragments fragments;

        /**
         * Both arguments go through p.a with their own messages before they are stored.
         */
        public Event(String __typename, Fragments fragments) {
            this.__typename = p.a(__typename, "__typename == null");
            this.fragments = p.a(fragments, "fragments == null");
        }

        /**
         * Writes __typename first, then lets the fragment write its fields into the same writer,
         * so the output is one flat object rather than a nested one.
         */
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Cached after the first call, like Data.toString, because both fields are final.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Event{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Event) {
                Event that = (Event) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Two rounds of mixing. If both parts hashed to 0, h would be 1000003, then 1000003 ×
         * 1000003 = 1000006000009, which wraps in 32-bit int to −721379959. The final XOR with 0
         * leaves it unchanged.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Wrapper for the fragments spread on Event; here only fragment.Event, which carries every
         * field of the Event fragment in the document.
         */
        public static class Fragments {
            public final fragment.Event event;

            public Fragments(fragment.Event event) {
                this.event = p.a(event, "event == null");
            }

            /**
             * writeFragment lets the fragment's own marshaller add its fields to the enclosing
             * object instead of nesting them under a key.
             */
            public l marshaller() {
                return new l() {
                    @Override
                    public void marshal(n writer) {
                        writer.writeFragment(event.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "event=" + event
                            + "}";
                }
                return this.$toString;
            }

            @Override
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

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.event.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public static final class Mapper implements k<Fragments> {
                /**
                 * The empty condition list attaches no type condition, unlike Node.Mapper, so the
                 * Event fragment is read for any typename the event has.
                 */
                public static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
                };

                /**
                 * Built once per Fragments.Mapper and shared by every readFragment call it makes.
                 */
                public final fragment.Event.Mapper eventFieldMapper = new fragment.Event.Mapper();

                @Override
                public Fragments map(m reader) {
                    // The callback's reader stays on the same event object, so
                    // fragment.Event.Mapper sees the same fields as Event.Mapper.
                    final fragment.Event event = reader.readFragment($responseFields[0], new m.c<fragment.Event>() {
                        @Override
                        public fragment.Event read(m reader) {
                            return eventFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(event);
                }
            }
        }

        /**
         * Reads the __typename field and then maps the fragments from the same reader; no nested
         * object is entered for the fragments.
         */
        public static final class Mapper implements k<Event> {
            public final Event.Fragments.Mapper fragmentsFieldMapper = new Event.Fragments.Mapper();

            @Override
            public Event map(m reader) {
                final String __typename = reader.readString(responseFields[0]);
                final Event.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Event(__typename, fragments);
            }
        }
    }

    /**
     * The Node form chosen when the returned node's type matches WantedListing; it holds the
     * listing's __typename and its event.
     */
    public static class AsWantedListing implements Node {
        /**
         * The false flag makes event a required field, unlike node in Data, and it is read as a
         * nested object through Event.Mapper.
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
                ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.b>emptyList())
        };

        public final String __typename;

        @Deprecated
        public final Event event;

        /**
         * Both values go through p.a, with the messages "__typename == null" and "event == null".
         */
        public AsWantedListing(String __typename, @Deprecated Event event) {
            this.__typename = p.a(__typename, "__typename == null");
            this.event = p.a(event, "event == null");
        }

        /**
         * Writes __typename and then the event as a nested object under responseFields[1],
         * mirroring the order Mapper reads them.
         */
        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeObject(responseFields[1], event.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsWantedListing{"
                        + "__typename=" + __typename + ", "
                        + "event=" + event
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsWantedListing) {
                AsWantedListing that = (AsWantedListing) o;
                return this.__typename.equals(that.__typename)
                        && this.event.equals(that.event);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.event.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Keeps one Event.Mapper and uses it for the event object of every listing it maps.
         */
        public static final class Mapper implements k<AsWantedListing> {
            public final Event.Mapper eventFieldMapper = new Event.Mapper();

            @Override
            public AsWantedListing map(m reader) {
                final String __typename = reader.readString(responseFields[0]);
                // readObject passes the callback a reader scoped to the nested event object, so
                // Event.Mapper reads event fields, not listing fields.
                final Event event = reader.readObject(responseFields[1], new m.c<Event>() {
                    @Override
                    public Event read(m reader) {
                        return eventFieldMapper.map(reader);
                    }
                });
                return new AsWantedListing(__typename, event);
            }
        }
    }
    /**
     * The Node form for any other type; it carries only __typename, since the document selects
     * nothing else outside the WantedListing branch.
     */
    public static class AsNode implements Node {
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
        };

        public final String __typename;

        public AsNode(String __typename) {
            this.__typename = p.a(__typename, "__typename == null");
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(responseFields[0], __typename);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsNode{"
                        + "__typename=" + __typename
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsNode) {
                AsNode that = (AsNode) o;
                return this.__typename.equals(that.__typename);
            }
            return false;
        }

        /**
         * One mixing round. A typename hash of 5 gives 1000003 ^ 5 = 1000006, since the low bits
         * 0011 XOR 0101 become 0110.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Reads only __typename; no other fields are selected for these nodes, so nothing else is
         * read.
         */
        public static final class Mapper implements k<AsNode> {
            @Override
            public AsNode map(m reader) {
                final String __typename = reader.readString(responseFields[0]);
                return new AsNode(__typename);
            }
        }
    }

    /**
     * Common type for the two forms a node can take; Data holds one of these, and a caller checks
     * for AsWantedListing to reach the event.
     */
    public interface Node {
        l marshaller();

        final class Mapper implements k<Node> {
            /**
             * The type condition lists "WantedListing", so the fragment read in map() applies only
             * when the node's __typename is that type.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                            ResponseField.b.typeCondition(new String[]{
                                    "WantedListing"
                            })
                    ))
            };

            /**
             * Both mappers are built once per Node.Mapper and reused on every call to map.
             */
            public final AsWantedListing.Mapper asWantedListingFieldMapper = new AsWantedListing.Mapper();

            public final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();

            @Override
            public Node map(m reader1) {
                final m reader = reader1;
                // readFragment checks the type condition from $responseFields before it calls the
                // callback; when the condition does not hold, the result here is null.
                final AsWantedListing asWantedListing = reader.readFragment($responseFields[0], new m.c<AsWantedListing>() {
                    @Override
                    public AsWantedListing read(m reader) {
                        return asWantedListingFieldMapper.map(reader);
                    }
                });
                // Any type other than WantedListing falls back to the plain node
                if (asWantedListing != null) {
                    return asWantedListing;
                } else {
                    // The same reader is used again for the fallback, so AsNode reads __typename
                    // from the node object that the fragment check looked at.
                    return asNodeFieldMapper.map(reader);
                }
            }
        }
    }
}
