/*
 * Defines a GraphQL query without variables that asks the nearby field for up to ten risingEvents,
 * each with id, name, start date, ticket count and an optional location with an optional city, and
 * maps the response into immutable value objects. The outer class gives the Apollo runtime the
 * query text, operation id and name, and delegates request bodies to g_2.a and parsing to o.b.
 * Reading runs top-down through the nested Mapper classes, Data to Nearby to RisingEvent to
 * Location to City, each reading its own $responseFields in index order. Writing runs through
 * separate marshaller classes that index those same arrays, so the arrays' order is shared by both
 * directions.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import g.d.a.i.f;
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

import type.CustomType;

/**
 * Data is the mapped result and h<Data> the wrapped form that wrapData builds and the parse
 * methods carry inside g_2.
 */
public final class GetRisingEvents implements Query<GetRisingEvents.Data, h<GetRisingEvents.Data>, Operation.Variables> {
    public static final String OPERATION_ID = "2c8b5369b80d3ea20086e9e574c7ed5d49d33c5a1b506cd5ac44b1e21c136219";

    /**
     * The fields named here and the first: 10 argument must line up with the $responseFields
     * arrays below, because the mappers read only what those arrays list and Nearby repeats first:
     * 10 as its argument map.
     */
    public static final String QUERY_DOCUMENT = i.a("query GetRisingEvents {\n" +
            "  nearby {\n" +
            "    __typename\n" +
            "    risingEvents(first: 10) {\n" +
            "      __typename\n" +
            "      id\n" +
            "      name\n" +
            "      startDate\n" +
            "      location {\n" +
            "        __typename\n" +
            "        name\n" +
            "        city {\n" +
            "          __typename\n" +
            "          name\n" +
            "        }\n" +
            "      }\n" +
            "      availableTicketsCount\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * A single shared instance is enough because the name never varies; name() returns it.
     */
    public static final f OPERATION_NAME = new f() {
        @Override
        public String name() {
            return "GetRisingEvents";
        }
    };

    /**
     * With no declared variables, every instance holds the same Operation.a_5 rather than building
     * its own.
     */
    public final Operation.Variables variables = Operation.a_5;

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

    /**
     * A new Data.Mapper is returned on each call, and its field initializers build the whole chain
     * of child mappers down to City.Mapper.
     */
    @Override
    public k<GetRisingEvents.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public h<Data> wrapData(GetRisingEvents.Data data) {
        // The same h.fromNullable wrapper the value classes use for their optional fields, so a
        // null data argument is accepted here.
        return h.fromNullable(data);
    }

    @Override
    public f name() {
        return OPERATION_NAME;
    }

    @Override
    public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The two shorter overloads both fix autoPersistQueries to false and withQueryDocument to
        // true, following the argument order of the three-argument form; this one lets the caller
        // choose only the scalar adapters.
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public j composeRequestBody() {
        // Uses ScalarTypeAdapters.c_3 when no adapters are given, the same default the
        // single-argument parse overloads use.
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    @Override
    public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends up here, so a change to how responses are parsed needs
        // to be made only in this method.
        return o.b(source, this, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // A byte string is handed to a fresh c2.f through S so that it can be parsed by the source
        // overload above.
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
        // Defaults the adapters to ScalarTypeAdapters.c_3, matching composeRequestBody().
        return parse(source, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
    }

    /**
     * Root of the mapped result: it holds the single nearby object and is the only class in this
     * file that builds its own marshaller.
     */
    public static class Data implements Operation.a {
        /**
         * The false flag marks nearby as non-optional, unlike risingEvents, location and city,
         * whose entries below are all flagged true.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forObject("nearby", "nearby", null, false, Collections.emptyList())
        };

        public final Nearby nearby;

        /**
         * Caches for toString and hashCode; they can be filled once because the field they are
         * derived from is final, and transient keeps them out of any serialized form.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * A separate flag, instead of treating 0 as not yet computed, lets a hash that really is 0
         * still count as cached.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(Nearby nearby) {
            // nearby goes through p.a with a "== null" message and is stored as is, not wrapped
            // with h.fromNullable as the optional fields of the nested classes are.
            p.a(nearby, "nearby == null");
            this.nearby = nearby;
        }

        public Nearby nearby() {
            return this.nearby;
        }

        @Override
        public l marshaller() {
            // Writing starts here: NearbyMarshaller hands the list to RisingEventListWriter, which
            // wraps each event in a RisingEventMarshaller, which writes location through
            // LocationMarshaller and city through CityMarshaller.
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeObject($responseFields[0], new NearbyMarshaller(nearby));
                }
            };
        }

        @Override
        public String toString() {
            // Threads that arrive together may each build the string, but they build equal
            // strings, so the stored result is the same whichever write lands last.
            if ($toString == null) {
                $toString = "Data{"
                    + "nearby=" + nearby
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
                // Only nearby is compared; the cached $ fields take no part in equality.
                return this.nearby.equals(that.nearby);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Start at 1, multiply by 1000003, then XOR in the field hash, in int arithmetic
                // that wraps on overflow; if nearby hashed to 5 the result would be 1000003 ^ 5 =
                // 1000006.
                int h = 1;
                h *= 1000003;
                h ^= nearby.hashCode();
                $hashCode = h;
                // The flag is written after $hashCode, and both are volatile, so a thread that
                // reads the flag as true also sees the stored hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements k<Data> {
            /**
             * Built once per Data.Mapper and reused for every nearby object that mapper reads.
             */
            public final Nearby.Mapper nearbyFieldMapper = new Nearby.Mapper();

            @Override
            public Data map(m reader) {
                // The nested object is mapped through the shared nearbyFieldMapper inside the
                // callback given to readObject.
                final Nearby nearby = reader.readObject($responseFields[0], new m.c<Nearby>() {
                    @Override
                    public Nearby read(m reader) {
                        return nearbyFieldMapper.map(reader);
                    }
                });
                return new Data(nearby);
            }
        }
    }

    public static class Nearby {
        /**
         * Index 0 is __typename and index 1 the risingEvents list; Nearby.Mapper and
         * NearbyMarshaller both read the fields by these positions.
         */
        public static final ResponseField[] $responseFields;

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // The argument map records first: 10 so that it matches risingEvents(first: 10) in
            // QUERY_DOCUMENT; LinkedHashMap keeps insertion order and the map is made unmodifiable
            // before it is stored on the field.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            arguments.put("first", 10);
            // Flagged true, so the list itself may be absent, which the constructor reflects by
            // wrapping it with h.fromNullable.
            fields[1] = ResponseField.forList("risingEvents", "risingEvents", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            $responseFields = fields;
        }

        public final String __typename;

        public final h<List<RisingEvent>> risingEvents;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Nearby(String __typename, List<RisingEvent> risingEvents) {
            p.a(__typename, "__typename == null");
            this.__typename = __typename;
            // __typename goes through p.a, while a null list is wrapped with h.fromNullable;
            // NearbyMarshaller then writes null for the list whenever isPresent() is false.
            this.risingEvents = h.fromNullable(risingEvents);
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Nearby{"
                    + "__typename=" + __typename + ", "
                    + "risingEvents=" + risingEvents
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Nearby) {
                Nearby that = (Nearby) o;
                // Compares __typename first, then the wrapped risingEvents through its own equals.
                return this.__typename.equals(that.__typename)
                    && this.risingEvents.equals(that.risingEvents);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same scheme as Data, one multiply and one XOR per field in declaration order, so
                // swapping the two fields would change the resulting hash values.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= risingEvents.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements k<Nearby> {
            /**
             * Built once per Nearby.Mapper and reused for every list element it reads.
             */
            public final RisingEvent.Mapper risingEventFieldMapper = new RisingEvent.Mapper();

            @Override
            public Nearby map(m reader) {
                final String __typename = reader.readString($responseFields[0]);
                // __typename is read first, following the $responseFields order; each list element
                // is then read as an object through the item reader and mapped by the one shared
                // RisingEvent.Mapper.
                final List<RisingEvent> risingEvents = reader.readList($responseFields[1], new m.b<RisingEvent>() {
                    @Override
                    public RisingEvent read(m.a listItemReader) {
                        return listItemReader.readObject(new m.c<RisingEvent>() {
                            @Override
                            public RisingEvent read(m reader) {
                                return risingEventFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Nearby(__typename, risingEvents);
            }
        }
    }

    public static class RisingEvent {
        /**
         * Indices 1 and 3 are built with forCustomType, and both the Mapper and
         * RisingEventMarshaller cast them to ResponseField.CustomTypeField, so putting another
         * kind of field at either position would make those casts throw ClassCastException. Only
         * location is flagged optional.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList()),
            ResponseField.forObject("location", "location", null, true, Collections.emptyList()),
            ResponseField.forInt("availableTicketsCount", "availableTicketsCount", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        public final String name;

        public final d2.e.a.i startDate;

        public final h<Location> location;

        /**
         * A primitive int can't be null, in line with the non-optional flag on index 5.
         */
        public final int availableTicketsCount;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public RisingEvent(String __typename, String id, String name,
                           d2.e.a.i startDate, Location location,
                           int availableTicketsCount) {
            // Every field except location goes through p.a; location alone is wrapped with
            // h.fromNullable, matching its optional flag, and the int count needs neither.
            p.a(__typename, "__typename == null");
            this.__typename = __typename;
            p.a(id, "id == null");
            this.id = id;
            p.a(name, "name == null");
            this.name = name;
            p.a(startDate, "startDate == null");
            this.startDate = startDate;
            this.location = h.fromNullable(location);
            this.availableTicketsCount = availableTicketsCount;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RisingEvent{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "startDate=" + startDate + ", "
                    + "location=" + location + ", "
                    + "availableTicketsCount=" + availableTicketsCount
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RisingEvent) {
                RisingEvent that = (RisingEvent) o;
                // All six fields take part in declaration order; the reference fields use their
                // own equals and the int count is compared by value.
                return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.name.equals(that.name)
                    && this.startDate.equals(that.startDate)
                    && this.location.equals(that.location)
                    && this.availableTicketsCount == that.availableTicketsCount;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Six multiply-and-XOR rounds in declaration order; in the last one the raw int is
                // XORed in instead of a hashCode result, so counts of 2 and 3 give hashes that
                // differ only in the lowest bit.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= startDate.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                h *= 1000003;
                h ^= availableTicketsCount;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements k<RisingEvent> {
            /**
             * Built once per RisingEvent.Mapper and reused for every event's location.
             */
            public final Location.Mapper locationFieldMapper = new Location.Mapper();

            @Override
            public RisingEvent map(m reader) {
                final String __typename = reader.readString($responseFields[0]);
                // This cast, and the one for startDate below, holds only because those entries
                // were built with forCustomType; id comes back as a String and startDate as
                // d2.e.a.i.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final d2.e.a.i startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final Location location = reader.readObject($responseFields[4], new m.c<Location>() {
                    @Override
                    public Location read(m reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                // Fields are read in the same order as $responseFields, so the count comes last,
                // after the nested location has been read.
                final int availableTicketsCount = reader.readInt($responseFields[5]);
                return new RisingEvent(__typename, id, name, startDate, location, availableTicketsCount);
            }
        }
    }

    public static class Location {
        /**
         * Index 2, city, is the only optional entry, and LocationMarshaller reads this array by
         * the same three positions.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forObject("city", "city", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public final h<City> city;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Location(String __typename, String name, City city) {
            p.a(__typename, "__typename == null");
            this.__typename = __typename;
            p.a(name, "name == null");
            this.name = name;
            // __typename and name go through p.a; city is only wrapped with h.fromNullable, so a
            // location without a city can still be built, and LocationMarshaller writes null for
            // it when isPresent() is false.
            this.city = h.fromNullable(city);
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Location{"
                    + "__typename=" + __typename + ", "
                    + "name=" + name + ", "
                    + "city=" + city
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location) {
                Location that = (Location) o;
                return this.__typename.equals(that.__typename)
                    && this.name.equals(that.name)
                    && this.city.equals(that.city);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Three rounds in declaration order: __typename, name, then the city wrapper.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= city.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements k<Location> {
            /**
             * Built once per Location.Mapper and reused for each location it maps.
             */
            public final City.Mapper cityFieldMapper = new City.Mapper();

            @Override
            public Location map(m reader) {
                // Follows the $responseFields order exactly, which is also the order
                // LocationMarshaller writes in.
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final City city = reader.readObject($responseFields[2], new m.c<City>() {
                    @Override
                    public City read(m reader) {
                        return cityFieldMapper.map(reader);
                    }
                });
                return new Location(__typename, name, city);
            }
        }
    }

    public static class City {
        /**
         * The leaf of the tree: two required strings and no nested objects, which is why
         * City.Mapper holds no child mapper.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public City(String __typename, String name) {
            p.a(__typename, "__typename == null");
            this.__typename = __typename;
            p.a(name, "name == null");
            this.name = name;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "City{"
                    + "__typename=" + __typename + ", "
                    + "name=" + name
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof City) {
                City that = (City) o;
                return this.__typename.equals(that.__typename)
                    && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example with __typename hashing to 1 and name to 2: 1000003 ^ 1 = 1000002;
                // 1000002 * 1000003 wraps to -722379962; XOR 2 gives -722379964.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements k<City> {
            @Override
            public City map(m reader) {
                // Both strings are read by index and passed straight to the constructor, which
                // hands each to p.a.
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                return new City(__typename, name);
            }
        }
    }
}
