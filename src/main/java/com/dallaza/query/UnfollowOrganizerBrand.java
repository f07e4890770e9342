/*
 * Defines a GraphQL mutation that unfollows an organizer brand, built on the Apollo runtime, with
 * one input variable and a small typed result tree. The outer constructor wraps the input in
 * Variables; composeRequestBody serialises the minified query document together with those
 * variables, and the parse overloads all funnel into SimpleOperationResponseParser. That parser
 * reads the response through Data.Mapper, which hands the nested object to
 * UnfollowOrganizerBrand1.Mapper, which in turn hands each list element to Error.Mapper. Every
 * result class keeps a static ResponseField table, and its mapper and marshaller both address
 * fields by index into that table, so the table, the query document and both directions must stay
 * in step. The result objects are immutable and cache their toString and hashCode in volatile
 * fields.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.OrganizerBrandErrorCode;
import type.UnfollowOrganizerBrandInput;

/**
 * Mutation type parameters: Data is the parsed result, Optional<Data> is what wrapData hands back
 * so an empty data section becomes absent, and Variables carries the single input.
 */
public final class UnfollowOrganizerBrand implements Mutation<UnfollowOrganizerBrand.Data, Optional<UnfollowOrganizerBrand.Data>, UnfollowOrganizerBrand.Variables> {
    /**
     * operationId() returns this same literal rather than the constant, so a change to one must be
     * copied to the other.
     */
    public static final String OPERATION_ID = "8ffcc6c7b0e6b1e8eb68039c2636007bbb7eb2fef9a6d34d51934f155bae810b";
    public static final String QUERY_DOCUMENT;
    public static final OperationName OPERATION_NAME;
    public final Variables variables;

    /**
     * A null input is rejected here before Variables is built, so an operation made through this
     * constructor always carries a non-null input.
     */
    public UnfollowOrganizerBrand(UnfollowOrganizerBrandInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    public String operationId() {
        return "8ffcc6c7b0e6b1e8eb68039c2636007bbb7eb2fef9a6d34d51934f155bae810b";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * A null Data becomes an absent Optional instead of a null reference.
     */
    public Optional<Data> wrapData(Data data) {
        return Optional.fromNullable(data);
    }

    public ByteString composeRequestBody() {
        // Uses the default scalar adapters; the overload below passes the same two flags with
        // caller-supplied adapters, which matters only when custom scalar types need encoding.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are copied into an okio Buffer so this overload can reuse the BufferedSource
        // path, keeping a single parsing route.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return this.parse(buffer, scalarTypeAdapters);
    }

    public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The scalar adapters given here are the ones used to decode scalar values while the
        // parser walks the response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    static {
        // The selection set here must match the ResponseField tables below: unfollowOrganizerBrand
        // with __typename and errors, and each error with __typename, code and message. Adding a
        // field means updating the document, the table, the mapper and the marshaller together.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UnfollowOrganizerBrand($input:UnfollowOrganizerBrandInput!) {\n  unfollowOrganizerBrand(input:$input) {\n    __typename\n    errors {\n      __typename\n      code\n      message\n    }\n  }\n}");
        // The name returned here matches the operation name written in the query document.
        OPERATION_NAME = new OperationName() {
            public String name() {
                return "UnfollowOrganizerBrand";
            }
        };
    }

    /**
     * Holds the operation's only variable and exposes it both as a map and as a marshaller for the
     * request body.
     */
    public static final class Variables extends Operation.Variables {
        public final UnfollowOrganizerBrandInput input;
        /**
         * LinkedHashMap keeps variables in insertion order; transient leaves the map out of Java
         * serialisation.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(UnfollowOrganizerBrandInput input) {
            this.input = input;
            // The key "input" must equal the $input variable name declared in the query document.
            this.valueMap.put("input", input);
        }

        public UnfollowOrganizerBrandInput input() {
            return this.input;
        }

        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The input is written as a nested object by delegating to its own marshaller;
                    // this assumes input is non-null, which only the outer constructor checks.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    public static final class Builder {
        public Builder() {
        }
    }

    /**
     * Root of the parsed result; it holds the single mutation field, which the response may leave
     * null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;
        /**
         * Optional because responseFields[0] is declared nullable.
         */
        public final Optional<UnfollowOrganizerBrand1> unfollowOrganizerBrand;
        /**
         * The three cached fields are volatile so a value computed on one thread is visible to
         * others; a race at worst computes the same value twice.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(UnfollowOrganizerBrand1 unfollowOrganizerBrand) {
            this.unfollowOrganizerBrand = Optional.fromNullable(unfollowOrganizerBrand);
        }

        public Optional<UnfollowOrganizerBrand1> unfollowOrganizerBrand() {
            return this.unfollowOrganizerBrand;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // An absent payload is written as null, matching the nullable field
                    // declaration.
                    writer.writeObject(Data.$responseFields[0], Data.this.unfollowOrganizerBrand.isPresent() ? Data.this.unfollowOrganizerBrand.get().marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built on first call and reused; this is sound only because every field is final.
            if (this.$toString == null) {
                this.$toString = "Data{unfollowOrganizerBrand=" + this.unfollowOrganizerBrand + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    Data that = (Data)o;
                    return this.unfollowOrganizerBrand.equals(that.unfollowOrganizerBrand);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            // Hash starts at 1, is multiplied by 1000003 and then XORed with each field's hash;
            // with a field hash of 5, 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.unfollowOrganizerBrand.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // The "input" argument refers to the operation variable of the same name
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // The argument is recorded as a map holding kind and variableName rather than the
            // input value itself, so this static field definition can be shared by every operation
            // instance whatever the input.
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            // Response name and field name are equal because the query uses no alias; true marks
            // the field nullable, and the empty list means no conditions are attached.
            $responseFields = new ResponseField[]{ResponseField.forObject("unfollowOrganizerBrand", "unfollowOrganizerBrand", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One child mapper is created per Mapper and reused for every map call.
             */
            public final UnfollowOrganizerBrand1.Mapper unfollowOrganizerBrand1FieldMapper = new UnfollowOrganizerBrand1.Mapper();

            public Mapper() {
            }

            public Data map(ResponseReader reader) {
                UnfollowOrganizerBrand1 unfollowOrganizerBrand = (UnfollowOrganizerBrand1)reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<UnfollowOrganizerBrand1>() {
                    public UnfollowOrganizerBrand1 read(ResponseReader reader) {
                        return Mapper.this.unfollowOrganizerBrand1FieldMapper.map(reader);
                    }
                });
                // The Data constructor accepts a null result and stores it as absent.
                return new Data(unfollowOrganizerBrand);
            }
        }
    }

    /**
     * Payload of the mutation field: a required __typename plus an optional list of errors.
     */
    public static class UnfollowOrganizerBrand1 {
        public static final ResponseField[] responseFields;
        public final String __typename;
        public final Optional<List<Error>> errors;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public UnfollowOrganizerBrand1(String __typename, List<Error> errors) {
            // __typename is declared non-nullable in responseFields[0], so a missing value fails
            // here with a NullPointerException instead of producing a half-built object.
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.errors = Optional.fromNullable(errors);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UnfollowOrganizerBrand1.responseFields[0], UnfollowOrganizerBrand1.this.__typename);
                    // An absent errors list is written as null; otherwise each element is cast to
                    // Error and written in list order through its own marshaller.
                    writer.writeList(UnfollowOrganizerBrand1.responseFields[1], UnfollowOrganizerBrand1.this.errors.isPresent() ? (List)UnfollowOrganizerBrand1.this.errors.get() : null, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Error item = (Error)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UnfollowOrganizerBrand1{__typename=" + this.__typename + ", errors=" + this.errors + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof UnfollowOrganizerBrand1) {
                    UnfollowOrganizerBrand1 that = (UnfollowOrganizerBrand1)o;
                    // Two payloads are equal only when both the type name and the errors Optional
                    // match.
                    return this.__typename.equals(that.__typename) && this.errors.equals(that.errors);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Index 0 is the non-nullable __typename and index 1 is the nullable errors list; the
            // mapper and marshaller use these indices, so reordering the array means updating
            // both.
            responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("errors", "errors", (Map)null, true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<UnfollowOrganizerBrand1> {
            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            public Mapper() {
            }

            public UnfollowOrganizerBrand1 map(ResponseReader reader) {
                String __typename = reader.readString(UnfollowOrganizerBrand1.responseFields[0]);
                // The ListReader is called once per list element, and each element is read as an
                // object through the shared errorFieldMapper.
                List<Error> errors = reader.readList(UnfollowOrganizerBrand1.responseFields[1], new ResponseReader.ListReader<Error>() {
                    public Error read(ResponseReader.ListItemReader reader) {
                        return (Error)reader.readObject(new ResponseReader.ObjectReader<Error>() {
                            public Error read(ResponseReader reader) {
                                return Mapper.this.errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new UnfollowOrganizerBrand1(__typename, errors);
            }
        }
    }

    /**
     * One error entry: a required __typename with an optional code and an optional message.
     */
    public static class Error {
        public static final ResponseField[] responseFields;
        public final String __typename;
        public final Optional<OrganizerBrandErrorCode> code;
        public final Optional<String> message;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Error(String __typename, OrganizerBrandErrorCode code, String message) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.code = Optional.fromNullable(code);
            this.message = Optional.fromNullable(message);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Error.responseFields[0], Error.this.__typename);
                    // The enum is written back as its rawValue string, the inverse of the
                    // safeValueOf conversion in Error.Mapper, so a marshal and re-parse round trip
                    // keeps the same code.
                    writer.writeString(Error.responseFields[1], Error.this.code.isPresent() ? ((OrganizerBrandErrorCode)Error.this.code.get()).rawValue() : null);
                    writer.writeString(Error.responseFields[2], Error.this.message.isPresent() ? (String)Error.this.message.get() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Error{__typename=" + this.__typename + ", code=" + this.code + ", message=" + this.message + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Error) {
                    Error that = (Error)o;
                    return this.__typename.equals(that.__typename) && this.code.equals(that.code) && this.message.equals(that.message);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.code.hashCode();
                h *= 1000003;
                h ^= this.message.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // code is declared as a plain string field; conversion to and from
            // OrganizerBrandErrorCode happens only in the mapper and marshaller.
            responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("code", "code", (Map)null, true, Collections.emptyList()), ResponseField.forString("message", "message", (Map)null, true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<Error> {
            public Mapper() {
            }

            public Error map(ResponseReader reader) {
                String __typename = reader.readString(Error.responseFields[0]);
                String codeRawValue = reader.readString(Error.responseFields[1]);
                // A null raw value skips conversion and leaves code absent; any non-null string
                // goes through safeValueOf.
                OrganizerBrandErrorCode code = codeRawValue != null ? OrganizerBrandErrorCode.safeValueOf(codeRawValue) : null;
                String message = reader.readString(Error.responseFields[2]);
                return new Error(__typename, code, message);
            }
        }
    }
}
