/*
 * Sends one GraphQL mutation that attaches a file to a ticket draft, and turns the JSON reply back
 * into typed objects. A caller builds it from an AddDraftFileInput, which is kept in Variables.
 * Apollo then asks the operation for its id, its minified query text and its request body, and the
 * Variables marshaller writes the input object into that body. On the way back, Data.Mapper reads
 * the optional addFileToDraft object, and AddFileToDraft1.Mapper reads its __typename and passes
 * the same reader to Fragments.Mapper, which fills the DraftResponse fragment. The marshaller
 * methods walk the same chain in reverse when a Data is written out again.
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

import fragment.DraftResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.AddDraftFileInput;

public final class AddFileToDraft implements Mutation<AddFileToDraft.Data, Optional<AddFileToDraft.Data>, AddFileToDraft.Variables> {

    /**
     * Fixed identifier that operationId() hands to Apollo for this operation; nothing in this
     * class derives it from the query text.
     */
    public final static String OPERATION_ID = "8d71e7e294aaab263540c242e8873cbb5a99d9b7c921913a8c149960f0af13e0";
    /**
     * Minified once at class load; it holds the mutation plus every fragment it uses, directly or
     * through other fragments. The connection arguments in the text cap the reply at 10 files per
     * draft, and 99 event types per event and tickets per file.
     */
    public final static String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddFileToDraft($input: AddDraftFileInput!) {\n  addFileToDraft(input: $input) {\n    __typename\n    ...DraftResponse\n  }\n}\nfragment DraftResponse on DraftResponse {\n  __typename\n  draft {\n    __typename\n    ...Draft\n  }\n  errors {\n    __typename\n    ...DraftError\n  }\n  warnings {\n    __typename\n    message\n  }\n}\nfragment Draft on Draft {\n  __typename\n  id\n  isPotentialRisk\n  sellingPrice {\n    __typename\n    ...Money\n  }\n  sellingPriceFeePercentage\n  transactionFeePercentage\n  buyingPriceFeePercentage\n  originalTicketPrice {\n    __typename\n    ...Money\n  }\n  originalTicketServiceFee {\n    __typename\n    ...Money\n  }\n  originalTicketPriceSource\n  description\n  isDescriptionRequired\n  isAttachmentRequired\n  knownBuyerEmail\n  event {\n    __typename\n    id\n    name\n    closedLoopInformation {\n      __typename\n      ticketProviderName\n    }\n    location {\n      __typename\n      name\n      supportsAttachments\n      city {\n        __typename\n        name\n      }\n    }\n    startDate\n    types(first: 99) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          id\n          maximumAllowedPrice {\n            __typename\n            ...Money\n          }\n        }\n      }\n    }\n    uploadWarning {\n      __typename\n      ...EventUploadWarning\n    }\n  }\n  eventType {\n    __typename\n    id\n    title\n    seatingOptions {\n      __typename\n      ...SeatingOptions\n    }\n    bundledTickets {\n      __typename\n      ...BundledTickets\n    }\n    uploadWarning {\n      __typename\n      ...EventTypeUploadWarning\n    }\n    isRaffleEnabled\n  }\n  files(first: 10) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftFile\n      }\n    }\n  }\n  state {\n    __typename\n    ...DraftState\n  }\n  sellingPriceSuggestion {\n    __typename\n    minimumSellingPrice {\n      __typename\n      ...Money\n    }\n    maximumSellingPrice {\n      __typename\n      ...Money\n    }\n    cheapestTicketAvailable {\n      __typename\n      ...Money\n    }\n    optimalSellingPrice {\n      __typename\n      ...Money\n    }\n    faceValueTicketPrice {\n      __typename\n      ...Money\n    }\n  }\n  seller {\n    __typename\n    ...PrivateUser\n  }\n  listing {\n    __typename\n    id\n    hash\n  }\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}\nfragment DraftState on DraftState {\n  __typename\n  valid\n  readyToPublish\n  event {\n    __typename\n    ...DraftStateUnit\n  }\n  tickets {\n    __typename\n    ...DraftStateUnit\n  }\n  originalPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  sellingPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  promotion {\n    __typename\n    ...DraftStateUnit\n  }\n  personalInformation {\n    __typename\n    ...DraftStateUnit\n  }\n  phoneNumber {\n    __typename\n    ...DraftStateUnit\n  }\n  payout {\n    __typename\n    ...DraftStateUnit\n  }\n  verification {\n    __typename\n    ...DraftStateUnit\n  }\n  social {\n    __typename\n    ...DraftStateUnit\n  }\n  nextStep\n}\nfragment DraftStateUnit on DraftStateUnit {\n  __typename\n  valid\n  touched\n  errors {\n    __typename\n    ...DraftError\n  }\n  warnings {\n    __typename\n    ...DraftWarning\n  }\n}\nfragment DraftError on DraftError {\n  __typename\n  code\n  field\n  message\n  actions {\n    __typename\n    label\n    url\n    variant\n  }\n}\nfragment DraftWarning on DraftWarning {\n  __typename\n  code\n  key\n  message\n}\nfragment PrivateUser on PrivateUser {\n  __typename\n  id\n  firstname\n  lastname\n  email\n  isEmailVerified\n  avatar\n  city\n  hasLocationCountry\n  locationCountryCode\n  phone {\n    __typename\n    number\n    isVerified\n  }\n  bankName\n  bankIban\n  hasAgreedToLatestTermsAndPrivacyPolicy\n}\nfragment EventUploadWarning on EventUploadWarning {\n  __typename\n  message\n  position\n}\nfragment SeatingOptions on SeatingOptions {\n  __typename\n  entrance\n  row\n  seat\n  section\n}\nfragment BundledTickets on EventTypeBundledTickets {\n  __typename\n  amount\n}\nfragment EventTypeUploadWarning on EventTypeUploadWarning {\n  __typename\n  message\n  position\n}\nfragment DraftFile on DraftFile {\n  __typename\n  id\n  name\n  state\n  ticketsCount\n  tickets(first: 99) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftTicket\n      }\n    }\n  }\n  errors {\n    __typename\n    ...DraftFileError\n  }\n}\nfragment DraftFileError on DraftFileError {\n  __typename\n  type\n  message\n  proposalEventId\n  proposalEventTitle\n}\nfragment DraftTicket on DraftTicket {\n  __typename\n  id\n  state\n  thumbnailUrl\n  fullUrl\n  pageNumber\n  ticketNumber\n  number\n  isForSale\n  ticketType\n  isValid\n  barcodes {\n    __typename\n    ...DraftBarcode\n  }\n  seating {\n    __typename\n    ...DraftTicketSeating\n  }\n  errors {\n    __typename\n    ...DraftTicketError\n  }\n  isInstantlyRefundable\n}\nfragment DraftBarcode on DraftBarcode {\n  __typename\n  id\n  type\n  value\n  formattedValue\n}\nfragment DraftTicketSeating on DraftTicketSeating {\n  __typename\n  entrance\n  section\n  row\n  seat\n}\nfragment DraftTicketError on DraftTicketError {\n  __typename\n  type\n  message\n  suggestedEventType {\n    __typename\n    ...EventTypeFields\n  }\n}\nfragment EventTypeFields on EventType {\n  __typename\n  id\n  title\n  availableTicketsCount\n  soldTicketsCount\n  evleZaCount\n  startDate\n  endDate\n  isSellingBlocked\n  isRaffleEnabled\n  isOngoing\n  lowestPrice {\n    __typename\n    ... Money\n  }\n  maximumAllowedPrice {\n    __typename\n    ... Money\n  }\n  isExpired\n  organizerProduct {\n    __typename\n    ... OrganizerProduct\n  }\n  bundledTickets {\n    __typename\n    ... BundledTickets\n  }\n  seatingOptions {\n    __typename\n    ... SeatingOptions\n  }\n  uploadWarning {\n    __typename\n    ... EventTypeUploadWarning\n  }\n}\nfragment OrganizerProduct on OrganizerProduct {\n  __typename\n  id\n  displayPrice {\n    __typename\n    ... Money\n  }\n  shop {\n    __typename\n    organizerBranding {\n      __typename\n      name\n      image\n    }\n  }\n}");
    /**
     * A single shared instance, because the name is the same for every request of this mutation.
     */
    public final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddFileToDraft";
        }
    };
    /**
     * Exposed both as a public field and through variables(); it is set once in the constructor
     * and never replaced.
     */
    public final Variables variables;

    /**
     * Rejects a null input here, before Variables is built, so the marshaller never writes the
     * input without it.
     */
    public AddFileToDraft(AddDraftFileInput input) {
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
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public Variables variables() {
        return variables;
    }

    /**
     * A new mapper is made on each call, and it builds its own nested mappers, so no parsing state
     * is shared between responses.
     */
    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Turns a null Data, as when the reply has no data, into an absent Optional rather than
     * passing null on.
     */
    @Override
    public Optional<Data> wrapData(Data data) {
        return Optional.fromNullable(data);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        // The flags ask for no persisted-query extension and for the full QUERY_DOCUMENT text in
        // the body, so the server gets the whole mutation, not just OPERATION_ID.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above, but with Apollo's default scalar adapters, which only handle
        // the built-in scalar types.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        // Apollo's parser reads the JSON reply, builds Data through responseFieldMapper(), and
        // collects any GraphQL errors into the Response.
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    @Override
    public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so all parsing
        // goes through the single source-based overload.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, adapters);
    }

    @Override
    public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
        // Both single-argument overloads fall back to the default scalar adapters, then reach the
        // same parser.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    // Builder without any settable fields.
    public static final class Builder {
    }

    /**
     * Holds the one mutation variable in two forms: a map for Apollo to read by name, and a
     * marshaller that writes it into the request JSON.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization skips it. LinkedHashMap keeps the keys in the order
         * they were put.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final AddDraftFileInput input;

        public Variables(AddDraftFileInput input) {
            this.input = input;
            // The key must match the $input variable in QUERY_DOCUMENT and the variableName in
            // Data's argument map.
            this.valueMap.put("input", input);
        }

        public AddDraftFileInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the live map, so callers can't add or remove variables behind
            // the marshaller's back.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested JSON object named input, delegating its fields
                    // to AddDraftFileInput's own marshaller.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Top level of the reply: the one addFileToDraft field, which may be missing or null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        static {
            // Builds the field arguments as {input: {kind: Variable, variableName: input}},
            // marking the argument as a reference to the operation variable rather than a literal
            // value.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            // Flags the field as optional with no conditions, so a null addFileToDraft in the
            // reply is accepted and becomes an absent Optional.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("addFileToDraft", "addFileToDraft", Collections.unmodifiableMap(arguments),
                            true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        /**
         * Never null itself, because the constructor always wraps, so equals and hashCode can call
         * it directly.
         */
        public final Optional<AddFileToDraft1> addFileToDraft;

        /**
         * Lazily built and then reused. That is sound because addFileToDraft is final and never
         * changes after construction.
         */
        public transient volatile String $toString;

        /**
         * Volatile pair for the memoized hash. If two threads race, both compute the same value,
         * so either write is fine.
         */
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null and stores it as an absent Optional.
         */
        public Data(AddFileToDraft1 addFileToDraft) {
            this.addFileToDraft = Optional.fromNullable(addFileToDraft);
        }

        public Optional<AddFileToDraft1> addFileToDraft() {
            return this.addFileToDraft;
        }

        @Override
        public String toString() {
            // The first call builds the string, and later calls return the cached one.
            if ($toString == null) {
                $toString = "Data{"
                        + "addFileToDraft=" + addFileToDraft
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equality depends only on the wrapped field, so two Data objects with absent fields
            // are equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.addFileToDraft.equals(that.addFileToDraft);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes h = 1 * 1000003, then XORs in the field hash. For example, a field hash of
            // 5 gives 1000003 ^ 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= addFileToDraft.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // An absent field is written as a null object, mirroring how the mapper reads
                    // a null field back.
                    writer.writeObject($responseFields[0], addFileToDraft.isPresent() ? addFileToDraft.get().marshaller() : null);
                }
            };
        }

        /**
         * Keeps one nested mapper as a field, so mapping many replies with this Mapper reuses it.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final AddFileToDraft1.Mapper addFileToDraft1FieldMapper = new AddFileToDraft1.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls the ObjectReader only when the JSON value is present, so a null
                // field reaches the Data constructor as null.
                return new Data(
                        reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddFileToDraft1>() {
                            @Override
                            public AddFileToDraft1 read(ResponseReader reader) {
                                return addFileToDraft1FieldMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * The object returned by addFileToDraft: its __typename, plus everything selected through the
     * DraftResponse fragment.
     */
    public static class AddFileToDraft1 {
        /**
         * Only entry 0 is read and written, as the __typename string, which is required (not
         * optional).
         */
        public static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Holds the fragment data, which sits at the same JSON level as __typename, not under a
         * nested key.
         */
        public final Fragments fragments;

        /**
         * Cached toString and hash work the same way as in Data, over the two final fields
         * typename and fragments.
         */
        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeMemoized;

        /**
         * Both arguments are required: a null typename or fragments throws with the given message,
         * so a reply without either fails during mapping.
         */
        public AddFileToDraft1(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "AddFileToDraft1{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddFileToDraft1) {
                AddFileToDraft1 that = (AddFileToDraft1) o;
                // Both the type name and the fragment contents must match.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes two fields: ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, with
            // int multiplication free to overflow and wrap.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeMemoized = true;
            }
            return hashCodeCache;
        }

        /**
         * Writes this object's fields flat into the writer it is given, so the fragment fields
         * land beside __typename.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The type name must be written before the fragment fields, matching the order
                    // in which the mapper reads them.
                    writer.writeString(responseFields[0], typename);
                    // Passes the same writer on instead of opening a nested object, because
                    // fragment fields share this object's level.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Reads both parts from one ResponseReader, since the fragment's fields are part of this
         * same JSON object.
         */
        public static final class Mapper implements ResponseFieldMapper<AddFileToDraft1> {
            public final AddFileToDraft1.Fragments.Mapper fragmentsFieldMapper = new AddFileToDraft1.Fragments.Mapper();

            @Override
            public AddFileToDraft1 map(ResponseReader reader) {
                // Java evaluates the arguments left to right, so __typename is read first and then
                // the fragment is mapped from the same reader.
                return new AddFileToDraft1(
                        reader.readString(responseFields[0]),
                        fragmentsFieldMapper.map(reader)
                );
            }
        }

        /**
         * Wraps the DraftResponse fragment data; it is the only fragment spread on addFileToDraft.
         */
        public static class Fragments {
            public final DraftResponse draftResponse;

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeMemoized;

            /**
             * A fragment that is required, so a null draftResponse from the mapper throws here
             * instead of leaving an empty wrapper.
             */
            public Fragments(DraftResponse draftResponse) {
                this.draftResponse = Utils.checkNotNull(draftResponse, "draftResponse == null");
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "draftResponse=" + draftResponse
                            + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.draftResponse.equals(that.draftResponse);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same scheme as Data: 1000003 XOR the fragment's hash, cached after the first
                // call.
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= draftResponse.hashCode();
                    hashCodeCache = h;
                    hashCodeMemoized = true;
                }
                return hashCodeCache;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Hands the writing to DraftResponse's own marshaller, which writes its
                        // fields into the current object.
                        writer.writeFragment(draftResponse.marshaller());
                    }
                };
            }

            public static final class Mapper implements ResponseFieldMapper<AddFileToDraft1.Fragments> {
                /**
                 * A fragment entry with an empty condition list, so the fragment is read for every
                 * typename the reply carries.
                 */
                public static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

                @Override
                public AddFileToDraft1.Fragments map(ResponseReader reader) {
                    // readFragment runs the ObjectReader against the current object, letting
                    // DraftResponse.Mapper pick its fields straight from the addFileToDraft level.
                    final DraftResponse draftResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
                        @Override
                        public DraftResponse read(ResponseReader reader) {
                            return draftResponseFieldMapper.map(reader);
                        }
                    });
                    // If the fragment reader gave back null, this constructor throws, so a missing
                    // fragment stops the mapping of the whole reply.
                    return new AddFileToDraft1.Fragments(draftResponse);
                }
            }
        }
    }
}
