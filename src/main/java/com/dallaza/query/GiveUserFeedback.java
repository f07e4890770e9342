/*
 * Defines a GraphQL mutation that sends one GiveUserFeedbackInput and maps the reply into
 * immutable value objects. The outer class holds the query text, an id string and a name, and
 * builds its Variables from the constructor argument; composeRequestBody and the parse overloads
 * hand the work to OperationRequestBodyComposer and SimpleOperationResponseParser. During parsing,
 * responseFieldMapper supplies Data.Mapper, which delegates to GiveUserFeedback1.Mapper and then
 * to Error.Mapper, each reading fields in the order of its responseFields array. Each value class
 * has a marshaller that writes the same fields back in that same order, and caches its toString
 * and hashCode after first use.
 */
package com.dallaza.query;

import c2.Buffer;
import c2.BufferedSource;
import c2.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import g.d.a.i.OperationName;
import g.d.a.i.Response;
import g.d.a.i.j.InputFieldMarshaller;
import g.d.a.i.j.InputFieldWriter;
import g.d.a.i.j.OperationRequestBodyComposer;
import g.d.a.i.j.Optional;
import g.d.a.i.j.QueryDocumentMinifier;
import g.d.a.i.j.ResponseFieldMapper;
import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseReader;
import g.d.a.i.j.ResponseWriter;
import g.d.a.i.j.SimpleOperationResponseParser;
import g.d.a.i.j.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.GiveUserFeedbackInput;

public final class GiveUserFeedback implements Mutation<GiveUserFeedback.Data, Optional<GiveUserFeedback.Data>, GiveUserFeedback.Variables> {
    public static final String OPERATION_ID = "33d0ecaee7a29fa7888e049ffdf80dcea80bafecb47aa429806e9d6792863833";

    /**
     * Minified once at class load; the selected names (giveUserFeedback, __typename, errors,
     * message) must match the responseFields arrays below, since the mappers read fields by those
     * names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation GiveUserFeedback($input: GiveUserFeedbackInput!) {\n" +
                    "  giveUserFeedback(input: $input) {\n" +
                    "    __typename\n" +
                    "    errors {\n" +
                    "      __typename\n" +
                    "      message\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "GiveUserFeedback";
        }
    };

    public final GiveUserFeedback.Variables variables;

    /**
     * Rejects a null input up front, so Variables and its marshaller can dereference input without
     * checking again.
     */
    public GiveUserFeedback(GiveUserFeedbackInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new GiveUserFeedback.Variables(input);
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
        // Both composeRequestBody overloads pass the same fixed flags (false, true); only the
        // scalar adapters differ, and the no-argument form uses ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<GiveUserFeedback.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All four parse overloads end here: the ByteString forms copy their bytes into a Buffer
        // first, and the forms without adapters substitute ScalarTypeAdapters.DEFAULT.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<GiveUserFeedback.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh Buffer so the BufferedSource overload can read them as a
        // stream.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<GiveUserFeedback.Data>> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<GiveUserFeedback.Data>> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Optional<GiveUserFeedback.Data> wrapData(GiveUserFeedback.Data data) {
        // A null Data is wrapped through Optional.fromNullable instead of being returned as a bare
        // null.
        return Optional.fromNullable(data);
    }

    @Override
    public GiveUserFeedback.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GiveUserFeedback.Data> responseFieldMapper() {
        // Builds a new Data.Mapper on each call, and each mapper carries its own child mapper
        // instances.
        return new GiveUserFeedback.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static GiveUserFeedback.Builder builder() {
        return new GiveUserFeedback.Builder();
    }

    public static final class Builder {
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map holding the single entry "input"; transient keeps it out of Java
         * serialization, and its key must match the variableName in Data's argument map.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final GiveUserFeedbackInput input;

        public Variables(GiveUserFeedbackInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public GiveUserFeedbackInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers receive a read-only view of the map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input object under the key "input"; input must be non-null here,
                    // which the GiveUserFeedback constructor ensures but this class does not check
                    // itself.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        static {
            // Builds the only field descriptor at class load: giveUserFeedback is marked optional
            // (fourth argument true) and gets the argument map {input: {kind: Variable,
            // variableName: input}}, which points the field's input argument at the operation
            // variable of that name.
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            fields[0] = ResponseField.forObject("giveUserFeedback", "giveUserFeedback",
                    Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList());
            $responseFields = fields;
        }

        public final Optional<GiveUserFeedback.GiveUserFeedback1> giveUserFeedback;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(GiveUserFeedback.GiveUserFeedback1 giveUserFeedback) {
            // A null value is allowed because the field is declared optional; it is stored through
            // Optional.fromNullable.
            this.giveUserFeedback = Optional.fromNullable(giveUserFeedback);
        }

        public Optional<GiveUserFeedback.GiveUserFeedback1> giveUserFeedback() {
            return this.giveUserFeedback;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the field is absent, null is written in place of a nested marshaller,
                    // so the field is written rather than skipped.
                    writer.writeObject($responseFields[0], giveUserFeedback.isPresent() ? giveUserFeedback.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Every field is final, so the cached text never goes stale; concurrent first calls
            // may each build it, but they produce equal strings.
            if ($toString == null)
                $toString = "Data{"
                        + "giveUserFeedback=" + giveUserFeedback
                        + "}";
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GiveUserFeedback.Data) {
                GiveUserFeedback.Data other = (GiveUserFeedback.Data) o;
                // Delegates to Optional.equals on the wrapped field.
                return this.giveUserFeedback.equals(other.giveUserFeedback);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Worked example: h starts at 1, becomes 1000003 after the multiply, and is then
                // XORed with the field's hash, so h = 1000003 ^ giveUserFeedback.hashCode(), in
                // wrapping int arithmetic.
                int h = 1;
                h *= 1000003;
                h ^= this.giveUserFeedback.hashCode();
                // The value is stored before the flag; both are volatile, so a thread that sees
                // the flag set also sees the hash, whereas swapping these two lines could let it
                // return 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One GiveUserFeedback1.Mapper per Data.Mapper, reused each time map runs.
             */
            public final GiveUserFeedback.GiveUserFeedback1.Mapper giveUserFeedback1FieldMapper = new GiveUserFeedback.GiveUserFeedback1.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The ObjectReader callback hands the nested reader to the child mapper; the
                // result may be null because the field is optional, and the Data constructor
                // accepts that.
                final GiveUserFeedback.GiveUserFeedback1 giveUserFeedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GiveUserFeedback.GiveUserFeedback1>() {
                    @Override
                    public GiveUserFeedback.GiveUserFeedback1 read(ResponseReader reader) {
                        return giveUserFeedback1FieldMapper.map(reader);
                    }
                });
                return new Data(giveUserFeedback);
            }
        }
    }

    public static class GiveUserFeedback1 {
        /**
         * Order matters: the mapper reads, and the marshaller writes, index 0 (__typename,
         * required) before index 1 (errors, an optional list).
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typeName;

        public final Optional<List<GiveUserFeedback.Error>> errors;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public GiveUserFeedback1(String typeName, List<GiveUserFeedback.Error> errors) {
            // A null __typename goes to Utils.checkNotNull with the message "__typename == null",
            // while a null errors list is wrapped through Optional.fromNullable.
            this.typeName = Utils.checkNotNull(typeName, "__typename == null");
            this.errors = Optional.fromNullable(errors);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typeName);
                    // An absent errors list is written as null; otherwise each element is cast to
                    // Error and written through its own marshaller, so the list must hold only
                    // Error instances.
                    writer.writeList(responseFields[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((GiveUserFeedback.Error) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null)
                cachedToString = "GiveUserFeedback1{"
                        + "__typename=" + typeName + ", "
                        + "errors=" + errors
                        + "}";
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GiveUserFeedback.GiveUserFeedback1) {
                GiveUserFeedback.GiveUserFeedback1 other = (GiveUserFeedback.GiveUserFeedback1) o;
                // Equal only when the __typename strings match and the errors Optionals are equal.
                return this.typeName.equals(other.typeName)
                        && this.errors.equals(other.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Worked example: h = ((1000003 ^ typeName.hashCode()) * 1000003) ^
                // errors.hashCode(), in wrapping int arithmetic; the value is stored before the
                // flag for the same visibility reason as in Data.
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GiveUserFeedback.GiveUserFeedback1> {
            public final GiveUserFeedback.Error.Mapper errorFieldMapper = new GiveUserFeedback.Error.Mapper();

            @Override
            public GiveUserFeedback.GiveUserFeedback1 map(ResponseReader reader) {
                final String typeName = reader.readString(responseFields[0]);
                // Each list item is read as an object and passed to the shared errorFieldMapper;
                // the list itself may be null, and the constructor then wraps it through
                // Optional.fromNullable.
                final List<GiveUserFeedback.Error> errors = reader.readList(responseFields[1], new ResponseReader.ListReader<GiveUserFeedback.Error>() {
                    @Override
                    public GiveUserFeedback.Error read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<GiveUserFeedback.Error>() {
                            @Override
                            public GiveUserFeedback.Error read(ResponseReader reader) {
                                return errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GiveUserFeedback.GiveUserFeedback1(typeName, errors);
            }
        }
    }

    public static class Error {
        /**
         * Index 0 is the required __typename and index 1 the optional message; the mapper and the
         * marshaller both follow this order.
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typeName;

        public final Optional<String> message;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Error(String typeName, String message) {
            this.typeName = Utils.checkNotNull(typeName, "__typename == null");
            // A null message is wrapped through Optional.fromNullable, whereas __typename went
            // through the null check just above.
            this.message = Optional.fromNullable(message);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typeName);
                    // An absent message is written as a null string.
                    writer.writeString(responseFields[1], message.isPresent() ? message.get() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null)
                cachedToString = "Error{"
                        + "__typename=" + typeName + ", "
                        + "message=" + message
                        + "}";
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GiveUserFeedback.Error) {
                GiveUserFeedback.Error other = (GiveUserFeedback.Error) o;
                return this.typeName.equals(other.typeName)
                        && this.message.equals(other.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Same scheme as GiveUserFeedback1: h = ((1000003 ^ typeName.hashCode()) *
                // 1000003) ^ message.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= this.message.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GiveUserFeedback.Error> {
            @Override
            public GiveUserFeedback.Error map(ResponseReader reader) {
                final String typeName = reader.readString(responseFields[0]);
                // message may come back null since its field is optional; the Error constructor
                // wraps it.
                final String message = reader.readString(responseFields[1]);
                return new GiveUserFeedback.Error(typeName, message);
            }
        }
    }
}
