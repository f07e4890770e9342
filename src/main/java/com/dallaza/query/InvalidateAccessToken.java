/*
 * Defines a GraphQL mutation with no variables whose reply carries a required object holding
 * __typename and a successfullyLoggedOut flag. The outer class supplies the query text, id and
 * name, uses Operation.EMPTY_VARIABLES, and routes request composition and the parse overloads to
 * OperationRequestBodyComposer and SimpleOperationResponseParser. Parsing goes from
 * responseFieldMapper to Data.Mapper, which reads the invalidateAccessToken object through
 * InvalidateAccessToken1.Mapper; each value class also has a marshaller that writes the same
 * fields back in responseFields order. The nested object is required, so Data rejects a null one
 * instead of wrapping it.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo2.api.Mutation;
import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Response;
import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo2.api.internal.ResponseFieldMapper;
import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;
import com.apollographql.apollo2.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo2.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

public final class InvalidateAccessToken implements Mutation<InvalidateAccessToken.Data, Optional<InvalidateAccessToken.Data>, Operation.Variables> {
    public static final String OPERATION_ID = "eae64ae52d4bbf7ccd7f2c30b9be5df3010b775fc935a9722f4012cbebdd7ce7";

    /**
     * Minified once at class load; the names selected here must match the responseFields arrays,
     * because the mappers read fields by those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation InvalidateAccessToken {\n" +
                    "  invalidateAccessToken {\n" +
                    "    __typename\n" +
                    "    successfullyLoggedOut\n" +
                    "  }\n" +
                    "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "InvalidateAccessToken";
        }
    };

    public final Operation.Variables variables;

    public InvalidateAccessToken() {
        // The mutation takes no arguments, so it uses the shared empty Variables instance.
        variables = Operation.EMPTY_VARIABLES;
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
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same fixed flags as the no-argument overload below; only the adapters differ.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<InvalidateAccessToken.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload funnels here: the ByteString forms after copying into a Buffer, and
        // the forms without adapters using ScalarTypeAdapters.DEFAULT.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<InvalidateAccessToken.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new Buffer so they can be read as a BufferedSource.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<InvalidateAccessToken.Data>> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<InvalidateAccessToken.Data>> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Optional<InvalidateAccessToken.Data> wrapData(InvalidateAccessToken.Data data) {
        // A null Data becomes an absent Optional rather than null.
        return Optional.fromNullable(data);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<InvalidateAccessToken.Data> responseFieldMapper() {
        return new InvalidateAccessToken.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static InvalidateAccessToken.Builder builder() {
        return new InvalidateAccessToken.Builder();
    }

    public static final class Builder {
    }
    public static class Data implements Operation.Data {
        /**
         * The fourth argument, false, marks invalidateAccessToken as non-optional, which matches
         * the null check in the Data constructor.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("invalidateAccessToken", "invalidateAccessToken", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final InvalidateAccessToken.InvalidateAccessToken1 invalidateAccessToken;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(InvalidateAccessToken.InvalidateAccessToken1 invalidateAccessToken) {
            // A missing invalidateAccessToken object fails here through checkNotNull instead of
            // producing a Data with a null field, so marshaller, toString, equals and hashCode can
            // dereference it.
            this.invalidateAccessToken = Utils.checkNotNull(invalidateAccessToken, "invalidateAccessToken == null");
        }

        public InvalidateAccessToken.InvalidateAccessToken1 invalidateAccessToken() {
            return this.invalidateAccessToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], invalidateAccessToken.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Cached after the first call; the referenced field is final, so the text stays
            // accurate.
            if ($toString == null)
                $toString = "Data{"
                        + "invalidateAccessToken=" + invalidateAccessToken
                        + "}";
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof InvalidateAccessToken.Data) {
                InvalidateAccessToken.Data other = (InvalidateAccessToken.Data) o;
                return this.invalidateAccessToken.equals(other.invalidateAccessToken);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Worked example: h = 1000003 ^ invalidateAccessToken.hashCode(), in wrapping int
                // arithmetic.
                int h = 1;
                h *= 1000003;
                h ^= this.invalidateAccessToken.hashCode();
                // The hash is stored before the volatile flag, so a reader that sees the flag also
                // sees the value; racing threads compute the same number.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final InvalidateAccessToken.InvalidateAccessToken1.Mapper invalidateAccessToken1FieldMapper = new InvalidateAccessToken.InvalidateAccessToken1.Mapper();

            @Override
            public InvalidateAccessToken.Data map(ResponseReader reader) {
                // The callback hands the nested reader to the reused child mapper; a null result
                // would be rejected by the Data constructor.
                final InvalidateAccessToken.InvalidateAccessToken1 invalidateAccessToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InvalidateAccessToken.InvalidateAccessToken1>() {
                    @Override
                    public InvalidateAccessToken.InvalidateAccessToken1 read(ResponseReader reader) {
                        return invalidateAccessToken1FieldMapper.map(reader);
                    }
                });
                return new InvalidateAccessToken.Data(invalidateAccessToken);
            }
        }
    }

    public static class InvalidateAccessToken1 {
        /**
         * Both fields are required (fourth argument false); the mapper and the marshaller use
         * index 0 for __typename and index 1 for successfullyLoggedOut.
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("successfullyLoggedOut", "successfullyLoggedOut", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typeName;

        public final boolean successfullyLoggedOut;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public InvalidateAccessToken1(String typeName, boolean successfullyLoggedOut) {
            this.typeName = Utils.checkNotNull(typeName, "__typename == null");
            // Stored as a primitive, so there is no absent state to check.
            this.successfullyLoggedOut = successfullyLoggedOut;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typeName);
                    writer.writeBoolean(responseFields[1], successfullyLoggedOut);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null)
                cachedToString = "InvalidateAccessToken1{"
                        + "__typename=" + typeName + ", "
                        + "successfullyLoggedOut=" + successfullyLoggedOut
                        + "}";
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof InvalidateAccessToken.InvalidateAccessToken1) {
                InvalidateAccessToken.InvalidateAccessToken1 other = (InvalidateAccessToken.InvalidateAccessToken1) o;
                // Equal only when the __typename strings match and both flags agree.
                return this.typeName.equals(other.typeName)
                        && this.successfullyLoggedOut == other.successfullyLoggedOut;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so h = ((1000003 ^
                // typeName.hashCode()) * 1000003) ^ 1231 when successfullyLoggedOut is true.
                h ^= Boolean.valueOf(this.successfullyLoggedOut).hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<InvalidateAccessToken.InvalidateAccessToken1> {
            @Override
            public InvalidateAccessToken.InvalidateAccessToken1 map(ResponseReader reader) {
                // Reads in responseFields order: __typename first, then the flag.
                final String typeName = reader.readString(responseFields[0]);
                final boolean successfullyLoggedOut = reader.readBoolean(responseFields[1]);
                return new InvalidateAccessToken.InvalidateAccessToken1(typeName, successfullyLoggedOut);
            }
        }
    }
}
