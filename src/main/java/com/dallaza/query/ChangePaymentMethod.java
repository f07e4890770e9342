/*
 * Describes a GraphQL mutation that sends a payment-method change input and reads back the
 * changePaymentMethod result, which selects __typename and the UserResponse fragment with its
 * errors list. The outer class holds the variables and gives the client a fixed minified query
 * text, operation name and id, builds the request body, and parses response bytes through
 * SimpleOperationResponseParser. Parsing runs down the nested mappers, Data.Mapper to
 * ChangePaymentMethod1.Mapper to Fragments.Mapper to UserResponse.Mapper, each reading from the
 * ResponseReader it is handed; marshalling walks the same tree through each object's marshaller.
 * The value classes keep only final fields set in their constructors and compute their hash code
 * and string once, on first use.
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

import fragment.UserResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.ChangePaymentMethodInput;

/**
 * Data is the parsed result; the public result type is Optional<Data>, so a response without a
 * data object gives an absent Optional rather than null.
 */
public final class ChangePaymentMethod implements Mutation<ChangePaymentMethod.Data, Optional<ChangePaymentMethod.Data>, ChangePaymentMethod.Variables> {
    /**
     * Returned as is by operationId(), whatever variables the instance holds.
     */
    public static final String OPERATION_ID = "4274b7ad20ca05e599823741b0cf8171c682f5af3673e19ada4d62bb77c64d7f";
    /**
     * Minified once, when the class loads. The field names it selects must match the ResponseField
     * entries the mappers below read; otherwise reading will not find them.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ChangePaymentMethod($input: ChangePaymentMethodInput!) {\n  changePaymentMethod(input: $input) {\n    __typename\n    ...UserResponse\n  }\n}\nfragment UserResponse on UserResponse {\n  __typename\n  errors {\n    __typename\n    code\n    key\n    message\n  }\n}");
    /**
     * A single anonymous instance shared by every operation object and returned by name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "ChangePaymentMethod";
        }
    };
    /**
     * Set once in the constructor from an input already checked for null.
     */
    public final Variables variables;

    public static final class Builder {
    }

    /**
     * Holds the changePaymentMethod object from the response: its __typename plus the fragment
     * data read from that same object.
     */
    public static class ChangePaymentMethod1 {
        /**
         * The mapper and marshaller use only index 0, the required __typename string field.
         */
        public static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Cache fields: transient leaves them out of Java serialization, and volatile makes a
         * value cached by one thread visible to others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public final String __typename;
        public final Fragments fragments;

        /**
         * Both arguments are passed through checkNotNull, so every instance has a __typename and a
         * Fragments.
         */
        public ChangePaymentMethod1(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes __typename first, then passes the same writer to the fragments' marshaller, so
         * both write into one response object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                // Equal only to another ChangePaymentMethod1 whose __typename and fragments are
                // both equal.
                if (o instanceof ChangePaymentMethod1 && this.__typename.equals(((ChangePaymentMethod1) o).__typename) && this.fragments.equals(((ChangePaymentMethod1) o).fragments)) {
                    return true;
                }
                return false;
            }
        }

        public int hashCode() {
            // The hash is stored before the flag is set, and both fields are volatile, so a thread
            // that sees the flag set also sees the stored hash. If two threads race, both compute
            // the same value, since the fields it reads are final.
            if (!this.$hashCodeMemoized) {
                // Hash is ((h(__typename) ^ 1000003) * 1000003) ^ h(fragments); int overflow just
                // wraps. Objects that are equal give the same result, because equals and hashCode
                // read the same two fields.
                this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                this.$hashCode ^= this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            // The string is built on the first call and reused, which holds because the fields it
            // reads never change.
            if (this.$toString == null) {
                this.$toString = "ChangePaymentMethod1{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<ChangePaymentMethod1> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            public ChangePaymentMethod1 map(ResponseReader responseReader) {
                // __typename is read before the fragments, and Fragments.Mapper reads from the
                // same reader at the same object level.
                String __typename = responseReader.readString(responseFields[0]);
                Fragments fragments = this.fragmentsFieldMapper.map(responseReader);
                return new ChangePaymentMethod1(__typename, fragments);
            }
        }

        /**
         * Wraps the UserResponse fragment spread on this object; equality, hash and string depend
         * on it alone.
         */
        public static class Fragments {
            public final UserResponse userResponse;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(UserResponse userResponse) {
                // A null UserResponse is rejected here, so userResponse() is never null for an
                // instance.
                this.userResponse = Utils.checkNotNull(userResponse, "userResponse == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // Writing is delegated to UserResponse's own marshaller through
                        // writeFragment.
                        writer.writeFragment(userResponse.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments fragments = (Fragments) o;
                        return this.userResponse.equals(fragments.userResponse);
                    }

                    return false;
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: the hash is 1000003 XOR the UserResponse hash, computed once and
                    // then cached.
                    this.$hashCode = 1000003 ^ this.userResponse.hashCode();
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{userResponse=" + this.userResponse + "}";
                }

                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                public final UserResponse.Mapper userResponseFieldMapper = new UserResponse.Mapper();
                /**
                 * The fragment is located by the __typename key, with an empty condition list
                 * passed.
                 */
                public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public Mapper() {
                }

                public Fragments map(ResponseReader responseReader) {
                    // readFragment hands a reader to this ObjectReader, which uses the mapper
                    // created with this Fragments.Mapper to build the UserResponse.
                    UserResponse userResponse = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserResponse>() {
                        public UserResponse read(ResponseReader reader) {
                            return userResponseFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(userResponse);
                }
            }
        }
    }

    /**
     * The input is stored both as a field and in valueMap under the key "input". The LinkedHashMap
     * keeps entries in insertion order.
     */
    public static final class Variables extends Operation.Variables {
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final ChangePaymentMethodInput input;

        /**
         * No null check here; the outer constructor checks input before calling this.
         */
        public Variables(ChangePaymentMethodInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public ChangePaymentMethodInput input() {
            return this.input;
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object under "input", the name used by $input
                    // in the query text, using the input type's own marshaller.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Callers get a read-only view; they cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public ChangePaymentMethod(ChangePaymentMethodInput input) {
        // Fails fast on a null input, before any Variables object exists.
        Utils.checkNotNull(input, "input == null");
        this.variables = new ChangePaymentMethod.Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ChangePaymentMethod.Variables variables() {
        return this.variables;
    }

    public Optional<ChangePaymentMethod.Data> wrapData(ChangePaymentMethod.Data data) {
        // A null data object, for example when the response carries only errors, becomes an absent
        // Optional.
        return Optional.fromNullable(data);
    }

    public ResponseFieldMapper<ChangePaymentMethod.Data> responseFieldMapper() {
        // A new mapper is built on each call; it holds only its child mappers.
        return new ChangePaymentMethod.Data.Mapper();
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation, two fixed flags and the given adapters to the composer; the
        // no-argument overload below differs only by using ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Optional<Data>> parse(ByteString source) throws IOException {
        // The cast picks the two-argument overload for this source type, so the call goes on to
        // another method instead of calling itself.
        return this.parse((ByteString) source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
        return this.parse((BufferedSource) source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Optional<Data>> parse(ByteString source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so both input forms end
        // in the same parser call.
        Buffer buffer = new Buffer();
        buffer.write(source);
        return this.parse(buffer, scalarTypeAdapters);
    }

    public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public static ChangePaymentMethod.Builder builder() {
        return new ChangePaymentMethod.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Top level of the response data, with the single changePaymentMethod field, which may be
     * null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;
        public final Optional<ChangePaymentMethod1> changePaymentMethod;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // The argument map records that the field's input argument takes its value from the
            // variable named input, not from a literal; the true flag marks the field as optional.
            $responseFields = (new ResponseField[]{ResponseField.forObject("changePaymentMethod", "changePaymentMethod", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(1) {{
                put("input", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {{
                    put("kind", "Variable");
                    put("variableName", "input");
                }}));
            }}), true, Collections.emptyList())});
        }

        public Data(ChangePaymentMethod1 changePaymentMethod) {
            // A null object from the response becomes Optional.absent, so changePaymentMethod()
            // never returns null.
            this.changePaymentMethod = Optional.fromNullable(changePaymentMethod);
        }

        public Optional<ChangePaymentMethod1> changePaymentMethod() {
            return this.changePaymentMethod;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes null for the field when absent; otherwise the nested object writes
                    // itself.
                    writer.writeObject($responseFields[0], changePaymentMethod.isPresent() ? changePaymentMethod.get().marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{changePaymentMethod=" + this.changePaymentMethod + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    ChangePaymentMethod.Data data = (ChangePaymentMethod.Data) o;
                    // Compares the Optionals, so two Data objects that both lack the field are
                    // equal.
                    return this.changePaymentMethod.equals(data.changePaymentMethod);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: the hash is 1000003 XOR the Optional's hash, and it is cached after the
                // first call.
                this.$hashCode = 1000003 ^ this.changePaymentMethod.hashCode();
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ChangePaymentMethod.Data> {
            public final ChangePaymentMethod1.Mapper changePaymentMethod1FieldMapper = new ChangePaymentMethod1.Mapper();

            public Mapper() {
            }

            public ChangePaymentMethod.Data map(ResponseReader responseReader) {
                // Whatever readObject returns, null included, goes to the Data constructor, which
                // wraps it in an Optional.
                ChangePaymentMethod1 changePaymentMethod = responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangePaymentMethod1>() {
                    public ChangePaymentMethod1 read(ResponseReader reader) {
                        return changePaymentMethod1FieldMapper.map(reader);
                    }
                });
                return new ChangePaymentMethod.Data(changePaymentMethod);
            }
        }
    }
}
