/*
 * Builds a GraphQL query for the loggedInUser's followedArtists connection, with an optional count
 * ($first) and cursor ($after), and turns the response into a typed object tree. A caller creates
 * it with Input-wrapped variables. composeRequestBody sends the minified document and the defined
 * variables. Every parse overload hands the response to SimpleOperationResponseParser, which maps
 * it through responseFieldMapper(). Each Mapper reads its own level and passes the nested object
 * to the next: Data to LoggedInUser to FollowedArtists to its Fragments, which hand the connection
 * fields to ArtistConnection.Mapper. Each marshaller walks the same tree the other way, writing
 * fields in the order the mapper reads them, and response objects memoize toString and hashCode in
 * volatile fields.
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

import fragment.ArtistConnection;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetFollowedArtists implements Query<GetFollowedArtists.Data, Optional<GetFollowedArtists.Data>, GetFollowedArtists.Variables> {
    public static final String OPERATION_ID = "d4c84101fa5fdb3d3db22540686b48df9ad8d19c84f9b51b5d78c2100f91dd4b";

    /**
     * The text holds the query plus every fragment it reaches through spreads: ArtistConnection,
     * then PageInfo and ArtistItemFields, then Uri. A GraphQL document must define each fragment
     * it uses. The text is minified once at class load, and the same string is returned on every
     * call.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetFollowedArtists($first: Int, $after: String) {\n" + "  loggedInUser {\n" + "    __typename\n" + "    followedArtists(first:$first, after: $after) {\n" + "      __typename\n" + "      ... ArtistConnection\n" + "    }\n" + "  }\n" + "}\n" + "fragment ArtistConnection on ArtistConnection {\n" + "  __typename\n" + "  edges {\n" + "    __typename\n" + "    node {\n" + "      __typename\n" + "      ...ArtistItemFields\n" + "    }\n" + "  }\n" + "  pageInfo {\n" + "    __typename\n" + "    ...PageInfo\n" + "  }\n" + "}\n" + "fragment PageInfo on PageInfo {\n" + "  __typename\n" + "  hasNextPage\n" + "  endCursor\n" + "}\n" + "fragment ArtistItemFields on Artist {\n" + "  __typename\n" + "  id\n" + "  name\n" + "  avatar\n" + "  numberOfUpcomingEvents\n" + "  isFollowedByViewer\n" + "  uri {\n" + "    __typename\n" + "    ...Uri\n" + "  }\n" + "}\n" + "fragment Uri on Uri {\n" + "  __typename\n" + "  path\n" + "  trackingUrl\n" + "}");

    /**
     * Anonymous OperationName whose name() matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetFollowedArtists";
        }
    };

    /**
     * Built once in the constructor and never reassigned, so every request body composed from this
     * instance carries the same variables.
     */
    public final GetFollowedArtists.Variables variables;

    /**
     * Both wrappers must be non-null even though the variables are optional. To leave one out,
     * pass an absent Input rather than null; Variables will then neither list nor write it.
     */
    public GetFollowedArtists(Input<Integer> first, Input<String> after) {
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(after, "after == null");
        this.variables = new GetFollowedArtists.Variables(first, after);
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
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<GetFollowedArtists.Data> responseFieldMapper() {
        // A new Data.Mapper per call, which builds its own child mappers, so no mapper state is
        // shared between parses.
        return new GetFollowedArtists.Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody() {
        // Defaults are no automatic query persisting, the full query text included, and the
        // default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                ScalarTypeAdapters scalarTypeAdapters) {
        // Passes all three arguments through unchanged, so the combination of flags is left to the
        // caller.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<GetFollowedArtists.Data>> parse(ByteString response)
            throws IOException {
        return parse(response, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<GetFollowedArtists.Data>> parse(ByteString response, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into an okio Buffer so the ByteString overloads funnel into the
        // BufferedSource parser below.
        Buffer buffer = new Buffer();
        buffer.write(response);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<GetFollowedArtists.Data>> parse(BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<GetFollowedArtists.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Every parse overload ends here, and an IOException from reading the source propagates to
        // the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public GetFollowedArtists.Variables variables() {
        return variables;
    }

    @Override
    public Optional<GetFollowedArtists.Data> wrapData(GetFollowedArtists.Data data) {
        // A null Data becomes an absent Optional rather than a null result.
        return Optional.fromNullable(data);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
    }

    /**
     * Holds the two variables the query declares, $first as Int and $after as String, each wrapped
     * so it can be left undefined.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<Integer> first;

        public final Input<String> after;

        /**
         * Transient, so Java serialization leaves it out. LinkedHashMap keeps first ahead of after
         * in insertion order.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<Integer> first, Input<String> after) {
            this.first = first;
            this.after = after;

            // Only variables that were explicitly set are sent
            if (first.defined) {
                // A defined Input whose value is null is still added, as the key with a null
                // value, which differs from leaving the key out.
                this.valueMap.put("first", first.value);
            }
            if (after.defined) {
                this.valueMap.put("after", after.value);
            }
        }

        public Input<Integer> first() {
            return first;
        }

        public Input<String> after() {
            return after;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the live map, so callers cannot add or drop variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Applies the same defined checks as the constructor, so the written variables
                    // and the valueMap keys agree.
                    if (first.defined) {
                        writer.writeInt("first", first.value);
                    }
                    if (after.defined) {
                        writer.writeString("after", after.value);
                    }
                }
            };
        }
    }

    /**
     * The followedArtists object: its __typename plus the ArtistConnection fragment fields, which
     * sit in the same JSON object rather than under a nested key.
     */
    public static class FollowedArtists {
        public static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

        public final String typename;

        public final GetFollowedArtists.FollowedArtists.Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        /**
         * Both parts are required, so missing typename or fragment data fails fast in checkNotNull
         * instead of leaving a half-built object.
         */
        public FollowedArtists(String typename, GetFollowedArtists.FollowedArtists.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // The fragment marshaller writes into the same writer, so the connection
                    // fields land beside __typename, mirroring how Mapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily once. Two threads racing here both compute the same string, so the only
            // cost is duplicate work.
            if (cachedToString == null) {
                cachedToString = "FollowedArtists{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFollowedArtists.FollowedArtists) {
                GetFollowedArtists.FollowedArtists that = (GetFollowedArtists.FollowedArtists) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's
            // hash. With a typename hash of 5, the first step gives 1000003 ^ 5 = 1000006, and
            // later multiplications wrap around on int overflow. The flag is written after the
            // value, so a thread that sees it true also sees the stored hash.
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

        public static final class Mapper implements ResponseFieldMapper<GetFollowedArtists.FollowedArtists> {
            /**
             * Created once per FollowedArtists.Mapper and reused for every object that mapper
             * maps.
             */
            public final GetFollowedArtists.FollowedArtists.Fragments.Mapper fragmentsFieldMapper = new GetFollowedArtists.FollowedArtists.Fragments.Mapper();

            @Override
            public GetFollowedArtists.FollowedArtists map(ResponseReader reader) {
                // Reads __typename first, then passes the same reader, still on this object, to
                // the fragment mapper.
                final String typename = reader.readString(responseFields[0]);
                final GetFollowedArtists.FollowedArtists.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new GetFollowedArtists.FollowedArtists(typename, fragments);
            }
        }

        public static class Fragments {
            /**
             * Required connection data, read from the enclosing followedArtists object itself.
             */
            public final ArtistConnection artistConnection;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeMemoized;

            public Fragments(ArtistConnection artistConnection) {
                this.artistConnection = Utils.checkNotNull(artistConnection, "artistConnection == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the connection's own fields into the current object
                        // instead of nesting them under a field name.
                        writer.writeFragment(artistConnection.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" + "artistConnection=" + artistConnection + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetFollowedArtists.FollowedArtists.Fragments) {
                    GetFollowedArtists.FollowedArtists.Fragments that = (GetFollowedArtists.FollowedArtists.Fragments) o;
                    return (this.artistConnection.equals(that.artistConnection));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same scheme as the outer hashCode but with one field, so the result is 1000003
                // XORed with the connection's hash.
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= artistConnection.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<GetFollowedArtists.FollowedArtists.Fragments> {
                /**
                 * Fragment descriptor keyed on __typename with no type conditions listed.
                 * readFragment uses it to read the fragment's fields from the current object.
                 */
                public static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

                public final ArtistConnection.Mapper artistConnectionFieldMapper = new ArtistConnection.Mapper();

                @Override
                public GetFollowedArtists.FollowedArtists.Fragments map(ResponseReader reader) {
                    // The callback hands the reader to the shared ArtistConnection mapper and
                    // returns its result unchanged.
                    final ArtistConnection artistConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ArtistConnection>() {
                                @Override
                                public ArtistConnection read(ResponseReader reader) {
                                    return artistConnectionFieldMapper.map(reader);
                                }
                            });
                    return new GetFollowedArtists.FollowedArtists.Fragments(artistConnection);
                }
            }
        }
    }

    /**
     * The loggedInUser object: its __typename and the nullable followedArtists connection.
     */
    public static class LoggedInUser {
        public static final ResponseField[] responseFields;

        static {
            // followedArtists takes its arguments from the operation variables
            Map<String, Object> followedArtistsArg0 = new LinkedHashMap<>(2);
            // Each argument is a small map naming a variable rather than holding a literal. The
            // names first and after are the same keys Variables uses, which is what links the two.
            followedArtistsArg0.put("kind", "Variable");
            followedArtistsArg0.put("variableName", "first");

            Map<String, Object> followedArtistsArg1 = new LinkedHashMap<>(2);
            followedArtistsArg1.put("kind", "Variable");
            followedArtistsArg1.put("variableName", "after");

            // Insertion order keeps first ahead of after, and all three maps are wrapped
            // unmodifiable before they reach the shared static descriptor.
            Map<String, Object> followedArtistsArguments = new LinkedHashMap<>(2);
            followedArtistsArguments.put("first", Collections.unmodifiableMap(followedArtistsArg0));
            followedArtistsArguments.put("after", Collections.unmodifiableMap(followedArtistsArg1));
            // Index 0 is __typename and index 1 is followedArtists, marked nullable. The mapper
            // and marshaller both rely on these positions.
            responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("followedArtists", "followedArtists", Collections.unmodifiableMap(followedArtistsArguments), true, Collections.emptyList()) };
        }

        public final String typename;

        public final Optional<GetFollowedArtists.FollowedArtists> followedArtists;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        /**
         * typename is required, while a null followedArtists is stored as an absent Optional.
         */
        public LoggedInUser(String typename, GetFollowedArtists.FollowedArtists followedArtists) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.followedArtists = Optional.fromNullable(followedArtists);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // An absent followedArtists is written as null, matching the nullable field
                    // descriptor.
                    writer.writeObject(responseFields[1], followedArtists.isPresent() ? followedArtists.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "LoggedInUser{" + "__typename=" + typename + ", " + "followedArtists=" + followedArtists + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFollowedArtists.LoggedInUser) {
                GetFollowedArtists.LoggedInUser that = (GetFollowedArtists.LoggedInUser) o;
                // Optional equality compares the wrapped values, so two users with the same
                // typename and absent followedArtists are equal.
                return (this.typename.equals(that.typename)) && (this.followedArtists.equals(that.followedArtists));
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
                h ^= followedArtists.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetFollowedArtists.LoggedInUser> {
            public final GetFollowedArtists.FollowedArtists.Mapper followedArtistsFieldMapper = new GetFollowedArtists.FollowedArtists.Mapper();

            @Override
            public GetFollowedArtists.LoggedInUser map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);
                // A null followedArtists field yields null here, which the constructor turns into
                // an absent Optional.
                final GetFollowedArtists.FollowedArtists followedArtists = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<GetFollowedArtists.FollowedArtists>() {
                            @Override
                            public GetFollowedArtists.FollowedArtists read(ResponseReader reader) {
                                return followedArtistsFieldMapper.map(reader);
                            }
                        });
                return new GetFollowedArtists.LoggedInUser(typename, followedArtists);
            }
        }
    }

    /**
     * Root of the response tree, holding only the nullable loggedInUser field.
     */
    public static class Data implements Operation.Data {
        /**
         * The field takes no arguments (null) and is nullable, so a response with loggedInUser
         * null still maps to a Data with an absent user.
         */
        public static final ResponseField[] $responseFields = { ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.emptyList()) };

        public final Optional<GetFollowedArtists.LoggedInUser> loggedInUser;

        /**
         * These $-prefixed caches play the same role as cachedToString and cachedHashCode in the
         * nested classes.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(GetFollowedArtists.LoggedInUser loggedInUser) {
            this.loggedInUser = Optional.fromNullable(loggedInUser);
        }

        public Optional<GetFollowedArtists.LoggedInUser> loggedInUser() {
            return loggedInUser;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for an absent user, keeping the shape the reader expects.
                    writer.writeObject($responseFields[0], loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{" + "loggedInUser=" + loggedInUser + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFollowedArtists.Data) {
                GetFollowedArtists.Data that = (GetFollowedArtists.Data) o;
                return (this.loggedInUser.equals(that.loggedInUser));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For an absent loggedInUser the result is 1000003 XOR the absent Optional's hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= loggedInUser.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetFollowedArtists.Data> {
            /**
             * Holds the head of the mapper chain, so each fresh Data.Mapper from
             * responseFieldMapper() builds a fresh chain.
             */
            public final GetFollowedArtists.LoggedInUser.Mapper loggedInUserFieldMapper = new GetFollowedArtists.LoggedInUser.Mapper();

            @Override
            public GetFollowedArtists.Data map(ResponseReader reader) {
                // Entry point of the mapping walk: reading loggedInUser in turn reads
                // followedArtists and the connection fragment.
                final GetFollowedArtists.LoggedInUser loggedInUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetFollowedArtists.LoggedInUser>() {
                            @Override
                            public GetFollowedArtists.LoggedInUser read(ResponseReader reader) {
                                return loggedInUserFieldMapper.map(reader);
                            }
                        });
                // The constructor turns a null user into an absent Optional, so the loggedInUser
                // field of the returned Data is never null.
                return new GetFollowedArtists.Data(loggedInUser);
            }
        }
    }
}
