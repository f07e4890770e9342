/*
 * Defines a GraphQL mutation that sends one required input variable and reads back a followArtist
 * object holding an optional artist and an optional list of errors. A request body is composed
 * from the minified query document and the Variables marshaller. A response comes in through a
 * parse overload and goes to SimpleOperationResponseParser, which works with this operation's
 * Data.Mapper. Each mapper reads its fields by index from a static ResponseField array and passes
 * nested objects to the child mapper it holds; the marshallers walk the same arrays in the same
 * order to write a value tree back out. Data, FollowArtist1, Artist and Error each cache their
 * toString and hashCode in volatile transient fields after the first call.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.ArtistErrorCode;
import type.FollowArtistInput;

public final class FollowArtist implements Mutation<FollowArtist.Data, Optional<FollowArtist.Data>, FollowArtist.Variables> {
    /**
     * A fixed string returned by operationId(); nothing here computes it from QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "eab9eb1e703f3538d4a8a6c53fa3fda38e74d8f9ea343616fba6d1caea2d7f9a";

    /**
     * Minified once at class load, so queryDocument() returns the same string on every call. Every
     * selection asks for __typename, which is why each response class below requires a non-null
     * typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation FollowArtist($input:FollowArtistInput!) {\n  followArtist(input:$input) {\n    __typename\n    artist {\n      __typename\n      isFollowedByViewer\n    }\n    errors {\n      __typename\n      code\n      message\n    }\n  }\n}"
    );

    /**
     * A single shared anonymous instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
                public String name() {
                    return "FollowArtist";
                }
            };
    /**
     * Assigned once in the constructor and never null afterwards, because the constructor rejects
     * a null input.
     */
    public final FollowArtist.Variables variables;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public FollowArtist.Variables variables() {
        return variables;
    }

    /**
     * Each call returns a fresh Data.Mapper. That mapper builds its own child mappers, so no
     * mapper instances are shared between calls.
     */
    @Override
    public ResponseFieldMapper<FollowArtist.Data> responseFieldMapper() {
        return new FollowArtist.Data.Mapper();
    }

    /**
     * A null data becomes an absent Optional rather than an error.
     */
    @Override
    public Optional<FollowArtist.Data> wrapData(FollowArtist.Data data) {
        return Optional.fromNullable(data);
    }

    /**
     * The null check runs first, so a null input fails here with "input == null". Without it, the
     * failure would come later, when Variables.marshaller() dereferences the input.
     */
    public FollowArtist(FollowArtistInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new FollowArtist.Variables(input);
    }

    public static FollowArtist.Builder builder() {
        return new FollowArtist.Builder();
    }

    /**
     * Works like the overload below but with the default scalar adapters; the two bodies pass
     * identical flags and differ only in the adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<FollowArtist.Data>> parse(ByteString source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing; all
     * four parse overloads end in that one method.
     */
    @Override
    public Response<Optional<FollowArtist.Data>> parse(ByteString source, ScalarTypeAdapters cacheKeyBuilder) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(source);
        return parse(buffer, cacheKeyBuilder);
    }

    @Override
    public Response<Optional<FollowArtist.Data>> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes this operation to SimpleOperationResponseParser, so the parser can reach this
     * operation's mapper and wrapping.
     */
    @Override
    public Response<Optional<FollowArtist.Data>> parse(BufferedSource source, ScalarTypeAdapters cacheKeyBuilder) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, cacheKeyBuilder);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
    }

    /**
     * Keeps the single variable twice, as a typed field and in valueMap. valueMap() reads the map
     * while marshaller() reads the field, so both are set together in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        public final FollowArtistInput input;
        /**
         * LinkedHashMap keeps insertion order, and transient leaves the map out of Java
         * serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(FollowArtistInput input) {
            this.input = input;
            valueMap.put("input", input);
        }

        public FollowArtistInput input() {
            return input;
        }

        /**
         * Returns a read-only view of the live map rather than a copy; callers can read entries
         * but cannot put or remove them.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the input under the key "input", the name the query document declares as $input.
         * The input object's own marshaller writes its fields.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds one entry, describing the top-level followArtist field. Both Mapper.map() and
         * marshaller() address it as index 0.
         */
        public static final ResponseField[] $responseFields;

        static {
            // the "input" argument refers to the operation variable of the same name
            Map<String, Object> variableRef = new LinkedHashMap<>(2);
            variableRef.put("kind", "Variable");
            variableRef.put("variableName", "input");
            // Both maps are wrapped read-only before they go into the field description, so the
            // argument cannot change after class load.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            arguments.put("input", Collections.unmodifiableMap(variableRef));
            // The true flag marks followArtist as optional, which matches the Optional field in
            // Data. The empty list means no conditions, such as @skip or @include, apply.
            $responseFields = new ResponseField[] {
                ResponseField.forObject("followArtist",
                         "followArtist",
                         Collections.unmodifiableMap(arguments),
                         true,
                         Collections.emptyList())
            };
        }

        /**
         * Absent when the constructor received null.
         */
        public final Optional<FollowArtist.FollowArtist1> followArtist;

        /**
         * Cached toString, where null means not yet built. None of the three transient fields take
         * part in equals or hashCode.
         */
        public volatile transient String $toString;

        public volatile transient int $hashCode;

        /**
         * A separate flag is needed because a hash that really is 0 could not be told apart from
         * "not computed" by looking at $hashCode alone.
         */
        public volatile transient boolean $hashCodeMemoized;

        public Data(FollowArtist.FollowArtist1 followArtist) {
            this.followArtist = Optional.fromNullable(followArtist);
        }

        public Optional<FollowArtist.FollowArtist1> followArtist() {
            return this.followArtist;
        }

        /**
         * When followArtist is absent, this writes a null object for the field instead of calling
         * a child marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter outputWriter) {
                    outputWriter.writeObject($responseFields[0],
                             followArtist.isPresent() ? followArtist.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Two threads racing here may both
            // build the string, and the last write wins.
            if ($toString == null) {
                $toString = "Data{"
                        + "followArtist=" + followArtist
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FollowArtist.Data) {
                FollowArtist.Data that = (FollowArtist.Data)o;
                // Equality rests only on the wrapped field; Optional.equals compares presence and
                // then contents.
                return this.followArtist.equals(that.followArtist);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, starting from h = 1, the multiply gives 1000003, and a field hash of 5
            // then gives 1000003 ^ 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= followArtist.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees the
                // flag as true also sees the stored value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<FollowArtist.Data> {
            /**
             * Created once per Data.Mapper and reused for every followArtist object that this
             * mapper reads.
             */
            public final FollowArtist.FollowArtist1.Mapper followArtist1FieldMapper = new FollowArtist.FollowArtist1.Mapper();

            @Override
            public FollowArtist.Data map(ResponseReader responseReader) {
                // The anonymous ObjectReader hands the nested reader for the sub-object to the
                // child mapper. A null result is allowed, and the Data constructor turns it into
                // an absent Optional.
                final FollowArtist.FollowArtist1 followArtist = responseReader
                        .readObject($responseFields[0],
                                 new ResponseReader.ObjectReader<FollowArtist.FollowArtist1>() {
                                    @Override
                                    public FollowArtist.FollowArtist1 read(ResponseReader reader) {
                                        return followArtist1FieldMapper.map(reader);
                                    }
                                });
                return new FollowArtist.Data(followArtist);
            }
        }
    }

    public static class FollowArtist1 {
        /**
         * Order matters here: marshaller() and Mapper both use indexes 0, 1 and 2, so reordering
         * this array without changing both would pair values with the wrong fields. Only
         * __typename is marked non-optional.
         */
        public static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("artist", "artist", null, true, Collections.emptyList()),
            ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
        };

        public final String typename;

        public final Optional<FollowArtist.Artist> artist;

        public final Optional<List<FollowArtist.Error>> errors;

        public volatile transient String cachedString;

        public volatile transient int cachedHash;

        public volatile transient boolean hashCodeMemoized;

        /**
         * Only typename must be non-null; a null artist or errors value is stored as an absent
         * Optional.
         */
        public FollowArtist1(String typename, FollowArtist.Artist artist, List<FollowArtist.Error> errors) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.artist = Optional.fromNullable(artist);
            this.errors = Optional.fromNullable(errors);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter outputWriter) {
                    outputWriter.writeString(FollowArtist1.responseFields[0], typename);
                    outputWriter
                        .writeObject(FollowArtist1.responseFields[1],
                                 artist.isPresent() ? artist.get().marshaller() : null);
                    // An absent errors list is written as a null list. Otherwise each Error is
                    // written as an object through its own marshaller, in list order.
                    outputWriter
                        .writeList(FollowArtist1.responseFields[2],
                                 errors.isPresent() ? errors.get() : null,
                                     new ResponseWriter.ListWriter() {
                                            @Override
                                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                                // The cast holds because the list passed in is
                                                // errors.get(), whose items are Error values.
                                                for (final FollowArtist.Error item : (List<FollowArtist.Error>) items) {
                                                    listItemWriter.writeObject(item.marshaller());
                                                }
                                            }
                                        });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "FollowArtist1{"
                        + "__typename=" + typename + ", "
                        + "artist=" + artist + ", "
                        + "errors=" + errors
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FollowArtist.FollowArtist1) {
                FollowArtist1 that = (FollowArtist1)o;
                // Compares typename as well, so two objects with equal artist and errors but
                // different __typename values are not equal.
                return this.typename.equals(that.typename)
                            && this.artist.equals(that.artist)
                            && this.errors.equals(that.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the three fields in declaration order by multiply-then-XOR, so the position of
            // each field affects the result. The same 1000003 mixing is used by every class here.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= artist.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                cachedHash = h;
                hashCodeMemoized = true;
            }
            return cachedHash;
        }

        public static final class Mapper implements ResponseFieldMapper<FollowArtist.FollowArtist1> {
            /**
             * Neither child mapper has fields, so one instance of each serves every read this
             * mapper performs.
             */
            public final FollowArtist.Artist.Mapper artistFieldMapper = new FollowArtist.Artist.Mapper();

            public final FollowArtist.Error.Mapper errorFieldMapper = new FollowArtist.Error.Mapper();

            @Override
            public FollowArtist.FollowArtist1 map(ResponseReader responseReader) {
                // Read order follows the field array: __typename first, then artist, then errors.
                final String __typename = responseReader.readString(responseFields[0]);
                final FollowArtist.Artist artist =
                            responseReader
                        .readObject(responseFields[1],
                                 new ResponseReader.ObjectReader<FollowArtist.Artist>() {
                                    @Override
                                    public FollowArtist.Artist read(ResponseReader reader) {
                                        return artistFieldMapper.map(reader);
                                    }
                                });
                // Each list item is read as an object and handed to errorFieldMapper. A null list
                // reaching the constructor is stored as absent.
                final List<FollowArtist.Error> errors =
                            responseReader
                        .readList(responseFields[2],
                                 new ResponseReader.ListReader<FollowArtist.Error>() {
                                    @Override
                                    public FollowArtist.Error read(ResponseReader.ListItemReader reader) {
                                        return reader.readObject(new ResponseReader.ObjectReader<FollowArtist.Error>() {
                                            @Override
                                            public FollowArtist.Error read(ResponseReader reader) {
                                                return errorFieldMapper.map(reader);
                                            }
                                        });
                                    }
                                });
                return new FollowArtist.FollowArtist1(__typename, artist, errors);
            }
        }
    }

    public static class Artist {
        /**
         * isFollowedByViewer is marked non-optional, which matches the primitive boolean that
         * cannot hold null.
         */
        public static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("isFollowedByViewer", "isFollowedByViewer", null, false, Collections.emptyList())
        };

        public final String typename;

        /**
         * Holds isFollowedByViewer under a shorter Java name; toString prints it under the GraphQL
         * name.
         */
        public final boolean followedByViewer;

        public volatile transient String cachedString;

        public volatile transient int cachedHash;

        public volatile transient boolean hashCodeMemoized;

        public Artist(String typename, boolean followedByViewer) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.followedByViewer = followedByViewer;
        }

        /**
         * Writes __typename and then the boolean, in the same index order that Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter outputWriter) {
                    outputWriter.writeString(Artist.responseFields[0], typename);
                    outputWriter.writeBoolean(Artist.responseFields[1], followedByViewer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Artist{"
                        + "__typename=" + typename + ", "
                        + "isFollowedByViewer=" + followedByViewer
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FollowArtist.Artist) {
                Artist that = (Artist)o;
                // The boolean is compared with ==, because it is a primitive and not an Optional.
                return this.typename.equals(that.typename)
                            && this.followedByViewer == that.followedByViewer;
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
                // Uses 1231 for true and 1237 for false, the same values as Boolean.hashCode. For
                // example, a followed artist XORs 1231 into the value left by the typename step.
                h ^= followedByViewer ? 1231 : 1237;
                cachedHash = h;
                hashCodeMemoized = true;
            }
            return cachedHash;
        }

        public static final class Mapper implements ResponseFieldMapper<FollowArtist.Artist> {
            @Override
            public FollowArtist.Artist map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(responseFields[0]);
                // readBoolean yields a Boolean that is unboxed into the primitive, so a null in
                // the response throws a NullPointerException here.
                final boolean followedByViewer = responseReader.readBoolean(responseFields[1]);
                return new FollowArtist.Artist(__typename, followedByViewer);
            }
        }
    }

    public static class Error {
        /**
         * code is described as a string field because the enum arrives as its raw string and is
         * converted in Mapper.
         */
        public static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("code", "code", null, true, Collections.emptyList()),
            ResponseField.forString("message", "message", null, true, Collections.emptyList())
        };

        public final String typename;

        /**
         * Absent when the constructor receives a null code.
         */
        public final Optional<ArtistErrorCode> code;

        public final Optional<String> message;

        public volatile transient String cachedString;

        public volatile transient int cachedHash;

        public volatile transient boolean hashCodeMemoized;

        public Error(String typename, ArtistErrorCode code, String message) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.code = Optional.fromNullable(code);
            this.message = Optional.fromNullable(message);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter outputWriter) {
                    outputWriter.writeString(Error.responseFields[0], typename);
                    // Writes the enum's rawValue string, the reverse of the conversion in Mapper.
                    // An absent code or message is written as null.
                    outputWriter.writeString(Error.responseFields[1], code.isPresent() ? code.get().rawValue() : null);
                    outputWriter.writeString(Error.responseFields[2], message.isPresent() ? message.get() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Error{"
                        + "__typename=" + typename + ", "
                        + "code=" + code + ", "
                        + "message=" + message
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FollowArtist.Error) {
                Error that = (Error)o;
                // code and message are compared as Optionals, so two absent values count as equal.
                return this.typename.equals(that.typename)
                            && this.code.equals(that.code)
                            && this.message.equals(that.message);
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
                // Hashes the Optional wrappers rather than their contents, so absent fields still
                // contribute a value.
                h ^= code.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                cachedHash = h;
                hashCodeMemoized = true;
            }
            return cachedHash;
        }

        public static final class Mapper implements ResponseFieldMapper<FollowArtist.Error> {
            @Override
            public FollowArtist.Error map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(responseFields[0]);
                final ArtistErrorCode code;
                final String $_code = responseReader.readString(responseFields[1]);
                // Converts only non-null strings, so a missing code never reaches safeValueOf and
                // ends up as an absent Optional.
                code = $_code != null ? ArtistErrorCode.safeValueOf($_code) : null;
                final String message = responseReader.readString(responseFields[2]);
                // typename is checked for null in the constructor, so a response without
                // __typename fails here rather than producing a partial Error.
                return new FollowArtist.Error(__typename, code, message);
            }
        }
    }
}
