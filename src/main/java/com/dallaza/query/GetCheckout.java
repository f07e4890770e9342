/*
 * Defines the GetCheckout GraphQL query for the Apollo runtime: its query text, name and id, how
 * its request body is built, and how the response becomes an immutable tree running Data to
 * LoggedInUser to Checkout to Fragments to fragment.Checkout. The parser is given this operation,
 * and responseFieldMapper() hands it Data.Mapper. Each nested Mapper reads the fields listed in
 * its class's field array and passes the same reader down to the next Mapper. Each marshaller()
 * walks the same tree back out to a ResponseWriter. Nullable GraphQL fields are stored as Optional
 * and required ones are null-checked in constructors. Every model caches toString and hashCode
 * lazily in volatile fields, which works only because all data fields are final.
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

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * <pre>
 * <code>
 * query GetCheckout {
 *   loggedInUser {
 *     __typename
 *     checkout {
 *       __typename
 *       ...Checkout
 *     }
 *   }
 * }
 * fragment Checkout on Checkout {
 *   __typename
 *   totalPrice {
 *     __typename
 *     ...Money
 *   }
 *   fees {
 *     __typename
 *     label
 *     description
 *     amountWithoutDiscount {
 *       __typename
 *       ...Money
 *     }
 *   }
 *   selectedPaymentMethod {
 *     __typename
 *     ...PaymentMethod
 *   }
 *   rows {
 *     __typename
 *     id
 *     title
 *     totalPrice {
 *       __typename
 *       ...Money
 *     }
 *     quantity
 *     isMandatory
 *     ... on CheckoutTicketRow {
 *       id
 *       title
 *       eventType {
 *         __typename
 *         ...CheckoutEventType
 *       }
 *       isSecureSwap
 *       totalPrice {
 *         __typename
 *         ...Money
 *       }
 *       ticketGroups {
 *         __typename
 *         listing {
 *           __typename
 *           ...CheckoutListing
 *         }
 *         tickets {
 *           __typename
 *           ...Ticket
 *         }
 *         price {
 *           __typename
 *           ...Money
 *         }
 *       }
 *     }
 *     ... on CheckoutPayoutReversalRow {
 *       id
 *       quantity
 *       title
 *       isMandatory
 *       totalPrice {
 *         __typename
 *         ...Money
 *       }
 *     }
 *   }
 *   payment {
 *     __typename
 *     hash
 *   }
 * }
 * fragment Money on Money {
 *   __typename
 *   amount
 *   currency
 * }
 * fragment PaymentMethod on PaymentMethod {
 *   __typename
 *   name
 *   label
 *   fields {
 *     __typename
 *     name
 *     label
 *     options {
 *       __typename
 *       name
 *       label
 *       value
 *     }
 *   }
 * }
 * fragment CheckoutEventType on EventType {
 *   __typename
 *   id
 *   title
 *   startDate
 *   endDate
 *   seatingOptions {
 *     __typename
 *     ...SeatingOptions
 *   }
 *   event {
 *     __typename
 *     id
 *     name
 *     location {
 *       __typename
 *       name
 *       city {
 *         __typename
 *         name
 *       }
 *     }
 *     closedLoopInformation {
 *       __typename
 *       ... ClosedLoopInformation
 *     }
 *   }
 *   buyerWarning {
 *     __typename
 *     message
 *   }
 * }
 * fragment SeatingOptions on SeatingOptions {
 *   __typename
 *   entrance
 *   row
 *   seat
 *   section
 * }
 * fragment ClosedLoopInformation on ClosedLoopEventInformation {
 *   __typename
 *   ticketProviderName
 *   findYourTicketsUrl
 * }
 * fragment CheckoutListing on Listing {
 *   __typename
 *   id
 *   description
 *   seller {
 *     __typename
 *     id
 *     firstname
 *     lastname
 *     avatar
 *   }
 *   price {
 *     __typename
 *     sellerPrice {
 *       __typename
 *       ...Money
 *     }
 *   }
 *   dateRange {
 *     __typename
 *     startDate
 *     endDate
 *   }
 * }
 * fragment Ticket on Ticket {
 *   __typename
 *   id
 *   hasAttachment
 *   status
 *   seating {
 *     __typename
 *     ...Seating
 *   }
 * }
 * fragment Seating on TicketSeating {
 *   __typename
 *   entrance
 *   row
 *   seat
 *   section
 * }
 * </code>
 * </pre>
 */
public final class GetCheckout implements Query<GetCheckout.Data, Optional<GetCheckout.Data>, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(), which the Apollo runtime reads through the
   * Operation interface. Treat it as opaque and keep it paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID =
      "90eccd3923d666a4aa16bcb3313fbd61c43dc8bc3824f5053cf304d398a5a892";

  /**
   * Minified once during class initialisation. Every field and fragment named here must match the
   * field arrays and Mappers below, because the Mappers read only those response keys. Adding a
   * field to the text without adding it to a Mapper sends it to the server but drops it from Data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetCheckout {\n"
          + "  loggedInUser {\n"
          + "    __typename\n"
          + "    checkout {\n"
          + "      __typename\n"
          + "      ...Checkout\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment Checkout on Checkout {\n"
          + "  __typename\n"
          + "  totalPrice {\n"
          + "    __typename\n"
          + "    ...Money\n"
          + "  }\n"
          + "  fees {\n"
          + "    __typename\n"
          + "    label\n"
          + "    description\n"
          + "    amountWithoutDiscount {\n"
          + "      __typename\n"
          + "      ...Money\n"
          + "    }\n"
          + "  }\n"
          + "  selectedPaymentMethod {\n"
          + "    __typename\n"
          + "    ...PaymentMethod\n"
          + "  }\n"
          + "  rows {\n"
          + "    __typename\n"
          + "    id\n"
          + "    title\n"
          + "    totalPrice {\n"
          + "      __typename\n"
          + "      ...Money\n"
          + "    }\n"
          + "    quantity\n"
          + "    isMandatory\n"
          + "    ... on CheckoutTicketRow {\n"
          + "      id\n"
          + "      title\n"
          + "      eventType {\n"
          + "        __typename\n"
          + "        ...CheckoutEventType\n"
          + "      }\n"
          + "      isSecureSwap\n"
          + "      totalPrice {\n"
          + "        __typename\n"
          + "        ...Money\n"
          + "      }\n"
          + "      ticketGroups {\n"
          + "        __typename\n"
          + "        listing {\n"
          + "          __typename\n"
          + "          ...CheckoutListing\n"
          + "        }\n"
          + "        tickets {\n"
          + "          __typename\n"
          + "          ...Ticket\n"
          + "        }\n"
          + "        price {\n"
          + "          __typename\n"
          + "          ...Money\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    ... on CheckoutPayoutReversalRow {\n"
          + "      id\n"
          + "      quantity\n"
          + "      title\n"
          + "      isMandatory\n"
          + "      totalPrice {\n"
          + "        __typename\n"
          + "        ...Money\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  payment {\n"
          + "    __typename\n"
          + "    hash\n"
          + "  }\n"
          + "}\n"
          + "fragment Money on Money {\n"
          + "  __typename\n"
          + "  amount\n"
          + "  currency\n"
          + "}\n"
          + "fragment PaymentMethod on PaymentMethod {\n"
          + "  __typename\n"
          + "  name\n"
          + "  label\n"
          + "  fields {\n"
          + "    __typename\n"
          + "    name\n"
          + "    label\n"
          + "    options {\n"
          + "      __typename\n"
          + "      name\n"
          + "      label\n"
          + "      value\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment CheckoutEventType on EventType {\n"
          + "  __typename\n"
          + "  id\n"
          + "  title\n"
          + "  startDate\n"
          + "  endDate\n"
          + "  seatingOptions {\n"
          + "    __typename\n"
          + "    ...SeatingOptions\n"
          + "  }\n"
          + "  event {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "    location {\n"
          + "      __typename\n"
          + "      name\n"
          + "      city {\n"
          + "        __typename\n"
          + "        name\n"
          + "      }\n"
          + "    }\n"
          + "    closedLoopInformation {\n"
          + "      __typename\n"
          + "      ... ClosedLoopInformation\n"
          + "    }\n"
          + "  }\n"
          + "  buyerWarning {\n"
          + "    __typename\n"
          + "    message\n"
          + "  }\n"
          + "}\n"
          + "fragment SeatingOptions on SeatingOptions {\n"
          + "  __typename\n"
          + "  entrance\n"
          + "  row\n"
          + "  seat\n"
          + "  section\n"
          + "}\n"
          + "fragment ClosedLoopInformation on ClosedLoopEventInformation {\n"
          + "  __typename\n"
          + "  ticketProviderName\n"
          + "  findYourTicketsUrl\n"
          + "}\n"
          + "fragment CheckoutListing on Listing {\n"
          + "  __typename\n"
          + "  id\n"
          + "  description\n"
          + "  seller {\n"
          + "    __typename\n"
          + "    id\n"
          + "    firstname\n"
          + "    lastname\n"
          + "    avatar\n"
          + "  }\n"
          + "  price {\n"
          + "    __typename\n"
          + "    sellerPrice {\n"
          + "      __typename\n"
          + "      ...Money\n"
          + "    }\n"
          + "  }\n"
          + "  dateRange {\n"
          + "    __typename\n"
          + "    startDate\n"
          + "    endDate\n"
          + "  }\n"
          + "}\n"
          + "fragment Ticket on Ticket {\n"
          + "  __typename\n"
          + "  id\n"
          + "  hasAttachment\n"
          + "  status\n"
          + "  seating {\n"
          + "    __typename\n"
          + "    ...Seating\n"
          + "  }\n"
          + "}\n"
          + "fragment Seating on TicketSeating {\n"
          + "  __typename\n"
          + "  entrance\n"
          + "  row\n"
          + "  seat\n"
          + "  section\n"
          + "}"
  );

  /**
   * Anonymous constant so that every name() call returns the same OperationName instance, whose
   * name() is always "GetCheckout".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetCheckout";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables object is used and no builder
   * input is needed.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Each Mapper builds its own chain of child Mappers
   * through final fields, so one call's mapper shares no state with another's.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public ByteString composeRequestBody() {
    // Passes false for autoPersistQueries and true for withQueryDocument, so this default always
    // sends the full query text with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The only overload that lets callers choose the persisted-query and document flags; the other
   * two fix them to false and true.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public Response<Optional<Data>> parse(final BufferedSource source)
      throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT and, like every parse overload, ends in the
    // BufferedSource overload that takes adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<Optional<Data>> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The single place where parsing happens. The parser is given this operation, so Data.Mapper
    // and the chain of Mappers below it do the mapping, and the result is typed by wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<Optional<Data>> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<Optional<Data>> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so byte-string input
    // takes the same path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Optional<Data> wrapData(Data data) {
    // A null Data becomes an absent Optional, so callers test isPresent() instead of checking for
    // null.
    return Optional.fromNullable(data);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Root of the response tree. Its only field, loggedInUser, is nullable in the response field
   * array (optional flag true), so a response without a logged-in user still maps to a Data
   * object.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by Mapper.map and marshaller(), so reading and writing use the same
     * response key and options.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Wrapped with Optional.fromNullable in the constructor, so this field itself is never null
     * and equals and hashCode can call it directly.
     */
    public final Optional<LoggedInUser> loggedInUser;

    /**
     * Lazily filled by toString(). Concurrent callers may each build the string, but the results
     * are equal because the fields are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both are volatile, a thread that sees true also sees the
     * stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(LoggedInUser loggedInUser) {
      this.loggedInUser = Optional.fromNullable(loggedInUser);
    }

    public Optional<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // An absent user is written as a null object, matching the optional flag in
          // $responseFields.
          writer.writeObject($responseFields[0], loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "loggedInUser=" + loggedInUser
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only loggedInUser, so two Data objects from identical responses are equal even
      // though they are different instances.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.loggedInUser.equals(that.loggedInUser);
      }
      return false;
    }

    @Override public int hashCode() {
      // Worked value: h starts at 1 and is multiplied by 1000003, giving 1000003, which is then
      // XORed with loggedInUser's hash. The other classes repeat the multiply-then-XOR step for
      // each further field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loggedInUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every loggedInUser object this mapper reads.
       */
      public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

      @Override public Data map(ResponseReader reader) {
        // The ObjectReader runs only for a non-null JSON object. A null result goes to the
        // constructor, which stores it as an absent Optional.
        final LoggedInUser loggedInUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoggedInUser>() {
          @Override public LoggedInUser read(ResponseReader reader) {
            return loggedInUserFieldMapper.map(reader);
          }
        });
        return new Data(loggedInUser);
      }
    }
  }

  public static class LoggedInUser {
    /**
     * __typename is required (optional flag false) and checkout is nullable. Index 0 is read
     * before index 1 in Mapper.map, and the marshaller writes them in that order.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("checkout", "checkout", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<Checkout> checkout;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public LoggedInUser(String typename, Checkout checkout) {
      // Rejects a null __typename with the given message, so a response missing this required
      // field fails here instead of leaving a null that equals and hashCode would call into.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.checkout = Optional.fromNullable(checkout);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Like Data, this writes null for an absent checkout instead of skipping the field.
          writer.writeObject(RESPONSE_FIELDS[1], checkout.isPresent() ? checkout.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "LoggedInUser{"
          + "__typename=" + typename + ", "
          + "checkout=" + checkout
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoggedInUser) {
        LoggedInUser that = (LoggedInUser) o;
        // typename is compared with String.equals and checkout with Optional.equals, so absent
        // checkouts on the same type compare equal.
        return this.typename.equals(that.typename)
         && this.checkout.equals(that.checkout);
      }
      return false;
    }

    @Override public int hashCode() {
      // Worked value with two fields: if typename's hash were 0, h would become 1000003, then
      // 1000003 times 1000003 = 1000006000009, which wraps in int arithmetic to -721379959, before
      // being XORed with checkout's hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= checkout.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LoggedInUser> {
      public final Checkout.Mapper checkoutFieldMapper = new Checkout.Mapper();

      @Override public LoggedInUser map(ResponseReader reader) {
        // Reads __typename first, then the nested checkout object, using the same order as
        // RESPONSE_FIELDS.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Checkout checkout = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Checkout>() {
          @Override public Checkout read(ResponseReader reader) {
            return checkoutFieldMapper.map(reader);
          }
        });
        return new LoggedInUser(typename, checkout);
      }
    }
  }

  /**
   * Holds the checkout's __typename plus a Fragments wrapper. Its data is not held as separate
   * fields here; it lives entirely in fragment.Checkout.
   */
  public static class Checkout {
    /**
     * Index 0, the required __typename string, is the entry that Mapper reads and the marshaller
     * writes.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Required and null-checked in the constructor, so marshaller, equals and hashCode dereference
     * it without guards.
     */
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Checkout(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          final Fragments f$ = fragments;
          // The fragment writes into the same writer, right after __typename, so its fields land
          // flat in the checkout object and not in a nested one.
          f$.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Checkout{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Checkout) {
        Checkout that = (Checkout) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<Checkout> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Checkout map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Passes the same reader, not a nested one, because the fragment's fields sit at the same
        // level as this object's __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Checkout(typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into the checkout selection. Only ...Checkout is spread
     * there, so it has a single member.
     */
    public static class Fragments {
      public final fragment.Checkout checkout;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(fragment.Checkout checkout) {
        // A null fragment from the reader makes construction fail here, which then aborts
        // Checkout.Mapper.map.
        Utils.checkNotNull(checkout, "checkout == null");
        this.checkout = checkout;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            // writeFragment hands the writer to the fragment's own marshaller, so this class does
            // not need to know which fields it writes.
            writer.writeFragment(checkout.marshaller());
          }
        };
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "checkout=" + checkout
            + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.checkout.equals(that.checkout)
           ;
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= checkout.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed on __typename and has no type conditions, so readFragment below
         * applies it to every checkout object it is given.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final fragment.Checkout.Mapper checkoutFieldMapper = new fragment.Checkout.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Delegates to fragment.Checkout.Mapper through this mapper's reused field, which reads
          // the fragment's fields from the current object.
          final fragment.Checkout checkout = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<fragment.Checkout>() {
            @Override public fragment.Checkout read(ResponseReader reader) {
              return checkoutFieldMapper.map(reader);
            }
          });
          return new Fragments(checkout);
        }
      }
    }
  }
}
