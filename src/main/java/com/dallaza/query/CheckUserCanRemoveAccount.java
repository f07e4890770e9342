/*
 * Defines a fixed GraphQL query that asks whether the logged-in user may request removal of their
 * account, and turns the response into a tree of immutable value objects. The query takes no
 * variables, and request bodies are composed from the minified QUERY_DOCUMENT, the operation id
 * and the name. On parse, SimpleOperationResponseParser asks for responseFieldMapper. Each nested
 * Mapper reads its fields in the order of its responseFields array and hands object or list items
 * to the next Mapper down: Data, then LoggedInUser, then CanRequestUserAccountRemoval, then each
 * Error. Each value class can marshal itself back through the same field array, and it caches its
 * hashCode and toString.
 */
package com.dallaza.query;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.Response;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CheckUserCanRemoveAccount implements Query<CheckUserCanRemoveAccount.Data, Optional<CheckUserCanRemoveAccount.Data>, Operation.Variables> {
    /**
     * Returned unchanged by operationId. It is a constant string and is not derived from
     * QUERY_DOCUMENT at run time.
     */
    public static final String OPERATION_ID = "26279897b4c5317de3a0370d59a0a95d4d1c9946de3f9b533c6467fb1e77b6d6";
    /**
     * Minified once when the class loads, so every queryDocument call returns the same string.
     * Every selection also asks for __typename, which is why each value class below requires a
     * non-null __typename field.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CheckUserCanRemoveAccount {\n" + "  loggedInUser {\n" + "    __typename\n" + "    canRequestUserAccountRemoval {\n" + "      __typename\n" + "      errors {\n" + "        __typename\n" + "        message\n" + "      }\n" + "    }\n" + "  }\n" + "}");
    /**
     * A single shared anonymous instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CheckUserCanRemoveAccount";
        }
    };
    /**
     * The query declares no arguments, so variables() returns this shared empty set and there is
     * nothing to configure per instance.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes false and true as the two flags to OperationRequestBodyComposer.compose, the same
     * pair the no-argument overload uses. Only the three-argument overload below lets the caller
     * choose both flags.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each parse overload ends here. The parser builds Data through responseFieldMapper and wraps
     * it through wrapData, so callers receive an Optional inside the Response.
     */
    @Override
    public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so byte-string
        // input goes through the same parse path as streamed input.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public Optional<Data> wrapData(Data data) {
        // A null Data becomes an absent Optional rather than a null reference.
        return Optional.fromNullable(data);
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
        // Uses the default adapters. This query's mappers read only strings, objects and lists, so
        // no custom scalar adapter is involved.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Root of the parsed result. Its one field, loggedInUser, is marked optional in
     * $responseFields, so a null user is stored as an absent Optional rather than rejected.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.emptyList())};
        /**
         * Caches for hashCode and toString. They are transient, so Java serialization skips them,
         * and volatile, so a write by one thread is visible to reads in others.
         */
        public volatile transient int $hashCode;
        public volatile transient String $toString;
        public volatile transient boolean $hashCodeMemoized;
        public final Optional<LoggedInUser> loggedInUser;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call, so no nested mapper is
             * built per response.
             */
            public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Reads the object at index 0 of $responseFields. Whatever readObject returns,
                // including null, is passed to the constructor, which wraps it in an Optional.
                LoggedInUser loggedInUser = responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<LoggedInUser>() {
                    @Override
                    public LoggedInUser read(ResponseReader responseReader) {
                        return Mapper.this.loggedInUserFieldMapper.map(responseReader);
                    }
                });
                return new Data(loggedInUser);
            }
        }

        public Data(LoggedInUser loggedInUser) {
            this.loggedInUser = Optional.fromNullable(loggedInUser);
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the object back through the same field descriptor that was used to read it.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField responseField = Data.$responseFields[0];
                    ResponseFieldMarshaller loggedInUserMarshaller = null;
                    // When loggedInUser is absent, the marshaller stays null and writeObject
                    // receives null in place of a nested marshaller.
                    if (Data.this.loggedInUser.isPresent()) {
                        loggedInUserMarshaller = Data.this.loggedInUser.get().marshaller();
                    }
                    responseWriter.writeObject(responseField, loggedInUserMarshaller);
                }
            };
        }

        public Optional<LoggedInUser> loggedInUser() {
            return this.loggedInUser;
        }

        @Override
        public String toString() {
            // Built on first call and then reused; every field is final, so the cached text keeps
            // matching the state. The nested value prints through Optional's own toString.
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{loggedInUser=");
                stringBuilder.append(this.loggedInUser);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Compares only loggedInUser, so two Data objects that both lack a user are equal.
                return this.loggedInUser.equals(((Data) obj).loggedInUser);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is stored before the flag is set, and both are volatile, so a thread that
            // sees the flag set also sees the stored value. For example, if
            // loggedInUser.hashCode() is 0, the result is 1000003 ^ 0 = 1000003.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ this.loggedInUser.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The user object requires __typename, while canRequestUserAccountRemoval is marked optional
     * and may be absent.
     */
    public static class LoggedInUser {
        public static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("canRequestUserAccountRemoval", "canRequestUserAccountRemoval", null, true, Collections.emptyList())};
        public volatile transient int cachedHashCode;
        public volatile transient String cachedToString;
        public final Optional<CanRequestUserAccountRemoval> canRequestUserAccountRemoval;
        public volatile transient boolean hashCodeMemoized;
        public final String __typename;

        public static final class Mapper implements ResponseFieldMapper<LoggedInUser> {
            public final CanRequestUserAccountRemoval.Mapper canRequestUserAccountRemovalFieldMapper = new CanRequestUserAccountRemoval.Mapper();

            @Override
            public LoggedInUser map(ResponseReader responseReader) {
                // Java evaluates the constructor arguments left to right, so __typename (index 0)
                // is read before the nested object (index 1), matching the order of
                // responseFields.
                return new LoggedInUser(responseReader.readString(LoggedInUser.responseFields[0]), responseReader.readObject(LoggedInUser.responseFields[1], new ResponseReader.ObjectReader<CanRequestUserAccountRemoval>() {
                    @Override
                    public CanRequestUserAccountRemoval read(ResponseReader responseReader) {
                        return Mapper.this.canRequestUserAccountRemovalFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public LoggedInUser(String str, CanRequestUserAccountRemoval canRequestUserAccountRemoval) {
            // Rejects a null __typename with the message "__typename == null". A null removal
            // object is accepted and becomes absent.
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.canRequestUserAccountRemoval = Optional.fromNullable(canRequestUserAccountRemoval);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes the fields in the same order as responseFields: __typename first,
                    // then the nested object, or null when it is absent.
                    responseWriter.writeString(LoggedInUser.responseFields[0], LoggedInUser.this.__typename);
                    ResponseField responseField = LoggedInUser.responseFields[1];
                    ResponseFieldMarshaller removalMarshaller = null;
                    if (LoggedInUser.this.canRequestUserAccountRemoval.isPresent()) {
                        removalMarshaller = LoggedInUser.this.canRequestUserAccountRemoval.get().marshaller();
                    }
                    responseWriter.writeObject(responseField, removalMarshaller);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LoggedInUser)) {
                return false;
            }
            LoggedInUser loggedInUser = (LoggedInUser) obj;
            // The objects are equal only when both the __typename strings and the optional removal
            // objects are equal.
            if (!this.__typename.equals(loggedInUser.__typename) || !this.canRequestUserAccountRemoval.equals(loggedInUser.canRequestUserAccountRemoval)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The type name's hash is mixed first, then the removal hash is xored in, and int
                // overflow wraps silently. For example, if both hashes are 0, then 1000003 *
                // 1000003 = 1000006000009 wraps to -721379959.
                this.cachedHashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.canRequestUserAccountRemoval.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("LoggedInUser{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", canRequestUserAccountRemoval=");
                stringBuilder.append(this.canRequestUserAccountRemoval);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * Holds the removal check's result. The errors list is marked optional, and each item in it is
     * an Error.
     */
    public static class CanRequestUserAccountRemoval {
        public static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("errors", "errors", null, true, Collections.emptyList())};
        public volatile transient int cachedHashCode;
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeMemoized;
        public final Optional<List<Error>> errors;
        public final String __typename;

        public static final class Mapper implements ResponseFieldMapper<CanRequestUserAccountRemoval> {
            /**
             * A single Error.Mapper is shared across every item of the errors list and across
             * calls.
             */
            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public CanRequestUserAccountRemoval map(ResponseReader responseReader) {
                String str = responseReader.readString(CanRequestUserAccountRemoval.responseFields[0]);
                // readList calls this ListReader once per element, and each element is read as an
                // object by errorFieldMapper. A null list becomes absent, while an empty list is
                // kept as a present, empty list.
                List<Error> list = responseReader.readList(CanRequestUserAccountRemoval.responseFields[1], new ResponseReader.ListReader<Error>() {
                    @Override
                    public Error read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
                            @Override
                            public Error read(ResponseReader responseReader) {
                                return Mapper.this.errorFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                return new CanRequestUserAccountRemoval(str, list);
            }
        }

        public CanRequestUserAccountRemoval(String str, List<Error> list) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.errors = Optional.fromNullable(list);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CanRequestUserAccountRemoval.responseFields[0], CanRequestUserAccountRemoval.this.__typename);
                    // An absent errors Optional is written as a null list. When errors is present,
                    // the ListWriter writes each Error through its own marshaller, in list order.
                    responseWriter.writeList(CanRequestUserAccountRemoval.responseFields[1],
                            CanRequestUserAccountRemoval.this.errors.isPresent() ? CanRequestUserAccountRemoval.this.errors.get() : null,
                            new ResponseWriter.ListWriter<Error>() {
                                @Override
                                public void write(List<? extends Error> list, ResponseWriter.ListItemWriter listItemWriter) {
                                    for (Error error : list) {
                                        listItemWriter.writeObject(error.marshaller());
                                    }
                                }
                            });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CanRequestUserAccountRemoval)) {
                return false;
            }
            CanRequestUserAccountRemoval canRequestUserAccountRemoval = (CanRequestUserAccountRemoval) obj;
            // The objects are equal only when both the __typename strings and the error lists are
            // equal. List equality is element by element and in order, so the same errors in a
            // different order do not match.
            if (!(this.__typename.equals(canRequestUserAccountRemoval.__typename) && this.errors.equals(canRequestUserAccountRemoval.errors))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same mixing as LoggedInUser.hashCode, with the errors Optional's hash
                // in the second place.
                this.cachedHashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.errors.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // The cached text includes the errors Optional as printed by its own toString, which
            // in turn prints each Error through Error.toString.
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("CanRequestUserAccountRemoval{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", errors=");
                stringBuilder.append(this.errors);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * A single error entry. __typename is required and message is optional.
     */
    public static class Error {
        public static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};
        public volatile transient int cachedHashCode;
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeMemoized;
        public final Optional<String> message;
        public final String __typename;

        public static final class Mapper implements ResponseFieldMapper<Error> {
            @Override
            public Error map(ResponseReader responseReader) {
                // Reads __typename (index 0), then message (index 1). A null message is allowed
                // and becomes absent.
                return new Error(responseReader.readString(Error.responseFields[0]), responseReader.readString(Error.responseFields[1]));
            }
        }

        public Error(String str, String str2) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            // Only __typename is checked for null. The message may be null and is stored as an
            // absent Optional.
            this.message = Optional.fromNullable(str2);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Error.responseFields[0], Error.this.__typename);
                    // An absent message is written back as a null string, so a read-then-write
                    // round trip keeps the null.
                    responseWriter.writeString(Error.responseFields[1], Error.this.message.isPresent() ? Error.this.message.get() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // Two errors are equal only when both __typename and message match; two absent
            // messages count as equal.
            if (!(this.__typename.equals(error.__typename) && this.message.equals(error.message))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // For example, with a type name hash of 0 and an absent message whose hash is h,
                // the result is -721379959 ^ h, matching the arithmetic in LoggedInUser.
                this.cachedHashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.message.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Error{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", message=");
                stringBuilder.append(this.message);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }
    }

    public static final class Builder {
    }
}
