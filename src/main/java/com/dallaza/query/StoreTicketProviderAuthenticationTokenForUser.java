/*
 * Sends a GraphQL mutation that stores a token for a ticket provider tag and reads back whether
 * the user now has a token for that tag, plus any errors. The caller builds the operation from the
 * two strings, which become the Variables written into the request body. The response is parsed by
 * handing this operation to o.b with a Data.Mapper. That mapper walks down through ClosedLoop, the
 * store result, User, the token-status leaf and each Error. Each response class keeps a static
 * responseFields array, and its Mapper reads and its marshaller writes those fields by index in
 * the same order. Each class also fills its toString and hashCode caches on first use.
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

import type.TicketProviderAuthenticationTokenCode;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class StoreTicketProviderAuthenticationTokenForUser implements Mutation<StoreTicketProviderAuthenticationTokenForUser.Data, h<StoreTicketProviderAuthenticationTokenForUser.Data>, StoreTicketProviderAuthenticationTokenForUser.Variables> {
    // Returned by operationId(); it is a fixed string held here and not computed from
    // QUERY_DOCUMENT in this class.
    public static final String OPERATION_ID = "25d404bb7d4e6e66e3ccdd7ea394382f4527e2d6787bf8f76df830363d607447";

    // Declares two non-null String variables. $ticketProvider is used twice: once as
    // ticketProviderTag in the input object and again as the argument to the user's
    // ticketProviderAuthenticationToken, so the hasToken read back refers to the same tag just
    // written. The selections here must stay in step with the responseFields arrays below, because
    // the mappers read only those fields. The text passes through i.a before it is stored.
    public static final String QUERY_DOCUMENT = i.a("mutation StoreTicketProviderAuthenticationTokenForUser($ticketProvider: String!, $token: String!) {\n" +
            "  closedLoop {\n" +
            "    __typename\n" +
            "    storeTicketProviderAuthenticationToken(input: {token: $token, ticketProviderTag: $ticketProvider}) {\n" +
            "      __typename\n" +
            "      user {\n" +
            "        __typename\n" +
            "        ticketProviderAuthenticationToken(ticketProviderTag: $ticketProvider) {\n" +
            "          __typename\n" +
            "          hasToken\n" +
            "        }\n" +
            "      }\n" +
            "      errors {\n" +
            "        __typename\n" +
            "        code\n" +
            "        message\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    // Anonymous f whose name() returns the same name written after the mutation keyword in
    // QUERY_DOCUMENT; name() hands back this one shared instance.
    public static final f OPERATION_NAME = new f() {
        @Override
        public String name() {
            return "StoreTicketProviderAuthenticationTokenForUser";
        }
    };

    // Set once by the constructor after both arguments have gone through p.a; variables() returns
    // this same object.
    public final StoreTicketProviderAuthenticationTokenForUser.Variables variables;

    static public StoreTicketProviderAuthenticationTokenForUser.Builder builder() {
        return new StoreTicketProviderAuthenticationTokenForUser.Builder();
    }

    // Both composeRequestBody overloads make the same g_2.a call with this operation and the flags
    // false and true. This form supplies ScalarTypeAdapters.c_3 where the other takes the caller's
    // adapters.
    @Override
    public j composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    @Override
    public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public f name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Overloads without an adapter argument pass ScalarTypeAdapters.c_3, and the byte-string forms
    // go through a buffer, so every parse path ends at the source-and-adapters overload below.
    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Hands this operation itself to o.b, together with the source and the adapters.
        return o.b(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // copy the bytes into a buffer and parse that as a source
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        // Parsing the filled buffer reuses the source overload, so byte strings and sources both
        // reach the same o.b call.
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public h<Data> wrapData(Data data) {
        // Data may be null here; it is wrapped with h.fromNullable, the same wrapping used for the
        // optional closedLoop and user fields.
        return h.fromNullable(data);
    }

    @Override
    public k<Data> responseFieldMapper() {
        // A fresh Data.Mapper is made per call. Each mapper creates the mapper for the level below
        // once, as a field, so one parse reuses those mappers for every object at a level.
        return new Data.Mapper();
    }

    @Override
    public StoreTicketProviderAuthenticationTokenForUser.Variables variables() {
        return variables;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    public static final class Builder {
    }

    // Root of the response tree, holding only the top-level closedLoop field. Its responseFields
    // entry passes true as the optional flag, as user does further down, so a response without
    // closedLoop still gives a Data whose wrapper is empty.
    public static class Data implements Operation.a {
        public final h<ClosedLoop> closedLoop;

        /**
         * Single entry at index 0, which the marshaller and the Mapper address by that index.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("closedLoop", "closedLoop",
                        null, true, Collections.emptyList())
        };

        /**
         * $toString, $hashCode and $hashCodeMemoized are transient, volatile caches filled on
         * first use; equals never looks at them.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * A null closedLoop is accepted and stored as an empty wrapper rather than checked with
         * p.a, matching the optional field.
         */
        public Data(ClosedLoop closedLoop) {
            this.closedLoop = h.fromNullable(closedLoop);
        }

        public h<ClosedLoop> closedLoop() {
            return this.closedLoop;
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    // When closedLoop is absent the writer gets null in place of a marshaller for
                    // field 0. Otherwise the nested ClosedLoop marshaller writes its own fields.
                    writer.writeObject(Data.$responseFields[0], Data.this.closedLoop.isPresent() ? Data.this.closedLoop.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused after it; closedLoop is final, so the cached text
            // is formed from the one value the field ever holds.
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "closedLoop=" + this.closedLoop
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                StoreTicketProviderAuthenticationTokenForUser.Data that = (StoreTicketProviderAuthenticationTokenForUser.Data) o;
                // Equality rests entirely on the equals of the h wrapper around closedLoop.
                return this.closedLoop.equals(that.closedLoop);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked value: h = 1, times 1000003 gives 1000003, then XOR with
            // closedLoop.hashCode(). The hash is stored before the flag is set, so a thread that
            // reads $hashCodeMemoized as true through the volatile field also sees the stored
            // hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.closedLoop.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads field 0 as a nested object, handing the nested reader to the one ClosedLoop.Mapper
         * it owns. Whatever readObject returns, null included, goes straight into the Data
         * constructor.
         */
        public static final class Mapper implements k<Data> {
            public final StoreTicketProviderAuthenticationTokenForUser.ClosedLoop.Mapper closedLoopFieldMapper = new StoreTicketProviderAuthenticationTokenForUser.ClosedLoop.Mapper();

            @Override
            public Data map(m reader) {
                final StoreTicketProviderAuthenticationTokenForUser.ClosedLoop closedLoop = reader.readObject(Data.$responseFields[0], new m.c<ClosedLoop>() {
                    @Override
                    public ClosedLoop read(m reader) {
                        return Mapper.this.closedLoopFieldMapper.map(reader);
                    }
                });
                return new Data(closedLoop);
            }
        }
    }

    // Middle level of the response: a __typename string plus the required result of the store
    // call. The second responseFields entry carries the argument description built in the static
    // block.
    public static class ClosedLoop {
        public final String typename;

        public final StoreTicketProviderAuthenticationToken storeTicketProviderAuthenticationToken;

        public static final ResponseField[] responseFields;

        static {
            // A static block is used rather than an array initializer because the second entry
            // needs nested argument maps assembled first.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // arguments: input: {token: $token, ticketProviderTag: $ticketProvider}
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // The nested maps mirror the input object in QUERY_DOCUMENT. Key token points at the
            // variable token, and key ticketProviderTag points at the variable ticketProvider.
            // Each leaf map holds kind Variable and a variableName, so the value names an
            // operation variable instead of carrying a literal. LinkedHashMap keeps the keys in
            // insertion order.
            Map<String, Object> input = new LinkedHashMap<>(2);
            Map<String, Object> tokenVariable = new LinkedHashMap<>(2);
            tokenVariable.put("kind", "Variable");
            tokenVariable.put("variableName", "token");
            // Each inner map is wrapped unmodifiable before it is stored, so the static
            // description cannot be changed through the stored references.
            input.put("token", Collections.unmodifiableMap(tokenVariable));
            Map<String, Object> ticketProviderVariable = new LinkedHashMap<>(2);
            ticketProviderVariable.put("kind", "Variable");
            ticketProviderVariable.put("variableName", "ticketProvider");
            input.put("ticketProviderTag", Collections.unmodifiableMap(ticketProviderVariable));
            arguments.put("input", Collections.unmodifiableMap(input));
            // The false flag marks the store result as non-optional, in line with the p.a check on
            // it in the constructor.
            fields[1] = ResponseField.forObject("storeTicketProviderAuthenticationToken", "storeTicketProviderAuthenticationToken",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            responseFields = fields;
        }

        public transient volatile String cachedToString;

        public transient volatile int cachedHash;

        public transient volatile boolean hashCached;

        /**
         * Both arguments go through p.a with a message naming the field: __typename first, then
         * the nested result.
         */
        public ClosedLoop(String typename, StoreTicketProviderAuthenticationToken storeTicketProviderAuthenticationToken) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(storeTicketProviderAuthenticationToken, "storeTicketProviderAuthenticationToken == null");
            this.storeTicketProviderAuthenticationToken = storeTicketProviderAuthenticationToken;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    // Writes __typename, then the nested result, in responseFields order. There is
                    // no absence branch for the result, unlike the optional fields in Data and
                    // StoreTicketProviderAuthenticationToken.
                    writer.writeString(ClosedLoop.responseFields[0], ClosedLoop.this.typename);
                    writer.writeObject(ClosedLoop.responseFields[1], ClosedLoop.this.storeTicketProviderAuthenticationToken.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ClosedLoop{"
                        + "__typename=" + this.typename + ", "
                        + "storeTicketProviderAuthenticationToken=" + this.storeTicketProviderAuthenticationToken
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ClosedLoop) {
                StoreTicketProviderAuthenticationTokenForUser.ClosedLoop that = (StoreTicketProviderAuthenticationTokenForUser.ClosedLoop) o;
                // __typename is compared first, so objects of different GraphQL types are unequal
                // even when their results are equal.
                return this.typename.equals(that.typename)
                        && this.storeTicketProviderAuthenticationToken.equals(that.storeTicketProviderAuthenticationToken);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds of multiply-then-XOR: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
            // result.hashCode(), and int overflow wraps. Field order matters, because swapping the
            // rounds gives a different value.
            if (!this.hashCached) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.storeTicketProviderAuthenticationToken.hashCode();
                this.cachedHash = h;
                this.hashCached = true;
            }
            return this.cachedHash;
        }

        public static final class Mapper implements k<ClosedLoop> {
            public final StoreTicketProviderAuthenticationTokenForUser.StoreTicketProviderAuthenticationToken.Mapper storeTicketProviderAuthenticationTokenFieldMapper = new StoreTicketProviderAuthenticationTokenForUser.StoreTicketProviderAuthenticationToken.Mapper();

            @Override
            public ClosedLoop map(m reader) {
                // Reads __typename before the nested object, following the responseFields order,
                // then builds ClosedLoop through the constructor's checks.
                String __typename = reader.readString(ClosedLoop.responseFields[0]);
                final StoreTicketProviderAuthenticationTokenForUser.StoreTicketProviderAuthenticationToken storeTicketProviderAuthenticationToken = reader.readObject(ClosedLoop.responseFields[1], new m.c<StoreTicketProviderAuthenticationToken>() {
                    @Override
                    public StoreTicketProviderAuthenticationToken read(m reader) {
                        return Mapper.this.storeTicketProviderAuthenticationTokenFieldMapper.map(reader);
                    }
                });
                return new ClosedLoop(__typename, storeTicketProviderAuthenticationToken);
            }
        }
    }

    // Result of the store call: an optional user whose token status is read back after the write,
    // and a required list of errors.
    public static class StoreTicketProviderAuthenticationToken {
        public final String typename;

        public final h<User> user;

        public final List<Error> errors;

        /**
         * Three entries: user is marked optional with true, while __typename and errors are
         * required. The marshaller and the Mapper use indices 0 to 2 in this order.
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
        };

        public transient volatile String cachedToString;

        public transient volatile int cachedHash;

        public transient volatile boolean hashCached;

        /**
         * A null user becomes an empty wrapper, while typename and errors go through p.a. The
         * errors list is assigned as given, so equals and hashCode use the list passed in.
         */
        public StoreTicketProviderAuthenticationToken(String typename, User user, List<Error> errors) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            this.user = h.fromNullable(user);
            p.a(errors, "errors == null");
            this.errors = errors;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(StoreTicketProviderAuthenticationToken.responseFields[0], StoreTicketProviderAuthenticationToken.this.typename);
                    // An absent user writes null in place of a marshaller for field 1, the same
                    // handling Data uses for closedLoop.
                    writer.writeObject(StoreTicketProviderAuthenticationToken.responseFields[1], StoreTicketProviderAuthenticationToken.this.user.isPresent() ? StoreTicketProviderAuthenticationToken.this.user.get().marshaller() : null);
                    // The list writer gets a callback that walks the items in list order and
                    // writes each Error through its own marshaller. An empty list leaves the
                    // callback with nothing to write.
                    writer.writeList(StoreTicketProviderAuthenticationToken.responseFields[2], StoreTicketProviderAuthenticationToken.this.errors, new n.b() {
                        @Override
                        public void write(List items, n.a itemWriter) {
                            // The raw List parameter is cast back to List<Error>; the list handed
                            // to writeList above is this.errors.
                            for (Error $item : (List<Error>) items) {
                                itemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Cached on the first call; the errors part comes from the list's own toString at that
            // moment.
            if (this.cachedToString == null) {
                this.cachedToString = "StoreTicketProviderAuthenticationToken{"
                        + "__typename=" + this.typename + ", "
                        + "user=" + this.user + ", "
                        + "errors=" + this.errors
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StoreTicketProviderAuthenticationToken) {
                StoreTicketProviderAuthenticationTokenForUser.StoreTicketProviderAuthenticationToken that = (StoreTicketProviderAuthenticationTokenForUser.StoreTicketProviderAuthenticationToken) o;
                // All three fields must match. The errors lists are compared through List.equals,
                // element by element in order, so the same errors in a different order are
                // unequal.
                return this.typename.equals(that.typename)
                        && this.user.equals(that.user)
                        && this.errors.equals(that.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three multiply-then-XOR rounds over typename, the user wrapper and the errors list.
            // List.hashCode folds in each Error's hashCode in order, so a reordered list generally
            // hashes differently.
            if (!this.hashCached) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.user.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                this.cachedHash = h;
                this.hashCached = true;
            }
            return this.cachedHash;
        }

        /**
         * Owns one User.Mapper and one Error.Mapper; the Error mapper is reused for every item in
         * the errors list.
         */
        public static final class Mapper implements k<StoreTicketProviderAuthenticationToken> {
            public final StoreTicketProviderAuthenticationTokenForUser.User.Mapper userFieldMapper = new StoreTicketProviderAuthenticationTokenForUser.User.Mapper();
            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public StoreTicketProviderAuthenticationToken map(m reader) {
                final String __typename = reader.readString(StoreTicketProviderAuthenticationToken.responseFields[0]);
                // user is read as a nested object. Any null that results is turned into an empty
                // wrapper by the constructor.
                final StoreTicketProviderAuthenticationTokenForUser.User user = reader.readObject(StoreTicketProviderAuthenticationToken.responseFields[1], new m.c<User>() {
                    @Override
                    public User read(m reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                // readList calls this callback for each item. Each item is read as an object and
                // mapped by the shared errorFieldMapper.
                final List<Error> errors = reader.readList(StoreTicketProviderAuthenticationToken.responseFields[2], new m.b<Error>() {
                    @Override
                    public Error read(m.a listItemReader) {
                        return listItemReader.readObject(new m.c<Error>() {
                            @Override
                            public Error read(m reader) {
                                return Mapper.this.errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new StoreTicketProviderAuthenticationToken(__typename, user, errors);
            }
        }
    }

    // The user as returned by the store call, carrying only the token status for the
    // ticketProvider tag passed to the mutation.
    public static class User {
        public final String typename;

        public final TicketProviderAuthenticationToken ticketProviderAuthenticationToken;

        public static final ResponseField[] responseFields;

        static {
            // Same pattern as ClosedLoop. The single argument ticketProviderTag points at the
            // variable ticketProvider, matching
            // ticketProviderAuthenticationToken(ticketProviderTag: $ticketProvider) in
            // QUERY_DOCUMENT.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // arguments: ticketProviderTag: $ticketProvider
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> ticketProviderVariable = new LinkedHashMap<>(2);
            ticketProviderVariable.put("kind", "Variable");
            ticketProviderVariable.put("variableName", "ticketProvider");
            arguments.put("ticketProviderTag", Collections.unmodifiableMap(ticketProviderVariable));
            // Marked required with false, matching the p.a check on this field in the User
            // constructor.
            fields[1] = ResponseField.forObject("ticketProviderAuthenticationToken", "ticketProviderAuthenticationToken",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            responseFields = fields;
        }

        public transient volatile String cachedToString;

        public transient volatile int cachedHash;

        public transient volatile boolean hashCached;

        /**
         * __typename and the token status each go through p.a before being stored.
         */
        public User(String typename, TicketProviderAuthenticationToken ticketProviderAuthenticationToken) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(ticketProviderAuthenticationToken, "ticketProviderAuthenticationToken == null");
            this.ticketProviderAuthenticationToken = ticketProviderAuthenticationToken;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(User.responseFields[0], User.this.typename);
                    // The nested status is written with its own marshaller. There is no absence
                    // branch here, unlike the optional user one level up.
                    writer.writeObject(User.responseFields[1], User.this.ticketProviderAuthenticationToken.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "User{"
                        + "__typename=" + this.typename + ", "
                        + "ticketProviderAuthenticationToken=" + this.ticketProviderAuthenticationToken
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                StoreTicketProviderAuthenticationTokenForUser.User that = (StoreTicketProviderAuthenticationTokenForUser.User) o;
                // Compares __typename, then delegates to the token-status equals.
                return this.typename.equals(that.typename)
                        && this.ticketProviderAuthenticationToken.equals(that.ticketProviderAuthenticationToken);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-round scheme as ClosedLoop: ((1000003 ^ typename.hashCode()) * 1000003) ^
            // status.hashCode().
            if (!this.hashCached) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.ticketProviderAuthenticationToken.hashCode();
                this.cachedHash = h;
                this.hashCached = true;
            }
            return this.cachedHash;
        }

        public static final class Mapper implements k<User> {
            public final StoreTicketProviderAuthenticationTokenForUser.TicketProviderAuthenticationToken.Mapper ticketProviderAuthenticationTokenFieldMapper = new StoreTicketProviderAuthenticationTokenForUser.TicketProviderAuthenticationToken.Mapper();

            @Override
            public User map(m reader) {
                // Reads __typename first, then the nested status through the owned mapper, in
                // responseFields order.
                String __typename = reader.readString(User.responseFields[0]);
                final StoreTicketProviderAuthenticationTokenForUser.TicketProviderAuthenticationToken ticketProviderAuthenticationToken = reader.readObject(User.responseFields[1], new m.c<TicketProviderAuthenticationToken>() {
                    @Override
                    public TicketProviderAuthenticationToken read(m reader) {
                        return Mapper.this.ticketProviderAuthenticationTokenFieldMapper.map(reader);
                    }
                });
                return new User(__typename, ticketProviderAuthenticationToken);
            }
        }
    }

    // Leaf of the user branch: __typename and a required hasToken flag, the only fact the mutation
    // reads back about the stored token.
    public static class TicketProviderAuthenticationToken {
        public final String typename;

        public final boolean hasToken;

        /**
         * hasToken uses forBoolean and is required with false, matching the primitive boolean
         * field, which has no absent state.
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasToken", "hasToken", null, false, Collections.emptyList())
        };

        public transient volatile String cachedToString;

        public transient volatile int cachedHash;

        public transient volatile boolean hashCached;

        /**
         * Only typename is checked, because hasToken is a primitive and cannot be null.
         */
        public TicketProviderAuthenticationToken(String typename, boolean hasToken) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            this.hasToken = hasToken;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(TicketProviderAuthenticationToken.responseFields[0], TicketProviderAuthenticationToken.this.typename);
                    writer.writeBoolean(TicketProviderAuthenticationToken.responseFields[1], TicketProviderAuthenticationToken.this.hasToken);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "TicketProviderAuthenticationToken{"
                        + "__typename=" + this.typename + ", "
                        + "hasToken=" + this.hasToken
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TicketProviderAuthenticationToken) {
                StoreTicketProviderAuthenticationTokenForUser.TicketProviderAuthenticationToken that = (StoreTicketProviderAuthenticationTokenForUser.TicketProviderAuthenticationToken) o;
                // hasToken is primitive, so it is compared with == rather than equals.
                return this.typename.equals(that.typename)
                        && this.hasToken == that.hasToken;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237. Example: with
            // hasToken true, h = ((1000003 ^ typename.hashCode()) * 1000003) ^ 1231, so two
            // objects differing only in hasToken differ in the final XOR.
            if (!this.hashCached) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.hasToken).hashCode();
                this.cachedHash = h;
                this.hashCached = true;
            }
            return this.cachedHash;
        }

        public static final class Mapper implements k<TicketProviderAuthenticationToken> {
            @Override
            public TicketProviderAuthenticationToken map(m reader) {
                // Reads both fields in responseFields order and builds the leaf directly. No
                // nested mapper is needed at this level.
                String __typename = reader.readString(TicketProviderAuthenticationToken.responseFields[0]);
                boolean hasToken = reader.readBoolean(TicketProviderAuthenticationToken.responseFields[1]);
                return new TicketProviderAuthenticationToken(__typename, hasToken);
            }
        }
    }

    // One entry of the errors list: __typename, a code converted to
    // TicketProviderAuthenticationTokenCode, and a message, all marked required.
    public static class Error {
        public final String typename;

        public final TicketProviderAuthenticationTokenCode code;

        public final String message;

        /**
         * code is declared with forString although the Java field holds
         * TicketProviderAuthenticationTokenCode. The Mapper converts the read string with
         * safeValueOf, and the marshaller writes rawValue().
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("code", "code", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.emptyList())
        };

        public transient volatile String cachedToString;

        public transient volatile int cachedHash;

        public transient volatile boolean hashCached;

        /**
         * All three fields go through p.a in declaration order: typename, code, message.
         */
        public Error(String typename, TicketProviderAuthenticationTokenCode code, String message) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(code, "code == null");
            this.code = code;
            p.a(message, "message == null");
            this.message = message;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(Error.responseFields[0], Error.this.typename);
                    // The code is written through rawValue(), giving a string of the kind the
                    // Mapper passes to safeValueOf when reading.
                    writer.writeString(Error.responseFields[1], Error.this.code.rawValue());
                    writer.writeString(Error.responseFields[2], Error.this.message);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Error{"
                        + "__typename=" + this.typename + ", "
                        + "code=" + this.code + ", "
                        + "message=" + this.message
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                StoreTicketProviderAuthenticationTokenForUser.Error that = (StoreTicketProviderAuthenticationTokenForUser.Error) o;
                // The code values are compared with equals, alongside plain string equality for
                // typename and message.
                return this.typename.equals(that.typename)
                        && this.code.equals(that.code)
                        && this.message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds: ((((1000003 ^ typename.hashCode()) * 1000003) ^ code.hashCode()) *
            // 1000003) ^ message.hashCode().
            if (!this.hashCached) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.code.hashCode();
                h *= 1000003;
                h ^= this.message.hashCode();
                this.cachedHash = h;
                this.hashCached = true;
            }
            return this.cachedHash;
        }

        public static final class Mapper implements k<Error> {
            @Override
            public Error map(m reader) {
                // Reads typename, then code as a string, converting it with safeValueOf only when
                // it is non-null; a null code is passed on as null. message is read last, inside
                // the constructor argument list, after the conversion.
                String __typename = reader.readString(Error.responseFields[0]);
                String code = reader.readString(Error.responseFields[1]);
                return new Error(__typename, code != null ? TicketProviderAuthenticationTokenCode.safeValueOf(code) : null, reader.readString(Error.responseFields[2]));
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Transient map filled in the constructor, ticketProvider first and token second, the same
         * order the marshaller writes them.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final String ticketProvider;

        public final String token;

        /**
         * No checks are made here; the outer constructor runs p.a on both strings before creating
         * this object. Each value is kept as a field and in valueMap under the variable name used
         * in QUERY_DOCUMENT.
         */
        public Variables(String ticketProvider, String token) {
            this.ticketProvider = ticketProvider;
            this.token = token;
            this.valueMap.put("ticketProvider", ticketProvider);
            this.valueMap.put("token", token);
        }

        public String ticketProvider() {
            return ticketProvider;
        }

        public String token() {
            return token;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns an unmodifiable view on each call, so callers can read the variables but
            // cannot change them through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public e marshaller() {
            // Writes the fields directly rather than iterating valueMap. The names must match
            // $ticketProvider and $token in QUERY_DOCUMENT.
            return new e() {
                @Override
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    writer.writeString("ticketProvider", ticketProvider);
                    writer.writeString("token", token);
                }
            };
        }
    }

    // ticketProvider, then token, go through p.a, and Variables is built only after both checks
    // have run.
    public StoreTicketProviderAuthenticationTokenForUser(String ticketProvider, String token) {
        p.a(ticketProvider, "ticketProvider == null");
        p.a(token, "token == null");
        this.variables = new StoreTicketProviderAuthenticationTokenForUser.Variables(ticketProvider, token);
    }
}
