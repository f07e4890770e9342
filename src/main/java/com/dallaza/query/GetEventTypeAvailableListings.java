/*
 * Defines a GraphQL query for the Apollo runtime that looks up a node by id and, when that node is
 * an EventType, reads its title, dates, bundled tickets, available ticket count, one page of up to
 * 10 listings after a cursor, and its parent event's id. A caller builds the operation with an id
 * and an Input cursor, and Variables turns these into both a value map and an input marshaller.
 * composeRequestBody hands the whole operation to OperationRequestBodyComposer. The parse
 * overloads feed response bytes to SimpleOperationResponseParser, which starts at Data.Mapper and
 * descends through Node.Mapper into AsEventType or AsNode and their nested and fragment mappers.
 * The result types are immutable, cache their hashCode and toString, and each offers marshaller()
 * to write its fields back out in the order its ResponseField array declares.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import fragment.ListingConnection;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.CustomType;

public final class GetEventTypeAvailableListings implements Query<GetEventTypeAvailableListings.Data, Optional<GetEventTypeAvailableListings.Data>, GetEventTypeAvailableListings.Variables> {
  /**
   * Opaque identifier handed out by operationId() so the request composer can refer to this
   * operation without the full document text; treat it as a fixed key and do not edit it by hand.
   */
  public static final String OPERATION_ID = "24b02e21fa140745335477125a3c29a7ac5260c5afe2f10f1919145c051d9123";

  /**
   * Minified once when the class loads. Every fragment spread in the selection is defined in this
   * same string, because the server resolves spreads only against definitions sent with the
   * request. The page size is the literal first: 10, so only the after cursor varies between
   * requests. Response names here must match the ResponseField arrays below, since the mappers
   * look fields up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetEventTypeAvailableListings($id: ID!, $after: String) {\n"
      + "  node(id: $id) {\n"
      + "    __typename\n"
      + "    ... on EventType {\n"
      + "      id\n"
      + "      title\n"
      + "      startDate\n"
      + "      endDate\n"
      + "      bundledTickets {\n"
      + "        __typename\n"
      + "        ...BundledTickets\n"
      + "      }\n"
      + "      availableTicketsCount\n"
      + "      availableListings(first: 10, after: $after) {\n"
      + "        __typename\n"
      + "        ...ListingConnection\n"
      + "      }\n"
      + "      event {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment BundledTickets on EventTypeBundledTickets {\n"
      + "  __typename\n"
      + "  amount\n"
      + "}\n"
      + "fragment ListingConnection on ListingConnection {\n"
      + "  __typename\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    ...PageInfo\n"
      + "  }\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    node {\n"
      + "      __typename\n"
      + "      ...ListingItemFields\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PageInfo on PageInfo {\n"
      + "  __typename\n"
      + "  hasNextPage\n"
      + "  endCursor\n"
      + "}\n"
      + "fragment ListingItemFields on Listing {\n"
      + "  __typename\n"
      + "  id\n"
      + "  numberOfTicketsInListing\n"
      + "  numberOfTicketsStillForSale\n"
      + "  description\n"
      + "  ticketsHaveAttachments\n"
      + "  uri {\n"
      + "    __typename\n"
      + "    ...Uri\n"
      + "  }\n"
      + "  price {\n"
      + "    __typename\n"
      + "    sellerPrice {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "    serviceFeeForBuyer {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "    totalPrice {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "    transactionFeePerTicket {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "    promotionDiscountPricePerTicket {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "  }\n"
      + "  seller {\n"
      + "    __typename\n"
      + "    ...Seller\n"
      + "  }\n"
      + "  hash\n"
      + "  status\n"
      + "  dateRange {\n"
      + "    __typename\n"
      + "    startDate\n"
      + "    endDate\n"
      + "  }\n"
      + "}\n"
      + "fragment Uri on Uri {\n"
      + "  __typename\n"
      + "  path\n"
      + "  trackingUrl\n"
      + "}\n"
      + "fragment Seller on PublicUser {\n"
      + "  __typename\n"
      + "  firstname\n"
      + "  lastname\n"
      + "  avatar\n"
      + "  successfullySoldCount\n"
      + "  city\n"
      + "  facebookAccount {\n"
      + "    __typename\n"
      + "    friendsCount\n"
      + "  }\n"
      + "  isPhoneVerified\n"
      + "  isBigSeller\n"
      + "}\n"
      + "fragment Money on Money {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency\n"
      + "}"
  );

  /**
   * One shared anonymous instance whose name matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEventTypeAvailableListings";
    }
  };

  /**
   * Built once in the constructor and never replaced, so operationId, body composition and the
   * mappers all see the same id and cursor.
   */
  public final Variables variables;

  /**
   * Both arguments are rejected when null, so a missing cursor must be passed as an Input that is
   * not defined (for example Input.absent()) rather than as null; Variables then leaves after out
   * of the request.
   */
  public GetEventTypeAvailableListings(final String id, final Input<String> after) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new Variables(id, after);
  }

  public static Builder builder() {
    return new Builder();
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

  /**
   * Turns a null Data, such as from a response with no data object, into an absent Optional, so
   * callers test presence instead of checking for null.
   */
  @Override public Optional<GetEventTypeAvailableListings.Data> wrapData(GetEventTypeAvailableListings.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Hands out a fresh Data.Mapper on every call; that mapper holds its own child mapper instances,
   * which are created once per parse tree.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The two flags are passed straight to the composer and decide whether the operation id, the
   * document text, or both go into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixes the flags to sending the full document without persisted-query mode, keeping the
   * caller's scalar adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters registered elsewhere on a client
    // are not applied to this body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response and builds Data through responseFieldMapper(), so the
    // mapper chain below decides how every field is read.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(final ByteString byteString, final ScalarTypeAdapters
                                scalarTypeAdapters
  ) throws IOException {
    // Copies the bytes into an okio Buffer, because the parser reads only from a BufferedSource.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static final class Builder {
  }

  /**
   * Result type of the polymorphic node field; Node.Mapper chooses which implementation to build
   * from the response's __typename.
   */
  public interface Node {
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * A single fragment field with a type condition on EventType; readFragment gives back an
       * object only when the response's __typename satisfies that condition, and otherwise gives
       * back null.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{
          "EventType"
        }))),
      };

      /**
       * Child mappers are fields, so one Node.Mapper reuses them across every read it performs.
       */
      public final AsEventType.Mapper asEventTypeFieldMapper = new AsEventType.Mapper();

      public final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        // Tries the EventType branch first. A node whose __typename is EventType yields a fully
        // read AsEventType; for any other type name the fragment read gives null and the code
        // falls back to AsNode, which keeps only the type name.
        AsEventType asEventType = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsEventType>() {
          @Override
          public AsEventType read(ResponseReader reader) {
            return asEventTypeFieldMapper.map(reader);
          }
        });
        if (asEventType != null) {
          return asEventType;
        }
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Holds the availableListings connection object: its __typename plus a Fragments holder that
   * carries the parsed ListingConnection fragment.
   */
  public static class AvailableListings {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor throws when it is null.
     */
    public final String typename;

    public final Fragments fragments;

    /**
     * The three cache fields are transient so they are not serialized, and volatile so that a
     * value written by one thread is visible to others; two threads racing on the first call
     * simply compute the same value twice.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public AvailableListings(final String typename, final Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    /**
     * Writes the type name and then lets the fragment write its own fields into the same writer,
     * because fragment fields belong to the same JSON object rather than a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof AvailableListings) {
        final AvailableListings that = (AvailableListings) other;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash;
        // int overflow simply wraps around. The cached value is stored before the flag is set, so
        // a thread that reads the flag as true also sees the finished hash.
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

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the object is immutable, so the cached text
      // can never go stale.
      if (cachedToString == null) {
        cachedToString = "AvailableListings{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename, then passes the same reader to Fragments.Mapper, because the
     * ListingConnection fields sit on this object and are not nested under another key.
     */
    public static final class Mapper implements ResponseFieldMapper<AvailableListings> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AvailableListings map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AvailableListings(typename, fragments);
      }
    }

    /**
     * Keeps the ListingConnection fragment apart from the wrapper's own fields; equality and
     * hashing depend on that fragment alone.
     */
    public static class Fragments {
      public final ListingConnection listingConnection;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(final ListingConnection listingConnection) {
        Utils.checkNotNull(listingConnection, "listingConnection == null");
        this.listingConnection = listingConnection;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object currently being written
            // instead of opening a nested object.
            writer.writeFragment(listingConnection.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (other instanceof Fragments) {
          final Fragments that = (Fragments) other;
          return this.listingConnection.equals(that.listingConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= listingConnection.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "listingConnection=" + listingConnection
            + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with no type condition, so the ListingConnection fields are read from
         * the current object without first checking __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ListingConnection.Mapper listingConnectionFieldMapper = new ListingConnection.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Whatever the fragment reader gives back goes straight into the Fragments constructor,
          // which throws if it is null.
          final ListingConnection listingConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ListingConnection>() {
            @Override
            public ListingConnection read(ResponseReader reader) {
              return listingConnectionFieldMapper.map(reader);
            }
          });
          return new Fragments(listingConnection);
        }
      }
    }
  }

  /**
   * EventType branch of Node, holding every field the query selects on EventType.
   */
  public static class AsEventType implements Node {
    public static final ResponseField[] responseFields;

    static {
      // Arguments of availableListings: first page of 10, cursor taken from the "after" variable.
      Map<String, Object> availableListingsArguments = new LinkedHashMap<>(2);
      availableListingsArguments.put("first", 10);
      Map<String, Object> afterVariable = new LinkedHashMap<>(2);
      afterVariable.put("kind", "Variable");
      afterVariable.put("variableName", "after");
      availableListingsArguments.put("after", Collections.unmodifiableMap(afterVariable));
      // Array positions are part of the contract: 0 __typename, 1 id, 2 title, 3 startDate, 4
      // endDate, 5 bundledTickets, 6 availableTicketsCount, 7 availableListings, 8 event. The
      // marshaller and Mapper address fields by these indexes, so adding or reordering an entry
      // means updating both. Only endDate, bundledTickets and availableListings are marked
      // optional.
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("bundledTickets", "bundledTickets", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("availableTicketsCount", "availableTicketsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("availableListings", "availableListings", Collections.unmodifiableMap(availableListingsArguments), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final String typename;

    public final String id;

    public final String title;

    /**
     * Value of the DATETIME custom scalar, cast in Mapper from whatever the registered adapter
     * produces; an adapter that produces any other type fails there with a ClassCastException.
     */
    public final d2.e.a.i startDate;

    /**
     * Wraps a nullable scalar; the constructor stores a null endDate as absent.
     */
    public final Optional<d2.e.a.i> endDate;

    public final Optional<BundledTickets> bundledTickets;

    /**
     * A primitive int, matching the non-null field declared at index 6.
     */
    public final int availableTicketsCount;

    @Deprecated
    public final Optional<AvailableListings> availableListings;

    /**
     * Required; an EventType without an event object fails in the constructor.
     */
    public final Event event;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Required values go through checkNotNull, which throws NullPointerException, while the three
     * nullable values are wrapped with Optional.fromNullable, so none of the stored fields is ever
     * null.
     */
    public AsEventType(final String typename, final String id, final String title,
      final d2.e.a.i startDate, final d2.e.a.i endDate, final BundledTickets bundledTickets, final int
                         availableTicketsCount,
      final AvailableListings availableListings, final Event event) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(title, "title == null");
      this.title = title;
      Utils.checkNotNull(startDate, "startDate == null");
      this.startDate = startDate;
      this.endDate = Optional.fromNullable(endDate);
      this.bundledTickets = Optional.fromNullable(bundledTickets);
      this.availableTicketsCount = availableTicketsCount;
      this.availableListings = Optional.fromNullable(availableListings);
      Utils.checkNotNull(event, "event == null");
      this.event = event;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof AsEventType) {
        final AsEventType that = (AsEventType) other;
        // Optional fields are compared with Optional.equals, so two absent values count as equal;
        // the int field is compared with ==.
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.title.equals(that.title)
          && this.startDate.equals(that.startDate)
          && this.endDate.equals(that.endDate)
          && this.bundledTickets.equals(that.bundledTickets)
          && this.availableTicketsCount == that.availableTicketsCount
          && this.availableListings.equals(that.availableListings)
          && this.event.equals(that.event);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= bundledTickets.hashCode();
        h *= 1000003;
        // The int is XORed in directly as its own hash value.
        h ^= availableTicketsCount;
        h *= 1000003;
        h ^= availableListings.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes fields in the same index order that Mapper reads them. Absent optionals are written
      // as null, and the CustomTypeField casts rely on indexes 1, 3 and 4 having been built with
      // forCustomType.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], title);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[3], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[4], endDate.isPresent() ? endDate.get() : null);
          writer.writeObject(responseFields[5], bundledTickets.isPresent() ? bundledTickets.get().marshaller() : null);
          writer.writeInt(responseFields[6], availableTicketsCount);
          writer.writeObject(responseFields[7], availableListings.isPresent() ? availableListings.get().marshaller() : null);
          writer.writeObject(responseFields[8], event.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsEventType{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "bundledTickets=" + bundledTickets + ", "
          + "availableTicketsCount=" + availableTicketsCount + ", "
          + "availableListings=" + availableListings + ", "
          + "event=" + event
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<AsEventType> {
      public final BundledTickets.Mapper bundledTicketsFieldMapper = new BundledTickets.Mapper();

      public final AvailableListings.Mapper availableListingsFieldMapper = new AvailableListings.Mapper();

      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      @Override
      public AsEventType map(ResponseReader reader) {
        // Reads fields in array order. Nested objects are read through readObject with their own
        // mappers, and the reader passes null to the constructor for a missing optional object.
        final String typename = reader.readString(responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String title = reader.readString(responseFields[2]);
        final d2.e.a.i startDate = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
        final d2.e.a.i endDate = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[4]);
        final BundledTickets bundledTickets = reader.readObject(responseFields[5], new ResponseReader.ObjectReader<BundledTickets>() {
          @Override
          public BundledTickets read(ResponseReader reader) {
            return bundledTicketsFieldMapper.map(reader);
          }
        });
        // The field is declared non-null; auto-unboxing the reader's Integer into int throws if it
        // comes back null.
        final int availableTicketsCount = reader.readInt(responseFields[6]);
        final AvailableListings availableListings = reader.readObject(responseFields[7], new ResponseReader.ObjectReader<AvailableListings>() {
          @Override
          public AvailableListings read(ResponseReader reader) {
            return availableListingsFieldMapper.map(reader);
          }
        });
        final Event event = reader.readObject(responseFields[8], new ResponseReader.ObjectReader<Event>() {
          @Override
          public Event read(ResponseReader reader) {
            return eventFieldMapper.map(reader);
          }
        });
        // Hands every value to the constructor, which applies the null checks and Optional
        // wrapping.
        return new AsEventType(typename, id, title, startDate, endDate, bundledTickets, availableTicketsCount, availableListings, event);
      }
    }
  }

  /**
   * Fallback Node for any __typename that does not satisfy the EventType condition; it keeps only
   * the type name.
   */
  public static class AsNode implements Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public AsNode(final String typename) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof AsNode) {
        final AsNode that = (AsNode) other;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example of the shared hash scheme: h = 1 * 1000003 = 1000003, and if typename
      // hashes to 5, then 1000003 ^ 5 = 1000006 is cached.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsNode{"
          + "__typename=" + typename
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNode> {
      @Override
      public AsNode map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        return new AsNode(typename);
      }
    }
  }

  /**
   * The event object selected under EventType, holding just its __typename and id.
   */
  public static class Event {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Event(final String typename, final String id) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Event) {
        final Event that = (Event) other;
        return this.typename.equals(that.typename)
          && this.id.equals(that.id);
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
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Event{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Event> {
      @Override
      public Event map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // id uses the ID custom scalar, and the reader's result is assigned to a String without a
        // cast.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new Event(typename, id);
      }
    }
  }

  /**
   * Wrapper for the bundledTickets object, following the same pattern as AvailableListings:
   * __typename plus a Fragments holder for the BundledTickets fragment.
   */
  public static class BundledTickets {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public BundledTickets(final String typename, final Fragments fragments) {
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
          // Fragment fields are written into the same JSON object as __typename, not under a
          // nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof BundledTickets) {
        final BundledTickets that = (BundledTickets) other;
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "BundledTickets{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<BundledTickets> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BundledTickets map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BundledTickets(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Fully qualified because this nested class shares the simple name BundledTickets, which
       * would otherwise hide the fragment type.
       */
      public final fragment.BundledTickets bundledTickets;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(final fragment.BundledTickets bundledTickets) {
        Utils.checkNotNull(bundledTickets, "bundledTickets == null");
        this.bundledTickets = bundledTickets;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(bundledTickets.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (other instanceof Fragments) {
          final Fragments that = (Fragments) other;
          return this.bundledTickets.equals(that.bundledTickets);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= bundledTickets.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "bundledTickets=" + bundledTickets
            + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * With no type condition, the fragment fields are read from the current object without any
         * check on __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final fragment.BundledTickets.Mapper bundledTicketsFieldMapper = new fragment.BundledTickets.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final fragment.BundledTickets bundledTickets = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<fragment.BundledTickets>() {
            @Override
            public fragment.BundledTickets read(ResponseReader reader) {
              return bundledTicketsFieldMapper.map(reader);
            }
          });
          return new Fragments(bundledTickets);
        }
      }
    }
  }

  /**
   * The query's variables as passed to the runtime: a required id and an optional after cursor.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    public final Input<String> after;

    /**
     * Transient and rebuilt in the constructor; LinkedHashMap keeps id ahead of after.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * id is not checked here; the outer constructor performs that check. When after is not
     * defined, the key is left out of the map entirely, whereas an Input that is defined with a
     * null value puts "after" mapped to null.
     */
    public Variables(final String id, final Input<String> after) {
      this.id = id;
      this.after = after;
      this.valueMap.put("id", id);
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public String id() {
      return id;
    }

    public Input<String> after() {
      return after;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the map that the runtime uses to
      // resolve variable references.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Must stay in step with valueMap. id is written as an ID custom scalar, and after is
      // written only when defined, so an undefined cursor never shows up in the request's
      // variables.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, Variables.this.id);
          if (Variables.this.after.defined) {
            writer.writeString("after", Variables.this.after.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. node is optional because the query's node field is nullable, for example
   * when no object matches the id.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The node is looked up by the "id" variable.
      Map<String, Object> nodeArguments = new LinkedHashMap<>(1);
      Map<String, Object> idVariable = new LinkedHashMap<>(2);
      idVariable.put("kind", "Variable");
      idVariable.put("variableName", "id");
      nodeArguments.put("id", Collections.unmodifiableMap(idVariable));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("node", "node", Collections.unmodifiableMap(nodeArguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null and stores it as an absent Optional.
     */
    public Data(final Node node) {
      this.node = Optional.fromNullable(node);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Data) {
        final Data that = (Data) other;
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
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
          // Writes null for node when it is absent, so a round trip keeps the field with an
          // explicit null.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    public Optional<Node> node() {
      return this.node;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    /**
     * Starting point of the mapper chain, reached through responseFieldMapper().
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader runs only when a node object is present; a null node comes back as
        // null and produces Data with an absent node.
        final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Data(node);
      }
    }
  }
}
