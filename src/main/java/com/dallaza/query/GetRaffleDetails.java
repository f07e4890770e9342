/*
 * Defines one GraphQL read operation that asks for a raffle by its raffleId and turns the response
 * into a tree of immutable value classes. Data holds an optional Raffle, whose Listing branches
 * into event, location, event type, seller and price details. The parse overloads hand the bytes
 * and this operation to o.b, and responseFieldMapper() supplies a Data.Mapper whose nested Mapper
 * instances each build one level of the tree, children first, before that level's constructor
 * runs. Each response class's marshaller() walks the same tree the other way, writing fields in
 * the order of that class's static $responseFields array. Because the Mapper and the marshaller of
 * a class both address that array by index, its order, the indices used and the field list in
 * QUERY_DOCUMENT must change together. Request variables are fixed at construction, when the
 * raffleId is captured into a Variables instance.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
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
import java.util.Map;

import type.CustomType;
import type.ListingStatus;

/**
 * Get the details of a specific raffle
 */
public final class GetRaffleDetails implements Query<GetRaffleDetails.Data, h<GetRaffleDetails.Data>, GetRaffleDetails.Variables> {
  /**
   * Returned unchanged by operationId(). It is a plain constant and is not computed from
   * QUERY_DOCUMENT anywhere in this class.
   */
  public static final String OPERATION_ID = "9f673e0cbc368844a1ceccbd21a4681275a9551d619218751c8b1750f5d3a92d";

  /**
   * The field selections in this text mirror the nested classes below. Every object level asks for
   * __typename, which each class keeps as typeName, and each selected field has a matching
   * $responseFields entry. Adding or removing a field here therefore also needs the matching
   * entry, constructor argument, marshaller write and Mapper read, or the response and the classes
   * fall out of step. The concatenated text is passed through i.a before being stored, and
   * queryDocument() returns that stored result.
   */
  public static final String QUERY_DOCUMENT = i.a(
      "query GetRaffleDetails($raffleId: ID!) {\n"
          + "  raffle(raffleId: $raffleId) {\n"
          + "    __typename\n"
          + "    listing {\n"
          + "      __typename\n"
          + "      status\n"
          + "      description\n"
          + "      event {\n"
          + "        __typename\n"
          + "        name\n"
          + "        startDate\n"
          + "        endDate\n"
          + "        location {\n"
          + "          __typename\n"
          + "          id\n"
          + "          name\n"
          + "          city {\n"
          + "            __typename\n"
          + "            name\n"
          + "          }\n"
          + "          country {\n"
          + "            __typename\n"
          + "            name\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "      eventType {\n"
          + "        __typename\n"
          + "        title\n"
          + "        startDate\n"
          + "        endDate\n"
          + "      }\n"
          + "      isSecureSwapAvailable\n"
          + "      seller {\n"
          + "        __typename\n"
          + "        firstname\n"
          + "        avatar\n"
          + "        city\n"
          + "        isPhoneVerified\n"
          + "        successfullySoldCount\n"
          + "        facebookAccount {\n"
          + "          __typename\n"
          + "          friendsCount\n"
          + "        }\n"
          + "      }\n"
          + "      price {\n"
          + "        __typename\n"
          + "        sellerPrice {\n"
          + "          __typename\n"
          + "          amount\n"
          + "          currency\n"
          + "        }\n"
          + "        serviceFeeForBuyer {\n"
          + "          __typename\n"
          + "          amount\n"
          + "          currency\n"
          + "        }\n"
          + "        transactionFeePerTicket {\n"
          + "          __typename\n"
          + "          amount\n"
          + "          currency\n"
          + "        }\n"
          + "        totalPriceWithTransactionFee {\n"
          + "          __typename\n"
          + "          amount\n"
          + "          currency\n"
          + "        }\n"
          + "        originalPrice {\n"
          + "          __typename\n"
          + "          amount\n"
          + "          currency\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * Anonymous f whose name() returns the same name the operation carries in QUERY_DOCUMENT. name()
   * on the query returns this one shared instance rather than a new one per call.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetRaffleDetails";
    }
  };

  /**
   * Set once by the constructor and never replaced, so every variables() call and every composed
   * request body sees the same raffleId.
   */
  public final GetRaffleDetails.Variables variables;

  /**
   * Only checked entry point for the raffleId. The value goes through p.a with the message
   * "raffleId == null" before Variables is built, whereas Variables itself stores whatever it is
   * given.
   */
  public GetRaffleDetails(String raffleId) {
    p.a(raffleId, "raffleId == null");
    variables = new GetRaffleDetails.Variables(raffleId);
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
  public GetRaffleDetails.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Each Mapper creates its nested mappers in field
   * initializers, so one call builds the whole chain of mappers from Data down to the money and
   * account classes.
   */
  @Override
  public k<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    // Uses ScalarTypeAdapters.c_3 as the default. Every overload here without an adapters
    // argument, for parsing and for request composition alike, picks this same value.
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a new c2.f with S and then parsed through the c2.i overload, so
    // both byte-based entry points end at the same o.b call.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. o.b receives this operation as a Query, which gives it
    // responseFieldMapper() and wrapData() to build and wrap the result.
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody() {
    // The no-argument and adapters-only overloads both pass false for autoPersistQueries and true
    // for withQueryDocument, the parameter names of the three-argument overload. By default, then,
    // the flags select no persisted-query mode and include the document.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards all three arguments to g_2.a unchanged; only this overload lets a caller choose the
    // two flags.
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public h<Data> wrapData(Data data) {
    // A null Data is passed to h.fromNullable as well, so this wrapping step accepts both a
    // missing and a present response body.
    return h.fromNullable(data);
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

  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map for the raffle field. Its single key, raffleId, maps to a nested
      // map with kind Variable and variableName raffleId, which binds the field argument to the
      // operation variable of that name rather than to a literal. LinkedHashMap keeps the
      // insertion order kind, then variableName, and both maps are wrapped unmodifiable before
      // being stored in the field definition.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> raffleIdVariable = new LinkedHashMap<>(2);
      raffleIdVariable.put("kind", "Variable");
      raffleIdVariable.put("variableName", "raffleId");
      arguments.put("raffleId", Collections.unmodifiableMap(raffleIdVariable));
      // Single entry, flagged true, matching the raffle field that the constructor stores through
      // h.fromNullable. Both the marshaller and the Mapper address it as index 0.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("raffle", "raffle", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * May be absent; check isPresent() before get(), as the marshaller does.
     */
    public final h<Raffle> raffle;

    /**
     * Lazily filled caches for toString() and hashCode(). Every field they depend on is final, so
     * a value computed once stays correct for the object's lifetime.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written only after $hashCode, so a thread that reads true through this volatile flag also
     * sees the finished hash. Reversing the two writes in hashCode() would let another thread
     * return the default 0.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * The raffle may be null here. It is stored through h.fromNullable, and equals, hashCode and
     * toString then call methods on the stored value without a null check.
     */
    public Data(Raffle raffle) {
      this.raffle = h.fromNullable(raffle);
    }

    /**
     * Get listing details from given raffle id
     */
    public h<Raffle> raffle() {
      return this.raffle;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes the raffle at index 0 through its own marshaller. When the raffle is absent, it
          // passes null to writeObject instead of skipping the call.
          writer.writeObject($responseFields[0], raffle.isPresent() ? raffle.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused. Two threads racing here may each build the string, but
      // both build identical text, so the second volatile write only replaces equal content.
      if ($toString == null) {
        $toString = "Data{"
          + "raffle=" + raffle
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
        // Delegates to the stored raffle wrapper's equals. Two Data objects therefore match when
        // both are empty, or when both hold Raffle trees that are equal level by level down to the
        // money classes.
        return this.raffle.equals(that.raffle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds with 1, multiplies by 1000003, then XORs in the raffle hash. For example, with a
      // raffle hash of 7 the result is 1000003 ^ 7 = 1000004, since the low bits 011 XOR 111 give
      // 100.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= raffle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * One Raffle.Mapper is created per Data.Mapper and reused for every raffle it reads, rather
       * than building a new mapper inside each callback.
       */
      public final Raffle.Mapper raffleFieldMapper = new Raffle.Mapper();

      @Override
      public Data map(m responseReader) {
        // readObject receives a callback rather than a value, and the callback delegates to
        // raffleFieldMapper with the reader it is handed. Whatever readObject returns, including
        // null, goes straight into the Data constructor.
        final Raffle raffle = responseReader.readObject($responseFields[0], new m.c<Raffle>() {
          @Override
          public Raffle read(m reader) {
            return Mapper.this.raffleFieldMapper.map(reader);
          }
        });
        return new Data(raffle);
      }
    }
  }

  public static class Raffle {
    /**
     * Both entries are flagged false, and the constructor passes typeName and listing through p.a.
     * Index 0 is __typename and index 1 is listing, the positions that the marshaller and the
     * Mapper hard-code.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("listing", "listing", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final Listing listing;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Raffle(String typeName, Listing listing) {
      // Required values go through p.a with a message naming the field. This is where a null
      // __typename or listing from the Mapper ends up.
      this.typeName = p.a(typeName, "__typename == null");
      this.listing = p.a(listing, "listing == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes in array order: typeName first, then the listing through its own marshaller,
          // which recurses the same way down the tree.
          writer.writeString($responseFields[0], typeName);
          writer.writeObject($responseFields[1], listing.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Raffle{"
          + "__typename=" + typeName + ", "
          + "listing=" + listing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Raffle) {
        Raffle that = (Raffle) o;
        return this.typeName.equals(that.typeName)
         && this.listing.equals(that.listing);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= listing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Raffle> {
      public final Listing.Mapper listingFieldMapper = new Listing.Mapper();

      @Override
      public Raffle map(m responseReader) {
        // Reads __typename before the listing, matching $responseFields. The listing subtree is
        // fully built by listingFieldMapper before the Raffle constructor checks anything.
        final String __typename = responseReader.readString($responseFields[0]);
        final Listing listing = responseReader.readObject($responseFields[1], new m.c<Listing>() {
          @Override
          public Listing read(m reader) {
            return Mapper.this.listingFieldMapper.map(reader);
          }
        });
        return new Raffle(__typename, listing);
      }
    }
  }

  public static class Listing {
    /**
     * Eight entries. description, eventType and seller are flagged true and are exactly the
     * reference fields the constructor stores through h.fromNullable. status, event and price go
     * through p.a, and isSecureSwapAvailable is a primitive. status is declared as a plain string
     * field here, although the class keeps it as a ListingStatus.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forObject("event", "event", null, false, Collections.emptyList()),
        ResponseField.forObject("eventType", "eventType", null, true, Collections.emptyList()),
        ResponseField.forBoolean("isSecureSwapAvailable", "isSecureSwapAvailable", null, false, Collections.emptyList()),
        ResponseField.forObject("seller", "seller", null, true, Collections.emptyList()),
        ResponseField.forObject("price", "price", null, false, Collections.emptyList())
    };

    public final String typeName;

    /**
     * Converted from the raw response string by the Mapper and written back as status.rawValue()
     * by the marshaller.
     */
    public final ListingStatus status;

    public final h<String> description;

    public final Event event;

    public final h<EventType> eventType;

    /**
     * Primitive, so it has no absent state; the boolean the Mapper reads is stored as is.
     */
    public final boolean isSecureSwapAvailable;

    public final h<Seller> seller;

    public final Price price;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Listing(String typeName, ListingStatus status,
        String description, Event event, EventType eventType,
        boolean isSecureSwapAvailable, Seller seller, Price price) {
      // Required references are checked with p.a and optional ones are wrapped with
      // h.fromNullable. The assignments follow the parameter list, not the response order, and
      // nothing here depends on their sequence.
      this.typeName = p.a(typeName, "__typename == null");
      this.status = p.a(status, "status == null");
      this.description = h.fromNullable(description);
      this.event = p.a(event, "event == null");
      this.eventType = h.fromNullable(eventType);
      this.isSecureSwapAvailable = isSecureSwapAvailable;
      this.seller = h.fromNullable(seller);
      this.price = p.a(price, "price == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          // Turns the enum back into the string form that the status entry, declared with
          // forString, expects. This is the reverse of the Mapper's ListingStatus.safeValueOf
          // call.
          writer.writeString($responseFields[1], status.rawValue());
          // Each optional value is unwrapped with isPresent() and get() and written as null when
          // absent. Optional objects go through their own marshaller only when present.
          writer.writeString($responseFields[2], description.isPresent() ? description.get() : null);
          writer.writeObject($responseFields[3], event.marshaller());
          writer.writeObject($responseFields[4], eventType.isPresent() ? eventType.get().marshaller() : null);
          // Booleans have their own writer call, and the flag is written even when it is false.
          writer.writeBoolean($responseFields[5], isSecureSwapAvailable);
          writer.writeObject($responseFields[6], seller.isPresent() ? seller.get().marshaller() : null);
          writer.writeObject($responseFields[7], price.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenation calls each child's toString(), so the first call on a Listing also builds
        // and caches the strings of its whole subtree.
        $toString = "Listing{"
          + "__typename=" + typeName + ", "
          + "status=" + status + ", "
          + "description=" + description + ", "
          + "event=" + event + ", "
          + "eventType=" + eventType + ", "
          + "isSecureSwapAvailable=" + isSecureSwapAvailable + ", "
          + "seller=" + seller + ", "
          + "price=" + price
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Listing) {
        Listing that = (Listing) o;
        // Compares field by field. Optional fields compare their wrappers, so two listings that
        // both lack a seller are equal on that field, and the primitive flag uses ==.
        return this.typeName.equals(that.typeName)
         && this.status.equals(that.status)
         && this.description.equals(that.description)
         && this.event.equals(that.event)
         && this.eventType.equals(that.eventType)
         && this.isSecureSwapAvailable == that.isSecureSwapAvailable
         && this.seller.equals(that.seller)
         && this.price.equals(that.price);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of multiply-and-XOR in field order. Reordering these steps changes the
      // resulting hash values but leaves equality unaffected.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        h *= 1000003;
        h ^= eventType.hashCode();
        h *= 1000003;
        // Boolean.valueOf(...).hashCode() yields 1231 for true and 1237 for false. Flipping
        // isSecureSwapAvailable therefore changes the value XORed in at this step by 1231 ^ 1237 =
        // 26.
        h ^= Boolean.valueOf(isSecureSwapAvailable).hashCode();
        h *= 1000003;
        h ^= seller.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Listing> {
      /**
       * Four nested mappers are created once per Listing.Mapper and reused for each object field.
       * The optional eventType and seller go through the same readObject path as the required
       * event and price.
       */
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      public final EventType.Mapper eventTypeFieldMapper = new EventType.Mapper();

      public final Seller.Mapper sellerFieldMapper = new Seller.Mapper();

      public final Price.Mapper priceFieldMapper = new Price.Mapper();

      @Override
      public Listing map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // Read as a plain string first. Conversion to ListingStatus waits until the constructor
        // call, so a null status is passed on as null rather than converted.
        final String status = responseReader.readString($responseFields[1]);
        final String description = responseReader.readString($responseFields[2]);
        final Event event = responseReader.readObject($responseFields[3], new m.c<Event>() {
          @Override
          public Event read(m reader) {
            return Mapper.this.eventFieldMapper.map(reader);
          }
        });
        final EventType eventType = responseReader.readObject($responseFields[4], new m.c<EventType>() {
          @Override
          public EventType read(m reader) {
            return Mapper.this.eventTypeFieldMapper.map(reader);
          }
        });
        final boolean isSecureSwapAvailable = responseReader.readBoolean($responseFields[5]);
        final Seller seller = responseReader.readObject($responseFields[6], new m.c<Seller>() {
          @Override
          public Seller read(m reader) {
            return Mapper.this.sellerFieldMapper.map(reader);
          }
        });
        final Price price = responseReader.readObject($responseFields[7], new m.c<Price>() {
          @Override
          public Price read(m reader) {
            return Mapper.this.priceFieldMapper.map(reader);
          }
        });
        // status is converted through ListingStatus.safeValueOf only when it is non-null; a null
        // reaches the Listing constructor's p.a check naming status. The argument order must match
        // the constructor, because typeName and description are both strings and a swap would
        // still compile.
        return new Listing(__typename, status != null ? ListingStatus.safeValueOf(status) : null, description, event, eventType, isSecureSwapAvailable, seller, price);
      }
    }
  }

  public static class Event {
    /**
     * startDate and endDate are custom DATETIME fields and location is an object. endDate and
     * location are flagged true, matching the h.fromNullable fields, while __typename, name and
     * startDate are required. Indices 2 and 3 must stay forCustomType entries, because the
     * marshaller and the Mapper cast them to ResponseField.CustomTypeField.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forObject("location", "location", null, true, Collections.emptyList())
    };

    public final String typeName;

    public final String name;

    public final d2.e.a.i startDate;

    /**
     * Same type as startDate but optional; an event without an end date stores an absent value
     * here.
     */
    public final h<d2.e.a.i> endDate;

    public final h<Location> location;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Event(String typeName, String name, d2.e.a.i startDate,
        d2.e.a.i endDate, Location location) {
      this.typeName = p.a(typeName, "__typename == null");
      this.name = p.a(name, "name == null");
      this.startDate = p.a(startDate, "startDate == null");
      this.endDate = h.fromNullable(endDate);
      this.location = h.fromNullable(location);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeString($responseFields[1], name);
          // The cast succeeds only because index 2 was created with forCustomType. Moving a plain
          // field into this slot would raise ClassCastException when marshalling.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], endDate.isPresent() ? endDate.get() : null);
          writer.writeObject($responseFields[4], location.isPresent() ? location.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + typeName + ", "
          + "name=" + name + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "location=" + location
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        // The dates compare through their own equals, so two events match only when the date
        // objects themselves report equal.
        return this.typeName.equals(that.typeName)
         && this.name.equals(that.name)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && this.location.equals(that.location);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Event> {
      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Event map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String name = responseReader.readString($responseFields[1]);
        // The result is cast to d2.e.a.i. If the adapters produce a different type, the cast fails
        // here with ClassCastException before the Event constructor runs.
        final d2.e.a.i startDate = (d2.e.a.i) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final d2.e.a.i endDate = (d2.e.a.i) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Location location = responseReader.readObject($responseFields[4], new m.c<Location>() {
          @Override
          public Location read(m reader) {
            return Mapper.this.locationFieldMapper.map(reader);
          }
        });
        return new Event(__typename, name, startDate, endDate, location);
      }
    }
  }

  public static class Location {
    /**
     * id is a custom ID field, yet the class stores it as a String, and the Mapper casts the
     * custom read to String. city is flagged true and wrapped as optional, while country is
     * flagged false and passed through p.a.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forObject("city", "city", null, true, Collections.emptyList()),
        ResponseField.forObject("country", "country", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final String id;

    public final String name;

    public final h<City> city;

    public final Country country;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Location(String typeName, String id, String name,
        City city, Country country) {
      this.typeName = p.a(typeName, "__typename == null");
      this.id = p.a(id, "id == null");
      this.name = p.a(name, "name == null");
      this.city = h.fromNullable(city);
      this.country = p.a(country, "country == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          // The id goes out through writeCustom with the CustomTypeField at index 1, matching how
          // it was read, not through writeString.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeObject($responseFields[3], city.isPresent() ? city.get().marshaller() : null);
          writer.writeObject($responseFields[4], country.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + typeName + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "city=" + city + ", "
          + "country=" + country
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
        return this.typeName.equals(that.typeName)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.city.equals(that.city)
         && this.country.equals(that.country);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Location> {
      public final City.Mapper cityFieldMapper = new City.Mapper();

      public final Country.Mapper countryFieldMapper = new Country.Mapper();

      @Override
      public Location map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // The custom ID read is cast to String, so the adapters must hand back a String for ID
        // values or this cast fails.
        final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = responseReader.readString($responseFields[2]);
        final City city = responseReader.readObject($responseFields[3], new m.c<City>() {
          @Override
          public City read(m reader) {
            return Mapper.this.cityFieldMapper.map(reader);
          }
        });
        final Country country = responseReader.readObject($responseFields[4], new m.c<Country>() {
          @Override
          public Country read(m reader) {
            return Mapper.this.countryFieldMapper.map(reader);
          }
        });
        return new Location(__typename, id, name, city, country);
      }
    }
  }

  public static class City {
    /**
     * Two required string fields. Unlike Country, City has no optional name, so both go through
     * p.a in the constructor.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public City(String typeName, String name) {
      this.typeName = p.a(typeName, "__typename == null");
      this.name = p.a(name, "name == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + typeName + ", "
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
        return this.typeName.equals(that.typeName)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For two fields the result is ((1 * 1000003) ^ A) * 1000003 ^ B, where A and B are the
        // field hashes. The multiplications overflow and wrap under int arithmetic. For example,
        // with A = 0 the second multiply is 1000003 * 1000003 = 1000006000009, which wraps to
        // -721379959 before B is XORed in.
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<City> {
      @Override
      public City map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String name = responseReader.readString($responseFields[1]);
        return new City(__typename, name);
      }
    }
  }

  public static class Country {
    /**
     * name is flagged true here, so a country may come back without a name. The constructor wraps
     * it with h.fromNullable, and the marshaller writes null when it is absent.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typeName;

    public final h<String> name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Country(String typeName, String name) {
      this.typeName = p.a(typeName, "__typename == null");
      this.name = h.fromNullable(name);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeString($responseFields[1], name.isPresent() ? name.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + typeName + ", "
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
      if (o instanceof Country) {
        Country that = (Country) o;
        return this.typeName.equals(that.typeName)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Country> {
      @Override
      public Country map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String name = responseReader.readString($responseFields[1]);
        return new Country(__typename, name);
      }
    }
  }

  public static class EventType {
    /**
     * Same date layout as Event: startDate is required and endDate optional, both custom DATETIME
     * at indices 2 and 3 so that the CustomTypeField casts in the marshaller and Mapper hold.
     * title is required.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.emptyList())
    };

    public final String typeName;

    public final String title;

    public final d2.e.a.i startDate;

    public final h<d2.e.a.i> endDate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EventType(String typeName, String title, d2.e.a.i startDate,
        d2.e.a.i endDate) {
      this.typeName = p.a(typeName, "__typename == null");
      this.title = p.a(title, "title == null");
      this.startDate = p.a(startDate, "startDate == null");
      this.endDate = h.fromNullable(endDate);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeString($responseFields[1], title);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], endDate.isPresent() ? endDate.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventType{"
          + "__typename=" + typeName + ", "
          + "title=" + title + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventType) {
        EventType that = (EventType) o;
        return this.typeName.equals(that.typeName)
         && this.title.equals(that.title)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<EventType> {
      @Override
      public EventType map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String title = responseReader.readString($responseFields[1]);
        // Both dates go through readCustomType and a cast. A null endDate is stored as absent by
        // the constructor, while a null startDate meets the p.a check naming startDate.
        final d2.e.a.i startDate = (d2.e.a.i) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final d2.e.a.i endDate = (d2.e.a.i) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new EventType(__typename, title, startDate, endDate);
      }
    }
  }

  public static class Seller {
    /**
     * firstname, avatar, city and facebookAccount are flagged true and stored through
     * h.fromNullable. isPhoneVerified and successfullySoldCount are primitives read with
     * readBoolean and readInt, and only __typename goes through p.a. The city here is a plain
     * string, separate from the City object used under Location.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("firstname", "firstname", null, true, Collections.emptyList()),
        ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()),
        ResponseField.forString("city", "city", null, true, Collections.emptyList()),
        ResponseField.forBoolean("isPhoneVerified", "isPhoneVerified", null, false, Collections.emptyList()),
        ResponseField.forInt("successfullySoldCount", "successfullySoldCount", null, false, Collections.emptyList()),
        ResponseField.forObject("facebookAccount", "facebookAccount", null, true, Collections.emptyList())
    };

    public final String typeName;

    public final h<String> firstname;

    public final h<String> avatar;

    public final h<String> city;

    public final boolean isPhoneVerified;

    /**
     * Plain int, so it has no absent state; it is compared with == in equals and XORed in directly
     * by hashCode.
     */
    public final int successfullySoldCount;

    public final h<FacebookAccount> facebookAccount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Seller(String typeName, String firstname, String avatar,
        String city, boolean isPhoneVerified, int successfullySoldCount,
        FacebookAccount facebookAccount) {
      this.typeName = p.a(typeName, "__typename == null");
      this.firstname = h.fromNullable(firstname);
      this.avatar = h.fromNullable(avatar);
      this.city = h.fromNullable(city);
      this.isPhoneVerified = isPhoneVerified;
      this.successfullySoldCount = successfullySoldCount;
      this.facebookAccount = h.fromNullable(facebookAccount);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeString($responseFields[1], firstname.isPresent() ? firstname.get() : null);
          writer.writeString($responseFields[2], avatar.isPresent() ? avatar.get() : null);
          writer.writeString($responseFields[3], city.isPresent() ? city.get() : null);
          writer.writeBoolean($responseFields[4], isPhoneVerified);
          writer.writeInt($responseFields[5], successfullySoldCount);
          writer.writeObject($responseFields[6], facebookAccount.isPresent() ? facebookAccount.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Seller{"
          + "__typename=" + typeName + ", "
          + "firstname=" + firstname + ", "
          + "avatar=" + avatar + ", "
          + "city=" + city + ", "
          + "isPhoneVerified=" + isPhoneVerified + ", "
          + "successfullySoldCount=" + successfullySoldCount + ", "
          + "facebookAccount=" + facebookAccount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Seller) {
        Seller that = (Seller) o;
        return this.typeName.equals(that.typeName)
         && this.firstname.equals(that.firstname)
         && this.avatar.equals(that.avatar)
         && this.city.equals(that.city)
         && this.isPhoneVerified == that.isPhoneVerified
         && this.successfullySoldCount == that.successfullySoldCount
         && this.facebookAccount.equals(that.facebookAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        // Adds 1231 for a verified phone and 1237 otherwise, the fixed Boolean hash values.
        h ^= Boolean.valueOf(isPhoneVerified).hashCode();
        h *= 1000003;
        // The int is XORed in directly, without a hashCode call. With successfullySoldCount = 5,
        // this step flips the lowest three bits of the running product by binary 101.
        h ^= successfullySoldCount;
        h *= 1000003;
        h ^= facebookAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Seller> {
      public final FacebookAccount.Mapper facebookAccountFieldMapper = new FacebookAccount.Mapper();

      @Override
      public Seller map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String firstname = responseReader.readString($responseFields[1]);
        final String avatar = responseReader.readString($responseFields[2]);
        final String city = responseReader.readString($responseFields[3]);
        final boolean isPhoneVerified = responseReader.readBoolean($responseFields[4]);
        // Read after the boolean, in array order, into an int local, so the count is held as a
        // primitive before the constructor sees it.
        final int successfullySoldCount = responseReader.readInt($responseFields[5]);
        final FacebookAccount facebookAccount = responseReader.readObject($responseFields[6], new m.c<FacebookAccount>() {
          @Override
          public FacebookAccount read(m reader) {
            return Mapper.this.facebookAccountFieldMapper.map(reader);
          }
        });
        return new Seller(__typename, firstname, avatar, city, isPhoneVerified, successfullySoldCount, facebookAccount);
      }
    }
  }

  public static class FacebookAccount {
    /**
     * Holds only the type name and an int friendsCount. The whole object is optional at the Seller
     * level, so a missing account is represented there, not by a zero count here.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("friendsCount", "friendsCount", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final int friendsCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public FacebookAccount(String typeName, int friendsCount) {
      this.typeName = p.a(typeName, "__typename == null");
      this.friendsCount = friendsCount;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeInt($responseFields[1], friendsCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FacebookAccount{"
          + "__typename=" + typeName + ", "
          + "friendsCount=" + friendsCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FacebookAccount) {
        FacebookAccount that = (FacebookAccount) o;
        return this.typeName.equals(that.typeName)
         && this.friendsCount == that.friendsCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        // friendsCount is XORed in raw, like other int fields in this file, so a count of 0 leaves
        // the running product unchanged at this step.
        h ^= friendsCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<FacebookAccount> {
      @Override
      public FacebookAccount map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final int friendsCount = responseReader.readInt($responseFields[1]);
        return new FacebookAccount(__typename, friendsCount);
      }
    }
  }

  public static class Price {
    /**
     * Five money objects with the same amount and currency shape. Only transactionFeePerTicket is
     * flagged true; the seller price, buyer service fee, total and original price are passed
     * through p.a. Each component has its own class, so the compiler rejects passing one in
     * another's place.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("sellerPrice", "sellerPrice", null, false, Collections.emptyList()),
        ResponseField.forObject("serviceFeeForBuyer", "serviceFeeForBuyer", null, false, Collections.emptyList()),
        ResponseField.forObject("transactionFeePerTicket", "transactionFeePerTicket", null, true, Collections.emptyList()),
        ResponseField.forObject("totalPriceWithTransactionFee", "totalPriceWithTransactionFee", null, false, Collections.emptyList()),
        ResponseField.forObject("originalPrice", "originalPrice", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final SellerPrice sellerPrice;

    public final ServiceFeeForBuyer serviceFeeForBuyer;

    /**
     * The one optional price component; check isPresent() before get().
     */
    public final h<TransactionFeePerTicket> transactionFeePerTicket;

    public final TotalPriceWithTransactionFee totalPriceWithTransactionFee;

    public final OriginalPrice originalPrice;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Price(String typeName, SellerPrice sellerPrice,
        ServiceFeeForBuyer serviceFeeForBuyer,
        TransactionFeePerTicket transactionFeePerTicket,
        TotalPriceWithTransactionFee totalPriceWithTransactionFee,
        OriginalPrice originalPrice) {
      this.typeName = p.a(typeName, "__typename == null");
      this.sellerPrice = p.a(sellerPrice, "sellerPrice == null");
      this.serviceFeeForBuyer = p.a(serviceFeeForBuyer, "serviceFeeForBuyer == null");
      this.transactionFeePerTicket = h.fromNullable(transactionFeePerTicket);
      this.totalPriceWithTransactionFee = p.a(totalPriceWithTransactionFee, "totalPriceWithTransactionFee == null");
      this.originalPrice = p.a(originalPrice, "originalPrice == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeObject($responseFields[1], sellerPrice.marshaller());
          writer.writeObject($responseFields[2], serviceFeeForBuyer.marshaller());
          // Writes null for a missing transaction fee and otherwise delegates to the fee's own
          // marshaller. The required components are marshalled directly.
          writer.writeObject($responseFields[3], transactionFeePerTicket.isPresent() ? transactionFeePerTicket.get().marshaller() : null);
          writer.writeObject($responseFields[4], totalPriceWithTransactionFee.marshaller());
          writer.writeObject($responseFields[5], originalPrice.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price{"
          + "__typename=" + typeName + ", "
          + "sellerPrice=" + sellerPrice + ", "
          + "serviceFeeForBuyer=" + serviceFeeForBuyer + ", "
          + "transactionFeePerTicket=" + transactionFeePerTicket + ", "
          + "totalPriceWithTransactionFee=" + totalPriceWithTransactionFee + ", "
          + "originalPrice=" + originalPrice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        // Compares each component in turn. The money classes compare amount with == and currency
        // with equals, so equal amounts in different currencies are not equal.
        return this.typeName.equals(that.typeName)
         && this.sellerPrice.equals(that.sellerPrice)
         && this.serviceFeeForBuyer.equals(that.serviceFeeForBuyer)
         && this.transactionFeePerTicket.equals(that.transactionFeePerTicket)
         && this.totalPriceWithTransactionFee.equals(that.totalPriceWithTransactionFee)
         && this.originalPrice.equals(that.originalPrice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= sellerPrice.hashCode();
        h *= 1000003;
        h ^= serviceFeeForBuyer.hashCode();
        h *= 1000003;
        h ^= transactionFeePerTicket.hashCode();
        h *= 1000003;
        h ^= totalPriceWithTransactionFee.hashCode();
        h *= 1000003;
        h ^= originalPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Price> {
      public final SellerPrice.Mapper sellerPriceFieldMapper = new SellerPrice.Mapper();

      public final ServiceFeeForBuyer.Mapper serviceFeeForBuyerFieldMapper = new ServiceFeeForBuyer.Mapper();

      /**
       * One mapper per price component, created with the Price.Mapper and reused for every Price
       * it maps.
       */
      public final TransactionFeePerTicket.Mapper transactionFeePerTicketFieldMapper = new TransactionFeePerTicket.Mapper();

      public final TotalPriceWithTransactionFee.Mapper totalPriceWithTransactionFeeFieldMapper = new TotalPriceWithTransactionFee.Mapper();

      public final OriginalPrice.Mapper originalPriceFieldMapper = new OriginalPrice.Mapper();

      @Override
      public Price map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final SellerPrice sellerPrice = responseReader.readObject($responseFields[1], new m.c<SellerPrice>() {
          @Override
          public SellerPrice read(m reader) {
            return Mapper.this.sellerPriceFieldMapper.map(reader);
          }
        });
        final ServiceFeeForBuyer serviceFeeForBuyer = responseReader.readObject($responseFields[2], new m.c<ServiceFeeForBuyer>() {
          @Override
          public ServiceFeeForBuyer read(m reader) {
            return Mapper.this.serviceFeeForBuyerFieldMapper.map(reader);
          }
        });
        // Same readObject pattern as the required components. Optionality lives only in
        // $responseFields and in the constructor's h.fromNullable, not in this call.
        final TransactionFeePerTicket transactionFeePerTicket = responseReader.readObject($responseFields[3], new m.c<TransactionFeePerTicket>() {
          @Override
          public TransactionFeePerTicket read(m reader) {
            return Mapper.this.transactionFeePerTicketFieldMapper.map(reader);
          }
        });
        final TotalPriceWithTransactionFee totalPriceWithTransactionFee = responseReader.readObject($responseFields[4], new m.c<TotalPriceWithTransactionFee>() {
          @Override
          public TotalPriceWithTransactionFee read(m reader) {
            return Mapper.this.totalPriceWithTransactionFeeFieldMapper.map(reader);
          }
        });
        final OriginalPrice originalPrice = responseReader.readObject($responseFields[5], new m.c<OriginalPrice>() {
          @Override
          public OriginalPrice read(m reader) {
            return Mapper.this.originalPriceFieldMapper.map(reader);
          }
        });
        // Each component has a distinct class, so passing them in the wrong order fails to compile
        // instead of silently mixing fees.
        return new Price(__typename, sellerPrice, serviceFeeForBuyer, transactionFeePerTicket, totalPriceWithTransactionFee, originalPrice);
      }
    }
  }

  public static class SellerPrice {
    /**
     * Three entries flagged false: __typename, an int amount and a currency string. The class
     * stores the amount exactly as read, with only the currency string alongside it.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()),
        ResponseField.forString("currency", "currency", null, false, Collections.emptyList())
    };

    public final String typeName;

    /**
     * Whole int. No conversion or rounding happens in this class; the value is stored, compared
     * and written back exactly as read.
     */
    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * amount needs no check as a primitive; only the two strings go through p.a.
     */
    public SellerPrice(String typeName, int amount, String currency) {
      this.typeName = p.a(typeName, "__typename == null");
      this.amount = amount;
      this.currency = p.a(currency, "currency == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], currency);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SellerPrice{"
          + "__typename=" + typeName + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SellerPrice) {
        SellerPrice that = (SellerPrice) o;
        return this.typeName.equals(that.typeName)
         && this.amount == that.amount
         && this.currency.equals(that.currency);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        // amount is XORed in as is. An amount of 0 leaves the running value unchanged at this
        // step, and 2500 differs from 2501 only in the lowest bit here, before the next multiply
        // spreads that bit.
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<SellerPrice> {
      @Override
      public SellerPrice map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // Reads in array order and hands all three values to the constructor, where a null
        // currency meets the p.a check.
        final int amount = responseReader.readInt($responseFields[1]);
        final String currency = responseReader.readString($responseFields[2]);
        return new SellerPrice(__typename, amount, currency);
      }
    }
  }

  public static class ServiceFeeForBuyer {
    /**
     * Same three-field layout as SellerPrice, kept as its own class; its Mapper, marshaller and
     * hash use the same indices 0 to 2.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()),
        ResponseField.forString("currency", "currency", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ServiceFeeForBuyer(String typeName, int amount, String currency) {
      this.typeName = p.a(typeName, "__typename == null");
      this.amount = amount;
      this.currency = p.a(currency, "currency == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], currency);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ServiceFeeForBuyer{"
          + "__typename=" + typeName + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceFeeForBuyer) {
        ServiceFeeForBuyer that = (ServiceFeeForBuyer) o;
        return this.typeName.equals(that.typeName)
         && this.amount == that.amount
         && this.currency.equals(that.currency);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<ServiceFeeForBuyer> {
      @Override
      public ServiceFeeForBuyer map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final int amount = responseReader.readInt($responseFields[1]);
        final String currency = responseReader.readString($responseFields[2]);
        return new ServiceFeeForBuyer(__typename, amount, currency);
      }
    }
  }

  public static class TransactionFeePerTicket {
    /**
     * Same amount and currency layout, with both fields required inside the object, while the
     * object itself is optional in Price.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()),
        ResponseField.forString("currency", "currency", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public TransactionFeePerTicket(String typeName, int amount, String currency) {
      this.typeName = p.a(typeName, "__typename == null");
      this.amount = amount;
      this.currency = p.a(currency, "currency == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], currency);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TransactionFeePerTicket{"
          + "__typename=" + typeName + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TransactionFeePerTicket) {
        TransactionFeePerTicket that = (TransactionFeePerTicket) o;
        return this.typeName.equals(that.typeName)
         && this.amount == that.amount
         && this.currency.equals(that.currency);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<TransactionFeePerTicket> {
      @Override
      public TransactionFeePerTicket map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final int amount = responseReader.readInt($responseFields[1]);
        final String currency = responseReader.readString($responseFields[2]);
        return new TransactionFeePerTicket(__typename, amount, currency);
      }
    }
  }

  public static class TotalPriceWithTransactionFee {
    /**
     * Same layout again. Nothing here computes the total from the other components; the amount is
     * whatever the response carries.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()),
        ResponseField.forString("currency", "currency", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public TotalPriceWithTransactionFee(String typeName, int amount,
        String currency) {
      this.typeName = p.a(typeName, "__typename == null");
      this.amount = amount;
      this.currency = p.a(currency, "currency == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], currency);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalPriceWithTransactionFee{"
          + "__typename=" + typeName + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalPriceWithTransactionFee) {
        TotalPriceWithTransactionFee that = (TotalPriceWithTransactionFee) o;
        return this.typeName.equals(that.typeName)
         && this.amount == that.amount
         && this.currency.equals(that.currency);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<TotalPriceWithTransactionFee> {
      @Override
      public TotalPriceWithTransactionFee map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final int amount = responseReader.readInt($responseFields[1]);
        final String currency = responseReader.readString($responseFields[2]);
        return new TotalPriceWithTransactionFee(__typename, amount, currency);
      }
    }
  }

  public static class OriginalPrice {
    /**
     * Same three fields. Price flags this component false and checks it there with p.a.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()),
        ResponseField.forString("currency", "currency", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OriginalPrice(String typeName, int amount, String currency) {
      this.typeName = p.a(typeName, "__typename == null");
      this.amount = amount;
      this.currency = p.a(currency, "currency == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typeName);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], currency);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OriginalPrice{"
          + "__typename=" + typeName + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OriginalPrice) {
        OriginalPrice that = (OriginalPrice) o;
        return this.typeName.equals(that.typeName)
         && this.amount == that.amount
         && this.currency.equals(that.currency);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<OriginalPrice> {
      @Override
      public OriginalPrice map(m responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final int amount = responseReader.readInt($responseFields[1]);
        final String currency = responseReader.readString($responseFields[2]);
        return new OriginalPrice(__typename, amount, currency);
      }
    }
  }

  /**
   * Holds the single operation variable both as a field and inside valueMap. The marshaller writes
   * from the field while valueMap() exposes the map, and the two agree because the constructor
   * sets both together and neither changes afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map filled only in the constructor. Being final, it is never replaced, and
     * callers only receive an unmodifiable view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String raffleId;

    /**
     * No check here. A null raffleId is stored in the field and put into the map as a null value,
     * which LinkedHashMap accepts; the GetRaffleDetails constructor does its p.a check before
     * calling this.
     */
    public Variables(String raffleId) {
      this.raffleId = raffleId;
      this.valueMap.put("raffleId", raffleId);
    }

    /**
     * Raffle to fetch listing details
     */
    public String raffleId() {
      return raffleId;
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Writes the variable as a custom ID under the name raffleId. That is the name the query
          // declares as $raffleId and the Data argument map refers to through variableName.
          writer.writeCustom("raffleId", CustomType.ID, raffleId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy. Callers cannot modify it, and because the backing
      // map is not changed after construction, the view's content stays fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
