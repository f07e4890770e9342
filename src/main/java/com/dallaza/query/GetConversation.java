package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.Money;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CaseRole;
import type.CaseStatus;
import type.CustomType;
import type.EventCancellationReason;

public final class GetConversation implements Query<GetConversation.Data, h<GetConversation.Data>, GetConversation.Variables> {
  /**
   * Constant returned by operationId(). Nothing in this class computes it from QUERY_DOCUMENT, so
   * editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID =
      "e49c3aeb9b5f9bd8ae3c0a2a5b36a627e58d7693367a22358bd363f8131552a8";

  /**
   * Full query text, including every fragment it spreads, passed once through i.a when the class
   * loads and returned unchanged by queryDocument(). The ResponseField tables below mirror this
   * selection field for field. For example, case selects 19 fields and Case.responseFields has 19
   * entries in the same order. Adding, removing or reordering a selected field therefore needs the
   * same change in the matching table, mapper, marshaller and constructor. The fragment
   * definitions at the end (Money, Country, LocationFields, CityFields, Uri, Attachment) are read
   * by the classes of the fragment package, not by the inner classes here.
   */
  public static final String QUERY_DOCUMENT = i.a(
   "query GetConversation($id: ID!) {\n"
       + "  viewer {\n"
       + "    __typename\n"
       + "    id\n"
       + "  }\n"
       + "  case(id: $id) {\n"
       + "    __typename\n"
       + "    id\n"
       + "    hash\n"
       + "    seller {\n"
       + "      __typename\n"
       + "      id\n"
       + "      avatar\n"
       + "      firstname\n"
       + "    }\n"
       + "    buyer {\n"
       + "      __typename\n"
       + "      id\n"
       + "      avatar\n"
       + "      firstname\n"
       + "    }\n"
       + "    canReportSeller\n"
       + "    isHighSeason\n"
       + "    caseCanBeClosed\n"
       + "    assistanceCanBeRequestedAt\n"
       + "    reminderCanBeSentAt\n"
       + "    status\n"
       + "    isSelfService\n"
       + "    canBeSetOnHold\n"
       + "    isResold\n"
       + "    tickets {\n"
       + "      __typename\n"
       + "      event {\n"
       + "        __typename\n"
       + "        id\n"
       + "        name\n"
       + "        startDate\n"
       + "        country {\n"
       + "          __typename\n"
       + "          ...Country\n"
       + "        }\n"
       + "        location {\n"
       + "          __typename\n"
       + "          ...LocationFields\n"
       + "        }\n"
       + "        cancellationReason\n"
       + "      }\n"
       + "      eventType {\n"
       + "        __typename\n"
       + "        id\n"
       + "        title\n"
       + "      }\n"
       + "      barcodes {\n"
       + "        __typename\n"
       + "        formattedValue\n"
       + "      }\n"
       + "      redactedBarcodes {\n"
       + "        __typename\n"
       + "        formattedValue\n"
       + "      }\n"
       + "      boughtAt\n"
       + "    }\n"
       + "    price {\n"
       + "      __typename\n"
       + "      ...Money\n"
       + "    }\n"
       + "    priceBuyerPaid {\n"
       + "      __typename\n"
       + "      ...Money\n"
       + "    }\n"
       + "    priceSellerReceived {\n"
       + "      __typename\n"
       + "      ...Money\n"
       + "    }\n"
       + "    messages {\n"
       + "      __typename\n"
       + "      ... on AutomatedMessage {\n"
       + "        id\n"
       + "        text\n"
       + "        createdAt\n"
       + "        read\n"
       + "      }\n"
       + "      ... on SupportMessage {\n"
       + "        id\n"
       + "        createdAt\n"
       + "        text\n"
       + "        read\n"
       + "        user {\n"
       + "          __typename\n"
       + "          id\n"
       + "          firstname\n"
       + "          avatar\n"
       + "        }\n"
       + "        attachments {\n"
       + "          __typename\n"
       + "          ... Attachment\n"
       + "        }\n"
       + "      }\n"
       + "      ... on UserMessage {\n"
       + "        id\n"
       + "        read\n"
       + "        createdAt\n"
       + "        text\n"
       + "        role\n"
       + "        user {\n"
       + "          __typename\n"
       + "          id\n"
       + "          firstname\n"
       + "          avatar\n"
       + "        }\n"
       + "        attachments {\n"
       + "          __typename\n"
       + "          ...Attachment\n"
       + "        }\n"
       + "      }\n"
       + "    }\n"
       + "  }\n"
       + "}\n"
       + "fragment Money on Money {\n"
       + "  __typename\n"
       + "  amount\n"
       + "  currency\n"
       + "}\n"
       + "fragment Country on Country {\n"
       + "  __typename\n"
       + "  name\n"
       + "}\n"
       + "fragment LocationFields on Location {\n"
       + "  __typename\n"
       + "  id\n"
       + "  name\n"
       + "  city {\n"
       + "    __typename\n"
       + "    ...CityFields\n"
       + "  }\n"
       + "  image\n"
       + "  uri {\n"
       + "    __typename\n"
       + "    ...Uri\n"
       + "  }\n"
       + "  geoInfo {\n"
       + "    __typename\n"
       + "    latitude\n"
       + "    longitude\n"
       + "  }\n"
       + "  supportsAttachments\n"
       + "  amountOfActiveUpcomingEvents\n"
       + "}\n"
       + "fragment CityFields on City {\n"
       + "  __typename\n"
       + "  id\n"
       + "  name\n"
       + "  country {\n"
       + "    __typename\n"
       + "    ...Country\n"
       + "  }\n"
       + "  imageUrl\n"
       + "  uri {\n"
       + "    __typename\n"
       + "    ...Uri\n"
       + "  }\n"
       + "  geoInfo {\n"
       + "    __typename\n"
       + "    latitude\n"
       + "    longitude\n"
       + "  }\n"
       + "}\n"
       + "fragment Uri on Uri {\n"
       + "  __typename\n"
       + "  path\n"
       + "  trackingUrl\n"
       + "}\n"
       + "fragment Attachment on CaseAttachment {\n"
       + "  __typename\n"
       + "  url\n"
       + "  name\n"
       + "  type\n"
       + "}"
  );

  /**
   * One shared f instance whose name() gives the operation name string. name() below returns this
   * same object on every call instead of building a new one.
   */
  public static final f OPERATION_NAME = new f() {
    @Override public String name() {
      return "GetConversation";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() always hands out the same
   * instance for the life of this query.
   */
  public final GetConversation.Variables variables;

  /**
   * The id is first passed to p.a with the message "id == null" and then stored in Variables. It
   * is the value bound to $id, which the case(id: $id) selection in QUERY_DOCUMENT and the
   * argument map built in Data's static block both refer to.
   */
  public GetConversation(String id) {
    p.a(id, "id == null");
    variables = new GetConversation.Variables(id);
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
  public GetConversation.Variables variables() {
    return variables;
  }

  /**
   * Every other parse overload ends up here. The source, this query and the adapters are handed to
   * o.b, and this query is also what supplies responseFieldMapper and wrapData.
   */
  @Override
  public g.d.a.i.g_2<h<GetConversation.Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  /**
   * Source overload that fills in ScalarTypeAdapters.c_3 as the adapter set. Callers that need
   * other adapters for the ID or DATETIME custom scalars must use the two-argument form.
   */
  @Override
  public g.d.a.i.g_2<h<GetConversation.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  /**
   * Same default adapters as the source overload, but for a j input; it goes through the
   * j-and-adapters overload below rather than straight to o.b.
   */
  @Override
  public g.d.a.i.g_2<h<GetConversation.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * The j value is handed to a new c2.f through S, and that object is parsed with the same
   * adapters by the two-argument call below. Both input forms thus end in one parsing path.
   */
  @Override
  public g.d.a.i.g_2<h<GetConversation.Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Same result as the three-argument overload called with autoPersistQueries false,
   * withQueryDocument true and ScalarTypeAdapters.c_3, since all three forms forward to g_2.a with
   * those arguments in the same positions.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  /**
   * Keeps the same two boolean defaults as the no-argument form, false and true, but lets the
   * caller supply the adapters used for custom scalars such as the id written by Variables.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * The only form that lets the caller choose both flags; the other two forms fix them at false
   * and true. All three pass this query itself to g_2.a.
   */
  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Wraps the parsed Data with h.fromNullable. The wrapper type matches the second type argument
   * in this class's Query declaration, which is why parse returns g_2 of h of Data.
   */
  @Override
  public h<GetConversation.Data> wrapData(GetConversation.Data data) {
    return h.fromNullable(data);
  }

  /**
   * Each call creates a new Data.Mapper. Because every mapper in this file creates its own
   * sub-mappers as fields, each call builds a fresh tree of mappers that is not shared with
   * earlier calls.
   */
  @Override
  public k<GetConversation.Data> responseFieldMapper() {
    return new GetConversation.Data.Mapper();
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

  /**
   * Carries the single operation variable in two forms: the id field and an insertion-ordered map
   * keyed by the GraphQL variable name "id". Both are filled in the constructor, and nothing in
   * this class changes them afterwards.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    /**
     * Backing store for valueMap(), holding exactly one entry. It is marked transient, so Java
     * serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null test happens here; GetConversation's constructor passes id to p.a before calling
     * this. The map key must stay "id" to match the $id variable declared in QUERY_DOCUMENT.
     */
    public Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    /**
     * Returns a Collections.unmodifiableMap view on every call. It is a read-only view of the
     * backing map, not a copy, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Builds a new anonymous e per call. It writes id under the name "id" as a CustomType.ID
     * custom scalar rather than as a plain string, so the scalar adapters in use take part in how
     * it is written.
     */
    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * Root of a response: the deprecated viewer object and the case looked up by the id variable.
   * $responseFields holds the two root fields, and both the marshaller and the Mapper reach them
   * by index, viewer at 0 and case at 1.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map for the case field. Key "id" maps to a read-only map with kind
      // "Variable" and variableName "id", which tells the field that its id comes from the
      // operation variable of that name and not from a literal. The initial capacities 1 and 2
      // match the number of entries each map receives.
      Map<String, Object> caseArguments = new LinkedHashMap<>(1);
      Map<String, Object> idVariable = new LinkedHashMap<>(2);
      idVariable.put("kind", "Variable");
      idVariable.put("variableName", "id");
      caseArguments.put("id", Collections.unmodifiableMap(idVariable));
      // The fourth argument of each ResponseField factory is a flag, false for viewer and true for
      // case. Throughout this file that flag lines up with how the constructor stores the value:
      // false goes through p.a or is a primitive, and true goes through h.fromNullable.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("viewer", "viewer", null, false, Collections.<ResponseField.b>emptyList()),
        ResponseField.forObject("case", "case", Collections.unmodifiableMap(caseArguments), true, Collections.<ResponseField.b>emptyList())
      };
    }

    /**
     * Deprecated on both the field and its accessor, but it is still required by the constructor
     * and still marshalled, compared and hashed like the case field.
     */
    @Deprecated
    public final Viewer viewer;

    /**
     * Case result held through h. The marshaller below writes null when isPresent() is false, so
     * an absent case is kept as null when the object is written back.
     */
    public final h<Case> case_;

    /**
     * Cache for toString(), null until the first call. It is volatile so the cached text is
     * visible to other threads; if two threads race on the first call, both simply build the
     * string.
     */
    public transient volatile String $toString;

    /**
     * Memoized hash value, valid only once $hashCodeMemoized is true. hashCode() stores this
     * before setting the flag.
     */
    public transient volatile int $hashCode;

    /**
     * Set after $hashCode is written. Under Java's volatile ordering, a thread that reads true
     * here also sees the stored hash, so the order of those two writes in hashCode() must be kept.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * viewer goes to p.a with "viewer == null", while caseValue may be null and is wrapped with
     * h.fromNullable. This matches the false and true flags on the two root fields.
     */
    public Data(@Deprecated Viewer viewer, Case caseValue) {
      this.viewer = p.a(viewer, "viewer == null");
      this.case_ = h.fromNullable(caseValue);
    }

    public h<Case> case_() {
      return case_;
    }

    @Deprecated
    public Viewer viewer() {
      return viewer;
    }

    /**
     * Returns a new anonymous l on each call, tied to this Data. It writes viewer and then case by
     * index into $responseFields, with each nested object supplying its own marshaller.
     */
    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeObject($responseFields[0], viewer.marshaller());
          // An absent case is written as a null object instead of being skipped, so the case key
          // is always present in the output.
          writer.writeObject($responseFields[1], case_.isPresent() ? case_.get().marshaller() : null);
        }
      };
    }

    /**
     * Built once from the nested toString results and cached. Nested objects cache their own text
     * too, so later calls on a large Case tree cost one field read.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer + ", "
          + "case_=" + case_
          + "}";
      }
      return $toString;
    }

    /**
     * Value equality over both fields. The instanceof test also rejects null, so equals(null)
     * returns false without a separate check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.viewer.equals(that.viewer)
         && this.case_.equals(that.case_);
      }
      return false;
    }

    /**
     * Multiply-then-XOR mix with the prime 1000003, starting from 1 and walking the fields in
     * equals order, in wrapping int arithmetic. For field hashes A and B the result is ((1 *
     * 1000003) ^ A) * 1000003 ^ B. With A = 5, 1000003 ^ 5 = 1000006, and 1000006 * 1000003 =
     * 1000009000018 wraps to -718379950 before B is XORed in. The result is cached through the two
     * memo fields above.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= viewer.hashCode();
        h *= 1000003;
        h ^= case_.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Root mapper. It reads viewer and then case through callbacks that delegate to sub-mappers
     * held in fields; those sub-mappers are created once per Data.Mapper and reused for every
     * response it maps.
     */
    public static final class Mapper implements k<Data> {
      public final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      public final Case.Mapper caseFieldMapper = new Case.Mapper();

      @Override
      public Data map(m reader) {
        final Viewer viewer = reader.readObject($responseFields[0], new m.c<Viewer>() {
          @Override
          public Viewer read(m reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        // The mapped case may be null. Data's constructor accepts a null case and wraps it, while
        // viewer goes through p.a.
        final Case caseField = reader.readObject($responseFields[1], new m.c<Case>() {
          @Override
          public Case read(m reader) {
            return caseFieldMapper.map(reader);
          }
        });
        return new Data(viewer, caseField);
      }
    }
  }

  /**
   * Only __typename and id are selected for the viewer. Both are flagged false in the table and
   * both go through p.a in the constructor.
   */
  public static class Viewer {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Viewer(String __typename, String id) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
    }

    /**
     * Writes __typename as a string and id as a custom scalar. The cast to
     * ResponseField.CustomTypeField holds only because index 1 was built with forCustomType;
     * moving entries in the table would make such casts throw ClassCastException at run time.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    /**
     * Cached like Data.toString. Because both fields are final strings, the cached text never goes
     * stale.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    /**
     * Two viewers are equal when both the __typename and id strings match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Viewer) {
        Viewer that = (Viewer) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Same mix as Data.hashCode over __typename and then id. Swapping the order of the two steps
     * would give a different number for the same values.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields in table order and builds a Viewer. readCustomType is cast to String for the ID
     * scalar, so an adapter that returned any other type would fail here with ClassCastException.
     */
    public static final class Mapper implements k<Viewer> {
      @Override
      public Viewer map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new Viewer(__typename, id);
      }
    }
  }

  /**
   * Main payload: two parties, six booleans, two d2.e.a.i times read from the DATETIME scalar, an
   * optional status, optional ticket and message lists, and three Money-based prices. The 19 table
   * entries are read and written by fixed index from 0 to 18, so their order is part of the
   * contract with the mapper, the marshaller and the constructor's parameter order.
   */
  public static class Case {
    /**
     * status is declared with forString although the model holds a CaseStatus. It arrives as its
     * raw string, is converted in the Mapper, and is written back with rawValue() in the
     * marshaller.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("hash", "hash", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("seller", "seller", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("buyer", "buyer", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("canReportSeller", "canReportSeller", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("isHighSeason", "isHighSeason", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("caseCanBeClosed", "caseCanBeClosed", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("assistanceCanBeRequestedAt", "assistanceCanBeRequestedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("reminderCanBeSentAt", "reminderCanBeSentAt", null, true, CustomType.DATETIME, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("isSelfService", "isSelfService", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("canBeSetOnHold", "canBeSetOnHold", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("isResold", "isResold", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forList("tickets", "tickets", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("price", "price", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("priceBuyerPaid", "priceBuyerPaid", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("priceSellerReceived", "priceSellerReceived", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String hash;

    public final Seller seller;

    public final Buyer buyer;

    public final boolean canReportSeller;

    public final boolean isHighSeason;

    public final boolean caseCanBeClosed;

    /**
     * Required time value read from the DATETIME custom scalar and passed through p.a. The next
     * field shares the scalar type but is optional.
     */
    public final d2.e.a.i assistanceCanBeRequestedAt;

    /**
     * Optional counterpart of the field above, flagged true in the table and wrapped with
     * h.fromNullable.
     */
    public final h<d2.e.a.i> reminderCanBeSentAt;

    /**
     * Empty when the response had no status string; the Mapper only calls CaseStatus.safeValueOf
     * when text is present.
     */
    public final h<CaseStatus> status;

    public final boolean isSelfService;

    public final boolean canBeSetOnHold;

    public final boolean isResold;

    /**
     * Optional list; when present, each element was built by the Mapper's single Ticket.Mapper.
     */
    public final h<List<Ticket>> tickets;

    public final Price price;

    public final PriceBuyerPaid priceBuyerPaid;

    public final PriceSellerReceived priceSellerReceived;

    /**
     * Each element is whichever Message implementation Message.Mapper chose. The interface
     * declares only marshaller(), so reading text, ids or users means testing for and casting to
     * the concrete class.
     */
    public final h<List<Message>> messages;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The parameter order follows the table order exactly, and the Mapper relies on this when it
     * calls the constructor by position. Nine reference parameters go through p.a, four nullable
     * ones are wrapped with h.fromNullable, and the six booleans are stored as given; 9 + 4 + 6
     * accounts for all 19 fields.
     */
    public Case(String __typename, String id, String hash,
        Seller seller, Buyer buyer, boolean canReportSeller, boolean isHighSeason,
        boolean caseCanBeClosed, d2.e.a.i assistanceCanBeRequestedAt,
        d2.e.a.i reminderCanBeSentAt, CaseStatus status, boolean isSelfService,
        boolean canBeSetOnHold, boolean isResold, List<Ticket> tickets, Price price,
        PriceBuyerPaid priceBuyerPaid, PriceSellerReceived priceSellerReceived,
        List<Message> messages) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.hash = p.a(hash, "hash == null");
      this.seller = p.a(seller, "seller == null");
      this.buyer = p.a(buyer, "buyer == null");
      this.canReportSeller = canReportSeller;
      this.isHighSeason = isHighSeason;
      this.caseCanBeClosed = caseCanBeClosed;
      this.assistanceCanBeRequestedAt = p.a(assistanceCanBeRequestedAt, "assistanceCanBeRequestedAt == null");
      this.reminderCanBeSentAt = h.fromNullable(reminderCanBeSentAt);
      this.status = h.fromNullable(status);
      this.isSelfService = isSelfService;
      this.canBeSetOnHold = canBeSetOnHold;
      this.isResold = isResold;
      this.tickets = h.fromNullable(tickets);
      this.price = p.a(price, "price == null");
      this.priceBuyerPaid = p.a(priceBuyerPaid, "priceBuyerPaid == null");
      this.priceSellerReceived = p.a(priceSellerReceived, "priceSellerReceived == null");
      this.messages = h.fromNullable(messages);
    }

    /**
     * Writes all 19 fields in table order. Optional values are turned back into null when absent,
     * status is written as its rawValue() string, and the two lists are written through callbacks
     * that emit one object per element using each element's own marshaller.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], hash);
          writer.writeObject(responseFields[3], seller.marshaller());
          writer.writeObject(responseFields[4], buyer.marshaller());
          writer.writeBoolean(responseFields[5], canReportSeller);
          writer.writeBoolean(responseFields[6], isHighSeason);
          writer.writeBoolean(responseFields[7], caseCanBeClosed);
          // Cast to CustomTypeField at index 8, so the DATETIME value is written through the
          // scalar path just as it was read.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[8], assistanceCanBeRequestedAt);
          // An absent time is written as null for the optional DATETIME field at index 9.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[9], reminderCanBeSentAt.isPresent() ? reminderCanBeSentAt.get() : null);
          // Only the enum's raw string is written, matching the forString declaration at index 10,
          // and null is written when status is absent.
          writer.writeString(responseFields[10], status.isPresent() ? status.get().rawValue() : null);
          writer.writeBoolean(responseFields[11], isSelfService);
          writer.writeBoolean(responseFields[12], canBeSetOnHold);
          writer.writeBoolean(responseFields[13], isResold);
          // Null is passed as the list when tickets is absent; otherwise the callback below
          // receives that same list.
          writer.writeList(responseFields[14], tickets.isPresent() ? tickets.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              // The raw List passed back to the callback is cast to List<Ticket>. This holds
              // because the list handed to writeList just above is this object's tickets.
              for (Ticket item : (List<Ticket>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject(responseFields[15], price.marshaller());
          writer.writeObject(responseFields[16], priceBuyerPaid.marshaller());
          writer.writeObject(responseFields[17], priceSellerReceived.marshaller());
          // Same pattern for messages. Each element marshals itself, so an AsUserMessage writes
          // its eight fields while an AsCaseMessage writes only its __typename.
          writer.writeList(responseFields[18], messages.isPresent() ? messages.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              for (Message item : (List<Message>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Optional fields appear with the h wrapper's own toString, not as bare values, and the whole
     * string is built only once.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Case{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "hash=" + hash + ", "
          + "seller=" + seller + ", "
          + "buyer=" + buyer + ", "
          + "canReportSeller=" + canReportSeller + ", "
          + "isHighSeason=" + isHighSeason + ", "
          + "caseCanBeClosed=" + caseCanBeClosed + ", "
          + "assistanceCanBeRequestedAt=" + assistanceCanBeRequestedAt + ", "
          + "reminderCanBeSentAt=" + reminderCanBeSentAt + ", "
          + "status=" + status + ", "
          + "isSelfService=" + isSelfService + ", "
          + "canBeSetOnHold=" + canBeSetOnHold + ", "
          + "isResold=" + isResold + ", "
          + "tickets=" + tickets + ", "
          + "price=" + price + ", "
          + "priceBuyerPaid=" + priceBuyerPaid + ", "
          + "priceSellerReceived=" + priceSellerReceived + ", "
          + "messages=" + messages
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all 19 fields, using == for the booleans and equals for the rest. Optional fields
     * are compared as h wrappers, and the order matches hashCode below.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Case) {
        Case that = (Case) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.hash.equals(that.hash)
         && this.seller.equals(that.seller)
         && this.buyer.equals(that.buyer)
         && this.canReportSeller == that.canReportSeller
         && this.isHighSeason == that.isHighSeason
         && this.caseCanBeClosed == that.caseCanBeClosed
         && this.assistanceCanBeRequestedAt.equals(that.assistanceCanBeRequestedAt)
         && this.reminderCanBeSentAt.equals(that.reminderCanBeSentAt)
         && this.status.equals(that.status)
         && this.isSelfService == that.isSelfService
         && this.canBeSetOnHold == that.canBeSetOnHold
         && this.isResold == that.isResold
         && this.tickets.equals(that.tickets)
         && this.price.equals(that.price)
         && this.priceBuyerPaid.equals(that.priceBuyerPaid)
         && this.priceSellerReceived.equals(that.priceSellerReceived)
         && this.messages.equals(that.messages);
      }
      return false;
    }

    /**
     * Same multiply-then-XOR mix over the 19 fields in equals order. Booleans contribute
     * Boolean.hashCode, so canReportSeller XORs in 1231 when true and 1237 when false at its step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= hash.hashCode();
        h *= 1000003;
        h ^= seller.hashCode();
        h *= 1000003;
        h ^= buyer.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(canReportSeller).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isHighSeason).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(caseCanBeClosed).hashCode();
        h *= 1000003;
        h ^= assistanceCanBeRequestedAt.hashCode();
        h *= 1000003;
        h ^= reminderCanBeSentAt.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isSelfService).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(canBeSetOnHold).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isResold).hashCode();
        h *= 1000003;
        h ^= tickets.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= priceBuyerPaid.hashCode();
        h *= 1000003;
        h ^= priceSellerReceived.hashCode();
        h *= 1000003;
        h ^= messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one sub-mapper per nested type, created with this mapper. A new Case.Mapper therefore
     * builds a fresh Seller, Buyer, Ticket, price and Message mapper, each of which builds its own
     * children in turn.
     */
    public static final class Mapper implements k<Case> {
      public final Seller.Mapper sellerFieldMapper = new Seller.Mapper();

      public final Buyer.Mapper buyerFieldMapper = new Buyer.Mapper();

      public final Ticket.Mapper ticketFieldMapper = new Ticket.Mapper();

      public final Price.Mapper priceFieldMapper = new Price.Mapper();

      public final PriceBuyerPaid.Mapper priceBuyerPaidFieldMapper = new PriceBuyerPaid.Mapper();

      public final PriceSellerReceived.Mapper priceSellerReceivedFieldMapper = new PriceSellerReceived.Mapper();

      public final Message.Mapper messageFieldMapper = new Message.Mapper();

      @Override
      public Case map(m reader) {
        // Reads proceed in table order, index 0 through 18, and the local names match the
        // constructor parameters they feed.
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String hash = reader.readString(responseFields[2]);
        final Seller seller = reader.readObject(responseFields[3], new m.c<Seller>() {
          @Override
          public Seller read(m reader) {
            return sellerFieldMapper.map(reader);
          }
        });
        final Buyer buyer = reader.readObject(responseFields[4], new m.c<Buyer>() {
          @Override
          public Buyer read(m reader) {
            return buyerFieldMapper.map(reader);
          }
        });
        final boolean canReportSeller = reader.readBoolean(responseFields[5]);
        final boolean isHighSeason = reader.readBoolean(responseFields[6]);
        final boolean caseCanBeClosed = reader.readBoolean(responseFields[7]);
        // The two time values are cast to d2.e.a.i from readCustomType's result; the second may be
        // null because its field is flagged optional.
        final d2.e.a.i assistanceCanBeRequestedAt = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[8]);
        final d2.e.a.i reminderCanBeSentAt = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[9]);
        final String statusValue = reader.readString(responseFields[10]);
        // A null status string stays null and ends up as an absent status through h.fromNullable;
        // only present text is passed to CaseStatus.safeValueOf.
        final CaseStatus status = statusValue != null ? CaseStatus.safeValueOf(statusValue) : null;
        final boolean isSelfService = reader.readBoolean(responseFields[11]);
        final boolean canBeSetOnHold = reader.readBoolean(responseFields[12]);
        final boolean isResold = reader.readBoolean(responseFields[13]);
        // readList takes a per-element callback. Each element is read as an object and mapped by
        // the shared ticketFieldMapper, so every ticket in one response goes through the same
        // Ticket.Mapper instance.
        final List<Ticket> tickets = reader.readList(responseFields[14], new m.b<Ticket>() {
          @Override
          public Ticket read(m.a reader) {
            return reader.readObject(new m.c<Ticket>() {
              @Override
              public Ticket read(m reader) {
                return ticketFieldMapper.map(reader);
              }
            });
          }
        });
        // The three price fields are read the same way, each with its own mapper type. The three
        // types have identical code, but each holds a separate class.
        final Price price = reader.readObject(responseFields[15], new m.c<Price>() {
          @Override
          public Price read(m reader) {
            return priceFieldMapper.map(reader);
          }
        });
        final PriceBuyerPaid priceBuyerPaid = reader.readObject(responseFields[16], new m.c<PriceBuyerPaid>() {
          @Override
          public PriceBuyerPaid read(m reader) {
            return priceBuyerPaidFieldMapper.map(reader);
          }
        });
        final PriceSellerReceived priceSellerReceived = reader.readObject(responseFields[17], new m.c<PriceSellerReceived>() {
          @Override
          public PriceSellerReceived read(m reader) {
            return priceSellerReceivedFieldMapper.map(reader);
          }
        });
        // Same list pattern as tickets. For each element, Message.Mapper picks the concrete class,
        // so the list can mix AsAutomatedMessage, AsSupportMessage, AsUserMessage and
        // AsCaseMessage entries.
        final List<Message> messages = reader.readList(responseFields[18], new m.b<Message>() {
          @Override
          public Message read(m.a reader) {
            return reader.readObject(new m.c<Message>() {
              @Override
              public Message read(m reader) {
                return messageFieldMapper.map(reader);
              }
            });
          }
        });
        // A positional call whose argument order must match the constructor. Swapping two of the
        // adjacent booleans here would still compile but would quietly exchange their values.
        return new Case(__typename, id, hash, seller, buyer, canReportSeller, isHighSeason, caseCanBeClosed, assistanceCanBeRequestedAt, reminderCanBeSentAt, status, isSelfService, canBeSetOnHold, isResold, tickets, price, priceBuyerPaid, priceSellerReceived, messages);
      }
    }
  }

  /**
   * Party object with required __typename and id and optional avatar and firstname. Its table
   * lists avatar before firstname, following the seller selection in QUERY_DOCUMENT, while User
   * and User1 list firstname first.
   */
  public static class Seller {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final h<String> avatar;

    public final h<String> firstname;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and id go through p.a; avatar and firstname may be null and are wrapped with
     * h.fromNullable, matching their true flags.
     */
    public Seller(String __typename, String id, String avatar,
        String firstname) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.avatar = h.fromNullable(avatar);
      this.firstname = h.fromNullable(firstname);
    }

    /**
     * Writes the four fields by index; an absent avatar or firstname is written as null rather
     * than omitted.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], avatar.isPresent() ? avatar.get() : null);
          writer.writeString(responseFields[3], firstname.isPresent() ? firstname.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Seller{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "avatar=" + avatar + ", "
          + "firstname=" + firstname
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof Seller means a Seller never equals a Buyer, even when every field value is the
      // same.
      if (o instanceof Seller) {
        Seller that = (Seller) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.avatar.equals(that.avatar)
         && this.firstname.equals(that.firstname);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in table order; both optional strings may come back null, and the
     * constructor accepts that.
     */
    public static final class Mapper implements k<Seller> {
      @Override
      public Seller map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String avatar = reader.readString(responseFields[2]);
        final String firstname = reader.readString(responseFields[3]);
        return new Seller(__typename, id, avatar, firstname);
      }
    }
  }

  /**
   * A separate class with the same fields and code as Seller. The two types are not
   * interchangeable, and because each equals tests its own class, a Buyer and a Seller with
   * identical values are not equal.
   */
  public static class Buyer {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final h<String> avatar;

    public final h<String> firstname;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same rules as Seller's constructor: id and __typename go through p.a, and the two optional
     * strings are wrapped.
     */
    public Buyer(String __typename, String id, String avatar,
        String firstname) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.avatar = h.fromNullable(avatar);
      this.firstname = h.fromNullable(firstname);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], avatar.isPresent() ? avatar.get() : null);
          writer.writeString(responseFields[3], firstname.isPresent() ? firstname.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyer{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "avatar=" + avatar + ", "
          + "firstname=" + firstname
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Buyer) {
        Buyer that = (Buyer) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.avatar.equals(that.avatar)
         && this.firstname.equals(that.firstname);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields in the order of this class's own table, which puts avatar at index 2 and
     * firstname at 3.
     */
    public static final class Mapper implements k<Buyer> {
      @Override
      public Buyer map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String avatar = reader.readString(responseFields[2]);
        final String firstname = reader.readString(responseFields[3]);
        return new Buyer(__typename, id, avatar, firstname);
      }
    }
  }

  /**
   * One ticket of the case: a required event and eventType, two optional barcode lists and an
   * optional purchase time. The two lists have the same item shape but map into the separate
   * Barcode and RedactedBarcode classes.
   */
  public static class Ticket {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("eventType", "eventType", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forList("barcodes", "barcodes", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forList("redactedBarcodes", "redactedBarcodes", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("boughtAt", "boughtAt", null, true, CustomType.DATETIME, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final Event event;

    public final EventType eventType;

    /**
     * Optional list of barcode items; when present, each element was built by the Mapper's single
     * Barcode.Mapper.
     */
    public final h<List<Barcode>> barcodes;

    public final h<List<RedactedBarcode>> redactedBarcodes;

    /**
     * Optional DATETIME value, flagged true at index 5 and wrapped with h.fromNullable.
     */
    public final h<d2.e.a.i> boughtAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * event and eventType go through p.a; the two lists and boughtAt may be null and are wrapped
     * with h.fromNullable.
     */
    public Ticket(String __typename, Event event, EventType eventType,
        List<Barcode> barcodes, List<RedactedBarcode> redactedBarcodes,
        d2.e.a.i boughtAt) {
      this.__typename = p.a(__typename, "__typename == null");
      this.event = p.a(event, "event == null");
      this.eventType = p.a(eventType, "eventType == null");
      this.barcodes = h.fromNullable(barcodes);
      this.redactedBarcodes = h.fromNullable(redactedBarcodes);
      this.boughtAt = h.fromNullable(boughtAt);
    }

    /**
     * Writes six fields by index. event and eventType marshal themselves, the lists write null
     * when absent, and boughtAt is written through the custom-scalar path.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], event.marshaller());
          writer.writeObject(responseFields[2], eventType.marshaller());
          writer.writeList(responseFields[3], barcodes.isPresent() ? barcodes.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              // This cast holds because the list passed to writeList above is this ticket's
              // barcodes.
              for (Barcode item : (List<Barcode>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(responseFields[4], redactedBarcodes.isPresent() ? redactedBarcodes.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              // Same reasoning for redactedBarcodes, whose elements are RedactedBarcode and not
              // Barcode.
              for (RedactedBarcode item : (List<RedactedBarcode>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[5], boughtAt.isPresent() ? boughtAt.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ticket{"
          + "__typename=" + __typename + ", "
          + "event=" + event + ", "
          + "eventType=" + eventType + ", "
          + "barcodes=" + barcodes + ", "
          + "redactedBarcodes=" + redactedBarcodes + ", "
          + "boughtAt=" + boughtAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ticket) {
        Ticket that = (Ticket) o;
        return this.__typename.equals(that.__typename)
         && this.event.equals(that.event)
         && this.eventType.equals(that.eventType)
         && this.barcodes.equals(that.barcodes)
         && this.redactedBarcodes.equals(that.redactedBarcodes)
         && this.boughtAt.equals(that.boughtAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the six fields in equals order with the same prime-and-XOR steps as the other
      // classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        h *= 1000003;
        h ^= eventType.hashCode();
        h *= 1000003;
        h ^= barcodes.hashCode();
        h *= 1000003;
        h ^= redactedBarcodes.hashCode();
        h *= 1000003;
        h ^= boughtAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds four sub-mappers, one per nested type, reused across all tickets mapped by the
     * Case.Mapper that owns this instance.
     */
    public static final class Mapper implements k<Ticket> {
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      public final EventType.Mapper eventTypeFieldMapper = new EventType.Mapper();

      public final Barcode.Mapper barcodeFieldMapper = new Barcode.Mapper();

      public final RedactedBarcode.Mapper redactedBarcodeFieldMapper = new RedactedBarcode.Mapper();

      @Override
      public Ticket map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Event event = reader.readObject(responseFields[1], new m.c<Event>() {
          @Override
          public Event read(m reader) {
            return eventFieldMapper.map(reader);
          }
        });
        final EventType eventType = reader.readObject(responseFields[2], new m.c<EventType>() {
          @Override
          public EventType read(m reader) {
            return eventTypeFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped by the shared barcodeFieldMapper; a
        // null list in the response stays null.
        final List<Barcode> barcodes = reader.readList(responseFields[3], new m.b<Barcode>() {
          @Override
          public Barcode read(m.a reader) {
            return reader.readObject(new m.c<Barcode>() {
              @Override
              public Barcode read(m reader) {
                return barcodeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RedactedBarcode> redactedBarcodes = reader.readList(responseFields[4], new m.b<RedactedBarcode>() {
          @Override
          public RedactedBarcode read(m.a reader) {
            return reader.readObject(new m.c<RedactedBarcode>() {
              @Override
              public RedactedBarcode read(m reader) {
                return redactedBarcodeFieldMapper.map(reader);
              }
            });
          }
        });
        // An absent purchase time comes back null and becomes an absent value through
        // h.fromNullable in the constructor.
        final d2.e.a.i boughtAt = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[5]);
        return new Ticket(__typename, event, eventType, barcodes, redactedBarcodes, boughtAt);
      }
    }
  }

  /**
   * Event of a ticket. id, name, startDate and country are required; location and
   * cancellationReason are optional. country and location are wrappers around fragment types, and
   * cancellationReason travels as a string that is turned into an EventCancellationReason.
   */
  public static class Event {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("country", "country", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("cancellationReason", "cancellationReason", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final d2.e.a.i startDate;

    public final Country country;

    public final h<Location> location;

    public final h<EventCancellationReason> cancellationReason;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Five values go through p.a; location and cancellationReason may be null and are wrapped with
     * h.fromNullable, matching the true flags at indexes 5 and 6.
     */
    public Event(String __typename, String id, String name,
        d2.e.a.i startDate, Country country, Location location,
        EventCancellationReason cancellationReason) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.name = p.a(name, "name == null");
      this.startDate = p.a(startDate, "startDate == null");
      this.country = p.a(country, "country == null");
      this.location = h.fromNullable(location);
      this.cancellationReason = h.fromNullable(cancellationReason);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], name);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[3], startDate);
          writer.writeObject(responseFields[4], country.marshaller());
          // An absent location is written as a null object; a present one writes its __typename
          // and then its fragment fields.
          writer.writeObject(responseFields[5], location.isPresent() ? location.get().marshaller() : null);
          // The enum is written back as its raw string, mirroring the conversion in the Mapper, or
          // as null when absent.
          writer.writeString(responseFields[6], cancellationReason.isPresent() ? cancellationReason.get().rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "startDate=" + startDate + ", "
          + "country=" + country + ", "
          + "location=" + location + ", "
          + "cancellationReason=" + cancellationReason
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.startDate.equals(that.startDate)
         && this.country.equals(that.country)
         && this.location.equals(that.location)
         && this.cancellationReason.equals(that.cancellationReason);
      }
      return false;
    }

    /**
     * Seven-field mix in equals order; the optional location and cancellationReason contribute
     * their h wrappers' hash codes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
        h ^= country.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= cancellationReason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Country and Location sub-mappers for this event mapper, reused for every event it
     * maps.
     */
    public static final class Mapper implements k<Event> {
      public final Country.Mapper countryFieldMapper = new Country.Mapper();

      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Event map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        final d2.e.a.i startDate = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
        final Country country = reader.readObject(responseFields[4], new m.c<Country>() {
          @Override
          public Country read(m reader) {
            return countryFieldMapper.map(reader);
          }
        });
        // The location may be null, which the Event constructor accepts.
        final Location location = reader.readObject(responseFields[5], new m.c<Location>() {
          @Override
          public Location read(m reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String cancellationReasonValue = reader.readString(responseFields[6]);
        // A null string skips the conversion and yields null, which the constructor then wraps as
        // absent; only present text reaches EventCancellationReason.safeValueOf.
        final EventCancellationReason cancellationReason = cancellationReasonValue != null ? EventCancellationReason.safeValueOf(cancellationReasonValue) : null;
        return new Event(__typename, id, name, startDate, country, location, cancellationReason);
      }
    }
  }

  /**
   * Wrapper whose content is the fragment.Country type. It stores __typename plus a Fragments
   * holder, and the fragment's own fields are read and written through that holder.
   */
  public static class Country {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both __typename and the holder go through p.a, so a Country always carries its fragment.
     */
    public Country(String __typename, Fragments fragments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    /**
     * Writes __typename first, then runs the fragment marshaller on the same writer. The
     * fragment's fields therefore land alongside __typename in the same object, not in a nested
     * one.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          final Fragments fragments = Country.this.fragments;
            if (fragments != null) {
              fragments.marshaller().marshal(writer);
            }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Reads __typename from index 0, then maps the fragment from the same reader. The fragment
     * fields come from the same country object, not from a child.
     */
    public static final class Mapper implements k<Country> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Country map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Country(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread in the country selection. The value passes through p.a, and
     * marshalling delegates entirely to the fragment's marshaller.
     */
    public static class Fragments {
      public final fragment.Country country;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(fragment.Country country) {
        this.country = p.a(country, "country == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // The fragment's marshaller is fetched on each marshal call, not cached, so it always
            // reflects the held fragment value.
            final l $fragmentMarshaller = country.marshaller();
            $fragmentMarshaller.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.country.equals(that.country);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= country.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * A single forFragment entry keyed on __typename with no type condition; unlike the
         * message entries, nothing limits which typename it applies to.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
        };

        public final fragment.Country.Mapper countryFieldMapper = new fragment.Country.Mapper();

        @Override
        public Fragments map(m reader) {
          // readFragment runs the callback, which delegates to the shared fragment.Country mapper;
          // the result is passed to the Fragments constructor.
          final fragment.Country country = reader.readFragment($responseFields[0], new m.c<fragment.Country>() {
            @Override
            public fragment.Country read(m reader) {
              return countryFieldMapper.map(reader);
            }
          });
          return new Fragments(country == null ? country : country);
        }
      }
    }
  }

  /**
   * Wrapper around the LocationFields fragment, used for an event's optional location. Event wraps
   * the whole Location with h, while inside a present Location the holder is required.
   */
  public static class Location {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and the holder both go through p.a. A missing location is handled one level up in
     * Event, not here.
     */
    public Location(String __typename, Fragments fragments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then lets the LocationFields marshaller write into the same writer, which
     * keeps the fragment's fields flat inside the location object.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          final Fragments fragments = Location.this.fragments;
            if (fragments != null) {
              fragments.marshaller().marshal(writer);
            }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Same two-step read as Country.Mapper: first __typename, then the fragment from the same
     * reader.
     */
    public static final class Mapper implements k<Location> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Location map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Location(__typename, fragments);
      }
    }

    /**
     * Holds the LocationFields fragment, whose selection in QUERY_DOCUMENT includes a city with
     * its own fragments; all of that is read by the fragment's mapper, not here.
     */
    public static class Fragments {
      public final fragment.LocationFields locationFields;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(fragment.LocationFields locationFields) {
        this.locationFields = p.a(locationFields, "locationFields == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            final l $fragmentMarshaller = locationFields.marshaller();
            $fragmentMarshaller.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "locationFields=" + locationFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.locationFields.equals(that.locationFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= locationFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * Untyped fragment entry used only by readFragment for the LocationFields spread.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
        };

        public final fragment.LocationFields.Mapper locationFieldsFieldMapper = new fragment.LocationFields.Mapper();

        @Override
        public Fragments map(m reader) {
          final fragment.LocationFields locationFields = reader.readFragment($responseFields[0], new m.c<fragment.LocationFields>() {
            @Override
            public fragment.LocationFields read(m reader) {
              return locationFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(locationFields == null ? locationFields : locationFields);
        }
      }
    }
  }

  /**
   * Event category with required __typename, id and title; all three go through p.a and none is
   * wrapped.
   */
  public static class EventType {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EventType(String __typename, String id, String title) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.title = p.a(title, "title == null");
    }

    /**
     * Writes id through the custom-scalar path at index 1 and title as a plain string at index 2.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventType{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in table order. The String cast on id follows the same ID-scalar
     * assumption as the other mappers.
     */
    public static final class Mapper implements k<EventType> {
      @Override
      public EventType map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String title = reader.readString(responseFields[2]);
        return new EventType(__typename, id, title);
      }
    }
  }

  /**
   * Barcode entry with a required __typename and an optional formattedValue, selected under
   * tickets.barcodes.
   */
  public static class Barcode {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("formattedValue", "formattedValue", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final h<String> formattedValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * formattedValue may be null and is wrapped with h.fromNullable, matching its true flag.
     */
    public Barcode(String __typename, String formattedValue) {
      this.__typename = p.a(__typename, "__typename == null");
      this.formattedValue = h.fromNullable(formattedValue);
    }

    /**
     * Writes __typename and then formattedValue, or null when it is absent.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], formattedValue.isPresent() ? formattedValue.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Barcode{"
          + "__typename=" + __typename + ", "
          + "formattedValue=" + formattedValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Barcode) {
        Barcode that = (Barcode) o;
        return this.__typename.equals(that.__typename)
         && this.formattedValue.equals(that.formattedValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= formattedValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings in table order; the second may be null.
     */
    public static final class Mapper implements k<Barcode> {
      @Override
      public Barcode map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String formattedValue = reader.readString(responseFields[1]);
        return new Barcode(__typename, formattedValue);
      }
    }
  }

  /**
   * Same shape and code as Barcode but a distinct class, filled from tickets.redactedBarcodes.
   * Because equals tests instanceof, a RedactedBarcode never equals a Barcode holding the same
   * text.
   */
  public static class RedactedBarcode {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("formattedValue", "formattedValue", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final h<String> formattedValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same construction rules as Barcode: a required __typename and a wrapped optional
     * formattedValue.
     */
    public RedactedBarcode(String __typename, String formattedValue) {
      this.__typename = p.a(__typename, "__typename == null");
      this.formattedValue = h.fromNullable(formattedValue);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], formattedValue.isPresent() ? formattedValue.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RedactedBarcode{"
          + "__typename=" + __typename + ", "
          + "formattedValue=" + formattedValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedactedBarcode) {
        RedactedBarcode that = (RedactedBarcode) o;
        return this.__typename.equals(that.__typename)
         && this.formattedValue.equals(that.formattedValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= formattedValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads in table order, just as Barcode.Mapper does.
     */
    public static final class Mapper implements k<RedactedBarcode> {
      @Override
      public RedactedBarcode map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String formattedValue = reader.readString(responseFields[1]);
        return new RedactedBarcode(__typename, formattedValue);
      }
    }
  }

  /**
   * Price paid by the buyer, as a wrapper around the Money fragment, whose selection in
   * QUERY_DOCUMENT is amount and currency. Price and PriceSellerReceived have identical code but
   * are distinct classes, so equals never matches across the three.
   */
  public static class PriceBuyerPaid {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both __typename and the Money holder go through p.a; unlike several other fields of the
     * case, this price is not optional.
     */
    public PriceBuyerPaid(String __typename, Fragments fragments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then the Money fragment's fields into the same writer.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          final Fragments fragments = PriceBuyerPaid.this.fragments;
            if (fragments != null) {
              fragments.marshaller().marshal(writer);
            }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PriceBuyerPaid{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceBuyerPaid) {
        PriceBuyerPaid that = (PriceBuyerPaid) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Reads __typename, then builds the Money holder from the same reader through its own mapper.
     */
    public static final class Mapper implements k<PriceBuyerPaid> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PriceBuyerPaid map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PriceBuyerPaid(__typename, fragments);
      }
    }

    /**
     * Holds the Money fragment value for this price, passed through p.a; equality and hashing
     * depend only on that value.
     */
    public static class Fragments {
      public final Money money;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(Money money) {
        this.money = p.a(money, "money == null");
      }

      /**
       * Delegates all field writing to Money's marshaller, fetched anew on each marshal call.
       */
      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            final l $fragmentMarshaller = money.marshaller();
            $fragmentMarshaller.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "money=" + money
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.money.equals(that.money);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= money.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * Single untyped fragment entry consumed by readFragment for the Money spread.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
        };

        public final Money.Mapper moneyFieldMapper = new Money.Mapper();

        @Override
        public Fragments map(m reader) {
          // The callback delegates to the Money mapper held in this Fragments.Mapper, created once
          // per instance.
          final Money money = reader.readFragment($responseFields[0], new m.c<Money>() {
            @Override
            public Money read(m reader) {
              return moneyFieldMapper.map(reader);
            }
          });
          return new Fragments(money == null ? money : money);
        }
      }
    }
  }

  /**
   * The case's main price, built the same way as the other two price classes from the Money
   * fragment.
   */
  public static class Price {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same rules as PriceBuyerPaid: __typename and the holder both go through p.a.
     */
    public Price(String __typename, Fragments fragments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then the Money fields into the same writer.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          final Fragments fragments = Price.this.fragments;
            if (fragments != null) {
              fragments.marshaller().marshal(writer);
            }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Two-step read: __typename from index 0, then the Money holder from the same reader.
     */
    public static final class Mapper implements k<Price> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Price map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Price(__typename, fragments);
      }
    }

    /**
     * Holds the Money fragment for the main price.
     */
    public static class Fragments {
      public final Money money;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(Money money) {
        this.money = p.a(money, "money == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            final l $fragmentMarshaller = money.marshaller();
            $fragmentMarshaller.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "money=" + money
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.money.equals(that.money);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= money.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Fragment mapper with its own Money.Mapper instance, separate from the ones in the other
       * two price classes.
       */
      public static final class Mapper implements k<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
        };

        public final Money.Mapper moneyFieldMapper = new Money.Mapper();

        @Override
        public Fragments map(m reader) {
          final Money money = reader.readFragment($responseFields[0], new m.c<Money>() {
            @Override
            public Money read(m reader) {
              return moneyFieldMapper.map(reader);
            }
          });
          return new Fragments(money == null ? money : money);
        }
      }
    }
  }

  /**
   * Amount the seller received, built from the Money fragment like the other two prices but as its
   * own class.
   */
  public static class PriceSellerReceived {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and the holder go through p.a, as in the other price classes.
     */
    public PriceSellerReceived(String __typename, Fragments fragments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then the Money fields into the same writer.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          final Fragments fragments = PriceSellerReceived.this.fragments;
            if (fragments != null) {
              fragments.marshaller().marshal(writer);
            }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PriceSellerReceived{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceSellerReceived) {
        PriceSellerReceived that = (PriceSellerReceived) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Two-step read: __typename first, then the Money holder from the same reader.
     */
    public static final class Mapper implements k<PriceSellerReceived> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PriceSellerReceived map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PriceSellerReceived(__typename, fragments);
      }
    }

    /**
     * Holds the Money fragment for the seller's amount.
     */
    public static class Fragments {
      public final Money money;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(Money money) {
        this.money = p.a(money, "money == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            final l $fragmentMarshaller = money.marshaller();
            $fragmentMarshaller.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "money=" + money
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.money.equals(that.money);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= money.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Fragment mapper with its own Money.Mapper, reused for every value it maps.
       */
      public static final class Mapper implements k<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
        };

        public final Money.Mapper moneyFieldMapper = new Money.Mapper();

        @Override
        public Fragments map(m reader) {
          final Money money = reader.readFragment($responseFields[0], new m.c<Money>() {
            @Override
            public Money read(m reader) {
              return moneyFieldMapper.map(reader);
            }
          });
          return new Fragments(money == null ? money : money);
        }
      }
    }
  }

  /**
   * Shared type of the message list elements. It declares only marshaller(), which is enough for
   * Case to write any message back but means every other field needs a cast to the concrete class.
   */
  public interface Message {
    l marshaller();

    /**
     * Chooses the concrete class for one message element by trying type-conditioned fragments, and
     * otherwise returns AsCaseMessage.
     */
    final class Mapper implements k<Message> {
      /**
       * Three fragment entries that differ only in their type condition: AutomatedMessage,
       * SupportMessage and UserMessage, matching the three inline fragments on messages in
       * QUERY_DOCUMENT. map() uses index 0, 1 and 2 in that order.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.b>asList(ResponseField.b.typeCondition(new String[]{"AutomatedMessage"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.b>asList(ResponseField.b.typeCondition(new String[]{"SupportMessage"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.b>asList(ResponseField.b.typeCondition(new String[]{"UserMessage"})))
      };

      public final AsAutomatedMessage.Mapper asAutomatedMessageFieldMapper = new AsAutomatedMessage.Mapper();

      public final AsSupportMessage.Mapper asSupportMessageFieldMapper = new AsSupportMessage.Mapper();

      public final AsUserMessage.Mapper asUserMessageFieldMapper = new AsUserMessage.Mapper();

      /**
       * Used only when none of the three branches returned a value; its result keeps nothing but
       * __typename.
       */
      public final AsCaseMessage.Mapper asCaseMessageFieldMapper = new AsCaseMessage.Mapper();

      /**
       * Tries the branches in fixed order and returns the first non-null result; a null from
       * readFragment moves on to the next branch. For example, when the SupportMessage branch
       * yields a value, the UserMessage branch is never read. A fourth message type added to the
       * query needs a new entry, a mapper field and a branch here placed before the fallback.
       */
      @Override
      public Message map(m reader) {
        AsAutomatedMessage asAutomatedMessage = reader.readFragment($responseFields[0], new m.c<AsAutomatedMessage>() {
          @Override
          public AsAutomatedMessage read(m reader) {
            return asAutomatedMessageFieldMapper.map(reader);
          }
        });
        // A non-null result means the AutomatedMessage branch produced a value, and the remaining
        // branches are skipped.
        if (asAutomatedMessage != null) {
          return asAutomatedMessage;
        }
        AsSupportMessage asSupportMessage = reader.readFragment($responseFields[1], new m.c<AsSupportMessage>() {
          @Override
          public AsSupportMessage read(m reader) {
            return asSupportMessageFieldMapper.map(reader);
          }
        });
        // Reached only if the first branch returned null.
        if (asSupportMessage != null) {
          return asSupportMessage;
        }
        AsUserMessage asUserMessage = reader.readFragment($responseFields[2], new m.c<AsUserMessage>() {
          @Override
          public AsUserMessage read(m reader) {
            return asUserMessageFieldMapper.map(reader);
          }
        });
        // Last typed branch; if it also returns null, the fallback below runs.
        if (asUserMessage != null) {
          return asUserMessage;
        }
        // No known message type matched; fall back to the bare typename
        return asCaseMessageFieldMapper.map(reader);
      }
    }
  }

  /**
   * Message with required id, text, createdAt and read, in the order selected for AutomatedMessage
   * in QUERY_DOCUMENT. It has no user or attachments.
   */
  public static class AsAutomatedMessage implements Message {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("read", "read", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String text;

    public final d2.e.a.i createdAt;

    public final boolean read;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The four reference fields go through p.a and read is a primitive, so none of this type's
     * fields is optional.
     */
    public AsAutomatedMessage(String __typename, String id,
        String text, d2.e.a.i createdAt, boolean read) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.text = p.a(text, "text == null");
      this.createdAt = p.a(createdAt, "createdAt == null");
      this.read = read;
    }

    /**
     * Writes five fields by index; createdAt takes the custom-scalar path at index 3 and read is
     * written as a boolean.
     */
    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], text);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[3], createdAt);
          writer.writeBoolean(responseFields[4], read);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAutomatedMessage{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "text=" + text + ", "
          + "createdAt=" + createdAt + ", "
          + "read=" + read
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAutomatedMessage) {
        AsAutomatedMessage that = (AsAutomatedMessage) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.text.equals(that.text)
         && this.createdAt.equals(that.createdAt)
         && this.read == that.read;
      }
      return false;
    }

    /**
     * Five-field mix in equals order; read contributes 1231 or 1237 through Boolean.hashCode.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(read).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five fields in table order. The id and createdAt casts assume the ID and DATETIME
     * adapters return String and d2.e.a.i.
     */
    public static final class Mapper implements k<AsAutomatedMessage> {
      @Override
      public AsAutomatedMessage map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String text = reader.readString(responseFields[2]);
        final d2.e.a.i createdAt = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
        final boolean read = reader.readBoolean(responseFields[4]);
        return new AsAutomatedMessage(__typename, id, text, createdAt, read);
      }
    }
  }

  /**
   * Author of a support message, with a required id and optional firstname and avatar. User1 has
   * the same fields and code but serves AsUserMessage, so the two are separate types that never
   * compare equal.
   */
  public static class User {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final h<String> firstname;

    public final h<String> avatar;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and id go through p.a; the two names may be null and are wrapped with
     * h.fromNullable.
     */
    public User(String __typename, String id, String firstname,
        String avatar) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.firstname = h.fromNullable(firstname);
      this.avatar = h.fromNullable(avatar);
    }

    /**
     * Writes firstname before avatar, following this class's table, which mirrors the user
     * selection in QUERY_DOCUMENT.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], firstname.isPresent() ? firstname.get() : null);
          writer.writeString(responseFields[3], avatar.isPresent() ? avatar.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "firstname=" + firstname + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.firstname.equals(that.firstname)
         && this.avatar.equals(that.avatar);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in table order and passes them by position; firstname and avatar are
     * both Strings, so swapping them here would still compile.
     */
    public static final class Mapper implements k<User> {
      @Override
      public User map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String firstname = reader.readString(responseFields[2]);
        final String avatar = reader.readString(responseFields[3]);
        return new User(__typename, id, firstname, avatar);
      }
    }
  }

  /**
   * Attachment of a support message, wrapping the Attachment fragment, whose selection in
   * QUERY_DOCUMENT is url, name and type. Attachment1 is the identical class used by
   * AsUserMessage.
   */
  public static class Attachment {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and the holder both go through p.a, so each attachment carries its fragment.
     */
    public Attachment(String __typename, Fragments fragments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then the fragment's fields into the same writer.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          final Fragments fragments = Attachment.this.fragments;
            if (fragments != null) {
              fragments.marshaller().marshal(writer);
            }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attachment{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attachment) {
        Attachment that = (Attachment) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Two-step read: __typename first, then the fragment holder from the same reader.
     */
    public static final class Mapper implements k<Attachment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Attachment map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Attachment(__typename, fragments);
      }
    }

    /**
     * Holds the fragment.Attachment value; equality and hashing depend only on it.
     */
    public static class Fragments {
      public final fragment.Attachment attachment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(fragment.Attachment attachment) {
        this.attachment = p.a(attachment, "attachment == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            final l $fragmentMarshaller = attachment.marshaller();
            $fragmentMarshaller.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "attachment=" + attachment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.attachment.equals(that.attachment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= attachment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * Untyped fragment entry used by readFragment for the Attachment spread.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
        };

        public final fragment.Attachment.Mapper attachmentFieldMapper = new fragment.Attachment.Mapper();

        @Override
        public Fragments map(m reader) {
          // The callback delegates to the Attachment fragment mapper held in this
          // Fragments.Mapper.
          final fragment.Attachment attachment = reader.readFragment($responseFields[0], new m.c<fragment.Attachment>() {
            @Override
            public fragment.Attachment read(m reader) {
              return attachmentFieldMapper.map(reader);
            }
          });
          return new Fragments(attachment == null ? attachment : attachment);
        }
      }
    }
  }

  /**
   * Fallback result of Message.Mapper when no typed branch produced a value. It keeps only
   * __typename, so any other data the message carried is not held in the model.
   */
  public static class AsCaseMessage implements Message {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is stored, and it goes through p.a.
     */
    public AsCaseMessage(String __typename) {
      this.__typename = p.a(__typename, "__typename == null");
    }

    /**
     * Writes back only __typename, so a message of an unmatched type loses every other field when
     * written out.
     */
    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCaseMessage{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCaseMessage) {
        AsCaseMessage that = (AsCaseMessage) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * Single-field mix: 1000003 XOR the hash of __typename, cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename from index 0 of this class's own one-entry table, not from Message.Mapper's
     * fragment entries.
     */
    public static final class Mapper implements k<AsCaseMessage> {
      @Override
      public AsCaseMessage map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        return new AsCaseMessage(__typename);
      }
    }
  }

  /**
   * Message with required id, createdAt, text and read, plus an optional user and an optional
   * attachment list. The table order follows the SupportMessage selection in QUERY_DOCUMENT.
   */
  public static class AsSupportMessage implements Message {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("read", "read", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forList("attachments", "attachments", null, true, Collections.<ResponseField.b>emptyList())
    };

    /**
     * User and attachments here use the User and Attachment classes; AsUserMessage uses User1 and
     * Attachment1 instead.
     */
    public final String __typename;

    public final String id;

    public final d2.e.a.i createdAt;

    public final String text;

    public final boolean read;

    public final h<User> user;

    public final h<List<Attachment>> attachments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Parameter order matches the table: createdAt comes before text. Four reference values go
     * through p.a, read is a primitive, and user and attachments are wrapped with h.fromNullable.
     */
    public AsSupportMessage(String __typename, String id,
        d2.e.a.i createdAt, String text, boolean read, User user,
        List<Attachment> attachments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.createdAt = p.a(createdAt, "createdAt == null");
      this.text = p.a(text, "text == null");
      this.read = read;
      this.user = h.fromNullable(user);
      this.attachments = h.fromNullable(attachments);
    }

    /**
     * Writes seven fields by index. user is written as a null object when absent, and the
     * attachment list as null when absent.
     */
    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[2], createdAt);
          writer.writeString(responseFields[3], text);
          writer.writeBoolean(responseFields[4], read);
          writer.writeObject(responseFields[5], user.isPresent() ? user.get().marshaller() : null);
          writer.writeList(responseFields[6], attachments.isPresent() ? attachments.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              // The cast holds because the list passed to writeList above is this message's
              // attachments.
              for (Attachment item : (List<Attachment>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSupportMessage{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "text=" + text + ", "
          + "read=" + read + ", "
          + "user=" + user + ", "
          + "attachments=" + attachments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSupportMessage) {
        AsSupportMessage that = (AsSupportMessage) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.createdAt.equals(that.createdAt)
         && this.text.equals(that.text)
         && this.read == that.read
         && this.user.equals(that.user)
         && this.attachments.equals(that.attachments);
      }
      return false;
    }

    /**
     * Seven-field mix in equals order, including the h wrappers for user and attachments.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(read).hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= attachments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one User.Mapper and one Attachment.Mapper, reused for every support message mapped
     * through the owning Message.Mapper.
     */
    public static final class Mapper implements k<AsSupportMessage> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      public final Attachment.Mapper attachmentFieldMapper = new Attachment.Mapper();

      @Override
      public AsSupportMessage map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final d2.e.a.i createdAt = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[2]);
        final String text = reader.readString(responseFields[3]);
        final boolean read = reader.readBoolean(responseFields[4]);
        // The user may be null, which the constructor accepts and wraps.
        final User user = reader.readObject(responseFields[5], new m.c<User>() {
          @Override
          public User read(m reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Each attachment is read as an object and mapped by the shared attachmentFieldMapper; a
        // null list stays null.
        final List<Attachment> attachments = reader.readList(responseFields[6], new m.b<Attachment>() {
          @Override
          public Attachment read(m.a reader) {
            return reader.readObject(new m.c<Attachment>() {
              @Override
              public Attachment read(m reader) {
                return attachmentFieldMapper.map(reader);
              }
            });
          }
        });
        return new AsSupportMessage(__typename, id, createdAt, text, read, user, attachments);
      }
    }
  }

  /**
   * Author of a user message, with the same fields and code as User but a distinct class. An
   * AsUserMessage's user is always a User1.
   */
  public static class User1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final h<String> firstname;

    public final h<String> avatar;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same rules as User: __typename and id go through p.a, and firstname and avatar are wrapped.
     */
    public User1(String __typename, String id, String firstname,
        String avatar) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.firstname = h.fromNullable(firstname);
      this.avatar = h.fromNullable(avatar);
    }

    /**
     * Writes the four fields in table order: firstname, then avatar.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], firstname.isPresent() ? firstname.get() : null);
          writer.writeString(responseFields[3], avatar.isPresent() ? avatar.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "firstname=" + firstname + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User1) {
        User1 that = (User1) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.firstname.equals(that.firstname)
         && this.avatar.equals(that.avatar);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields by index and builds a User1.
     */
    public static final class Mapper implements k<User1> {
      @Override
      public User1 map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String firstname = reader.readString(responseFields[2]);
        final String avatar = reader.readString(responseFields[3]);
        return new User1(__typename, id, firstname, avatar);
      }
    }
  }

  /**
   * Attachment of a user message, identical in code to Attachment but a distinct class, so equals
   * never matches across the two.
   */
  public static class Attachment1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and the holder both go through p.a.
     */
    public Attachment1(String __typename, Fragments fragments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then the Attachment fragment's fields into the same writer.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          final Fragments fragments = Attachment1.this.fragments;
            if (fragments != null) {
              fragments.marshaller().marshal(writer);
            }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attachment1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attachment1) {
        Attachment1 that = (Attachment1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Two-step read: __typename first, then the fragment holder from the same reader.
     */
    public static final class Mapper implements k<Attachment1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Attachment1 map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Attachment1(__typename, fragments);
      }
    }

    /**
     * Holds the fragment.Attachment value for this attachment.
     */
    public static class Fragments {
      public final fragment.Attachment attachment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(fragment.Attachment attachment) {
        this.attachment = p.a(attachment, "attachment == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            final l $fragmentMarshaller = attachment.marshaller();
            $fragmentMarshaller.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "attachment=" + attachment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.attachment.equals(that.attachment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= attachment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * Untyped fragment entry used by readFragment for this Attachment spread.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
        };

        public final fragment.Attachment.Mapper attachmentFieldMapper = new fragment.Attachment.Mapper();

        @Override
        public Fragments map(m reader) {
          final fragment.Attachment attachment = reader.readFragment($responseFields[0], new m.c<fragment.Attachment>() {
            @Override
            public fragment.Attachment read(m reader) {
              return attachmentFieldMapper.map(reader);
            }
          });
          return new Fragments(attachment == null ? attachment : attachment);
        }
      }
    }
  }

  /**
   * Message with required id, read, createdAt, text and role, plus an optional user and an
   * optional attachment list. The table order follows the UserMessage selection in QUERY_DOCUMENT,
   * which puts read second.
   */
  public static class AsUserMessage implements Message {
    /**
     * role is declared with forString and flagged false; it arrives as raw text and is turned into
     * a CaseRole in the Mapper.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("read", "read", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("role", "role", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forList("attachments", "attachments", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String __typename;

    public final String id;

    public final boolean read;

    public final d2.e.a.i createdAt;

    public final String text;

    /**
     * Required enum held directly, not through h, and written back with rawValue().
     */
    public final CaseRole role;

    public final h<User1> user;

    public final h<List<Attachment1>> attachments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The parameter order matches the table, with read second. Five reference values go through
     * p.a, including role, and user and attachments are wrapped with h.fromNullable.
     */
    public AsUserMessage(String __typename, String id, boolean read,
        d2.e.a.i createdAt, String text, CaseRole role, User1 user,
        List<Attachment1> attachments) {
      this.__typename = p.a(__typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.read = read;
      this.createdAt = p.a(createdAt, "createdAt == null");
      this.text = p.a(text, "text == null");
      this.role = p.a(role, "role == null");
      this.user = h.fromNullable(user);
      this.attachments = h.fromNullable(attachments);
    }

    /**
     * Writes eight fields by index; role is written as its raw string at index 5.
     */
    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeBoolean(responseFields[2], read);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[3], createdAt);
          writer.writeString(responseFields[4], text);
          writer.writeString(responseFields[5], role.rawValue());
          writer.writeObject(responseFields[6], user.isPresent() ? user.get().marshaller() : null);
          // An absent attachment list is written as null; a present one is written one element at
          // a time by the callback.
          writer.writeList(responseFields[7], attachments.isPresent() ? attachments.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              // The cast holds because the list passed above is this message's attachments, typed
              // as Attachment1.
              for (Attachment1 item : (List<Attachment1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsUserMessage{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "read=" + read + ", "
          + "createdAt=" + createdAt + ", "
          + "text=" + text + ", "
          + "role=" + role + ", "
          + "user=" + user + ", "
          + "attachments=" + attachments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUserMessage) {
        AsUserMessage that = (AsUserMessage) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.read == that.read
         && this.createdAt.equals(that.createdAt)
         && this.text.equals(that.text)
         && this.role.equals(that.role)
         && this.user.equals(that.user)
         && this.attachments.equals(that.attachments);
      }
      return false;
    }

    /**
     * Eight-field mix in equals order; role contributes the enum's hashCode.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(read).hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= attachments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a User1.Mapper and an Attachment1.Mapper, reused for every user message this instance
     * maps.
     */
    public static final class Mapper implements k<AsUserMessage> {
      public final User1.Mapper user1FieldMapper = new User1.Mapper();

      public final Attachment1.Mapper attachment1FieldMapper = new Attachment1.Mapper();

      @Override
      public AsUserMessage map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final boolean read = reader.readBoolean(responseFields[2]);
        final d2.e.a.i createdAt = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
        final String text = reader.readString(responseFields[4]);
        final String roleValue = reader.readString(responseFields[5]);
        // A present role string goes to CaseRole.safeValueOf. A null string gives a null role,
        // which is then passed to the constructor, where role goes through p.a with "role ==
        // null".
        final CaseRole role = roleValue != null ? CaseRole.safeValueOf(roleValue) : null;
        // The user may be null; the constructor wraps it as absent.
        final User1 user = reader.readObject(responseFields[6], new m.c<User1>() {
          @Override
          public User1 read(m reader) {
            return user1FieldMapper.map(reader);
          }
        });
        // Each attachment is mapped by the shared attachment1FieldMapper; a null list stays null
        // and is wrapped by the constructor.
        final List<Attachment1> attachments = reader.readList(responseFields[7], new m.b<Attachment1>() {
          @Override
          public Attachment1 read(m.a reader) {
            return reader.readObject(new m.c<Attachment1>() {
              @Override
              public Attachment1 read(m reader) {
                return attachment1FieldMapper.map(reader);
              }
            });
          }
        });
        // Positional call in table order. text comes before role, and both are read from strings,
        // so the argument order must match the constructor exactly.
        return new AsUserMessage(__typename, id, read, createdAt, text, role, user, attachments);
      }
    }
  }
}
