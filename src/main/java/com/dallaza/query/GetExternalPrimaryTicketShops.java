/*
 * Defines a GraphQL query, built on Apollo's Query types, that asks for one node by its ID and,
 * when that node is an event, for the event's list of external primary ticket shops. The
 * constructor stores the ID in Variables. The composeRequestBody overloads all hand this query to
 * g_2.a, and the parse overloads all reach o.b with this query and a set of scalar adapters.
 * Reading a response runs a chain of mappers: Data.Mapper reads "node", then Node.Mapper tries the
 * event fragment and falls back to AsNode, then AsEvent.Mapper reads each list item through
 * ExternalPrimaryTicketShop.Mapper and its Fragments.Mapper. Each result class caches its hashCode
 * and toString in transient volatile fields, and each marshaller writes fields back in the order
 * its mapper reads them.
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
import java.util.List;
import java.util.Map;

import type.CustomType;

/**
 * A query with one String variable; its result is Data, wrapped by wrapData, and its variables are
 * Variables.
 */
public final class GetExternalPrimaryTicketShops implements Query<GetExternalPrimaryTicketShops.Data, h<GetExternalPrimaryTicketShops.Data>, GetExternalPrimaryTicketShops.Variables> {
    /**
     * Returned by operationId(). Nothing here computes it from QUERY_DOCUMENT, so editing the
     * query text leaves this constant unchanged.
     */
    public static final String OPERATION_ID = "cb02db7e044bb5765bd3bcb1270c52dd2e4b024d92fbed0fc93cee29d1dc2c90";
    /**
     * The mappers below read node, __typename and externalPrimaryTicketShops from the response;
     * the fragment's own fields (id, state, startDate and the two url objects) are read by
     * fragment.ExternalPrimaryTicketShop.Mapper. Renaming a field here means changing the matching
     * ResponseField entries too.
     */
    public static final String QUERY_DOCUMENT = i.a("query GetExternalPrimaryTicketShops($eventId: ID!) {\n"
            + "  node(id:$eventId) {\n"
            + "    __typename\n"
            + "    ... on Event {\n"
            + "      externalPrimaryTicketShops {\n"
            + "        __typename\n"
            + "        ...ExternalPrimaryTicketShop\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment ExternalPrimaryTicketShop on ExternalPrimaryTicketShop {\n"
            + "  __typename\n"
            + "  id\n"
            + "  state\n"
            + "  startDate\n"
            + "  shopImageUrl {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "  shopUrl {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "}");
    /**
     * Returned by name(); the anonymous f gives only the operation's name string.
     */
    public static final f OPERATION_NAME = new f() {
        @Override
        public String name() {
            return "GetExternalPrimaryTicketShops";
        }
    };

    /**
     * Set once by the constructor and returned as-is by variables(), so every request built from
     * this instance carries the same eventId.
     */
    public final GetExternalPrimaryTicketShops.Variables variables;

    public GetExternalPrimaryTicketShops(String eventId) {
        // eventId goes through p.a with the message "eventId == null" before Variables is built;
        // Variables' own constructor does no such check, so code that calls new Variables(...)
        // directly skips it.
        p.a(eventId, "eventId == null");
        this.variables = new GetExternalPrimaryTicketShops.Variables(eventId);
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
    public GetExternalPrimaryTicketShops.Variables variables() {
        return variables;
    }

    /**
     * Each call builds a new Data.Mapper, which in turn creates its own Node, AsEvent, AsNode and
     * shop mappers, so mappers are never shared between calls.
     */
    @Override
    public k<GetExternalPrimaryTicketShops.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public h<GetExternalPrimaryTicketShops.Data> wrapData(GetExternalPrimaryTicketShops.Data data) {
        // data may be null here; it is passed to h.fromNullable rather than checked.
        return h.fromNullable(data);
    }

    /**
     * Uses the fixed flags false and true and ScalarTypeAdapters.c_3; the two overloads below let
     * callers choose the adapters and then the flags too, and all three reach the same g_2.a call.
     */
    @Override
    public j composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    @Override
    public j composeRequestBody(
            ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public j composeRequestBody(boolean
            withQueryDocument, boolean
                                        autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
    }

    /**
     * With no adapters given, ScalarTypeAdapters.c_3 is used; the j overload below takes the same
     * default.
     */
    @Override
    public g.d.a.i.g_2
    <h<GetExternalPrimaryTicketShops.Data>> parse(c2.i source) throws IOException {
        return parse(source, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2
    <h<GetExternalPrimaryTicketShops.Data>> parse(j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2
    <h<GetExternalPrimaryTicketShops.Data>> parse(c2.i
                                                          source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse path ends here, so the adapters passed in are the ones o.b gets.
        return o.b(source, this, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2
    <h<GetExternalPrimaryTicketShops.Data>> parse(j
                                                          byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The byte string is written into a fresh c2.f buffer so that the c2.i overload, and
        // through it o.b, can read it; the buffer is local to this call.
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public static GetExternalPrimaryTicketShops.Builder builder() {
        return new GetExternalPrimaryTicketShops.Builder();
    }

    @Override
    public f name() {
        return OPERATION_NAME;
    }

    public static final class Builder {

    }

    /**
     * Carries the single query variable in two forms: the eventId field, written by marshaller(),
     * and valueMap, returned by valueMap().
     */
    public static final class Variables extends Operation.Variables {
        public final String eventId;

        /**
         * Filled only in the constructor, with the single key "eventId"; transient, so Java
         * serialization leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String eventId) {
            this.eventId = eventId;
            this.valueMap.put("eventId", eventId);
        }

        public String eventId() {
            return eventId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the same map, so they can't add or remove variables
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public e marshaller() {
            return new e() {
                @Override
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    // Writes eventId under the name used in the query ($eventId), typed as the ID
                    // custom scalar to match "ID!".
                    writer.writeCustom("eventId", CustomType.ID, eventId);
                }
            };
        }
    }

    /**
     * Top-level result of the query; holds the optional node and caches hashCode and toString.
     */
    public static class Data implements Operation.a {
        public static final ResponseField[] $responseFields;

        static {
            // Builds the argument description for node: the key "id" maps to {kind: "Variable",
            // variableName: "eventId"}, the same link as node(id:$eventId) in the query text.
            // LinkedHashMap keeps the key order as inserted.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> eventIdVariable = new LinkedHashMap<>(2);
            eventIdVariable.put("kind", "Variable");
            eventIdVariable.put("variableName", "eventId");
            arguments.put("id", Collections.unmodifiableMap(eventIdVariable));
            // The true argument marks node as optional, which fits the constructor accepting a
            // null node.
            $responseFields = new ResponseField[]{
                    ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.b>emptyList())
            };
        }

        /**
         * Never null itself; an absent node is held inside the h wrapper.
         */
        public final h<GetExternalPrimaryTicketShops.Node> node;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * No check on node: a null from the reader still produces a Data, with node wrapped by
         * h.fromNullable.
         */
        public Data(GetExternalPrimaryTicketShops.Node node) {
            this.node = h.fromNullable(node);
        }

        public h<GetExternalPrimaryTicketShops.Node> node() {
            return node;
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                GetExternalPrimaryTicketShops.Data that = (GetExternalPrimaryTicketShops.Data) o;
                // Equality rests entirely on the wrapped node, so two Data values with absent
                // nodes compare equal if their wrappers do.
                return this.node.equals(that.node);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed at most once per instance in the usual case. $hashCode is written before
            // the flag, and both are volatile, so a thread that sees the flag true also sees the
            // stored hash. Two threads racing here both compute the same value from the final node
            // field.
            if (!$hashCodeMemoized) {
                int h = 1;
                // With one field: h = (1 * 1000003) ^ node.hashCode(), for example 1000003 when
                // the node's hash is 0.
                h *= 1000003;
                h ^= node.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built lazily and cached; a race only builds the same string twice.
            if ($toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("node=").append(node);
                sb.append("}");
                $toString = sb.toString();
            }
            return $toString;
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    // Writes the node's own marshaller when present, or null when absent, under
                    // the "node" field.
                    writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
                }
            };
        }

        /**
         * Reads the "node" object and delegates its contents to one Node.Mapper, which is kept in
         * a field and reused for every map call.
         */
        public static final class Mapper implements k<GetExternalPrimaryTicketShops.Data> {
            public final GetExternalPrimaryTicketShops.Node.Mapper nodeFieldMapper = new GetExternalPrimaryTicketShops.Node.Mapper();

            @Override
            public GetExternalPrimaryTicketShops.Data map(m reader) {
                // The callback runs only if the reader passes it a node object; whatever comes
                // back, null included, goes straight into the Data constructor.
                final GetExternalPrimaryTicketShops.Node node = reader.readObject($responseFields[0], new m.c<GetExternalPrimaryTicketShops.Node>() {
                    @Override
                    public GetExternalPrimaryTicketShops.Node read(m reader) {
                        return nodeFieldMapper.map(reader);
                    }
                });
                return new GetExternalPrimaryTicketShops.Data(node);
            }
        }
    }

    /**
     * The two shapes a node can take here: AsEvent when the event fragment applies, AsNode
     * otherwise. Both need only a marshaller.
     */
    public interface Node {
        l marshaller();

        final class Mapper implements k<Node> {
            /**
             * The fragment condition lists the concrete type names "AllEvents", "ActiveEvent" and
             * "ExpiredEvent" for which the event fields are read.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.b[]{
                            ResponseField.b.typeCondition(new String[]{"AllEvents", "ActiveEvent", "ExpiredEvent"})}))
            };

            public final GetExternalPrimaryTicketShops.AsEvent.Mapper asEventFieldMapper = new GetExternalPrimaryTicketShops.AsEvent.Mapper();

            public final GetExternalPrimaryTicketShops.AsNode.Mapper asNodeFieldMapper = new GetExternalPrimaryTicketShops.AsNode.Mapper();

            @SuppressWarnings("unchecked")
            @Override
            public GetExternalPrimaryTicketShops.Node map(m reader) {
                // AsEvent is tried first. A non-null result is returned at once, and a null result
                // falls through to AsNode, which reads only __typename from the same reader.
                // Reversing the order would make every node an AsNode.
                GetExternalPrimaryTicketShops.AsEvent asEvent = reader.readFragment($responseFields[0], new m.c<GetExternalPrimaryTicketShops.AsEvent>() {
                    @Override
                    public GetExternalPrimaryTicketShops.AsEvent read(m reader) {
                        return asEventFieldMapper.map(reader);
                    }
                });
                if (asEvent != null) {
                    return asEvent;
                }
                return asNodeFieldMapper.map(reader);
            }
        }
    }

    /**
     * Fallback node holding only its type name; used when the event fragment gives no result.
     */
    public static class AsNode implements GetExternalPrimaryTicketShops.Node {
        /**
         * __typename is declared non-optional (the false argument), and the constructor checks it
         * through p.a as well.
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
        };

        public final String typename;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public AsNode(String typename) {
            // p.a gets the message "__typename == null", and its result is stored.
            this.typename = p.a(typename, "__typename == null");
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(responseFields[0], typename);
                }
            };
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetExternalPrimaryTicketShops.AsNode) {
                GetExternalPrimaryTicketShops.AsNode that = (GetExternalPrimaryTicketShops.AsNode) o;
                // Compares only the type name, so any two AsNode values with the same __typename
                // are equal.
                return this.typename.equals(that.typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // As in Data, a single field gives h = 1000003 ^ typename.hashCode().
                h ^= typename.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsNode{");
                sb.append("__typename=").append(typename);
                sb.append("}");
                cachedString = sb.toString();
            }
            return cachedString;
        }

        public static final class Mapper implements k<GetExternalPrimaryTicketShops.AsNode> {
            @Override
            public GetExternalPrimaryTicketShops.AsNode map(m reader) {
                // Reads __typename from the node's own reader, the same one Node.Mapper used for
                // its fragment attempt.
                final String typename = reader.readString(responseFields[0]);
                return new GetExternalPrimaryTicketShops.AsNode(typename);
            }
        }
    }

    /**
     * An event node: its type name plus the ordered list of shops.
     */
    public static class AsEvent implements GetExternalPrimaryTicketShops.Node {
        /**
         * Both fields are non-optional; the list field has no arguments (null) and no conditions.
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
                ResponseField.forList("externalPrimaryTicketShops", "externalPrimaryTicketShops", null, false, Collections.<ResponseField.b>emptyList())
        };

        public final String typename;

        public final List<GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop> externalPrimaryTicketShops;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public AsEvent(String typename, List<GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop> externalPrimaryTicketShops) {
            this.typename = p.a(typename, "__typename == null");
            // The list goes through p.a with the message "externalPrimaryTicketShops == null" and
            // is stored as given; no copy is made in the code shown.
            this.externalPrimaryTicketShops = p.a(externalPrimaryTicketShops, "externalPrimaryTicketShops == null");
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(responseFields[0], typename);
                    // Writes the list in its stored order; each shop writes itself through its own
                    // marshaller, so its __typename and fragment fields end up inside one list
                    // item.
                    writer.writeList(responseFields[1], externalPrimaryTicketShops, new n.b() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void write(List items, n.a listItemWriter) {
                            // The items parameter is a raw List, hence the unchecked cast; it is
                            // the same list passed to writeList above.
                            for (GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop shop : (List<GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop>) items) {
                                listItemWriter.writeObject(shop.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetExternalPrimaryTicketShops.AsEvent) {
                GetExternalPrimaryTicketShops.AsEvent that = (GetExternalPrimaryTicketShops.AsEvent) o;
                // Uses List.equals, so two events match only when their shops are equal and in the
                // same order.
                return this.typename.equals(that.typename)
                        && this.externalPrimaryTicketShops.equals(that.externalPrimaryTicketShops);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                // Two fields: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
                // list.hashCode(). With both hashes 0 this is 1000003 * 1000003 = 1000006000009,
                // which wraps in int arithmetic to -721379959.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= externalPrimaryTicketShops.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsEvent{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("externalPrimaryTicketShops=").append(externalPrimaryTicketShops);
                sb.append("}");
                cachedString = sb.toString();
            }
            return cachedString;
        }

        public static final class Mapper implements k<GetExternalPrimaryTicketShops.AsEvent> {
            /**
             * One shop mapper, kept in a field, is reused for every item in the list.
             */
            public final GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Mapper externalPrimaryTicketShopFieldMapper = new GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Mapper();

            @Override
            public GetExternalPrimaryTicketShops.AsEvent map(m reader) {
                final String typename = reader.readString(responseFields[0]);
                // Each list item is read as an object and handed to the shop mapper. Items come
                // back in response order, and that order is what equals and hashCode later depend
                // on.
                final List<GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop> externalPrimaryTicketShops = reader.readList(responseFields[1], new m.b<GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop>() {
                    @Override
                    public GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop read(m.a listItemReader) {
                        return listItemReader.readObject(new m.c<GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop>() {
                            @Override
                            public GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop read(m reader) {
                                return externalPrimaryTicketShopFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list from readList goes straight into the constructor and its p.a check.
                return new GetExternalPrimaryTicketShops.AsEvent(typename,
                        externalPrimaryTicketShops);
            }
        }
    }

    /**
     * One shop in the list: its type name plus a Fragments holder with the fields from the
     * ExternalPrimaryTicketShop fragment.
     */
    public static class ExternalPrimaryTicketShop {
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
        };

        /**
         * Read from responseFields[0] by the mapper and written back from the same entry by the
         * marshaller.
         */
        public final String typename;

        public final GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments fragments;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public ExternalPrimaryTicketShop(String typename, GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments fragments) {
            this.typename = p.a(typename, "__typename == null");
            this.fragments = p.a(fragments, "fragments == null");
        }

        /**
         * __typename and the fragment are written into the same writer, so the fragment's fields
         * sit beside __typename in one object rather than under a nested key.
         */
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(responseFields[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop) {
                GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop that = (GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop) o;
                // Equal only when both the type name and the wrapped fragment match.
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
                // Same two-field mixing as AsEvent: (1000003 ^ typename hash) * 1000003, then XOR
                // with the fragments' hash.
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("ExternalPrimaryTicketShop{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedString = sb.toString();
            }
            return cachedString;
        }

        public static final class Mapper implements k<GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop> {
            public final GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments.Mapper fragmentsFieldMapper = new GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments.Mapper();

            @Override
            public GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop map(m reader) {
                // __typename is read first; the Fragments mapper then reads from the same reader,
                // because the fragment's fields belong to this same object.
                final String typename = reader.readString(responseFields[0]);
                final GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop(typename, fragments);
            }
        }

        /**
         * Holds the shared fragment value that is parsed for each shop; equality, hashing and text
         * form all come from that one value.
         */
        public static class Fragments {
            public final fragment.ExternalPrimaryTicketShop externalPrimaryTicketShop;

            public transient volatile String cachedString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeMemoized;

            public Fragments(fragment.ExternalPrimaryTicketShop externalPrimaryTicketShop) {
                // The fragment value goes through p.a with the message "externalPrimaryTicketShop
                // == null".
                this.externalPrimaryTicketShop = p.a(externalPrimaryTicketShop, "externalPrimaryTicketShop == null");
            }

            public l marshaller() {
                return new l() {
                    @Override
                    public void marshal(n writer) {
                        // Hands writing over to the fragment's own marshaller through
                        // writeFragment, which pairs with readFragment in the mapper below.
                        writer.writeFragment(externalPrimaryTicketShop.marshaller());
                    }
                };
            }

            @SuppressWarnings("SimplifiableIfStatement")
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments) {
                    GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments that = (GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments) o;
                    return this.externalPrimaryTicketShop.equals(that.externalPrimaryTicketShop);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    // One field: h = 1000003 ^ externalPrimaryTicketShop.hashCode().
                    h *= 1000003;
                    h ^= externalPrimaryTicketShop.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{");
                    sb.append("externalPrimaryTicketShop=").append(externalPrimaryTicketShop);
                    sb.append("}");
                    cachedString = sb.toString();
                }
                return cachedString;
            }

            public static final class Mapper implements k<GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments> {
                /**
                 * Unlike Node.Mapper's entry, this fragment entry has an empty condition list, so
                 * it names no type to match on.
                 */
                public static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
                };

                public final fragment.ExternalPrimaryTicketShop.Mapper externalPrimaryTicketShopFieldMapper = new fragment.ExternalPrimaryTicketShop.Mapper();

                @Override
                public GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments map(m reader) {
                    // The fragment mapper is kept in a field and reused; whatever readFragment
                    // returns, null included, is passed to the Fragments constructor and its p.a
                    // check.
                    final fragment.ExternalPrimaryTicketShop externalPrimaryTicketShop = reader.readFragment($responseFields[0], new m.c<fragment.ExternalPrimaryTicketShop>() {
                        @Override
                        public fragment.ExternalPrimaryTicketShop read(m reader) {
                            return externalPrimaryTicketShopFieldMapper.map(reader);
                        }
                    });
                    return new GetExternalPrimaryTicketShops.ExternalPrimaryTicketShop.Fragments(externalPrimaryTicketShop);
                }
            }
        }
    }
}
