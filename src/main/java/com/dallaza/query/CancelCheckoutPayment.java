/*
 * Describes the GraphQL mutation CancelCheckoutPayment for the Apollo client API. It holds the
 * operation text, a fixed id, the one required input variable, and the nested types that the reply
 * is read into. The constructor wraps the input in Variables, whose marshaller writes it under the
 * key "input", and composeRequestBody hands the whole operation to g_2.a. Every parse overload
 * ends in o.b, and responseFieldMapper supplies Data.Mapper, which reads the payload through
 * CancelCheckoutPayment1.Mapper, which reads each errors entry through Error.Mapper. Each reply
 * type can write itself back out through its marshaller, and caches its toString and hashCode
 * after first use.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CancelCheckoutPaymentInput;
import type.PaymentErrorCode;

public final class CancelCheckoutPayment implements Mutation<CancelCheckoutPayment.Data, h<CancelCheckoutPayment.Data>, CancelCheckoutPayment.Variables> {
    public static final String OPERATION_ID = "881514953a9a859922f1ff66f61b74ce834c1535cd96a33fcc1e87f90d6930cb";
    /**
     * Mutation text with one required variable $input that selects cancelled and each error's
     * code. These field names must line up with the $responseFields arrays of Data,
     * CancelCheckoutPayment1 and Error, because the mappers and marshallers read and write by
     * those arrays.
     */
    public static final String QUERY_DOCUMENT = i.a("mutation CancelCheckoutPayment($input: CancelCheckoutPaymentInput!) {\n  cancelCheckoutPayment(input: $input) {\n    __typename\n    cancelled\n    errors {\n      __typename\n      code\n    }\n  }\n}");
    /**
     * A single shared anonymous f whose name() gives the operation name; name() returns this same
     * instance every time.
     */
    public static final f OPERATION_NAME = new f() {
        public String name() {
            return "CancelCheckoutPayment";
        }
    };
    public final Variables variables;

    /**
     * input is passed to p.a with the message "input == null" before Variables is built; the
     * Variables constructor does no null check of its own.
     */
    public CancelCheckoutPayment(CancelCheckoutPaymentInput input) {
        p.a(input, "input == null");
        this.variables = new Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return this.variables;
    }

    public k<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public h<Data> wrapData(Data data) {
        return h.fromNullable(data);
    }

    public f name() {
        return OPERATION_NAME;
    }

    /**
     * Both overloads pass the same two flags, false then true, to g_2.a; this form only differs by
     * using ScalarTypeAdapters.DEFAULT.
     */
    public j composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Writes the bytes into a new c2.f through S and passes that to the source overload, so every
     * parse form reaches o.b through the same path.
     */
    public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return o.b(source, this, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
    }

    /**
     * Top-level reply holding one optional cancelCheckoutPayment object. The object is stored
     * through h.fromNullable, so a null payload is kept rather than rejected, and marshaller,
     * equals and hashCode all work on that wrapper.
     */
    public static class Data implements Operation.Data {
        /**
         * Holds one entry, the cancelCheckoutPayment object field; marshaller and Mapper both
         * refer to it as index 0.
         */
        public static final ResponseField[] $responseFields;
        public final h<CancelCheckoutPayment1> cancelCheckoutPayment;
        /**
         * $hashCode, $hashCodeMemoized and $toString cache the results of hashCode and toString.
         * They are transient, so they are skipped by Java serialization, and volatile, so a value
         * set on one thread is seen by others. All other fields are final, so two threads
         * computing at once store the same value.
         */
        public transient volatile int $hashCode;
        public transient volatile String $toString;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // Builds the argument map {input: {kind: Variable, variableName: input}}, which binds
            // the field's input argument to the operation's $input variable instead of a literal.
            // Both maps are wrapped unmodifiable before they are stored in the field.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            // The true flag marks the field as optional, which matches the nullable wrapper kept
            // in cancelCheckoutPayment.
            $responseFields = new ResponseField[]{ResponseField.forObject("cancelCheckoutPayment", "cancelCheckoutPayment", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public Data(CancelCheckoutPayment1 cancelCheckoutPayment) {
            this.cancelCheckoutPayment = h.fromNullable(cancelCheckoutPayment);
        }

        public l marshaller() {
            return new l() {
                public void marshal(n writer) {
                    // When the wrapper holds no object, null is written for the field in place of
                    // a nested marshaller.
                    writer.writeObject($responseFields[0], Data.this.cancelCheckoutPayment.isPresent() ? Data.this.cancelCheckoutPayment.get().marshaller() : null);
                }
            };
        }

        public h<CancelCheckoutPayment1> cancelCheckoutPayment() {
            return this.cancelCheckoutPayment;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Data{");
                builder.append("cancelCheckoutPayment=");
                builder.append(this.cancelCheckoutPayment);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        /**
         * Equality depends only on the wrapped cancelCheckoutPayment field and its own equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    Data that = (Data)o;
                    return this.cancelCheckoutPayment.equals(that.cancelCheckoutPayment);
                } else {
                    return false;
                }
            }
        }

        /**
         * The same scheme is used in all three reply types: start at 1, then for each field
         * multiply by 1000003 and XOR in that field's hash. With a single field whose hash is c,
         * the result is 1000003 ^ c; for c = 0 that is 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.cancelCheckoutPayment.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements k<Data> {
            /**
             * One child mapper, created with this Mapper and reused for every call to map.
             */
            public final CancelCheckoutPayment1.Mapper cancelCheckoutPayment1FieldMapper = new CancelCheckoutPayment1.Mapper();

            public Mapper() {
            }

            /**
             * Reads field 0 as an object, and the callback hands the nested reader to
             * CancelCheckoutPayment1.Mapper. The result then goes through Data's constructor into
             * the nullable wrapper.
             */
            public Data map(m reader) {
                CancelCheckoutPayment1 cancelCheckoutPayment = reader.readObject(Data.$responseFields[0], new m.c<CancelCheckoutPayment1>() {
                    public CancelCheckoutPayment1 read(m reader) {
                        return Mapper.this.cancelCheckoutPayment1FieldMapper.map(reader);
                    }
                });
                return new Data(cancelCheckoutPayment);
            }
        }
    }

    /**
     * Mutation payload: the GraphQL __typename, whether the payment was cancelled, and an optional
     * list of errors. The constructor requires __typename through p.a, cancelled is a primitive
     * and always has a value, and errors may be null because it is wrapped by h.fromNullable.
     */
    public static class CancelCheckoutPayment1 {
        /**
         * Index order matters: marshaller writes and Mapper reads [0] __typename, [1] cancelled,
         * [2] errors. Only errors is flagged optional (true).
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("cancelled", "cancelled", null, false, Collections.emptyList()), ResponseField.forList("errors", "errors", null, true, Collections.emptyList())};
        public final String __typename;
        public final boolean cancelled;
        public final h<List<Error>> errors;
        public transient volatile int $hashCode;
        public transient volatile String $toString;
        public transient volatile boolean $hashCodeMemoized;

        public CancelCheckoutPayment1(String __typename, boolean cancelled, List<Error> errors) {
            this.__typename = (String)p.a(__typename, "__typename == null");
            this.cancelled = cancelled;
            this.errors = h.fromNullable(errors);
        }

        public l marshaller() {
            return new l() {
                public void marshal(n writer) {
                    writer.writeString($responseFields[0], CancelCheckoutPayment1.this.__typename);
                    writer.writeBoolean($responseFields[1], CancelCheckoutPayment1.this.cancelled);
                    // A missing errors list is written as null; otherwise the entries are written
                    // as objects in list order, each through its own marshaller.
                    writer.writeList($responseFields[2], CancelCheckoutPayment1.this.errors.isPresent() ? CancelCheckoutPayment1.this.errors.get() : null, new n.b() {
                        public void write(List items, n.a writer) {
                            Iterator iterator = items.iterator();

                            while (iterator.hasNext()) {
                                Error listItem = (Error)iterator.next();
                                writer.writeObject(listItem.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("CancelCheckoutPayment1{");
                builder.append("__typename=");
                builder.append(this.__typename);
                builder.append(", ");
                builder.append("cancelled=");
                builder.append(this.cancelled);
                builder.append(", ");
                builder.append("errors=");
                builder.append(this.errors);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CancelCheckoutPayment1) {
                    CancelCheckoutPayment1 that = (CancelCheckoutPayment1)o;
                    // All three fields must match; cancelled is a primitive, so it is compared
                    // with ==.
                    return this.__typename.equals(that.__typename) && this.cancelled == that.cancelled && this.errors.equals(that.errors);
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
                // cancelled is boxed so that Boolean's hash is used, which is 1231 for true and
                // 1237 for false. For example, with __typename hash t, cancelled false and errors
                // hash r, the result is (((1000003 ^ t) * 1000003) ^ 1237) * 1000003 ^ r, with int
                // arithmetic wrapping on overflow.
                h ^= Boolean.valueOf(this.cancelled).hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements k<CancelCheckoutPayment1> {
            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            public Mapper() {
            }

            /**
             * Reads the three fields in the same order as $responseFields. Each errors item is
             * read as an object and mapped by the one shared Error.Mapper.
             */
            public CancelCheckoutPayment1 map(m reader) {
                String __typename = reader.readString(CancelCheckoutPayment1.$responseFields[0]);
                boolean cancelled = reader.readBoolean(CancelCheckoutPayment1.$responseFields[1]);
                List<Error> errors = reader.readList(CancelCheckoutPayment1.$responseFields[2], new m.b<Error>() {
                    public Error read(m.a reader) {
                        return reader.readObject(new m.c<Error>() {
                            public Error read(m reader) {
                                return Mapper.this.errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new CancelCheckoutPayment1(__typename, cancelled, errors);
            }
        }
    }

    /**
     * A single error entry made of __typename and a PaymentErrorCode; the constructor requires
     * both through p.a.
     */
    public static class Error {
        /**
         * code is declared as a string field: the enum is written out as its rawValue and read
         * back through PaymentErrorCode.safeValueOf.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("code", "code", null, false, Collections.emptyList())};
        public final String __typename;
        public final PaymentErrorCode code;
        public transient volatile int $hashCode;
        public transient volatile String $toString;
        public transient volatile boolean $hashCodeMemoized;

        public Error(String __typename, PaymentErrorCode code) {
            this.__typename = (String)p.a(__typename, "__typename == null");
            this.code = (PaymentErrorCode)p.a(code, "code == null");
        }

        public l marshaller() {
            return new l() {
                public void marshal(n writer) {
                    writer.writeString($responseFields[0], Error.this.__typename);
                    // Writes the enum's rawValue, which is the string form that Mapper reads back.
                    writer.writeString($responseFields[1], Error.this.code.rawValue());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Error{");
                builder.append("__typename=");
                builder.append(this.__typename);
                builder.append(", ");
                builder.append("code=");
                builder.append(this.code);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Error) {
                    Error that = (Error)o;
                    return this.__typename.equals(that.__typename) && this.code.equals(that.code);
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements k<Error> {
            public Mapper() {
            }

            /**
             * A non-null code string is converted by PaymentErrorCode.safeValueOf. A null code
             * stays null and is passed into the constructor, where it reaches the "code == null"
             * check.
             */
            public Error map(m reader) {
                String __typename = reader.readString(Error.$responseFields[0]);
                String code = reader.readString(Error.$responseFields[1]);
                return new Error(__typename, code != null ? PaymentErrorCode.safeValueOf(code) : null);
            }
        }
    }

    /**
     * Holds the single input value in two places: in the field used by input() and marshaller, and
     * in valueMap under "input" for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        public final CancelCheckoutPaymentInput input;
        /**
         * Filled once in the constructor with one entry. It is transient, so Java serialization
         * leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(CancelCheckoutPaymentInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public CancelCheckoutPaymentInput input() {
            return this.input;
        }

        /**
         * Callers get a read-only view: a write through it throws UnsupportedOperationException,
         * while the view still reflects this map.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes input as an object under the key "input". This key matches the $input name in
         * QUERY_DOCUMENT and the variableName in Data's arguments map.
         */
        public e marshaller() {
            return new e() {
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }
}
