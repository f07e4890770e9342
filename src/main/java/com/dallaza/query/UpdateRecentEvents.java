/*
 * Defines a GraphQL mutation for the Apollo Java runtime that sends an event id and a count and
 * gets back a list of event results. The constructor stores the arguments in Variables, and
 * composeRequestBody serializes the operation together with them. Every parse overload ends in
 * SimpleOperationResponseParser, which builds the result through a chain of mappers: Data.Mapper,
 * then AddEventToRecentlyVisited.Mapper, then Fragments.Mapper, then EventResultItemFields.Mapper.
 * The marshallers walk the same tree in the other direction to write it out. The value classes are
 * immutable and cache their hashCode and toString.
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

import fragment.EventResultItemFields;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

public final class UpdateRecentEvents implements Mutation<UpdateRecentEvents.Data, Optional<UpdateRecentEvents.Data>, UpdateRecentEvents.Variables> {
    /**
     * Returned by operationId(); the operation identifier for this document.
     */
    public final static String OPERATION_ID = "4438ebc2eddd605afe68108da69299d543d5be6f2d1ec5f45506278925bd9dcd";

    /**
     * The fragment definitions are appended so the server can resolve the ...EventResultItemFields
     * spread and the ...Country spread nested inside it; $id feeds the event argument and $count
     * feeds first.
     */
    public final static String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateRecentEvents($id: ID!, $count: Int!) {\n"
            + "  addEventToRecentlyVisited(event:$id, first: $count) {\n"
            + "    __typename\n"
            + "    ...EventResultItemFields\n"
            + "  }\n"
            + "}\n"
            + "fragment EventResultItemFields on EventResult {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  startDate\n"
            + "  endDate\n"
            + "  locationName\n"
            + "  cityName\n"
            + "  country {\n"
            + "    __typename\n"
            + "    ...Country\n"
            + "  }\n"
            + "}\n"
            + "fragment Country on Country {\n"
            + "  __typename\n"
            + "  name\n"
            + "}");

    /**
     * A single shared instance; the name it returns matches the mutation name in QUERY_DOCUMENT.
     */
    public final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateRecentEvents";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request body composed from this
     * instance carries the same arguments.
     */
    public final UpdateRecentEvents.Variables variables;

    public UpdateRecentEvents(String id, int count) {
        // Only id can be null since count is a primitive; count is not range-checked here, so zero
        // or negative values are passed to the server as given.
        Utils.checkNotNull(id, "id == null");
        variables = new UpdateRecentEvents.Variables(id, count);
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
    public UpdateRecentEvents.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<UpdateRecentEvents.Data> responseFieldMapper() {
        // A fresh mapper tree is created per call; each mapper holds its child mapper as a field
        // and reuses it for every nested object it reads.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Optional<UpdateRecentEvents.Data> wrapData(UpdateRecentEvents.Data data) {
        // A null result is wrapped as an absent Optional, so callers test presence instead of
        // checking for null.
        return Optional.fromNullable(data);
    }

    @Override
    public ByteString composeRequestBody() {
        // Both compose overloads pass autoPersistQueries=false and withQueryDocument=true, so the
        // full document text is sent; this one only supplies the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<UpdateRecentEvents.Data>> parse(BufferedSource source) throws IOException {
        // Delegates with default adapters; custom scalars such as ID then use the runtime
        // defaults.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<UpdateRecentEvents.Data>> parse(BufferedSource source,
                                                             ScalarTypeAdapters scalarTypeAdapters) throws IOException {

        // The parser reads the JSON envelope and hands the data object to responseFieldMapper(),
        // so the result type depends on Data.Mapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Optional<UpdateRecentEvents.Data>> parse(ByteString body) throws
            IOException {

        return parse(body, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<UpdateRecentEvents.Data>> parse(ByteString body,
                                                             ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so the ByteString
        // overloads share the same parsing path as the source overloads.
        Buffer buffer = new Buffer();
        buffer.write(body);
        return parse(buffer, scalarTypeAdapters);
    }

    public static UpdateRecentEvents.Builder builder() {
        return new UpdateRecentEvents.Builder();
    }

    public static final class Builder {
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order is kept (id, then count); the field is transient, so Java serialization
         * skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final String id;

        public final int count;

        public Variables(String id, int count) {
            this.id = id;
            this.count = count;
            // The keys must match the $id and $count names in QUERY_DOCUMENT, or the server would
            // see undefined variables.
            valueMap.put("id", id);
            valueMap.put("count", count);
        }

        public int count() {
            return count;
        }

        public String id() {
            return id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view and cannot add or remove variables, though the view
            // still reflects the backing map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // id is written as the custom scalar ID, so the ScalarTypeAdapters given to
                    // composeRequestBody decide how it is encoded; count is written as a plain
                    // JSON integer.
                    writer.writeCustom("id", CustomType.ID, Variables.this.id);
                    writer.writeInt("count", Variables.this.count);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds one entry for the root field; both the marshaller and Mapper address it as index
         * 0.
         */
        public static final ResponseField[] $responseFields;

        static {
            // Each argument is described as a variable reference rather than a literal: {kind:
            // Variable, variableName: id} makes the runtime substitute the operation's id value
            // for the event argument, and likewise count for first.
            Map<String, Object> eventArgument = new LinkedHashMap<>(2);
            eventArgument.put("kind", "Variable");
            eventArgument.put("variableName", "id");
            Map<String, Object> firstArgument = new LinkedHashMap<>(2);
            firstArgument.put("kind", "Variable");
            firstArgument.put("variableName", "count");
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            arguments.put("event", Collections.unmodifiableMap(eventArgument));
            arguments.put("first", Collections.unmodifiableMap(firstArgument));
            // The true flag marks the list as optional, which is why Data stores it in an
            // Optional.
            $responseFields = new ResponseField[] {
                    ResponseField.forList("addEventToRecentlyVisited", "addEventToRecentlyVisited",
                            Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final Optional<List<UpdateRecentEvents.AddEventToRecentlyVisited>> addEventToRecentlyVisited;

        public Data(List<UpdateRecentEvents.AddEventToRecentlyVisited> addEventToRecentlyVisited) {
            // A null list becomes an absent Optional, so the field itself is never null.
            this.addEventToRecentlyVisited = Optional.fromNullable(addEventToRecentlyVisited);
        }

        public Optional<List<UpdateRecentEvents.AddEventToRecentlyVisited>> addEventToRecentlyVisited() {
            return this.addEventToRecentlyVisited;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // An absent list is written as null; otherwise each element is written as one
                    // object holding __typename plus the fragment's fields.
                    writer.writeList(Data.$responseFields[0], addEventToRecentlyVisited.isPresent() ? addEventToRecentlyVisited.get() : null, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List from the ListWriter callback is cast back to the
                            // element type this marshaller received.
                            for (final AddEventToRecentlyVisited item : (List<AddEventToRecentlyVisited>) items) {
                                listItemWriter.writeObject(new ResponseFieldMarshaller() {
                                    @Override
                                    public void marshal(ResponseWriter writer) {
                                        writer.writeString(AddEventToRecentlyVisited.RESPONSE_FIELDS[0], item.__typename);
                                        final UpdateRecentEvents.AddEventToRecentlyVisited.Fragments fragments = item.fragments;
                                        // This inner marshaller runs immediately on the same
                                        // writer, so the fragment fields are merged into the
                                        // element object instead of being nested under a key.
                                        new ResponseFieldMarshaller() {
                                            @Override
                                            public void marshal(ResponseWriter writer) {
                                                writer.writeFragment(fragments.eventResultItemFields.marshaller());

                                            }
                                        }.marshal(writer);

                                    }
                                });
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
            if (o instanceof Data) {
                Data that = (Data) o;
                // Optional equality compares the wrapped lists, so two results with equal elements
                // in the same order are equal.
                return this.addEventToRecentlyVisited.equals(that.addEventToRecentlyVisited);
            }
            return false;
        }

        /**
         * The hash is stored before the flag is set; because both fields are volatile, a thread
         * that sees the flag as true also sees the stored hash. If two threads race, both compute
         * the same value.
         */
        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // With one field the result is 1000003 XOR the field hash; for example, a field
                // hash of 0 gives 1000003.
                h *= 1000003;
                h ^= addEventToRecentlyVisited.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public transient volatile String $toString;

        @Override
        public String toString() {
            // Built lazily on first call; a race only builds an identical string twice.
            if ($toString == null) {
                $toString = "Data{"
                        + "addEventToRecentlyVisited=" + addEventToRecentlyVisited
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateRecentEvents.Data> {
            /**
             * A single instance is reused for every element in the list.
             */
            public final UpdateRecentEvents.AddEventToRecentlyVisited.Mapper addEventToRecentlyVisitedFieldMapper = new UpdateRecentEvents.AddEventToRecentlyVisited.Mapper();

            @Override
            public UpdateRecentEvents.Data map(ResponseReader reader) {
                final List<UpdateRecentEvents.AddEventToRecentlyVisited> addEventToRecentlyVisited = reader.readList($responseFields[0], new ResponseReader.ListReader<UpdateRecentEvents.AddEventToRecentlyVisited>() {
                    @Override
                    public UpdateRecentEvents.AddEventToRecentlyVisited read(ResponseReader.ListItemReader listItemReader) {
                        // Each list element is read as a nested JSON object and passed whole to
                        // the element mapper.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateRecentEvents.AddEventToRecentlyVisited>() {
                            @Override
                            public UpdateRecentEvents.AddEventToRecentlyVisited read(ResponseReader reader) {
                                return addEventToRecentlyVisitedFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new UpdateRecentEvents.Data(addEventToRecentlyVisited);
            }
        }
    }

    public static class AddEventToRecentlyVisited {
        /**
         * Only index 0 is read and written for __typename, by Mapper and by Data's marshaller.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final UpdateRecentEvents.AddEventToRecentlyVisited.Fragments fragments;

        public AddEventToRecentlyVisited(String __typename, UpdateRecentEvents
                .AddEventToRecentlyVisited.Fragments fragments) {
            // Both values are required; a response element without __typename, or without fragment
            // data, fails here with a NullPointerException carrying the given message.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateRecentEvents.AddEventToRecentlyVisited) {
                UpdateRecentEvents.AddEventToRecentlyVisited that = (UpdateRecentEvents.AddEventToRecentlyVisited) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            // With two fields, h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, so
            // swapping the two values generally gives a different hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AddEventToRecentlyVisited{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<AddEventToRecentlyVisited> {
            public final UpdateRecentEvents.AddEventToRecentlyVisited.Fragments.Mapper fragmentsFieldMapper = new UpdateRecentEvents.AddEventToRecentlyVisited.Fragments.Mapper();

            @Override
            public UpdateRecentEvents.AddEventToRecentlyVisited map(ResponseReader reader) {
                // __typename is read first, and the fragments are then read from the same reader,
                // because the fragment fields sit on the same object rather than under a child
                // key.
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final UpdateRecentEvents.AddEventToRecentlyVisited.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UpdateRecentEvents.AddEventToRecentlyVisited(__typename, fragments);
            }
        }

        public static class Fragments {
            public final EventResultItemFields eventResultItemFields;

            public Fragments(EventResultItemFields eventResultItemFields) {
                // The fragment is mandatory for every element, since the query spreads it without
                // a type condition.
                this.eventResultItemFields = Utils.checkNotNull(eventResultItemFields, "eventResultItemFields == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UpdateRecentEvents.AddEventToRecentlyVisited.Fragments) {
                    UpdateRecentEvents.AddEventToRecentlyVisited.Fragments that = (UpdateRecentEvents.AddEventToRecentlyVisited.Fragments) o;
                    return this.eventResultItemFields.equals(that.eventResultItemFields);
                }
                return false;
            }

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= eventResultItemFields.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public transient volatile String $toString;

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "eventResultItemFields=" + eventResultItemFields
                            + "}";
                }
                return $toString;
            }

            public static final class Mapper implements ResponseFieldMapper<UpdateRecentEvents.AddEventToRecentlyVisited.Fragments> {
                /**
                 * The fragment is keyed on __typename with no conditions, so the reader is asked
                 * for fragment data on every object, not only on objects of a matching type.
                 */
                public static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Holds the mapper for the shared fragment type and reuses it for every element
                 * this Mapper reads.
                 */
                public final EventResultItemFields.Mapper eventResultItemFieldsFieldMapper = new EventResultItemFields.Mapper();

                @Override
                public UpdateRecentEvents.AddEventToRecentlyVisited.Fragments map(ResponseReader reader) {
                    // The nested ObjectReader delegates to the fragment's own mapper, which reads
                    // id, name, dates, location and country from the current object.
                    final EventResultItemFields eventResultItemFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventResultItemFields>() {
                        @Override
                        public EventResultItemFields read(ResponseReader reader) {

                            return eventResultItemFieldsFieldMapper.map(reader);

                        }
                    });

                    // A null fragment result is rejected by the constructor's null check instead
                    // of being stored.
                    return new UpdateRecentEvents.AddEventToRecentlyVisited.Fragments(eventResultItemFields);
                }
            }
        }
    }
}
