/*
 * Builds and decodes one GraphQL mutation that sends a single required input object under the
 * closedLoop field and reads back an optional draft id and an optional list of error messages. The
 * outer class supplies a fixed id, a minified document and a name, and wraps the caller's input in
 * Variables. It hands itself to the library composer to build request bodies and to the library
 * parser to read responses. Parsing descends through nested mappers, from Data to ClosedLoop to
 * StartDraftWithClosedLoopTickets1 to Draft and Error, and each mapper reads its own static fields
 * array by index. Every response class is immutable and lazily caches its hash code and string
 * form, and each marshaller writes fields in the same order its mapper reads them.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;
import type.StartDraftWithClosedLoopTicketsInput;

/**
 * Holds one immutable Variables instance built at construction. The type parameters tie the parsed
 * Data to the Optional wrapper that wrapData produces and to the Variables type.
 */
public final class StartDraftWithClosedLoopTickets implements Mutation<StartDraftWithClosedLoopTickets.Data, Optional<StartDraftWithClosedLoopTickets.Data>, StartDraftWithClosedLoopTickets.Variables> {
    /**
     * Returned unchanged by operationId for every instance, whatever the variables hold.
     */
    public static final String OPERATION_ID = "bc52c263bec092dff1a38afab2ee2c63617f16084067f82e4d9b5a00de75af7f";

    /**
     * Minified once at class load, so queryDocument returns the same string on every call. The
     * selections here must stay in step with the fields arrays of the nested classes, because the
     * mappers read only those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation StartDraftWithClosedLoopTickets($input: StartDraftWithClosedLoopTicketsInput!) {\n" +
            "  closedLoop {\n" +
            "    __typename\n" +
            "    startDraftWithClosedLoopTickets(input: $input) {\n" +
            "      __typename\n" +
            "      draft {\n" +
            "        __typename\n" +
            "        id\n" +
            "      }\n" +
            "      errors {\n" +
            "        __typename\n" +
            "        message\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * One shared name instance, returned by name() for every operation object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "StartDraftWithClosedLoopTickets";
        }
    };

    /**
     * Set once in the constructor and returned by variables(), so every caller sees the same
     * instance.
     */
    public final Variables variables;

    /**
     * Rejects a null input before building Variables, so variables.input is non-null for any
     * object made through this constructor.
     */
    public StartDraftWithClosedLoopTickets(StartDraftWithClosedLoopTicketsInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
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
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a new mapper on each call, which in turn creates one ClosedLoop.Mapper and the
        // mappers beneath it.
        return new Data.Mapper();
    }

    @Override
    public Optional<Data> wrapData(Data data) {
        // Turns a null Data into an absent Optional, so the wrapper handed back is never null.
        return Optional.fromNullable(data);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses the default scalar adapters. The overload below passes the same fixed flags with
        // the caller's adapters, so the two bodies differ only in how scalars are encoded.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
        // Supplies the default adapters. The ByteString overloads also end in the two-argument
        // source version below.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload arrives here, and the library parser receives this operation
        // together with the adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an in-memory okio Buffer, which is a BufferedSource, so byte input
        // can reuse the streaming overload.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
    }

    /**
     * Holds the single mutation variable twice: as the typed input field used by the marshaller
     * and as the entry in valueMap.
     */
    public static final class Variables extends Operation.Variables {
        public final StartDraftWithClosedLoopTicketsInput input;

        /**
         * Insertion-ordered, so the view returned by valueMap lists entries in the order they were
         * added. Transient keeps it out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(StartDraftWithClosedLoopTicketsInput input) {
            this.input = input;
            // The key must match the $input variable in QUERY_DOCUMENT and the variableName in
            // ClosedLoop's argument map.
            this.valueMap.put("input", input);
        }

        public StartDraftWithClosedLoopTicketsInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Serializes the input through its own marshaller under the same name as the
                    // valueMap key. It reads the input field, not the map.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * One entry of the errors list: a required type name and a message that may be null in the
     * response.
     */
    public static class Error {
        /**
         * Order matters because marshaller and Mapper address entries by index. Index 0 is the
         * non-optional __typename and index 1 is the optional message.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.emptyList())
        };

        public final String typename;

        public final Optional<String> message;

        /**
         * Filled lazily by toString. Volatile makes a value written by one thread visible to
         * others, and transient keeps the cache out of serialization.
         */
        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        /**
         * Set by hashCode only after hashCodeValue is written, so a thread that sees true also
         * sees the stored value.
         */
        public transient volatile boolean hashCodeMemoized;

        public Error(String typename, String message) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // A null message becomes an absent Optional, which equals, hashCode and the marshaller
            // then handle without null checks.
            this.message = Optional.fromNullable(message);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Writes null for an absent message, matching the optional flag on fields[1].
                    writer.writeString(fields[1], message.isPresent() ? message.get() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                // Compares the Optional wrappers, so both whether a message is present and what it
                // says take part.
                return this.typename.equals(that.typename)
                        && this.message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // If two threads race here, each stores the same value, because the hash depends only
            // on final fields.
            if (!hashCodeMemoized) {
                int h = 1;
                // Each field is mixed in by a multiply and then an XOR. With type name hash T and
                // message hash M, h becomes ((1 * 1000003) ^ T) * 1000003 ^ M, and int overflow
                // wraps silently.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Example: type name Error gives Error{__typename=Error, message=...}, where the
                // message part is the Optional's own string form.
                stringCache = new StringBuilder("Error{")
                        .append("__typename=").append(typename).append(", ")
                        .append("message=").append(message)
                        .append("}")
                        .toString();
            }
            return stringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Error> {
            @Override
            public Error map(ResponseReader reader) {
                // Reads the fields in the same order as the array. A null message is passed on and
                // becomes absent in the constructor.
                final String __typename = reader.readString(fields[0]);
                final String message = reader.readString(fields[1]);
                return new Error(__typename, message);
            }
        }
    }

    /**
     * The created draft, identified by a required id that is read through the ID custom scalar.
     */
    public static class Draft {
        /**
         * Index 1 is a custom-type field bound to CustomType.ID, so reading and writing the id go
         * through whichever scalar adapters are in use.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };

        public final String typename;

        /**
         * Non-null, because the constructor checks it before assigning.
         */
        public final String id;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeMemoized;

        public Draft(String typename, String id) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // Both values are required here, unlike Error, where only the type name is.
            Utils.checkNotNull(id, "id == null");
            this.id = id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The cast recovers the CustomTypeField subtype that forCustomType built,
                    // which writeCustom needs and which the array's element type hides.
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Draft) {
                Draft that = (Draft) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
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
                h ^= id.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Example: type name Draft and id 42 give Draft{__typename=Draft, id=42}.
                stringCache = new StringBuilder("Draft{")
                        .append("__typename=").append(typename).append(", ")
                        .append("id=").append(id)
                        .append("}")
                        .toString();
            }
            return stringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Draft> {
            @Override
            public Draft map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // Reads the id as a String through the ID field, and the constructor then rejects
                // a null id.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                return new Draft(__typename, id);
            }
        }
    }

    /**
     * Result of the mutation field: a required type name, an optional draft and an optional errors
     * list, either or both of which may be absent.
     */
    public static class StartDraftWithClosedLoopTickets1 {
        /**
         * Draft and errors are flagged optional, matching the Optional wrappers below. Errors is a
         * list field whose items are Error objects.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("draft", "draft", null, true, Collections.emptyList()),
                ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
        };

        public final String typename;

        /**
         * Absent when the response carried no draft object.
         */
        public final Optional<Draft> draft;

        public final Optional<List<Error>> errors;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeMemoized;

        public StartDraftWithClosedLoopTickets1(String typename, Draft draft, List<Error> errors) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.draft = Optional.fromNullable(draft);
            // An absent errors list is not the same as an empty one: null becomes absent, while an
            // empty list stays present and empty.
            this.errors = Optional.fromNullable(errors);
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], draft.isPresent() ? draft.get().marshaller() : null);
                    // Passes null when errors is absent. Otherwise the ListWriter below writes
                    // each Error through its own marshaller, in list order.
                    writer.writeList(fields[2], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw items list is cast back to Error so that each item's
                            // marshaller can be called.
                            for (Error item : (List<Error>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StartDraftWithClosedLoopTickets1) {
                StartDraftWithClosedLoopTickets1 that = (StartDraftWithClosedLoopTickets1) o;
                return this.typename.equals(that.typename)
                        && this.draft.equals(that.draft)
                        && this.errors.equals(that.errors);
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
                h ^= draft.hashCode();
                // The third field extends the same multiply-and-XOR chain. Reordering the steps
                // would change the value, though not equality.
                h *= 1000003;
                h ^= errors.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = new StringBuilder("StartDraftWithClosedLoopTickets1{")
                        .append("__typename=").append(typename).append(", ")
                        .append("draft=").append(draft).append(", ")
                        .append("errors=").append(errors)
                        .append("}")
                        .toString();
            }
            return stringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<StartDraftWithClosedLoopTickets1> {
            /**
             * Child mappers are created once per Mapper and reused for every object and list item
             * it reads.
             */
            public final Draft.Mapper draftFieldMapper = new Draft.Mapper();

            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public StartDraftWithClosedLoopTickets1 map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // The ObjectReader hands the nested reader for the draft object to the shared
                // Draft mapper. A null result is accepted because the constructor wraps it.
                final Draft draft = reader.readObject(fields[1], new ResponseReader.ObjectReader<Draft>() {
                    @Override
                    public Draft read(ResponseReader reader) {
                        return draftFieldMapper.map(reader);
                    }
                });
                // Each list item is read as an object and mapped by the shared Error mapper, so
                // the list keeps the order of the response.
                final List<Error> errors = reader.readList(fields[2], new ResponseReader.ListReader<Error>() {
                    @Override
                    public Error read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
                            @Override
                            public Error read(ResponseReader reader) {
                                return errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new StartDraftWithClosedLoopTickets1(__typename, draft, errors);
            }
        }
    }

    /**
     * Wrapper under which the mutation field sits. It requires both its type name and the mutation
     * result.
     */
    public static class ClosedLoop {
        public static final ResponseField[] fields;

        static {
            // The field's "input" argument is bound to the operation's $input variable
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // Sized for the two entries below. The kind entry marks the value as a variable
            // reference, and variableName must equal the Variables key.
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            // The fields are built after the argument map so that field 1 can carry it. The map
            // passed in is an unmodifiable view, so the shared static array cannot be changed
            // through it.
            fields = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forObject("startDraftWithClosedLoopTickets", "startDraftWithClosedLoopTickets",
                            Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final String typename;

        /**
         * Holds the startDraftWithClosedLoopTickets field under a shorter name, while toString
         * still prints the response name.
         */
        public final StartDraftWithClosedLoopTickets1 result;

        public transient volatile String stringCache;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeMemoized;

        public ClosedLoop(String typename, StartDraftWithClosedLoopTickets1 result) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // Required because fields[1] is flagged non-optional, so a null result passed in is
            // rejected here.
            Utils.checkNotNull(result, "startDraftWithClosedLoopTickets == null");
            this.result = result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], result.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ClosedLoop) {
                ClosedLoop that = (ClosedLoop) o;
                return this.typename.equals(that.typename)
                        && this.result.equals(that.result);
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
                h ^= result.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = new StringBuilder("ClosedLoop{")
                        .append("__typename=").append(typename).append(", ")
                        .append("startDraftWithClosedLoopTickets=").append(result)
                        .append("}")
                        .toString();
            }
            return stringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<ClosedLoop> {
            /**
             * Created once and reused for each ClosedLoop this mapper reads.
             */
            public final StartDraftWithClosedLoopTickets1.Mapper startDraftWithClosedLoopTickets1FieldMapper = new StartDraftWithClosedLoopTickets1.Mapper();

            @Override
            public ClosedLoop map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // The nested reader is scoped to the mutation result object, and the result mapper
                // reads its three fields from it.
                final StartDraftWithClosedLoopTickets1 startDraftWithClosedLoopTickets1 = reader.readObject(fields[1], new ResponseReader.ObjectReader<StartDraftWithClosedLoopTickets1>() {
                    @Override
                    public StartDraftWithClosedLoopTickets1 read(ResponseReader reader) {
                        return startDraftWithClosedLoopTickets1FieldMapper.map(reader);
                    }
                });
                return new ClosedLoop(__typename, startDraftWithClosedLoopTickets1);
            }
        }
    }

    /**
     * Top-level response data. closedLoop is optional, so a response with a null closedLoop still
     * yields a Data holding an absent value.
     */
    public static class Data implements Operation.Data {
        /**
         * The single top-level field, read by Mapper and written by marshaller at index 0.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("closedLoop", "closedLoop", null, true, Collections.emptyList())
        };

        public final Optional<ClosedLoop> closedLoop;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(ClosedLoop closedLoop) {
            this.closedLoop = Optional.fromNullable(closedLoop);
        }

        public Optional<ClosedLoop> closedLoop() {
            return this.closedLoop;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for an absent closedLoop. Otherwise the whole nested tree is
                    // written through the chained marshallers.
                    writer.writeObject($responseFields[0], closedLoop.isPresent() ? closedLoop.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder("Data{")
                        .append("closedLoop=").append(closedLoop)
                        .append("}")
                        .toString();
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
                return this.closedLoop.equals(that.closedLoop);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Example: with closedLoop hash C, the result is 1000003 ^ C.
                h *= 1000003;
                h ^= closedLoop.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Top of the mapper chain: creating this Mapper creates the ClosedLoop, result, Draft
             * and Error mappers once each.
             */
            public final ClosedLoop.Mapper closedLoopFieldMapper = new ClosedLoop.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the optional closedLoop object and passes a null result through to the
                // constructor, which makes it absent.
                final ClosedLoop closedLoop = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ClosedLoop>() {
                    @Override
                    public ClosedLoop read(ResponseReader reader) {
                        return closedLoopFieldMapper.map(reader);
                    }
                });
                return new Data(closedLoop);
            }
        }
    }
}
