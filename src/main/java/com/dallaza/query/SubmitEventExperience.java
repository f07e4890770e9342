/*
 * Defines a GraphQL mutation that submits a rating and an optional comment for an event, and turns
 * the server's reply into Java objects with final fields. A caller builds the operation from an
 * event id, a rating and a comment. Variables holds these both as an ordered value map and as an
 * input marshaller, which writes them into a request body composed with QUERY_DOCUMENT. On the way
 * back, parse hands the response to Apollo's parser, which walks Data.Mapper, then
 * SubmitEventExperience1.Mapper, then the EventExperience and Error mappers. Each mapper reads
 * fields by index from its class's ResponseField array, and the marshallers write with the same
 * arrays. Every data class caches its toString and hashCode after first use.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Input;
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.EventExperienceErrorCode;

/**
 * Parsing yields Response<Optional<Data>>, because wrapData turns a null Data into an absent
 * Optional instead of passing null on.
 */
public final class SubmitEventExperience
        implements Mutation<SubmitEventExperience.Data, Optional<SubmitEventExperience.Data>, SubmitEventExperience.Variables> {

    /**
     * Fixed identifier returned by operationId(). It belongs with the exact text of
     * QUERY_DOCUMENT, so the two should only ever change together.
     */
    public static final String OPERATION_ID = "563e1cbe7b87801ef04986495650cf128a973025189be16b5319998c3c65f411";

    /**
     * Minified once, at class initialisation. __typename is requested at every level because each
     * mapper below reads it into a typename field whose constructor rejects null. Dropping it from
     * a selection would make mapping of that object fail. The fragment's fields are read by
     * fragment.EventExperience.Mapper, so its selection must match what that mapper expects.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SubmitEventExperience($eventId: String!, $rating: Int!, $comment: String) {\n"
            + "  submitEventExperience(input: {eventId: $eventId, rating: $rating, comment: $comment}) {\n"
            + "    __typename\n"
            + "    eventExperience {\n"
            + "      __typename\n"
            + "      ... EventExperience\n"
            + "    }\n"
            + "    errors {\n"
            + "      __typename\n"
            + "      code\n"
            + "      message\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment EventExperience on EventExperience {\n"
            + "  __typename\n"
            + "  id\n"
            + "  author {\n"
            + "    __typename\n"
            + "    id\n"
            + "    firstname\n"
            + "    lastname\n"
            + "    avatar\n"
            + "  }\n"
            + "  event {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    startDate\n"
            + "    location {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "      city {\n"
            + "        __typename\n"
            + "        name\n"
            + "      }\n"
            + "      amountOfActiveUpcomingEvents\n"
            + "    }\n"
            + "    artists {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "      headerImageUrl\n"
            + "      numberOfUpcomingEvents\n"
            + "      isFollowedByViewer\n"
            + "    }\n"
            + "  }\n"
            + "  rating\n"
            + "  comment\n"
            + "}");

    /**
     * A single shared instance, returned by every call to name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SubmitEventExperience";
        }
    };

    /**
     * Built once in the constructor and never reassigned, so each instance always carries the same
     * variable values.
     */
    public final SubmitEventExperience.Variables variables;

    /**
     * eventId and the Input wrapper must be non-null, though the wrapper may hold no value. To
     * leave the comment out entirely, pass an Input whose defined flag is false, such as
     * Input.absent(). Input.fromNullable(null) is defined and sends an explicit null instead.
     */
    public SubmitEventExperience(String eventId, int rating, Input<String> comment) {
        Utils.checkNotNull(eventId, "eventId == null");
        Utils.checkNotNull(comment, "comment == null");
        this.variables = new SubmitEventExperience.Variables(eventId, rating, comment);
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
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public SubmitEventExperience.Variables variables() {
        return variables;
    }

    /**
     * A fresh mapper tree is created on each call. Data.Mapper builds its child mappers in field
     * initialisers, so no mapper state is shared between parses.
     */
    @Override
    public ResponseFieldMapper<SubmitEventExperience.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Lets a response whose data is null become an absent Optional rather than a null result.
     */
    @Override
    public Optional<SubmitEventExperience.Data> wrapData(SubmitEventExperience.Data data) {
        return Optional.fromNullable(data);
    }

    @Override
    public ByteString composeRequestBody() {
        // Both overloads pass the same flags to the composer, so the bodies they produce differ
        // only in which scalar adapters encode the values.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<SubmitEventExperience.Data>> parse(ByteString byteString)
            throws IOException {
        // Each parse overload funnels into the BufferedSource form, filling in
        // ScalarTypeAdapters.DEFAULT when no adapters are given.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<SubmitEventExperience.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into an okio Buffer, because the parser reads from a BufferedSource
        // rather than from a ByteString.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<SubmitEventExperience.Data>> parse(BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<SubmitEventExperience.Data>> parse(
            final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Passes this operation to the parser, so responseFieldMapper() decides how Data is built
        // and wrapData() decides how it is wrapped.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public static SubmitEventExperience.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the three mutation variables in two forms: valueMap, used for the variable map, and
     * marshaller(), used to write the request JSON. Both forms apply the same rule for the
     * comment, so the two stay consistent.
     */
    public static final class Variables extends Operation.Variables {
        public final String eventId;

        public final int rating;

        public final Input<String> comment;

        /**
         * A LinkedHashMap keeps keys in insertion order, so valueMap() iterates eventId, rating,
         * then comment. The field is transient, so it is not written out by Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String eventId, int rating, Input<String> comment) {
            this.eventId = eventId;
            this.rating = rating;
            this.comment = comment;
            // rating is autoboxed to an Integer here. For example, new Variables("e1", 4,
            // Input.absent()) yields {eventId=e1, rating=4}, with no comment key.
            this.valueMap.put("eventId", eventId);
            this.valueMap.put("rating", rating);
            // The key is only added when the Input is defined. An Input defined with a null value
            // still adds the entry comment=null.
            if (comment.defined) {
                this.valueMap.put("comment", comment.value);
            }
        }

        public String eventId() {
            return eventId;
        }

        public int rating() {
            return rating;
        }

        public Input<String> comment() {
            return comment;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the same map rather than a copy, so callers cannot add
            // or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the fields in the order eventId, rating, comment. The anonymous class reads
            // the enclosing instance's final fields each time marshal is called.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("eventId", eventId);
                    writer.writeInt("rating", rating);
                    // Uses the same defined check as the constructor. An undefined comment is
                    // omitted from the JSON, while a defined null is written as an explicit null.
                    if (comment.defined) {
                        writer.writeString("comment", comment.value);
                    }
                }
            };
        }

    }

    public static final class Builder {
    }

    /**
     * One entry of the mutation's errors list. The code, the message and the typename are all
     * required.
     */
    public static class Error {
        /**
         * The marshaller and the Mapper both address these entries by index, 0 to 2. Reordering
         * the array changes which JSON key each value is read from and written to.
         */
        public static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("code", "code", null, false, Collections.emptyList()),
            ResponseField.forString("message", "message", null, false, Collections.emptyList())
        };

        public final String typename;

        public final EventExperienceErrorCode code;

        public final String message;

        /**
         * The three cache fields are transient and volatile. They are rebuilt lazily after
         * deserialization, and writes made by one thread are visible to others.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        /**
         * Each argument goes through checkNotNull before it is assigned, so a null in any position
         * aborts construction.
         */
        public Error(String typename, EventExperienceErrorCode code, String message) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(code, "code == null");
            this.code = code;
            Utils.checkNotNull(message, "message == null");
            this.message = message;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // Writes the enum's raw string form, which is the same form the Mapper turns
                    // back into an enum with safeValueOf.
                    writer.writeString(responseFields[1], code.rawValue());
                    writer.writeString(responseFields[2], message);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and then reused. Two threads calling it at the same time may
            // both build the string, but they build equal strings, so either cached result is
            // correct.
            if (cachedToString == null) {
                StringBuilder sb       = new StringBuilder();
                sb.append("Error{");
                sb.append("__typename=");
                sb.append(typename);
                sb.append(", ");
                sb.append("code=");
                sb.append(code);
                sb.append(", ");
                sb.append("message=");
                sb.append(message);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two Errors are equal only when the typename, the code and the message all match.
            // Identity is checked first as a shortcut.
            if (o instanceof Error) {
                Error that = (Error) o;
                return this.typename.equals(that.typename)
               && this.code.equals(that.code)
               && this.message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses a multiply-then-xor mix that wraps on int overflow. With one field whose hash
            // is 0, the result would be 1 × 1000003 ^ 0 = 1000003. Each extra field multiplies the
            // running value by 1000003 again before it is xored in.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= code.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                // The hash is stored before the flag is set. Because both fields are volatile, a
                // thread that sees hashCodeMemoized as true also sees the finished cachedHashCode.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Error> {
            @Override
            public Error map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);
                final String codeString = reader.readString(responseFields[1]);
                // safeValueOf is only called for a non-null string. A missing code yields null,
                // which the Error constructor then rejects.
                final EventExperienceErrorCode code = codeString != null ? EventExperienceErrorCode.safeValueOf(codeString) : null;
                final String message = reader.readString(responseFields[2]);
                return new Error(typename, code, message);
            }
        }
    }

    /**
     * Wraps the eventExperience object of the payload. Besides its own typename, all of its fields
     * come through the EventExperience fragment held in fragments.
     */
    public static class EventExperience {
        public static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        /**
         * Holds the fragment's fields, which sit at the same JSON level as this object's
         * __typename, not in a nested object.
         */
        public final Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public EventExperience(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // Delegates to the fragments marshaller on the same writer, so the fragment's
                    // fields are written beside __typename rather than under a separate key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb       = new StringBuilder();
                sb.append("EventExperience{");
                sb.append("__typename=");
                sb.append(typename);
                sb.append(", ");
                sb.append("fragments=");
                sb.append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EventExperience) {
                EventExperience that = (EventExperience) o;
                return this.typename.equals(that.typename)
               && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EventExperience> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public EventExperience map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);
                // The fragments mapper reads from the same reader, which is positioned on this
                // object, because the fragment fields are siblings of __typename.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new EventExperience(typename, fragments);
            }
        }

        /**
         * Groups the fragments applied to the event experience. It holds one non-null
         * fragment.EventExperience.
         */
        public static class Fragments {
            public final fragment.EventExperience eventExperience;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeMemoized;

            public Fragments(fragment.EventExperience eventExperience) {
                Utils.checkNotNull(eventExperience, "eventExperience == null");
                this.eventExperience = eventExperience;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment's own marshaller write its fields into
                        // the current object.
                        writer.writeFragment(eventExperience.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb       = new StringBuilder();
                    sb.append("Fragments{");
                    sb.append("eventExperience=");
                    sb.append(eventExperience);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.eventExperience.equals(that.eventExperience);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= eventExperience.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment ResponseField keyed on __typename, which readFragment uses to reach
                 * the fragment's fields within the current object.
                 */
                public static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final fragment.EventExperience.Mapper eventExperienceFieldMapper = new fragment.EventExperience.Mapper();

                @SuppressWarnings({
                    "unchecked"
                })
                @Override
                public Fragments map(ResponseReader reader) {
                    // The ObjectReader hands the reader to the fragment mapper. The Fragments
                    // constructor then rejects a null result, so the fragment's data is required.
                    final fragment.EventExperience eventExperience = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<fragment.EventExperience>() {
                        @Override
                        public fragment.EventExperience read(ResponseReader reader) {
                            return eventExperienceFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(eventExperience);
                }
            }
        }
    }

    /**
     * The submitEventExperience payload: the saved event experience, if there is one, plus a list
     * of errors that must be present but may be empty.
     */
    public static class SubmitEventExperience1 {
        /**
         * The nullability flags are false for __typename, true for eventExperience and false for
         * errors. The marshaller and the Mapper both address these entries by index.
         */
        public static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("eventExperience", "eventExperience", null, true, Collections.emptyList()),
            ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
        };

        public final String typename;

        public final Optional<EventExperience> eventExperience;

        public final List<Error> errors;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public SubmitEventExperience1(
                String typename, EventExperience eventExperience, List<Error> errors) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // A null event experience is stored as an absent Optional, so the field itself is
            // never null and equals and hashCode can call its methods directly.
            this.eventExperience = Optional.fromNullable(eventExperience);
            Utils.checkNotNull(errors, "errors == null");
            this.errors = errors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // An absent event experience is written as a null object rather than skipped,
                    // so the key still appears in the output.
                    writer.writeObject(
                            responseFields[1],
                            eventExperience.isPresent()
                            ? eventExperience.get().marshaller()
                            : null);
                    // Each Error is written through its own marshaller as one list item, in list
                    // order.
                    writer.writeList(responseFields[2], errors,
                            new ResponseWriter.ListWriter() {
                                @Override
                                public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                                    for (Error item : (List<Error>) list) {
                                        listItemWriter.writeObject(item.marshaller());
                                    }
                                }
                            });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb       = new StringBuilder();
                sb.append("SubmitEventExperience1{");
                sb.append("__typename=");
                sb.append(typename);
                sb.append(", ");
                sb.append("eventExperience=");
                sb.append(eventExperience);
                sb.append(", ");
                sb.append("errors=");
                sb.append(errors);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubmitEventExperience1) {
                SubmitEventExperience1 that = (SubmitEventExperience1) o;
                return this.typename.equals(that.typename)
               && this.eventExperience.equals(that.eventExperience)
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
                h ^= eventExperience.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SubmitEventExperience1> {
            public final EventExperience.Mapper eventExperienceFieldMapper = new EventExperience.Mapper();

            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public SubmitEventExperience1 map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);
                // readObject moves the reader into the nested eventExperience object before the
                // EventExperience mapper reads from it.
                final EventExperience eventExperience = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<EventExperience>() {
                    @Override
                    public EventExperience read(ResponseReader reader) {
                        return eventExperienceFieldMapper.map(reader);
                    }
                });
                // Each list item is read as a nested object and mapped with the shared
                // errorFieldMapper. A missing errors list ends up as null, which the constructor
                // rejects.
                final List<Error> errors = reader.readList(responseFields[2], new ResponseReader.ListReader<Error>() {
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
                // The arguments are passed in the same order they were read: typename, event
                // experience, errors.
                return new SubmitEventExperience1(typename, eventExperience, errors);
            }
        }
    }

    /**
     * The root of the mutation's response data. Its single nullable field holds the
     * submitEventExperience payload.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        // The mutation's input object, with each entry bound to an operation variable
        static {
            Map<String, Object> __submitEventExperienceArguments = new LinkedHashMap(1);
            Map<String, Object> __submitEventExperienceArguments_input = new LinkedHashMap(3);
            __submitEventExperienceArguments_input.put("eventId",
                    Collections.unmodifiableMap(new LinkedHashMap(2) {
                {
                    put("kind", "Variable");
                    put("variableName", "eventId");
                }
            }));
            __submitEventExperienceArguments_input.put("rating",
                    Collections.unmodifiableMap(new LinkedHashMap(2) {
                {
                    put("kind", "Variable");
                    put("variableName", "rating");
                }
            }));
            __submitEventExperienceArguments_input.put("comment",
                    Collections.unmodifiableMap(new LinkedHashMap(2) {
                {
                    put("kind", "Variable");
                    put("variableName", "comment");
                }
            }));
            __submitEventExperienceArguments.put("input", Collections.unmodifiableMap(__submitEventExperienceArguments_input));
            // The response field carries the argument map, so Apollo can resolve the field's
            // arguments against the operation's variables when it reads and writes this field.
            $responseFields = new ResponseField[]{
                ResponseField.forObject("submitEventExperience", "submitEventExperience", Collections.unmodifiableMap(__submitEventExperienceArguments), true, Collections.emptyList())
            };
        }

        public final Optional<SubmitEventExperience1> submitEventExperience;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(
                  SubmitEventExperience1 submitEventExperience) {
            // Like the nested payload classes, Data stores a null payload as an absent Optional
            // instead of a null field.
            this.submitEventExperience = Optional.fromNullable(submitEventExperience);
        }

        public Optional<SubmitEventExperience1> submitEventExperience() {
            return this.submitEventExperience;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // An absent payload is written as a null object under the
                    // submitEventExperience key.
                    writer.writeObject($responseFields[0], submitEventExperience.isPresent()
                            ? submitEventExperience.get().marshaller()
                            : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder sb       = new StringBuilder();
                sb.append("Data{");
                sb.append("submitEventExperience=");
                sb.append(submitEventExperience);
                sb.append("}");
                $toString = sb.toString();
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
                // Optional equality compares the wrapped payloads, so two Data objects that both
                // lack a payload are equal.
                return this.submitEventExperience.equals(that.submitEventExperience);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a single field, the result is 1000003 ^ submitEventExperience.hashCode(). For
            // example, a payload Optional hashing to 0 gives 1000003. The hash is stored before
            // the flag is set, for the same visibility reason as in the classes above.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= submitEventExperience.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Built once per Data.Mapper and reused for every read of the payload.
             */
            public final SubmitEventExperience1.Mapper submitEventExperience1FieldMapper = new SubmitEventExperience1.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the root submitEventExperience field. The nested mapper handles the
                // payload's own fields, and a null payload is accepted here.
                @SuppressWarnings({
                    "unchecked"
                })
                final SubmitEventExperience1 submitEventExperience1 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SubmitEventExperience1>() {
                    @Override
                    public SubmitEventExperience1 read(ResponseReader reader) {
                        return submitEventExperience1FieldMapper.map(reader);
                    }
                });
                // The constructor wraps whatever was read, so a null payload becomes an absent
                // Optional.
                return new Data(submitEventExperience1);
            }
        }
    }
}
