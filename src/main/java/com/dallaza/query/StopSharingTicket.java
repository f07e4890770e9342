/*
 * Defines the StopSharingTicket GraphQL mutation for the Apollo client, with its query text, fixed
 * operation id and one required input variable. Responses are read top-down by a chain of mappers:
 * Data.Mapper reads the optional stopSharingTicket object through StopSharingTicket1.Mapper, which
 * reads the typename and the errors list, mapping each element through Error.Mapper. Writing goes
 * the other way: Data's marshaller hands the object to StopSharingTicket1Marshaller, which writes
 * each error through ErrorMarshaller. Mappers and marshallers address fields by index into the
 * static FIELDS and $responseFields arrays, so those arrays' order is shared state. The value
 * classes cache their toString text and hash code in volatile fields on first use.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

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
import java.util.List;
import java.util.Map;

import type.StopSharingTicketInput;

public final class StopSharingTicket implements Mutation<StopSharingTicket.Data, h<StopSharingTicket.Data>, StopSharingTicket.Variables> {

    /**
     * The mutation asks only for the result's __typename and its errors list, with each error's
     * __typename and message; the FIELDS arrays below must list these same names, because the
     * mappers read by them.
     */
    public static final String QUERY_DOCUMENT = i.a(
            "mutation StopSharingTicket($input: StopSharingTicketInput!) {\n" +
                    "  stopSharingTicket(input: $input) {\n" +
                    "    __typename\n" +
                    "    errors {\n" +
                    "      __typename\n" +
                    "      message\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    public static final String OPERATION_ID = "da912a5039b1fc42063b0190126820fc76b0360aa2387c6cb10c88005e66a2a2";

    /**
     * Returned by name(); the text matches the mutation name declared in QUERY_DOCUMENT.
     */
    public static final f OPERATION_NAME = new f() {
        @Override
        public String name() {
            return "StopSharingTicket";
        }
    };

    public final Variables variables;

    /**
     * The single input becomes the Variables object, and with it the "input" entry that is both
     * exposed by valueMap and marshalled into the request.
     */
    public StopSharingTicket(StopSharingTicketInput input) {
        p.a(input, "input == null");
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
    public k<Data> responseFieldMapper() {
        // A fresh Data.Mapper, and with it a new nested StopSharingTicket1 and Error mapper chain,
        // is built on every call.
        return new Data.Mapper();
    }

    @Override
    public h<Data> wrapData(Data data) {
        return h.fromNullable(data);
    }

    @Override
    public f name() {
        return OPERATION_NAME;
    }

    @Override
    public j composeRequestBody() {
        // Both overloads pass this operation to g_2.a with the same two flags; this one only
        // supplies ScalarTypeAdapters.c_3 as the default adapters.
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    @Override
    public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are loaded into a new c2.f through S, and that object is passed on as the c2.i
        // source, so byte-string parsing ends up on the same path as stream parsing.
        c2.f source = new c2.f();
        source.S(byteString);
        return parse(source, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
        return parse(source, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All four parse overloads converge on this o.b call; the overloads without an adapters
        // argument pass ScalarTypeAdapters.c_3.
        return o.b(source, this, scalarTypeAdapters);
    }

    public static StopSharingTicket.Builder builder() {
        return new StopSharingTicket.Builder();
    }

    public static final class Builder { }

    public static final class Variables extends Operation.Variables {
        public final StopSharingTicketInput input;

        /**
         * Insertion-ordered map holding a single entry under "input", the name that Data's
         * response field argument refers to as a variable.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(StopSharingTicketInput input) {
            this.input = input;
            valueMap.put("input", input);
        }

        public StopSharingTicketInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the map that the constructor filled.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public e marshaller() {
            return new e() {
                @Override
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    // The input object writes itself under the key "input", which must match the
                    // $input variable declared in QUERY_DOCUMENT.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class StopSharingTicket1 {

        /**
         * Index 0 is __typename and index 1 is errors; Mapper and StopSharingTicket1Marshaller
         * both use these indexes. The false flag marks both fields as non-optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
        };

        /**
         * Built on the first toString call and returned as-is afterwards; typename and errors are
         * final references.
         */
        public transient volatile String stringCache;

        public transient volatile int hashCode;

        /**
         * Becomes true only after hashCode has been stored, so any thread that reads it as true
         * also reads the finished hash, because both fields are volatile.
         */
        public transient volatile boolean hashCodeMemoized;

        public final String typename;

        public final List<Error> errors;

        public StopSharingTicket1(String typename, List<Error> errors) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(errors, "errors == null");
            this.errors = errors;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "StopSharingTicket1{"
                        + "__typename=" + typename + ", "
                        + "errors=" + errors
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StopSharingTicket1) {
                StopSharingTicket1 that = (StopSharingTicket1) o;
                return this.typename.equals(that.typename)
                        && this.errors.equals(that.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                // Each field is mixed in by multiplying by 1000003 and then xoring the field's
                // hash. For example, a typename hash of 5 gives 1000003 ^ 5 = 1000006 before the
                // next multiply, which may wrap around in int arithmetic.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                // The hash is written before the flag; if the order were reversed, another thread
                // could see the flag set and return a stale zero. Two threads racing here both
                // compute and store the same value.
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public static final class Mapper implements k<StopSharingTicket1> {

            /**
             * One Error mapper per Mapper instance, reused for every element of the errors list.
             */
            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public StopSharingTicket1 map(m reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Each list element is read as a nested object and handed to errorFieldMapper, so
                // the resulting list holds Error values.
                final List<Error> errors = reader.readList(FIELDS[1], new m.b<Error>() {
                    @Override
                    public Error read(m.a listItemReader) {
                        return listItemReader.readObject(new m.c<Error>() {
                            @Override
                            public Error read(m reader) {
                                return errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new StopSharingTicket1(typename, errors);
            }
        }
    }

    public static class Error {

        /**
         * message is flagged optional (true), unlike __typename, so the constructor takes a
         * possibly null message through h.fromNullable and does not run the p.a check on it that
         * typename gets.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.emptyList())
        };

        public transient volatile String stringCache;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        public final String typename;

        public final h<String> message;

        public Error(String typename, String message) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            this.message = h.fromNullable(message);
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Error{"
                        + "__typename=" + typename + ", "
                        + "message=" + message
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                return this.typename.equals(that.typename)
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
                h ^= message.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public static final class Mapper implements k<Error> {

            @Override
            public Error map(m reader) {
                // Reads in FIELDS order; message may be null here because the field is optional.
                final String typename = reader.readString(FIELDS[0]);
                final String message = reader.readString(FIELDS[1]);
                return new Error(typename, message);
            }
        }
    }

    public static class Data implements Operation.a {

        /**
         * Filled once by the static block; its single entry describes the stopSharingTicket object
         * field, flagged optional (true).
         */
        public static final ResponseField[] $responseFields;

        static {
            ResponseField[] fields = new ResponseField[1];
            // The argument map records that the field's "input" argument takes its value from the
            // operation variable named input, the same key Variables.valueMap uses; both nested
            // maps are wrapped unmodifiable before the field is built.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputVariable = new LinkedHashMap<>(2);
            inputVariable.put("kind", "Variable");
            inputVariable.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputVariable));
            fields[0] = ResponseField.forObject("stopSharingTicket", "stopSharingTicket",
                    Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            $responseFields = fields;
        }

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public transient volatile String $toString;

        public final h<StopSharingTicket1> stopSharingTicket;

        public Data(StopSharingTicket1 stopSharingTicket) {
            this.stopSharingTicket = h.fromNullable(stopSharingTicket);
        }

        public h<StopSharingTicket1> stopSharingTicket() {
            return stopSharingTicket;
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    // When no result object is present, the field is written as null instead of
                    // through a StopSharingTicket1Marshaller.
                    writer.writeObject($responseFields[0], stopSharingTicket.isPresent() ? new StopSharingTicket1Marshaller(stopSharingTicket.get()) : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "stopSharingTicket=" + stopSharingTicket
                        + "}";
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
                return this.stopSharingTicket.equals(that.stopSharingTicket);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= stopSharingTicket.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements k<Data> {

            public final StopSharingTicket1.Mapper stopSharingTicket1FieldMapper = new StopSharingTicket1.Mapper();

            @Override
            public Data map(m reader) {
                // Reads the only top-level field through $responseFields[0]; the object read may
                // be null, and the Data constructor accepts that.
                final StopSharingTicket1 stopSharingTicket = reader.readObject($responseFields[0], new m.c<StopSharingTicket1>() {
                    @Override
                    public StopSharingTicket1 read(m reader) {
                        return stopSharingTicket1FieldMapper.map(reader);
                    }
                });
                return new Data(stopSharingTicket);
            }
        }
    }
}
