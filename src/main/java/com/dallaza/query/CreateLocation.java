/*
 * Defines the createLocation GraphQL mutation: it builds the request from a CreateLocationInput
 * and turns the reply back into typed objects. The constructor wraps the input in Variables, whose
 * marshaller writes it under the name "input". Every parse overload ends in o.b with this
 * operation. Reading goes from responseFieldMapper's Data.Mapper to CreateLocation1.Mapper, which
 * reads Location and Error through their own mappers. In each response class, the RESPONSE_FIELDS
 * array order is shared by its Mapper and marshaller, and toString and hashCode are computed once
 * and cached in volatile fields.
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

import type.CreateLocationInput;
import type.CustomType;
import type.LocationErrorCode;

public final class CreateLocation implements Mutation<CreateLocation.Data, h<CreateLocation.Data>, CreateLocation.Variables> {
    /**
     * Returned unchanged by operationId(), so every instance reports the same id whatever its
     * input.
     */
    public static final String OPERATION_ID = "ceffda90f4f7f59de05bce9a2407544dae72cd09d86744148fa0069b537cd5e4";

    /**
     * The selected names (createLocation, location, id, errors, code, key, message, __typename)
     * must match the response names in the ResponseField arrays below, or the mappers will look up
     * fields the reply does not carry; the text is passed through i.a once, at class load.
     */
    public static final String QUERY_DOCUMENT = i.a("mutation CreateLocation($input:CreateLocationInput!) {\n"
            + "  createLocation(input:$input) {\n"
            + "    __typename\n"
            + "    location {\n"
            + "      __typename\n"
            + "      id\n"
            + "    }\n"
            + "    errors {\n"
            + "      __typename\n"
            + "      code\n"
            + "      key\n"
            + "      message\n"
            + "    }\n"
            + "  }\n"
            + "}");

    /**
     * One shared anonymous instance, which name() returns on every call.
     */
    public static final f OPERATION_NAME = new f() {
        @Override
        public String name() {
            return "CreateLocation";
        }
    };

    public final Variables variables;

    /**
     * Variables is built only after the p.a call on input, so the "input" entry is set from the
     * same reference that the Variables marshaller writes.
     */
    public CreateLocation(CreateLocationInput input) {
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
    public h<Data> wrapData(Data data) {
        return h.fromNullable(data);
    }

    @Override
    public k<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public j composeRequestBody() {
        // Same call as the overload below, but with ScalarTypeAdapters.c_3 in place of
        // caller-supplied adapters.
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    @Override
    public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
        // The one-argument parse overloads default to ScalarTypeAdapters.c_3 and delegate to their
        // two-argument forms.
        return parse(source, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString,
                                              ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The byte-string form hands byteString to a new c2.f through S, then uses the source
        // overload, so o.b stays the only call that does the actual parsing.
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source,
                                              ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return o.b(source, this, scalarTypeAdapters);
    }

    @Override
    public f name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
    }

    /**
     * Holds the single mutation variable and exposes it in two ways: as a map for lookup and
     * through a marshaller for writing.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * Transient, so it is left out of Java serialization of Variables; the LinkedHashMap keeps
         * insertion order and is filled only by the constructor, with exactly one key.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final CreateLocationInput input;

        public Variables(CreateLocationInput input) {
            this.input = input;
            // The key "input" has to match $input in QUERY_DOCUMENT and the variableName entry in
            // Data's argument map.
            this.valueMap.put("input", input);
        }

        public CreateLocationInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so put or remove on it throws
            // UnsupportedOperationException rather than changing the variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public e marshaller() {
            return new e() {
                @Override
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    // Delegates the object's contents to the input's own marshaller and writes
                    // them under the same "input" name used in valueMap.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.a {
        /**
         * Holds exactly one field, so index 0 in the marshaller and Mapper always means
         * createLocation.
         */
        public static final ResponseField[] $responseFields;

        static {
            // Argument map binding the "input" argument to the operation variable of the same name
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            // The fourth argument, true, marks createLocation as optional, which agrees with
            // Data's constructor passing it through h.fromNullable instead of a non-null check.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("createLocation", "createLocation", Collections.unmodifiableMap(arguments),
                            true, Collections.emptyList())
            };
        }

        public final h<CreateLocation1> createLocation;

        /**
         * $toString, $hashCode and $hashCodeMemoized are caches filled on first use; being
         * transient, they are not carried through Java serialization.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(CreateLocation1 createLocation) {
            this.createLocation = h.fromNullable(createLocation);
        }

        public h<CreateLocation1> createLocation() {
            return this.createLocation;
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    // When createLocation is absent, null goes to writeObject in place of a nested
                    // marshaller.
                    writer.writeObject($responseFields[0], createLocation.isPresent() ? createLocation.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Two threads can both see null and both build the string; they produce equal text
            // from the same final field, so the race only costs a repeated concatenation.
            if ($toString == null) {
                $toString = "Data{"
                        + "createLocation=" + createLocation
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
                // Equality rests only on createLocation, which matches hashCode using only that
                // field.
                return this.createLocation.equals(that.createLocation);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: if createLocation.hashCode() were 5, h becomes 1 * 1000003 = 1000003,
                // then 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= createLocation.hashCode();
                // $hashCode is written before the volatile flag, so a thread that reads the flag
                // as true also sees the stored hash; with the order reversed, it could return 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements k<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call on that mapper.
             */
            public final CreateLocation1.Mapper createLocation1FieldMapper = new CreateLocation1.Mapper();

            @Override
            public Data map(m responseReader) {
                // readObject takes a callback and hands it a nested reader for the createLocation
                // object; the result goes straight into Data's constructor, which accepts it
                // through h.fromNullable.
                final CreateLocation1 createLocation = responseReader.readObject($responseFields[0], new m.c<CreateLocation1>() {
                    @Override
                    public CreateLocation1 read(m reader) {
                        return createLocation1FieldMapper.map(reader);
                    }
                });
                return new Data(createLocation);
            }
        }
    }

    public static class CreateLocation1 {
        /**
         * Order is a contract: the marshaller and Mapper use indices 0 to 2 for __typename,
         * location and errors, and only __typename is declared non-optional.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, true, Collections.emptyList()),
                ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
        };

        public final String typename;

        public final h<Location> location;

        public final h<List<Error>> errors;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public CreateLocation1(String typename, Location location, List<Error> errors) {
            // Only typename goes through p.a; location and errors, both optional in
            // RESPONSE_FIELDS, go through h.fromNullable.
            this.typename = p.a(typename, "__typename == null");
            this.location = h.fromNullable(location);
            this.errors = h.fromNullable(errors);
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeObject(RESPONSE_FIELDS[1], location.isPresent() ? location.get().marshaller() : null);
                    // An absent errors value is passed as a null list; otherwise the n.b callback
                    // gets the list and writes each element.
                    writer.writeList(RESPONSE_FIELDS[2], errors.isPresent() ? errors.get() : null, new n.b() {
                        @Override
                        public void write(List errorList, n.a listItemWriter) {
                            // The raw List is cast back to List<Error>, and each element is
                            // written through its own marshaller, in list order.
                            for (Error error : (List<Error>) errorList) {
                                listItemWriter.writeObject(error.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "CreateLocation1{"
                        + "__typename=" + typename + ", "
                        + "location=" + location + ", "
                        + "errors=" + errors
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateLocation1) {
                CreateLocation1 that = (CreateLocation1) o;
                return this.typename.equals(that.typename)
                        && this.location.equals(that.location)
                        && this.errors.equals(that.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying by 1000003 and XOR-ing its hash; int
            // arithmetic wraps on overflow, and the field order changes the result.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements k<CreateLocation1> {
            /**
             * Both nested mappers are built once per CreateLocation1.Mapper and reused for each
             * object and each list item.
             */
            public final Location.Mapper locationFieldMapper = new Location.Mapper();

            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public CreateLocation1 map(m reader) {
                // Reads run in RESPONSE_FIELDS order, and all three values go to the constructor
                // together.
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final Location location = reader.readObject(RESPONSE_FIELDS[1], new m.c<Location>() {
                    @Override
                    public Location read(m reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                // readList calls the m.b callback once per item; each item is read as an object
                // with errorFieldMapper, so the list holds Error values in the reply's order.
                final List<Error> errors = reader.readList(RESPONSE_FIELDS[2], new m.b<Error>() {
                    @Override
                    public Error read(m.a reader) {
                        return reader.readObject(new m.c<Error>() {
                            @Override
                            public Error read(m reader) {
                                return errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new CreateLocation1(__typename, location, errors);
            }
        }
    }

    public static class Location {
        /**
         * id is declared as a custom ID scalar, yet this class stores it as a String; reading and
         * writing pass through the ScalarTypeAdapters given to parse or composeRequestBody.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false,  CustomType.ID, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Location(String typename, String id) {
            // Both fields are non-optional in RESPONSE_FIELDS, so both go through p.a instead of
            // h.fromNullable.
            this.typename = p.a(typename, "__typename == null");
            this.id = p.a(id, "id == null");
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // The array element is typed ResponseField, so it must be cast to
                    // CustomTypeField for writeCustom; the cast holds because index 1 was built
                    // with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Location{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location) {
                Location that = (Location) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Example: if typename and id both had hash code 0, h = 1000003 * 1000003 =
                // 1000006000009, which wraps in int to -721379959; XOR with 0 leaves that value.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements k<Location> {
            @Override
            public Location map(m reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                // Same cast as in the marshaller; readCustomType gives back the id as a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
                return new Location(__typename, id);
            }
        }
    }

    public static class Error {
        /**
         * __typename is the only required field here; code, key and message may each be missing
         * from a reply.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("code", "code", null, true, Collections.emptyList()),
                ResponseField.forString("key", "key", null, true, Collections.emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.emptyList())
        };

        public final String typename;

        /**
         * Stored as LocationErrorCode even though RESPONSE_FIELDS[1] is a plain string field;
         * Mapper converts on read and the marshaller converts back on write.
         */
        public final h<LocationErrorCode> code;

        @Deprecated
        public final h<String> key;

        public final h<String> message;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Error(String typename, LocationErrorCode code, String key, String message) {
            this.typename = p.a(typename, "__typename == null");
            this.code = h.fromNullable(code);
            this.key = h.fromNullable(key);
            this.message = h.fromNullable(message);
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // rawValue() turns the enum back into the string form that Mapper read, so
                    // writing out an Error reproduces the field as a string.
                    writer.writeString(RESPONSE_FIELDS[1], code.isPresent() ? code.get().rawValue() : null);
                    writer.writeString(RESPONSE_FIELDS[2], key.isPresent() ? key.get() : null);
                    writer.writeString(RESPONSE_FIELDS[3], message.isPresent() ? message.get() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Error{"
                        + "__typename=" + typename + ", "
                        + "code=" + code + ", "
                        + "key=" + key + ", "
                        + "message=" + message
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                // All four fields must match, the same fields hashCode combines.
                return this.typename.equals(that.typename)
                        && this.code.equals(that.code)
                        && this.key.equals(that.key)
                        && this.message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same fold as the other classes, over four fields in declaration order: typename,
            // code, key, message.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= code.hashCode();
                h *= 1000003;
                h ^= key.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements k<Error> {
            @Override
            public Error map(m reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String codeValue = reader.readString(RESPONSE_FIELDS[1]);
                // Only a non-null raw string goes to safeValueOf; a missing code stays null and
                // ends up absent through h.fromNullable in the constructor.
                final LocationErrorCode code = codeValue != null ? LocationErrorCode.safeValueOf(codeValue) : null;
                final String key = reader.readString(RESPONSE_FIELDS[2]);
                final String message = reader.readString(RESPONSE_FIELDS[3]);
                return new Error(__typename, code, key, message);
            }
        }
    }
}
