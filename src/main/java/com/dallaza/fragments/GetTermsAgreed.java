/*
 * Defines the GetTermsAgreed GraphQL query for an Apollo client: a minified query document, a
 * fixed operation id, a name and empty variables. Parsing goes through
 * SimpleOperationResponseParser, which uses Data.Mapper to read the "loggedInUser" object and then
 * LoggedInUser.Mapper to read its type name and terms flag. Writing goes the other way: Data's
 * marshaller hands the user to GetTermsAgreed$LoggedInUser$1, which writes the same fields. Both
 * directions look fields up by index in the static responseFields arrays, so those arrays, the
 * mappers and the query text must stay in step. Data and LoggedInUser are immutable and cache
 * their hash code and string form on first use.
 */
package com.dallaza.fragments;

import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.OperationName;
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

public final class GetTermsAgreed implements Query<GetTermsAgreed.Data, Optional<GetTermsAgreed.Data>, Operation.Variables> {
    public static final String OPERATION_ID = "d2555101138e3f3f091be14bfe942615828f873aa5ab859c88c0a1f7535f79a9";
    /**
     * Minified once when the class loads; the selected fields must match the responseFields arrays
     * below, because the mappers read exactly those fields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetTermsAgreed {\n" +
            "  loggedInUser {\n" +
            "    __typename\n" +
            "    hasAgreedToLatestTermsAndPrivacyPolicy\n" +
            "  }\n" +
            "}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetTermsAgreed";
        }
    };

    public final Operation.Variables variables;

    public static Builder builder() {
        return new Builder();
    }

    public GetTermsAgreed() {
        // The query takes no arguments, so every instance shares the library's empty variables.
        this.variables = Operation.EMPTY_VARIABLES;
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
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Optional<Data> wrapData(Data data) {
        // A response without data becomes an absent Optional instead of null.
        return Optional.fromNullable(data);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {

        public Builder() {
        }
    }

    @Override public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source,
                                                                        ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString,
                                                                        ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are written into a fresh okio Buffer so they can be read through the
        // BufferedSource overload.
        okio.Buffer source = new okio.Buffer();
        source.write(byteString);
        return parse(source, scalarTypeAdapters);
    }

    @Override public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override public ByteString composeRequestBody() {
        // With autoPersistQuery false and withQueryDocument true, the default body carries the
        // full query document.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override public ByteString composeRequestBody(boolean autoPersistQuery,
                                                                    boolean withQueryDocument,
                                                                    ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
    }

    public static class LoggedInUser {
        /**
         * Index 0 is the type name, declared non-optional; index 1 is the terms flag, declared
         * optional. The mapper and the marshaller address fields by these indices, so reordering
         * the array breaks both.
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forBoolean("hasAgreedToLatestTermsAndPrivacyPolicy",
                        "hasAgreedToLatestTermsAndPrivacyPolicy", null, true,
                        Collections.emptyList())
        };

        public final String typename;

        public final Optional<Boolean> hasAgreedToLatestTermsAndPrivacyPolicy;

        /**
         * The caches are volatile so other threads see them once set; two threads may both compute
         * the same value, which is harmless because the fields are final.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public LoggedInUser(String typename, Boolean hasAgreedToLatestTermsAndPrivacyPolicy) {
            // A null type name throws at once with this message; a null flag is allowed and stored
            // as an absent Optional.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.hasAgreedToLatestTermsAndPrivacyPolicy = Optional.fromNullable(hasAgreedToLatestTermsAndPrivacyPolicy);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof LoggedInUser) {
                LoggedInUser that = (LoggedInUser) obj;
                // Optional equality compares presence and value, so an absent flag equals only
                // another absent flag.
                return this.typename.equals(that.typename)
                        && this.hasAgreedToLatestTermsAndPrivacyPolicy.equals(that.hasAgreedToLatestTermsAndPrivacyPolicy);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A separate flag is needed because a computed hash may be zero. The scheme starts at
            // 1, multiplies by 1000003 and XORs in each field; int overflow simply wraps, e.g.
            // after the first step h is 1000003 XOR typename.hashCode().
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= hasAgreedToLatestTermsAndPrivacyPolicy.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first call; the flag prints in the Optional's own string form, not as a
            // bare boolean.
            if (cachedToString == null) {
                cachedToString = "LoggedInUser{"
                        + "__typename=" + typename + ", "
                        + "hasAgreedToLatestTermsAndPrivacyPolicy=" + hasAgreedToLatestTermsAndPrivacyPolicy
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<LoggedInUser> {
            @Override
            public LoggedInUser map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                // Returns null when the response holds null for the flag; the constructor turns
                // that into an absent Optional.
                final Boolean hasAgreedToLatestTermsAndPrivacyPolicy = reader.readBoolean(responseFields[1]);
                return new LoggedInUser(__typename, hasAgreedToLatestTermsAndPrivacyPolicy);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The user object is declared optional, so a response may carry null for it.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("loggedInUser", "loggedInUser", null, true,
                        Collections.emptyList())
        };

        public final Optional<LoggedInUser> loggedInUser;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(LoggedInUser loggedInUser) {
            // A null user from the mapper is stored as an absent Optional, which the marshaller
            // writes back as null.
            this.loggedInUser = Optional.fromNullable(loggedInUser);
        }

        public Optional<LoggedInUser> loggedInUser() {
            return loggedInUser;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // A new marshaller is created on each call; it reads the final loggedInUser field, so
            // repeated calls write the same data.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the user is absent, a null marshaller is passed, so the field is
                    // written as null rather than as an object.
                    writer.writeObject($responseFields[0], loggedInUser.isPresent() ? new GetTermsAgreed$LoggedInUser$1(loggedInUser.get()) : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                return this.loggedInUser.equals(that.loggedInUser);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same memoized scheme as LoggedInUser.hashCode, with the single Optional field.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= loggedInUser.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached like LoggedInUser.toString; the nested user prints through its Optional,
                // which in turn uses the user's cached string.
                $toString = "Data{"
                        + "loggedInUser=" + loggedInUser
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One LoggedInUser.Mapper is created per Data.Mapper and reused for every read.
             */
            public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested reader passed to read covers the loggedInUser object, and
                // LoggedInUser.Mapper reads the type name and flag from it.
                final LoggedInUser loggedInUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoggedInUser>() {
                    @Override
                    public LoggedInUser read(ResponseReader reader) {
                        return loggedInUserFieldMapper.map(reader);
                    }
                });
                // The result is wrapped by the Data constructor, so a missing user ends as an
                // absent Optional.
                return new Data(loggedInUser);
            }
        }
    }
}
