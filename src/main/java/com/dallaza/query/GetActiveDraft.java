/*
 * Describes the GetActiveDraft GraphQL query for the Apollo runtime. It fetches the logged-in
 * user's active draft with everything the Draft fragment selects, and turns the JSON reply into
 * immutable value objects. The Query methods supply the id, document text, name and empty
 * variables that OperationRequestBodyComposer puts in the request. Every parse overload ends in
 * SimpleOperationResponseParser, which drives Data.Mapper; that mapper hands each nested object to
 * LoggedInUser.Mapper, ActiveDraft.Mapper, Fragments.Mapper and finally Draft.Mapper. Each value
 * class has a marshaller that walks the same tree back out to a ResponseWriter, and caches its
 * toString and hashCode in volatile transient fields.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import fragment.Draft;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Callers get Optional<Data> rather than Data, so a reply without data comes back as an absent
 * Optional instead of null; the variables type is the shared empty set because the query takes no
 * arguments.
 */
public final class GetActiveDraft implements Query<GetActiveDraft.Data,Optional<GetActiveDraft.Data>,Operation.Variables> {
  /**
   * Constant returned by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID="04602fde3ef3c0a1b9624e48d13b142a3bfb190114e80f046ed00618395852e2";
  
  /**
   * Minified once, when the class loads. GraphQL requires every spread fragment to be defined in
   * the same document, so the whole chain reachable from Draft is listed. The server returns what
   * this text selects, while the Draft mapper decides what is read, so the two must select the
   * same fields.
   */
  public static final String QUERY_DOCUMENT=QueryDocumentMinifier.minify("query GetActiveDraft {\n  loggedInUser {\n    __typename\n    activeDraft {\n      __typename\n      ...Draft\n    }\n  }\n}\nfragment Draft on Draft {\n  __typename\n  id\n  isPotentialRisk\n  sellingPrice {\n    __typename\n    ...Money\n  }\n  sellingPriceFeePercentage\n  transactionFeePercentage\n  buyingPriceFeePercentage\n  originalTicketPrice {\n    __typename\n    ...Money\n  }\n  originalTicketServiceFee {\n    __typename\n    ...Money\n  }\n  originalTicketPriceSource\n  description\n  isDescriptionRequired\n  isAttachmentRequired\n  knownBuyerEmail\n  event {\n    __typename\n    id\n    name\n    closedLoopInformation {\n      __typename\n      ticketProviderName\n    }\n    location {\n      __typename\n      name\n      supportsAttachments\n      city {\n        __typename\n        name\n      }\n    }\n    startDate\n    types(first: 99) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          id\n          maximumAllowedPrice {\n            __typename\n            ...Money\n          }\n        }\n      }\n    }\n    uploadWarning {\n      __typename\n      ...EventUploadWarning\n    }\n  }\n  eventType {\n    __typename\n    id\n    title\n    seatingOptions {\n      __typename\n      ...SeatingOptions\n    }\n    bundledTickets {\n      __typename\n      ...BundledTickets\n    }\n    uploadWarning {\n      __typename\n      ...EventTypeUploadWarning\n    }\n    isRaffleEnabled\n  }\n  files(first: 10) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftFile\n      }\n    }\n  }\n  state {\n    __typename\n    ...DraftState\n  }\n  sellingPriceSuggestion {\n    __typename\n    minimumSellingPrice {\n      __typename\n      ...Money\n    }\n    maximumSellingPrice {\n      __typename\n      ...Money\n    }\n    cheapestTicketAvailable {\n      __typename\n      ...Money\n    }\n    optimalSellingPrice {\n      __typename\n      ...Money\n    }\n    faceValueTicketPrice {\n      __typename\n      ...Money\n    }\n  }\n  seller {\n    __typename\n    ...PrivateUser\n  }\n  listing {\n    __typename\n    id\n    hash\n  }\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}\nfragment DraftState on DraftState {\n  __typename\n  valid\n  readyToPublish\n  event {\n    __typename\n    ...DraftStateUnit\n  }\n  tickets {\n    __typename\n    ...DraftStateUnit\n  }\n  originalPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  sellingPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  promotion {\n    __typename\n    ...DraftStateUnit\n  }\n  personalInformation {\n    __typename\n    ...DraftStateUnit\n  }\n  phoneNumber {\n    __typename\n    ...DraftStateUnit\n  }\n  payout {\n    __typename\n    ...DraftStateUnit\n  }\n  verification {\n    __typename\n    ...DraftStateUnit\n  }\n  social {\n    __typename\n    ...DraftStateUnit\n  }\n  nextStep\n}\nfragment DraftStateUnit on DraftStateUnit {\n  __typename\n  valid\n  touched\n  errors {\n    __typename\n    ...DraftError\n  }\n  warnings {\n    __typename\n    ...DraftWarning\n  }\n}\nfragment DraftError on DraftError {\n  __typename\n  code\n  field\n  message\n  actions {\n    __typename\n    label\n    url\n    variant\n  }\n}\nfragment DraftWarning on DraftWarning {\n  __typename\n  code\n  key\n  message\n}\nfragment PrivateUser on PrivateUser {\n  __typename\n  id\n  firstname\n  lastname\n  email\n  isEmailVerified\n  avatar\n  city\n  hasLocationCountry\n  locationCountryCode\n  phone {\n    __typename\n    number\n    isVerified\n  }\n  bankName\n  bankIban\n  hasAgreedToLatestTermsAndPrivacyPolicy\n}\nfragment EventUploadWarning on EventUploadWarning {\n  __typename\n  message\n  position\n}\nfragment SeatingOptions on SeatingOptions {\n  __typename\n  entrance\n  row\n  seat\n  section\n}\nfragment BundledTickets on EventTypeBundledTickets {\n  __typename\n  amount\n}\nfragment EventTypeUploadWarning on EventTypeUploadWarning {\n  __typename\n  message\n  position\n}\nfragment DraftFile on DraftFile {\n  __typename\n  id\n  name\n  state\n  ticketsCount\n  tickets(first: 99) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftTicket\n      }\n    }\n  }\n  errors {\n    __typename\n    ...DraftFileError\n  }\n}\nfragment DraftFileError on DraftFileError {\n  __typename\n  type\n  message\n  proposalEventId\n  proposalEventTitle\n}\nfragment DraftTicket on DraftTicket {\n  __typename\n  id\n  state\n  thumbnailUrl\n  fullUrl\n  pageNumber\n  ticketNumber\n  number\n  isForSale\n  ticketType\n  isValid\n  barcodes {\n    __typename\n    ...DraftBarcode\n  }\n  seating {\n    __typename\n    ...DraftTicketSeating\n  }\n  errors {\n    __typename\n    ...DraftTicketError\n  }\n  isInstantlyRefundable\n}\nfragment DraftBarcode on DraftBarcode {\n  __typename\n  id\n  type\n  value\n  formattedValue\n}\nfragment DraftTicketSeating on DraftTicketSeating {\n  __typename\n  entrance\n  section\n  row\n  seat\n}\nfragment DraftTicketError on DraftTicketError {\n  __typename\n  type\n  message\n  suggestedEventType {\n    __typename\n    ...EventTypeFields\n  }\n}\nfragment EventTypeFields on EventType {\n  __typename\n  id\n  title\n  availableTicketsCount\n  soldTicketsCount\n  evleZaCount\n  startDate\n  endDate\n  isSellingBlocked\n  isRaffleEnabled\n  isOngoing\n  lowestPrice {\n    __typename\n    ... Money\n  }\n  maximumAllowedPrice {\n    __typename\n    ... Money\n  }\n  isExpired\n  organizerProduct {\n    __typename\n    ... OrganizerProduct\n  }\n  bundledTickets {\n    __typename\n    ... BundledTickets\n  }\n  seatingOptions {\n    __typename\n    ... SeatingOptions\n  }\n  uploadWarning {\n    __typename\n    ... EventTypeUploadWarning\n  }\n}\nfragment OrganizerProduct on OrganizerProduct {\n  __typename\n  id\n  displayPrice {\n    __typename\n    ... Money\n  }\n  shop {\n    __typename\n    organizerBranding {\n      __typename\n      name\n      image\n    }\n  }\n}");
  
  /**
   * Anonymous OperationName whose name() always returns the same literal; it is shared by all
   * instances through name().
   */
  public static final OperationName OPERATION_NAME=new OperationName() {
    @Override
    public String name() {
      return "GetActiveDraft";
    }
  }
;
  
  /**
   * Never reassigned from EMPTY_VARIABLES, matching the document, which declares no variables.
   */
  public final Operation.Variables variables=Operation.EMPTY_VARIABLES;
  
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
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }
  
  @Override
  public Operation.Variables variables() {
    return this.variables;
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }
  
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this,false,true,ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this,false,true,scalarTypeAdapters);
  }
  
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,boolean withQueryDocument,ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);
  }
  
  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source,ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response<Optional<Data>> parse(BufferedSource source,ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source,this,scalarTypeAdapters);
  }
  
  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString,ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response<Optional<Data>> parse(ByteString byteString,ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer=new Buffer();
    buffer.write(byteString);
    return parse(buffer,scalarTypeAdapters);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  public static final class Builder {
  }
  
  public static class Data implements Operation.Data {
    /**
     * A single entry: loggedInUser as an object field with no arguments, marked optional (true),
     * so null is allowed, and with no skip or include conditions.
     */
    public static final ResponseField[] $responseFields={ResponseField.forObject("loggedInUser","loggedInUser",null,true,Collections.emptyList())};
    
    public final Optional<LoggedInUser> loggedInUser;
    
    public Optional<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent user is written as null rather than skipped, so the field key still appears
          // in the output.
          writer.writeObject(GetActiveDraft.Data.$responseFields[0],GetActiveDraft.Data.this.loggedInUser.isPresent() ? GetActiveDraft.Data.this.loggedInUser.get().marshaller() : null);
        }
      }
      ;
    }
    
    /**
     * Lazily filled caches. They are transient so they never serialize, and volatile so another
     * thread sees a finished value.
     */
    public volatile transient String $toString;
    
    public volatile transient int $hashCode;
    
    public volatile transient boolean $hashCodeMemoized;
    
    /**
     * Accepts null; the Optional records it as absent, so loggedInUser is never itself null.
     */
    public Data(LoggedInUser loggedInUser) {
      this.loggedInUser=Optional.fromNullable(loggedInUser);
    }
    
    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the fields are final, so the cached string
      // never goes stale.
      if (this.$toString == null)
        this.$toString="Data{loggedInUser="+this.loggedInUser+"}"; 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data that=(Data)o;
        // Optional equality makes two instances that both lack a user equal.
        return this.loggedInUser.equals(that.loggedInUser);
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Computed once per instance: h = (1 * 1000003) ^ loggedInUser.hashCode(); for a member hash
      // of 5 this gives 1000003 ^ 5 = 1000006.
      if (!this.$hashCodeMemoized) {
        int h=1;
        h*=1000003;
        h^=this.loggedInUser.hashCode();
        // The hash is stored before the flag is set; with both fields volatile, a thread that sees
        // the flag as true also sees the stored hash.
        this.$hashCode=h;
        this.$hashCodeMemoized=true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every loggedInUser it reads.
       */
      public final GetActiveDraft.LoggedInUser.Mapper loggedInUserFieldMapper=new GetActiveDraft.LoggedInUser.Mapper();
      
      @Override
      public GetActiveDraft.Data map(ResponseReader reader) {
        // When the JSON value is null, readObject returns null without calling the nested reader,
        // and the Data constructor then records an absent user.
        final GetActiveDraft.LoggedInUser loggedInUser=reader.readObject(GetActiveDraft.Data.$responseFields[0], new ResponseReader.ObjectReader<GetActiveDraft.LoggedInUser>() {
              @Override
              public GetActiveDraft.LoggedInUser read(ResponseReader reader) {
                return GetActiveDraft.Data.Mapper.this.loggedInUserFieldMapper.map(reader);
              }
            });
        return new GetActiveDraft.Data(loggedInUser);
      }
    }
  }
  
  public static class LoggedInUser {
    /**
     * Array positions matter: the marshaller and mapper address __typename as index 0 (required,
     * false) and activeDraft as index 1 (optional, true).
     */
    public static final ResponseField[] responseFields={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),ResponseField.forObject("activeDraft","activeDraft",null,true,Collections.emptyList())};
    
    public final String typename;
    
    public final Optional<ActiveDraft> activeDraft;
    
    public volatile transient String cachedToString;
    
    public volatile transient int cachedHashCode;
    
    public volatile transient boolean hashCodeMemoized;
    
    public LoggedInUser(String typename, ActiveDraft activeDraft) {
      // A reply without __typename fails here with a NullPointerException carrying the given
      // message, instead of producing an object with a null type.
      this.typename=(String)Utils.checkNotNull(typename, "__typename == null");
      this.activeDraft=Optional.fromNullable(activeDraft);
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(GetActiveDraft.LoggedInUser.responseFields[0],GetActiveDraft.LoggedInUser.this.typename);
          // An absent draft is written as an explicit null.
          writer.writeObject(GetActiveDraft.LoggedInUser.responseFields[1],GetActiveDraft.LoggedInUser.this.activeDraft.isPresent() ? GetActiveDraft.LoggedInUser.this.activeDraft.get().marshaller() : null);
        }
      }
      ;
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString="LoggedInUser{__typename="+this.typename+", "+"activeDraft="+this.activeDraft+"}"; 
      return this.cachedToString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof LoggedInUser) {
        LoggedInUser that=(LoggedInUser)o;
        // Requires both the type name and the Optional draft to match; two users without drafts
        // and with the same typename are equal.
        return (this.typename.equals(that.typename) && this.activeDraft.equals(that.activeDraft));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Each field is folded in as multiply-then-xor, with int overflow wrapping; with a typename
      // hash of 0, the value after the second multiply is 1000003 * 1000003 wrapped to -721379959,
      // then xored with the draft's hash.
      if (!this.hashCodeMemoized) {
        int h=1;
        h*=1000003;
        h^=this.typename.hashCode();
        h*=1000003;
        h^=this.activeDraft.hashCode();
        // Hash stored before the flag, for the same visibility reason as in Data.
        this.cachedHashCode=h;
        this.hashCodeMemoized=true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<LoggedInUser> {
      /**
       * Reused for every activeDraft object this mapper reads.
       */
      public final GetActiveDraft.ActiveDraft.Mapper activeDraftFieldMapper=new GetActiveDraft.ActiveDraft.Mapper();
      
      @Override
      public GetActiveDraft.LoggedInUser map(ResponseReader reader) {
        // Read first, from the same reader the nested draft object is read through next.
        final String typename=reader.readString(GetActiveDraft.LoggedInUser.responseFields[0]);
        final GetActiveDraft.ActiveDraft activeDraft=reader.readObject(GetActiveDraft.LoggedInUser.responseFields[1], new ResponseReader.ObjectReader<GetActiveDraft.ActiveDraft>() {
              @Override
              public GetActiveDraft.ActiveDraft read(ResponseReader reader) {
                return GetActiveDraft.LoggedInUser.Mapper.this.activeDraftFieldMapper.map(reader);
              }
            });
        return new GetActiveDraft.LoggedInUser(typename, activeDraft);
      }
    }
  }
  
  public static class ActiveDraft {
    public static final ResponseField[] responseFields={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),ResponseField.forString("__typename","__typename",null,false,Collections.emptyList())};
    
    public final String typename;
    
    public final Fragments fragments;
    
    public volatile transient String cachedToString;
    
    public volatile transient int cachedHashCode;
    
    public volatile transient boolean hashCodeMemoized;
    
    public ActiveDraft(String typename, Fragments fragments) {
      // Both arguments are required; a missing typename or missing fragments fails here instead of
      // later.
      this.typename=(String)Utils.checkNotNull(typename, "__typename == null");
      this.fragments=(Fragments)Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only index 0 is written directly; the draft's own fields are written by the fragment
          // marshaller below.
          writer.writeString(GetActiveDraft.ActiveDraft.responseFields[0],GetActiveDraft.ActiveDraft.this.typename);
          // The fragment writes into the same writer, so the Draft fields land beside __typename
          // in one object rather than under a nested key.
          GetActiveDraft.ActiveDraft.this.fragments.marshaller().marshal(writer);
        }
      }
      ;
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString="ActiveDraft{__typename="+this.typename+", "+"fragments="+this.fragments+"}"; 
      return this.cachedToString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ActiveDraft) {
        ActiveDraft that=(ActiveDraft)o;
        // Equality relies on the fragment's own equals for the draft contents.
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Same multiply-then-xor scheme as LoggedInUser, over typename and fragments.
      if (!this.hashCodeMemoized) {
        int h=1;
        h*=1000003;
        h^=this.typename.hashCode();
        h*=1000003;
        h^=this.fragments.hashCode();
        this.cachedHashCode=h;
        this.hashCodeMemoized=true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<ActiveDraft> {
      /**
       * Built once per ActiveDraft.Mapper and reused for each draft it reads.
       */
      public final GetActiveDraft.ActiveDraft.Fragments.Mapper fragmentsFieldMapper=new GetActiveDraft.ActiveDraft.Fragments.Mapper();
      
      @Override
      public GetActiveDraft.ActiveDraft map(ResponseReader reader) {
        final String typename=reader.readString(GetActiveDraft.ActiveDraft.responseFields[0]);
        // Called on the same reader with no readObject step, because the fragment's fields sit in
        // the same JSON object as __typename.
        final GetActiveDraft.ActiveDraft.Fragments fragments=this.fragmentsFieldMapper.map(reader);
        return new GetActiveDraft.ActiveDraft(typename, fragments);
      }
    }
    
    public static class Fragments {
      /**
       * Required; the constructor rejects null, so a Fragments object always holds a Draft.
       */
      public final Draft draft;
      
      public volatile transient String cachedToString;
      
      public volatile transient int cachedHashCode;
      
      public volatile transient boolean hashCodeMemoized;
      
      public Fragments(Draft draft) {
        // Fails at construction if the Draft mapper produced null.
        this.draft=(Draft)Utils.checkNotNull(draft, "draft == null");
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the writer to the Draft marshaller, which writes its fields into
            // the current object.
            writer.writeFragment(GetActiveDraft.ActiveDraft.Fragments.this.draft.marshaller());
          }
        }
        ;
      }
      
      @Override
      public String toString() {
        if (this.cachedToString == null)
          this.cachedToString="Fragments{"+"draft="+this.draft+"}"; 
        return this.cachedToString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that=(Fragments)o;
          // Delegates entirely to the Draft's equals, so two Fragments are equal when their drafts
          // are.
          return this.draft.equals(that.draft);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        // Single-field version of the hash scheme: (1 * 1000003) ^ draft.hashCode(), computed
        // once.
        if (!this.hashCodeMemoized) {
          int h=1;
          h*=1000003;
          h^=this.draft.hashCode();
          this.cachedHashCode=h;
          this.hashCodeMemoized=true;
        } 
        return this.cachedHashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<GetActiveDraft.ActiveDraft.Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list, so no type condition
         * is attached to the Draft spread.
         */
        public static final ResponseField[] $responseFields={ResponseField.forFragment("__typename","__typename",Collections.emptyList())};
        
        /**
         * One Draft.Mapper per Fragments.Mapper, reused for every read.
         */
        public final Draft.Mapper draftFieldMapper=new Draft.Mapper();
        
        @Override
        public GetActiveDraft.ActiveDraft.Fragments map(ResponseReader reader) {
          // The cast matches the ObjectReader's declared type; the read happens on the current
          // object, not a child.
          final Draft draft=(Draft)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Draft>() {
                @Override
                public Draft read(ResponseReader reader) {
                  return GetActiveDraft.ActiveDraft.Fragments.Mapper.this.draftFieldMapper.map(reader);
                }
              });
          // The constructor throws if readFragment produced no Draft.
          return new GetActiveDraft.ActiveDraft.Fragments(draft);
        }
      }
    }
  }
}
