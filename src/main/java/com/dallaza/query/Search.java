/*
 * Describes the GraphQL search operation: it holds the query text and its id, keeps the input
 * variables, and maps a response to typed objects and back. A caller builds Search with a query
 * string and two d values, and Variables decides which of them go into the request.
 * composeRequestBody hands the operation to g_2.a, and every parse overload ends in the c2.i
 * overload, which calls o.b. Reading runs Data.Mapper, then Search1.Mapper, Fragments.Mapper and
 * SearchFields.Mapper; writing walks back through Data.marshaller, Search1Marshaller and
 * Search1FragmentsMarshaller.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.SearchFields;

import g.d.a.i.d;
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

import type.SearchType;

public final class Search implements Query<Search.Data, h<Search.Data>, Search.Variables> {
    /**
     * Returned by operationId() and the same for every Search instance, whatever its variables.
     */
    public static final String OPERATION_ID = "3b66ac89a259d56d0ac4056f61871fcd2a1ec347038c26d810a7034121f0a47f";

    /**
     * Full query text plus the four fragments it depends on, passed through i.a once when the
     * class loads. The page size is fixed as first: 10 in the text, so callers page only through
     * $after; the static block in Data repeats these arguments, including first = 10, and the two
     * must be kept in step.
     */
    public static final String QUERY_DOCUMENT = i.a("query Search($query: String!, $type: SearchType, $after: String) {\n" +
            "  search(query: $query, first: 10, after: $after, type:$type) {\n" +
            "    __typename\n" +
            "    ...SearchFields\n" +
            "  }\n" +
            "}\n" +
            "fragment SearchFields on SearchConnection {\n" +
            "  __typename\n" +
            "  pageInfo {\n" +
            "    __typename\n" +
            "    ...PageInfo\n" +
            "  }\n" +
            "  edges {\n" +
            "    __typename\n" +
            "    node {\n" +
            "      __typename\n" +
            "      ... on EventResult {\n" +
            "        ...EventResultItemFields\n" +
            "      }\n" +
            "      ... on LocationResult {\n" +
            "        id\n" +
            "        name\n" +
            "        cityName\n" +
            "        country {\n" +
            "          __typename\n" +
            "          ...Country\n" +
            "        }\n" +
            "      }\n" +
            "      ... on CityResult {\n" +
            "        id\n" +
            "        name\n" +
            "        country {\n" +
            "          __typename\n" +
            "          ...Country\n" +
            "        }\n" +
            "      }\n" +
            "      ... on ArtistResult {\n" +
            "        id\n" +
            "        name\n" +
            "        avatar\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment PageInfo on PageInfo {\n" +
            "  __typename\n" +
            "  hasNextPage\n" +
            "  endCursor\n" +
            "}\n" +
            "fragment EventResultItemFields on EventResult {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  startDate\n" +
            "  endDate\n" +
            "  locationName\n" +
            "  cityName\n" +
            "  country {\n" +
            "    __typename\n" +
            "    ...Country\n" +
            "  }\n" +
            "}\n" +
            "fragment Country on Country {\n" +
            "  __typename\n" +
            "  name\n" +
            "}");

    /**
     * Returned by name(); its name() is the literal "Search", the same as the operation name in
     * QUERY_DOCUMENT.
     */
    public static final f OPERATION_NAME = new f() {
        public String name() {
            return "Search";
        }
    };

    /**
     * Set once in the constructor; variables() returns this same object.
     */
    public final Variables variables;

    /**
     * Each argument goes to p.a with a message naming it before Variables is built, so type and
     * after must be passed as d objects even when no value is meant; whether they are sent is
     * decided inside Variables.
     */
    public Search(final String query, final d<SearchType> type, final d<String> after) {
        p.a(query, "query == null");
        p.a(type, "type == null");
        p.a(after, "after == null");
        variables = new Variables(query, type, after);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return variables;
    }

    /**
     * Uses ScalarTypeAdapters.c_3, the same default that composeRequestBody() uses.
     */
    public g.d.a.i.g_2<h<Data>> parse(final c2.i source) throws IOException {
        return parse(source, ScalarTypeAdapters.c_3);
    }

    public g.d.a.i.g_2<h<Data>> parse(final c2.i source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return o.b(source, this, scalarTypeAdapters);
    }

    public g.d.a.i.g_2<h<Data>> parse(final j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    /**
     * Copies the bytes into a new c2.f buffer with S and then calls the stream overload, so both
     * input forms share one parsing path.
     */
    public g.d.a.i.g_2<h<Data>> parse(final j byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    /**
     * Passes false and true for the two flags with the default adapters, the same as calling the
     * three-argument overload with those values.
     */
    public j composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    public j composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    /**
     * The only overload that lets the caller pick both flags; the other two are fixed cases of
     * this call.
     */
    public j composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public h<Data> wrapData(final Data data) {
        return h.fromNullable(data);
    }

    /**
     * Builds a new Data.Mapper on each call, so its nested child mappers are not shared between
     * calls.
     */
    public k<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public f name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder() {
        }
    }

    /**
     * Holds the three inputs and two views of them: valueMap for lookups and marshaller() for
     * writing. Both views always include query, and include type and after only when their b field
     * is true, so when b is false the key is left out entirely rather than written as null.
     */
    public static final class Variables extends Operation.Variables {
        public final String query;

        public final d<SearchType> type;

        public final d<String> after;

        /**
         * Filled only by the constructor; LinkedHashMap keeps the order query, type, after, and
         * transient keeps it out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public Variables(final String query, final d<SearchType> type, final d<String> after) {
            this.query = query;
            this.type = type;
            this.after = after;
            valueMap.put("query", query);
            // Example: query "rock", type with b false, and after with b true and a_5 "abc" give
            // the map {query=rock, after=abc}.
            if (type.b) {
                valueMap.put("type", type.a_5);
            }
            if (after.b) {
                valueMap.put("after", after.a_5);
            }
        }

        public String query() {
            return query;
        }

        public d<SearchType> type() {
            return type;
        }

        public d<String> after() {
            return after;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map, so callers cannot add or remove variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }

        public e marshaller() {
            return new e() {
                @Override
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    writer.writeString("query", query);
                    if (type.b) {
                        // type can have b true with a null a_5; then null is written without
                        // calling rawValue, which differs from b false, where the key is not
                        // written at all.
                        writer.writeString("type", type.a_5 != null ? type.a_5.rawValue() : null);
                    }
                    if (after.b) {
                        writer.writeString("after", (String)after.a_5);
                    }
                }
            };
        }
    }

    /**
     * Root of the response, holding a single search field. toString and hashCode are computed on
     * first use and cached in transient volatile fields, which stays consistent because search is
     * final.
     */
    @SuppressWarnings("unchecked")
    public static class Data implements Operation.a {
        public static final ResponseField[] $responseFields;

        static {
            // Builds the arguments of the search field in the order query, first, after, type;
            // each variable argument is a two-entry map of kind "Variable" plus its variableName,
            // while first is the literal 10 from QUERY_DOCUMENT.
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<String, Object>(4);
            Map<String, Object> queryArgument = new LinkedHashMap<String, Object>(2);
            queryArgument.put("kind", "Variable");
            queryArgument.put("variableName", "query");
            arguments.put("query", Collections.unmodifiableMap(queryArgument));
            arguments.put("first", 10);
            Map<String, Object> afterArgument = new LinkedHashMap<String, Object>(2);
            afterArgument.put("kind", "Variable");
            afterArgument.put("variableName", "after");
            arguments.put("after", Collections.unmodifiableMap(afterArgument));
            Map<String, Object> typeArgument = new LinkedHashMap<String, Object>(2);
            typeArgument.put("kind", "Variable");
            typeArgument.put("variableName", "type");
            arguments.put("type", Collections.unmodifiableMap(typeArgument));
            // The true argument marks search as optional in the response, which is why Data
            // accepts a missing value.
            fields[0] = ResponseField.forObject("search", "search", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            $responseFields = fields;
        }

        public final h<Search1> search;

        /**
         * Caches for toString and hashCode; a separate flag records whether $hashCode is filled,
         * because 0 can be a real hash value.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(final Search1 search) {
            this.search = h.fromNullable(search);
        }

        public h<Search1> search() {
            return search;
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    // When search is not present, a null marshaller is passed for the field;
                    // otherwise Search1Marshaller writes its __typename and then its fragment.
                    writer.writeObject($responseFields[0], search.isPresent() ? new Search1Marshaller(search.get()) : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "search=" + search
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(final Object o) {
            // Compares by content; an object of another class, or null, fails the instanceof test
            // and gives false.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.search.equals(that.search);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: if search hashes to 5, h becomes 1 * 1000003 = 1000003, and 1000003 ^ 5 =
            // 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= search.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the one search object through readObject with $responseFields[0]; the callback
         * passes the nested reader to the Search1.Mapper that this mapper keeps for all its calls.
         */
        public static final class Mapper implements k<Data> {
            public final Search1.Mapper search1FieldMapper = new Search1.Mapper();

            @Override
            public Data map(m reader) {
                final Search1 search = reader.readObject($responseFields[0], new m.c<Search1>() {
                    @Override
                    public Search1 read(m reader) {
                        return search1FieldMapper.map(reader);
                    }
                });
                return new Data(search);
            }
        }
    }

    /**
     * One search result: its __typename and the SearchFields fragment read from the same response
     * object. Both values go to p.a with a message naming them before they are stored.
     */
    public static class Search1 {
        /**
         * Only the first entry is used, by both Search1.Mapper and Search1Marshaller.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Search1(final String typename, final Fragments fragments) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Search1{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Search1) {
                Search1 that = (Search1) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Data, chained over two fields: ((1 * 1000003) ^ hash(typename)) *
            // 1000003 ^ hash(fragments), so swapping the two values changes the result.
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

        public static final class Mapper implements k<Search1> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Search1 map(m reader) {
                // __typename is read first, and then the fragment mapper reads from the same
                // reader, so both values come from one object.
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Search1(__typename, fragments);
            }
        }

        /**
         * Holds the SearchFields fragment parsed from the same object as its Search1; equality and
         * hashing depend on that fragment alone.
         */
        public static class Fragments {
            public final SearchFields searchFields;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeMemoized;

            public Fragments(final SearchFields searchFields) {
                p.a(searchFields, "searchFields == null");
                this.searchFields = searchFields;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "searchFields=" + searchFields
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.searchFields.equals(that.searchFields);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= searchFields.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements k<Fragments> {
                /**
                 * A single fragment entry keyed by __typename, which readFragment receives in map
                 * below.
                 */
                public static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final SearchFields.Mapper searchFieldsFieldMapper = new SearchFields.Mapper();

                @Override
                public Fragments map(m reader) {
                    // The callback hands the reader to the SearchFields.Mapper held by this
                    // mapper, and the result becomes the only content of the new Fragments.
                    final SearchFields searchFields = reader.readFragment($responseFields[0], new m.c<SearchFields>() {
                        @Override
                        public SearchFields read(m reader) {
                            return searchFieldsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(searchFields);
                }
            }
        }
    }
}
