/*
 * Sends a GraphQL mutation that moves a draft to another event and reads back the draft's full
 * state, with the draft's errors and warnings. A caller builds the operation from a non-null
 * ChangeDraftEventInput, which is wrapped once in Variables. The Apollo runtime composes the
 * request from operationId, queryDocument, name and the variables marshaller, and the parse
 * methods hand the response bytes to SimpleOperationResponseParser. Response mapping runs
 * top-down: Data.Mapper reads the nullable changeDraftEvent object through
 * ChangeDraftEvent1.Mapper. That mapper reads __typename and hands the same reader to
 * Fragments.Mapper for the DraftResponse fragment. Each value type caches its toString and
 * hashCode lazily in transient volatile fields.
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

import fragment.DraftResponse;

import app.support.text.util.Strings;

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
import java.util.Map;

import type.ChangeDraftEventInput;

public final class ChangeDraftEvent
        implements Mutation<ChangeDraftEvent.Data, Optional<ChangeDraftEvent.Data>, ChangeDraftEvent.Variables> {
    /**
     * Fixed identifier returned by operationId. Nothing here derives it from QUERY_DOCUMENT, so
     * editing the document text does not change it.
     */
    public static final String OPERATION_ID =
            "2fe50ec0e29a6db429642cd52046554a534156b00f3105fdfd5ddbeffd2bca1a";

    /**
     * The mutation text plus every fragment it spreads, directly or through nesting, so the server
     * receives all referenced fragment definitions in one document. QueryDocumentMinifier runs
     * once at class load to collapse whitespace. Field names in these selections must match what
     * the DraftResponse mapper and its nested fragment mappers read, or those reads find no value.
     * Some spreads are written "... Money" with a space, which GraphQL treats the same as
     * "...Money".
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation ChangeDraftEvent($input: ChangeDraftEventInput!) {\n"
                    + "  changeDraftEvent(input: $input) {\n"
                    + "    __typename\n"
                    + "    ...DraftResponse\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment DraftResponse on DraftResponse {\n"
                    + "  __typename\n"
                    + "  draft {\n"
                    + "    __typename\n"
                    + "    ...Draft\n"
                    + "  }\n"
                    + "  errors {\n"
                    + "    __typename\n"
                    + "    ...DraftError\n"
                    + "  }\n"
                    + "  warnings {\n"
                    + "    __typename\n"
                    + "    message\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment Draft on Draft {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  isPotentialRisk\n"
                    + "  sellingPrice {\n"
                    + "    __typename\n"
                    + "    ...Money\n"
                    + "  }\n"
                    + "  sellingPriceFeePercentage\n"
                    + "  transactionFeePercentage\n"
                    + "  buyingPriceFeePercentage\n"
                    + "  originalTicketPrice {\n"
                    + "    __typename\n"
                    + "    ...Money\n"
                    + "  }\n"
                    + "  originalTicketServiceFee {\n"
                    + "    __typename\n"
                    + "    ...Money\n"
                    + "  }\n"
                    + "  originalTicketPriceSource\n"
                    + "  description\n"
                    + "  isDescriptionRequired\n"
                    + "  isAttachmentRequired\n"
                    + "  knownBuyerEmail\n"
                    + "  event {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    name\n"
                    + "    closedLoopInformation {\n"
                    + "      __typename\n"
                    + "      ticketProviderName\n"
                    + "    }\n"
                    + "    location {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "      supportsAttachments\n"
                    + "      city {\n"
                    + "        __typename\n"
                    + "        name\n"
                    + "      }\n"
                    + "    }\n"
                    + "    startDate\n"
                    + "    types(first: 99) {\n"
                    + "      __typename\n"
                    + "      edges {\n"
                    + "        __typename\n"
                    + "        node {\n"
                    + "          __typename\n"
                    + "          id\n"
                    + "          maximumAllowedPrice {\n"
                    + "            __typename\n"
                    + "            ...Money\n"
                    + "          }\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "    uploadWarning {\n"
                    + "      __typename\n"
                    + "      ...EventUploadWarning\n"
                    + "    }\n"
                    + "  }\n"
                    + "  eventType {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    title\n"
                    + "    seatingOptions {\n"
                    + "      __typename\n"
                    + "      ...SeatingOptions\n"
                    + "    }\n"
                    + "    bundledTickets {\n"
                    + "      __typename\n"
                    + "      ...BundledTickets\n"
                    + "    }\n"
                    + "    uploadWarning {\n"
                    + "      __typename\n"
                    + "      ...EventTypeUploadWarning\n"
                    + "    }\n"
                    + "    isRaffleEnabled\n"
                    + "  }\n"
                    + "  files(first: 10) {\n"
                    + "    __typename\n"
                    + "    edges {\n"
                    + "      __typename\n"
                    + "      node {\n"
                    + "        __typename\n"
                    + "        ...DraftFile\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "  state {\n"
                    + "    __typename\n"
                    + "    ...DraftState\n"
                    + "  }\n"
                    + "  sellingPriceSuggestion {\n"
                    + "    __typename\n"
                    + "    minimumSellingPrice {\n"
                    + "      __typename\n"
                    + "      ...Money\n"
                    + "    }\n"
                    + "    maximumSellingPrice {\n"
                    + "      __typename\n"
                    + "      ...Money\n"
                    + "    }\n"
                    + "    cheapestTicketAvailable {\n"
                    + "      __typename\n"
                    + "      ...Money\n"
                    + "    }\n"
                    + "    optimalSellingPrice {\n"
                    + "      __typename\n"
                    + "      ...Money\n"
                    + "    }\n"
                    + "    faceValueTicketPrice {\n"
                    + "      __typename\n"
                    + "      ...Money\n"
                    + "    }\n"
                    + "  }\n"
                    + "  seller {\n"
                    + "    __typename\n"
                    + "    ...PrivateUser\n"
                    + "  }\n"
                    + "  listing {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    hash\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment Money on Money {\n"
                    + "  __typename\n"
                    + "  amount\n"
                    + "  currency\n"
                    + "}\n"
                    + "fragment DraftState on DraftState {\n"
                    + "  __typename\n"
                    + "  valid\n"
                    + "  readyToPublish\n"
                    + "  event {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  tickets {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  originalPrice {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  sellingPrice {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  promotion {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  personalInformation {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  phoneNumber {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  payout {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  verification {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  social {\n"
                    + "    __typename\n"
                    + "    ...DraftStateUnit\n"
                    + "  }\n"
                    + "  nextStep\n"
                    + "}\n"
                    + "fragment DraftStateUnit on DraftStateUnit {\n"
                    + "  __typename\n"
                    + "  valid\n"
                    + "  touched\n"
                    + "  errors {\n"
                    + "    __typename\n"
                    + "    ...DraftError\n"
                    + "  }\n"
                    + "  warnings {\n"
                    + "    __typename\n"
                    + "    ...DraftWarning\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment DraftError on DraftError {\n"
                    + "  __typename\n"
                    + "  code\n"
                    + "  field\n"
                    + "  message\n"
                    + "  actions {\n"
                    + "    __typename\n"
                    + "    label\n"
                    + "    url\n"
                    + "    variant\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment DraftWarning on DraftWarning {\n"
                    + "  __typename\n"
                    + "  code\n"
                    + "  key\n"
                    + "  message\n"
                    + "}\n"
                    + "fragment PrivateUser on PrivateUser {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  firstname\n"
                    + "  lastname\n"
                    + "  email\n"
                    + "  isEmailVerified\n"
                    + "  avatar\n"
                    + "  city\n"
                    + "  hasLocationCountry\n"
                    + "  locationCountryCode\n"
                    + "  phone {\n"
                    + "    __typename\n"
                    + "    number\n"
                    + "    isVerified\n"
                    + "  }\n"
                    + "  bankName\n"
                    + "  bankIban\n"
                    + "  hasAgreedToLatestTermsAndPrivacyPolicy\n"
                    + "}\n"
                    + "fragment EventUploadWarning on EventUploadWarning {\n"
                    + "  __typename\n"
                    + "  message\n"
                    + "  position\n"
                    + "}\n"
                    + "fragment SeatingOptions on SeatingOptions {\n"
                    + "  __typename\n"
                    + "  entrance\n"
                    + "  row\n"
                    + "  seat\n"
                    + "  section\n"
                    + "}\n"
                    + "fragment BundledTickets on EventTypeBundledTickets {\n"
                    + "  __typename\n"
                    + "  amount\n"
                    + "}\n"
                    + "fragment EventTypeUploadWarning on EventTypeUploadWarning {\n"
                    + "  __typename\n"
                    + "  message\n"
                    + "  position\n"
                    + "}\n"
                    + "fragment DraftFile on DraftFile {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  name\n"
                    + "  state\n"
                    + "  ticketsCount\n"
                    + "  tickets(first: 99) {\n"
                    + "    __typename\n"
                    + "    edges {\n"
                    + "      __typename\n"
                    + "      node {\n"
                    + "        __typename\n"
                    + "        ...DraftTicket\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "  errors {\n"
                    + "    __typename\n"
                    + "    ...DraftFileError\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment DraftFileError on DraftFileError {\n"
                    + "  __typename\n"
                    + "  type\n"
                    + "  message\n"
                    + "  proposalEventId\n"
                    + "  proposalEventTitle\n"
                    + "}\n"
                    + "fragment DraftTicket on DraftTicket {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  state\n"
                    + "  thumbnailUrl\n"
                    + "  fullUrl\n"
                    + "  pageNumber\n"
                    + "  ticketNumber\n"
                    + "  number\n"
                    + "  isForSale\n"
                    + "  ticketType\n"
                    + "  isValid\n"
                    + "  barcodes {\n"
                    + "    __typename\n"
                    + "    ...DraftBarcode\n"
                    + "  }\n"
                    + "  seating {\n"
                    + "    __typename\n"
                    + "    ...DraftTicketSeating\n"
                    + "  }\n"
                    + "  errors {\n"
                    + "    __typename\n"
                    + "    ...DraftTicketError\n"
                    + "  }\n"
                    + "  isInstantlyRefundable\n"
                    + "}\n"
                    + "fragment DraftBarcode on DraftBarcode {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  type\n"
                    + "  value\n"
                    + "  formattedValue\n"
                    + "}\n"
                    + "fragment DraftTicketSeating on DraftTicketSeating {\n"
                    + "  __typename\n"
                    + "  entrance\n"
                    + "  section\n"
                    + "  row\n"
                    + "  seat\n"
                    + "}\n"
                    + "fragment DraftTicketError on DraftTicketError {\n"
                    + "  __typename\n"
                    + "  type\n"
                    + "  message\n"
                    + "  suggestedEventType {\n"
                    + "    __typename\n"
                    + "    ...EventTypeFields\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment EventTypeFields on EventType {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  title\n"
                    + "  availableTicketsCount\n"
                    + "  soldTicketsCount\n"
                    + "  evleZaCount\n"
                    + "  startDate\n"
                    + "  endDate\n"
                    + "  isSellingBlocked\n"
                    + "  isRaffleEnabled\n"
                    + "  isOngoing\n"
                    + "  lowestPrice {\n"
                    + "    __typename\n"
                    + "    ... Money\n"
                    + "  }\n"
                    + "  maximumAllowedPrice {\n"
                    + "    __typename\n"
                    + "    ... Money\n"
                    + "  }\n"
                    + "  isExpired\n"
                    + "  organizerProduct {\n"
                    + "    __typename\n"
                    + "    ... OrganizerProduct\n"
                    + "  }\n"
                    + "  bundledTickets {\n"
                    + "    __typename\n"
                    + "    ... BundledTickets\n"
                    + "  }\n"
                    + "  seatingOptions {\n"
                    + "    __typename\n"
                    + "    ... SeatingOptions\n"
                    + "  }\n"
                    + "  uploadWarning {\n"
                    + "    __typename\n"
                    + "    ... EventTypeUploadWarning\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment OrganizerProduct on OrganizerProduct {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  displayPrice {\n"
                    + "    __typename\n"
                    + "    ... Money\n"
                    + "  }\n"
                    + "  shop {\n"
                    + "    __typename\n"
                    + "    organizerBranding {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "      image\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Anonymous OperationName, shared by every instance and returned by name(). Its text equals
     * the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "ChangeDraftEvent";
        }
    };

    /**
     * Built once in the constructor and never reassigned. variables() returns this same instance,
     * so every request body composed from one operation carries the same input.
     */
    public final ChangeDraftEvent.Variables variables;

    /**
     * Checks input for null before wrapping it, so the Variables marshaller can call
     * input.marshaller() without its own check. A null input throws here, not later when the
     * request is composed.
     */
    public ChangeDraftEvent(ChangeDraftEventInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new ChangeDraftEvent.Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ChangeDraftEvent.Variables variables() {
        return variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a new Data.Mapper on each call. Each mapper builds its own nested ChangeDraftEvent1
     * and Fragments mappers, so no mapper is shared between callers.
     */
    public ResponseFieldMapper<ChangeDraftEvent.Data> responseFieldMapper() {
        return new ChangeDraftEvent.Data.Mapper();
    }

    /**
     * Convenience overload that parses with ScalarTypeAdapters.DEFAULT, meaning no custom scalar
     * adapters are registered.
     */
    public Response<Optional<ChangeDraftEvent.Data>> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same default-adapter convenience for callers that already hold the whole response as a
     * ByteString.
     */
    public Response<Optional<ChangeDraftEvent.Data>> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Central parse path that the other overloads reach. SimpleOperationResponseParser reads the
     * response envelope and uses this operation's response mapping to build Data, wrapping the
     * outcome in a Response.
     */
    public Response<Optional<ChangeDraftEvent.Data>> parse(BufferedSource source,
                                                           ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Optional<ChangeDraftEvent.Data>> parse(ByteString byteString,
                                                           ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new local okio Buffer so the ByteString path can reuse the
        // BufferedSource overload. That single parse consumes the buffer.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    /**
     * A null data, as in a response that carries only errors, becomes an absent Optional rather
     * than a null reference.
     */
    public Optional<ChangeDraftEvent.Data> wrapData(ChangeDraftEvent.Data data) {
        return Optional.fromNullable(data);
    }

    public ByteString composeRequestBody() {
        // The false and true flags tell OperationRequestBodyComposer not to auto-persist the query
        // and to include the full query document. The body therefore always contains
        // QUERY_DOCUMENT alongside the variables.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same body as the no-argument form, but custom scalars in the variables are encoded with
        // the caller's adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public static ChangeDraftEvent.Builder builder() {
        return new ChangeDraftEvent.Builder();
    }

    public static final class Builder {

    }

    /**
     * Holds the mutation's single variable in two forms. The input field feeds marshaller(), which
     * writes the variables JSON, and valueMap feeds valueMap() for the runtime. Both are set
     * together in the constructor and never change afterwards.
     */
    public static final class Variables extends Operation.Variables {
        public final ChangeDraftEventInput input;

        /**
         * Insertion-ordered map keyed by the GraphQL variable name. It is transient, so Java
         * serialization leaves it out; only the constructor fills it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(ChangeDraftEventInput input) {
            this.input = input;
            // The key "input" must equal the $input variable in QUERY_DOCUMENT and the
            // variableName in Data's argument map. Otherwise the server and the response field
            // argument would refer to a variable that was never sent.
            this.valueMap.put("input", input);
        }

        public ChangeDraftEventInput input() {
            return input;
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace variables. The view still
            // reads through to the backing map.
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes input as a nested JSON object under the key "input".
                    // ChangeDraftEventInput's own marshaller writes its fields, so this class
                    // knows nothing of the input's shape. input is non-null when Variables comes
                    // from the ChangeDraftEvent constructor, which checks it first.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the mutation response: one nullable changeDraftEvent object. It is what parse
     * returns inside Optional, and it can be written back out through its marshaller.
     */
    public static class Data implements Operation.Data {
        /**
         * Single field descriptor. Both Mapper.map and marshaller use index 0, so the position of
         * the changeDraftEvent entry must not move.
         */
        public static final ResponseField[] $responseFields;

        static {
            // Builds the argument map {input: {kind: "Variable", variableName: "input"}}. It
            // describes the field's argument as bound to the $input variable rather than to a
            // literal value. Both maps are wrapped unmodifiable before they go into the shared
            // static descriptor, so no caller can change them.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputArgument = new LinkedHashMap<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputArgument));
            // Response name and field name are both "changeDraftEvent", and the true flag marks
            // the field optional. A null in the response is therefore accepted rather than treated
            // as a missing required value. The empty condition list means the field is read
            // regardless of type.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("changeDraftEvent", "changeDraftEvent",
                            Collections.unmodifiableMap(arguments), true,
                            Collections.<ResponseField.Condition>emptyList())
            };
        }

        /**
         * Never null itself. It is absent when the server returned null for the mutation field.
         */
        public final Optional<ChangeDraftEvent1> changeDraftEvent;

        /**
         * Cached toString text, built on first use. volatile makes a finished string visible to
         * other threads. Two threads racing on the first call may each build it, but since every
         * field is final both get identical text.
         */
        public transient volatile String $toString;

        /**
         * Cached hash. Read only once $hashCodeMemoized is true, and written before that flag is
         * set.
         */
        public transient volatile int $hashCode;

        /**
         * Set only after $hashCode has been stored. Because both fields are volatile, a thread
         * that sees true also sees the finished hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(ChangeDraftEvent1 changeDraftEvent) {
            // Accepts null and stores it as absent, so the rest of the class never has to check
            // for a null field.
            this.changeDraftEvent = Optional.fromNullable(changeDraftEvent);
        }

        public Optional<ChangeDraftEvent1> changeDraftEvent() {
            return this.changeDraftEvent;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When changeDraftEvent is absent, passes null as the object marshaller, so
                    // the writer records the field as null rather than leaving it out. When
                    // present, the nested ChangeDraftEvent1 marshaller writes the object's
                    // contents.
                    writer.writeObject($responseFields[0], changeDraftEvent.isPresent() ? changeDraftEvent.get().marshaller() : null);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                // Builds "Data{changeDraftEvent=...}" once through the Strings helpers and keeps
                // it. The single field is final, so the cached text never goes stale.
                $toString = Strings.appendAndFinish(Strings.startBuilder("Data{changeDraftEvent="), changeDraftEvent, "}");
            }
            return $toString;
        }

        /**
         * Equality rests only on changeDraftEvent. Optional equality defers to
         * ChangeDraftEvent1.equals when a value is present, and two absent values are equal.
         */
        @Override public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChangeDraftEvent.Data) {
                ChangeDraftEvent.Data that = (ChangeDraftEvent.Data) obj;
                return this.changeDraftEvent.equals(that.changeDraftEvent);
            }
            return false;
        }

        /**
         * Multiply-then-xor scheme, starting from 1 with factor 1000003 per field. With one field
         * the result is (1 * 1000003) ^ changeDraftEvent.hashCode(). It uses the same field as
         * equals, so equal Data values always hash alike.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= changeDraftEvent.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Maps the response root into Data. One ChangeDraftEvent1.Mapper is created with this
         * mapper and reused on every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<ChangeDraftEvent.Data> {
            public final ChangeDraftEvent1.Mapper changeDraftEvent1FieldMapper = new ChangeDraftEvent1.Mapper();

            @Override
            public ChangeDraftEvent.Data map(ResponseReader reader) {
                // readObject looks the field up through the descriptor at index 0. The anonymous
                // ObjectReader hands the nested object's reader to changeDraftEvent1FieldMapper.
                // If the result is null, the Data constructor turns it into absent.
                final ChangeDraftEvent1 changeDraftEvent = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeDraftEvent1>() {
                    @Override
                    public ChangeDraftEvent1 read(ResponseReader reader) {
                        return changeDraftEvent1FieldMapper.map(reader);
                    }
                });
                return new ChangeDraftEvent.Data(changeDraftEvent);
            }
        }
    }

    /**
     * The changeDraftEvent payload object. It holds its GraphQL __typename plus the DraftResponse
     * fragment fields, which sit in the same JSON object rather than under a key of their own.
     */
    public static class ChangeDraftEvent1 {
        /**
         * Only index 0, the required __typename string field, is used, by both Mapper.map and
         * marshaller. The false flag marks it non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Concrete GraphQL type name from the response. The constructor check guarantees it is
         * non-null.
         */
        public final String __typename;

        /**
         * Wrapper for the fragment data spread into this object. Never null, per the constructor
         * check.
         */
        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. Utils.checkNotNull throws a NullPointerException with the
         * given message, so a response missing __typename or the fragment fails here.
         */
        public ChangeDraftEvent1(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes __typename first, then lets the fragments marshaller write into the same writer.
         * The fragment's fields land at the same level as __typename rather than nested, matching
         * how a fragment spread merges into its enclosing object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                // Builds "ChangeDraftEvent1{__typename=..., fragments=...}" once and caches it.
                // Fragments.toString supplies the nested text.
                $toString = Strings.startBuilder("ChangeDraftEvent1{__typename=")
                                .append(__typename)
                                .append(", fragments=").append(fragments)
                                .append("}").toString();
            }
            return $toString;
        }

        /**
         * Two payloads are equal when both the type name and the fragment data are equal.
         * Fragments compares by its DraftResponse value.
         */
        @Override public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChangeDraftEvent1) {
                ChangeDraftEvent1 that = (ChangeDraftEvent1) obj;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Same scheme as Data, extended to two fields. The result is ((1 * 1000003) ^
         * __typename.hashCode()) * 1000003 ^ fragments.hashCode(). That matches the two fields
         * equals compares.
         */
        @Override public int hashCode() {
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

        /**
         * Reads the payload in the same order the marshaller writes it: __typename first, then the
         * fragment, from one shared reader positioned on this object.
         */
        public static final class Mapper implements ResponseFieldMapper<ChangeDraftEvent1> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ChangeDraftEvent1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Passes the same reader, not a nested one, because the fragment's fields sit in
                // this object alongside __typename.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new ChangeDraftEvent1(__typename, fragments);
            }
        }

        /**
         * Holds the fragments spread into the changeDraftEvent selection. Here that is the single,
         * required DraftResponse.
         */
        public static class Fragments {
            public final DraftResponse draftResponse;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(DraftResponse draftResponse) {
                // A null draftResponse throws here, so equals, hashCode and marshaller can use the
                // field without null checks.
                this.draftResponse = Utils.checkNotNull(draftResponse, "draftResponse == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the fragment's marshaller the current writer, so the
                        // DraftResponse fields are written into the enclosing object rather than
                        // under a separate key.
                        final ResponseFieldMarshaller $draftResponseMarshaller = draftResponse.marshaller();
                        writer.writeFragment($draftResponseMarshaller);
                    }
                };
            }

            /**
             * Cached "Fragments{draftResponse=...}" text. It relies on DraftResponse.toString for
             * the contents.
             */
            @Override public String toString() {
                if ($toString == null) {
                    $toString = Strings.startBuilder("Fragments{draftResponse=")
                                    .append(draftResponse).append("}").toString();
                }
                return $toString;
            }

            /**
             * Equality delegates wholly to DraftResponse.equals, the only field.
             */
            @Override public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    return this.draftResponse.equals(that.draftResponse);
                }
                return false;
            }

            /**
             * With one field the hash is (1 * 1000003) ^ draftResponse.hashCode(), consistent with
             * equals.
             */
            @Override public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= draftResponse.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Reads the DraftResponse fragment from the reader of the enclosing payload object.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor keyed on __typename with an empty condition list, so no
                 * type-name check stops readFragment from applying the DraftResponse mapper.
                 */
                public static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * One DraftResponse.Mapper is created per Fragments.Mapper and reused on every map
                 * call.
                 */
                public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment runs the anonymous ObjectReader on the current object, and the
                    // DraftResponse mapper picks out the fragment's fields. A null result is
                    // rejected by the Fragments constructor on the next line.
                    final DraftResponse draftResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
                        @Override
                        public DraftResponse read(ResponseReader reader) {
                            return draftResponseFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(draftResponse);
                }
            }
        }
    }
}
