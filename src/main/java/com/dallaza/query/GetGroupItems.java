/*
 * Defines one GraphQL query that fetches a node by ID and, when that node is a Group, one page of
 * up to ten of its items after an optional cursor. The constructor packs the arguments into
 * Variables, which both supply the value map and write the arguments into the request body built
 * by OperationRequestBodyComposer. Parsing runs from bytes through SimpleOperationResponseParser
 * into Data.Mapper, which descends through the Node, AsGroup, Items and Fragments mappers, passing
 * a reader down at each level. The resulting value classes hold final fields and cache their
 * toString and hashCode. Their marshallers write them back out, with ItemsMarshaller and
 * FragmentsMarshaller covering Items.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Input;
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

import fragment.GroupItemConnection;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

/**
 * The type arguments are the parsed payload, the wrapper that wrapData produces (an Optional that
 * is absent for null data) and the Variables carrying id and after.
 */
public final class GetGroupItems implements Query<GetGroupItems.Data, Optional<GetGroupItems.Data>, GetGroupItems.Variables> {
    /**
     * The GraphQL query document with all type and scalar definitions it uses to make it a self-contained document.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGroupItems($id: ID!, $after: String) {\n  node(id: $id) {\n    __typename\n    ... on Group {\n      items(first: 10, after: $after) {\n        __typename\n        ...GroupItemConnection\n      }\n    }\n  }\n}\nfragment GroupItemConnection on GroupItemConnection {\n  __typename\n  pageInfo {\n    __typename\n    ...PageInfo\n  }\n  edges {\n    __typename\n    node {\n      __typename\n      ...EventItemFields\n      ...GroupItemFields\n      ...ArtistItemFields\n    }\n  }\n}\nfragment PageInfo on PageInfo {\n  __typename\n  hasNextPage\n  endCursor\n}\nfragment EventItemFields on Event {\n  __typename\n  id\n  name\n  description\n  country {\n    __typename\n    ...Country\n  }\n  location {\n    __typename\n    ...LocationFields\n  }\n  imageUrl\n  startDate\n  endDate\n  category\n  availableTicketsCount\n  lowestPrice {\n    __typename\n    ...Money\n  }\n  maximumPercentage\n  status\n  warning {\n    __typename\n    title\n    message\n    url {\n      __typename\n      text\n      url\n    }\n  }\n}\nfragment GroupItemFields on Group {\n  __typename\n  id\n  title\n  subtitle\n  imageThumbnailUrl\n  uri {\n    __typename\n    ...Uri\n  }\n}\nfragment ArtistItemFields on Artist {\n  __typename\n  id\n  name\n  avatar\n  numberOfUpcomingEvents\n  isFollowedByViewer\n  uri {\n    __typename\n    ...Uri\n  }\n}\nfragment Country on Country {\n  __typename\n  name\n}\nfragment LocationFields on Location {\n  __typename\n  id\n  name\n  city {\n    __typename\n    ...CityFields\n  }\n  image\n  uri {\n    __typename\n    ...Uri\n  }\n  geoInfo {\n    __typename\n    latitude\n    longitude\n  }\n  supportsAttachments\n  amountOfActiveUpcomingEvents\n}\nfragment CityFields on City {\n  __typename\n  id\n  name\n  country {\n    __typename\n    ...Country\n  }\n  imageUrl\n  uri {\n    __typename\n    ...Uri\n  }\n  geoInfo {\n    __typename\n    latitude\n    longitude\n  }\n}\nfragment Uri on Uri {\n  __typename\n  path\n  trackingUrl\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}");

    /**
     * Fixed value returned by operationId(); it is the same for every instance whatever the
     * variables.
     */
    public static final String OPERATION_ID = "dc70c6152195a37c7baf064aaf116f1d70f0caa9a92d0728634c3f5204a87f33";

    /**
     * A single shared name object; name() reports the same operation name that QUERY_DOCUMENT
     * declares.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetGroupItems";
        }
    };

    /**
     * Built once in the constructor; variables() returns this same instance, and the request
     * composer reads it from there.
     */
    public final GetGroupItems.Variables variables;

    /**
     * Both arguments must be non-null, and checkNotNull throws otherwise. A missing cursor is
     * passed as an absent Input, not as null. The id is required by the document (ID!), while
     * after is a nullable String.
     */
    public GetGroupItems(String id, Input<String> after) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(after, "after == null");
        variables = new GetGroupItems.Variables(id, after);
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
    public Optional<GetGroupItems.Data> wrapData(GetGroupItems.Data data) {
        // Turns a null mapped payload into an absent Optional instead of passing null on.
        return Optional.fromNullable(data);
    }

    @Override
    public ResponseFieldMapper<GetGroupItems.Data> responseFieldMapper() {
        // A fresh mapper on each call; it builds and owns the child mappers held in its fields.
        return new GetGroupItems.Data.Mapper();
    }

    @Override
    public GetGroupItems.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Flags false, true mean no automatic persisted-query mode and the full query document
        // included; the three-argument overload lets a caller choose both.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same flags as the overload above, but with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<GetGroupItems.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<GetGroupItems.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so both byte-based
        // overloads end up in the source-based parse.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<GetGroupItems.Data>> parse(BufferedSource source) throws IOException {
        // Falls through to the adapter-taking overload with the default adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<GetGroupItems.Data>> parse(ByteString byteString) throws IOException {
        // Falls through to the ByteString overload with the default adapters, and from there to
        // the source-based parse.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static GetGroupItems.Builder builder() {
        return new GetGroupItems.Builder();
    }

    public static final class Builder {
        public Builder() {}
    }

    /**
     * Holds the two query arguments in two forms: valueMap for lookup and marshaller for writing
     * the request variables. Both forms leave out after when its Input is not defined.
     */
    public static final class Variables extends Operation.Variables {
        public final String id;

        public final Input<String> after;

        /**
         * Insertion-ordered so id always comes before after; transient, so Java serialization
         * leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String id, Input<String> after) {
            this.id = id;
            this.after = after;
            this.valueMap.put("id", id);
            // An absent Input leaves the key out entirely, while a defined Input holding null
            // yields "after" mapped to null. For example, an absent cursor gives {id}, and a
            // defined cursor "abc" gives {id, after=abc}.
            if (after.defined) {
                this.valueMap.put("after", after.value);
            }
        }

        public String id() {
            return id;
        }

        public Input<String> after() {
            return after;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, so callers cannot change the variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // id is written as the custom ID scalar, so the scalar adapters decide its
                    // encoding. after is a plain string and, as in valueMap, is written only when
                    // defined.
                    writer.writeCustom("id", CustomType.ID, id);
                    if (after.defined) {
                        writer.writeString("after", (String) after.value);
                    }
                }
            };
        }
    }

    /**
     * The root payload: the single top-level node field of the response.
     */
    public static class Data implements Operation.Data {
        /**
         * Exactly one entry: the nullable node field (the true flag), whose id argument refers to
         * the $id variable instead of holding a literal.
         */
        public static final ResponseField[] $responseFields;

        static {
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> idVariable = new LinkedHashMap<>(2);
            // The kind and variableName pair marks the argument as a variable reference. Wrapping
            // the maps as unmodifiable keeps the shared static field from being altered.
            idVariable.put("kind", "Variable");
            idVariable.put("variableName", "id");
            arguments.put("id", Collections.unmodifiableMap(idVariable));
            $responseFields = new ResponseField[] {
                ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
                        Collections.<ResponseField.Condition>emptyList())
            };
        }

        /**
         * Absent when the mapper read null for node.
         */
        public final Optional<Node> node;

        /**
         * Built lazily by toString(). The fields it reads are final, so the cached text never goes
         * stale. Two threads racing may each build it, but they build the same string.
         */
        public transient volatile String $toString;

        /**
         * The cached hash works together with the flag below. The flag is needed because 0 is a
         * valid hash value and so cannot mean "not computed yet".
         */
        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(Node node) {
            this.node = Optional.fromNullable(node);
        }

        /**
         * The fetched Node. Nullable, non-leaf field
         */
        public Optional<Node> node() {
            return this.node;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField $field = $responseFields[0];
                    // Writes null for an absent node; otherwise the node's own marshaller writes
                    // the AsGroup or AsNode fields.
                    writer.writeObject($field, node.isPresent() ? node.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
          + "node=" + node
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
                // Compares the Optionals: two absent nodes are equal, and present ones compare
                // through the node's equals.
                return this.node.equals(that.node);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is mixed in as h = (h * 1000003) ^ field.hashCode(), and int overflow
                // simply wraps. If node.hashCode() were 0, the result would be 1 * 1000003 ^ 0 =
                // 1000003.
                int h = 1;
                h *= 1000003;
                h ^= node.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetGroupItems.Data> {
            /**
             * Created once per Data.Mapper and reused for every node that mapper reads.
             */
            public final GetGroupItems.Node.Mapper nodeFieldMapper = new GetGroupItems.Node.Mapper();

            @Override
            public GetGroupItems.Data map(ResponseReader reader) {
                // readObject steps into the node object and hands the nested reader to the
                // callback. A null node comes back as null, which the Data constructor turns into
                // an absent Optional.
                final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader reader) {
                        return nodeFieldMapper.map(reader);
                    }
                });
                return new GetGroupItems.Data(node);
            }
        }
    }

    /**
     * A node is either an AsGroup, when the object is a Group, or an AsNode carrying only its
     * typename. Writing goes through the marshaller() that both share.
     */
    public interface Node {
        ResponseFieldMarshaller marshaller();

        final class Mapper implements ResponseFieldMapper<GetGroupItems.Node> {
            /**
             * A single fragment entry conditioned on the Group type, so the reader maps it only
             * when the object's __typename matches.
             */
            public static final ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                  ResponseField.Condition.typeCondition(new String[] {"Group"})
                }))
            };

            public final GetGroupItems.AsGroup.Mapper asGroupFieldMapper = new GetGroupItems.AsGroup.Mapper();

            public final GetGroupItems.AsNode.Mapper asNodeFieldMapper = new GetGroupItems.AsNode.Mapper();

            @Override
            public Node map(ResponseReader reader) {
                // Tries the Group shape first, on the same reader; a null result means the type
                // condition did not match.
                final AsGroup asGroup = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsGroup>() {
                    @Override
                    public AsGroup read(ResponseReader reader) {
                        return asGroupFieldMapper.map(reader);
                    }
                });
                if (asGroup != null) {
                    return asGroup;
                }
                // The fallback for every other type reads only __typename, so a non-Group node
                // still keeps its type name. For example, __typename Event gives
                // AsNode{__typename=Event}.
                return asNodeFieldMapper.map(reader);
            }
        }
    }

    /**
     * A node in the graph
     */
    public static class AsNode implements GetGroupItems.Node {
        /**
         * Holds only __typename, which is non-nullable (the false flag); the mapper and the
         * marshaller both use index 0.
         */
        public static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Filled lazily by toString(); it never goes stale because typename is final.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public AsNode(String typename) {
            // Throws on a null typename, matching the non-nullable response field.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsNode{"
          + "__typename=" + typename
          + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsNode) {
                AsNode that = (AsNode) o;
                // Only another AsNode can be equal, so an AsNode and an AsGroup with the same
                // typename are never equal.
                return this.typename.equals(that.typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With one field the hash is 1000003 ^ typename.hashCode(); the flag, not the
                // value, records that it has been computed.
                h ^= typename.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetGroupItems.AsNode> {
            @Override
            public GetGroupItems.AsNode map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);
                return new GetGroupItems.AsNode(typename);
            }
        }
    }

    /**
     * A Group
     */
    public static class AsGroup implements GetGroupItems.Node {
        /**
         * Index 0 is the non-null __typename and index 1 the nullable items connection; the mapper
         * and the marshaller both rely on this order.
         */
        public static final ResponseField[] responseFields;

        static {
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            // The literal page size 10 mirrors items(first: 10, ...) in QUERY_DOCUMENT, while
            // after refers to the $after variable; changing the page size means changing both
            // places.
            arguments.put("first", 10);
            Map<String, Object> afterVariable = new LinkedHashMap<>(2);
            afterVariable.put("kind", "Variable");
            afterVariable.put("variableName", "after");
            arguments.put("after", Collections.unmodifiableMap(afterVariable));
            responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("items", "items", Collections.unmodifiableMap(arguments), true,
                        Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final String typename;

        public final Optional<Items> items;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public AsGroup(String typename, Items items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Optional because the items field is nullable; a null read from the response becomes
            // absent here.
            this.items = Optional.fromNullable(items);
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // Items has no marshaller of its own, so ItemsMarshaller writes it; absent
                    // items are written as null.
                    writer.writeObject(responseFields[1], items.isPresent() ? new ItemsMarshaller(items.get()) : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsGroup{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetGroupItems.AsGroup) {
                GetGroupItems.AsGroup that = (GetGroupItems.AsGroup) o;
                return this.typename.equals(that.typename)
                     && this.items.equals(that.items);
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
                // The result is ((1000003 ^ typenameHash) * 1000003) ^ itemsHash. Because of this
                // order, the same two hashes in swapped fields give a different result.
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetGroupItems.AsGroup> {
            /**
             * Created once per AsGroup.Mapper and reused for every items object that mapper reads.
             */
            public final GetGroupItems.Items.Mapper itemsFieldMapper = new GetGroupItems.Items.Mapper();

            @Override
            public GetGroupItems.AsGroup map(ResponseReader reader) {
                // Reads in the order of responseFields: __typename at index 0, then the items
                // object at index 1.
                final String typename = reader.readString(responseFields[0]);
                final Items items = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Items>() {
                    @Override
                    public Items read(ResponseReader reader) {
                        return itemsFieldMapper.map(reader);
                    }
                });
                return new GetGroupItems.AsGroup(typename, items);
            }
        }
    }

    public static class Items {
        /**
         * Items.Mapper and ItemsMarshaller both use only index 0 of this array.
         */
        public static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final GetGroupItems.Items.Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Items(String typename, GetGroupItems.Items.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both parts are required: a null typename or null fragments throws here, so an items
            // object without its GroupItemConnection fragment cannot be built.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Items{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetGroupItems.Items) {
                GetGroupItems.Items that = (GetGroupItems.Items) o;
                return this.typename.equals(that.typename)
                     && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes typename first and then fragments, using the same multiply-then-xor step with
            // 1000003 as the other value classes.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetGroupItems.Items> {
            /**
             * Created once per Items.Mapper and reused for every items object that mapper reads.
             */
            public final GetGroupItems.Items.Fragments.Mapper fragmentsFieldMapper = new GetGroupItems.Items.Fragments.Mapper();

            @Override
            public GetGroupItems.Items map(ResponseReader reader) {
                // The typename and the fragment come from the same reader: the fragment's fields
                // are read inline among the Items fields, not from a nested object.
                final String typename = reader.readString(responseFields[0]);
                final GetGroupItems.Items.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new GetGroupItems.Items(typename, fragments);
            }
        }

        /**
         * Holds the fragment data spread into Items; GroupItemConnection is the only fragment
         * spread here.
         */
        public static class Fragments {
            public final GroupItemConnection groupItemConnection;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeMemoized;

            public Fragments(GroupItemConnection groupItemConnection) {
                this.groupItemConnection = Utils.checkNotNull(groupItemConnection, "groupItemConnection == null");
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
          + "groupItemConnection=" + groupItemConnection
          + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetGroupItems.Items.Fragments) {
                    GetGroupItems.Items.Fragments that = (GetGroupItems.Items.Fragments) o;
                    // Equality depends only on the GroupItemConnection's equals.
                    return this.groupItemConnection.equals(that.groupItemConnection);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= groupItemConnection.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<GetGroupItems.Items.Fragments> {
                /**
                 * A fragment entry with no conditions, so the GroupItemConnection fields are read
                 * whatever the __typename.
                 */
                public static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                public final GroupItemConnection.Mapper groupItemConnectionFieldMapper = new GroupItemConnection.Mapper();

                @Override
                public GetGroupItems.Items.Fragments map(ResponseReader reader) {
                    // The callback hands the reader to the GroupItemConnection mapper; its result
                    // goes to the Fragments constructor, which rejects null.
                    final GroupItemConnection groupItemConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GroupItemConnection>() {
                        @Override
                        public GroupItemConnection read(ResponseReader reader) {
                            return groupItemConnectionFieldMapper.map(reader);
                        }
                    });
                    return new GetGroupItems.Items.Fragments(groupItemConnection);
                }
            }
        }
    }
}
