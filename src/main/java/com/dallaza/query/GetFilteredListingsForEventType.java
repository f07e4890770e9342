/*
 * Builds a GraphQL query that fetches one page of an event type's listings, filtered by a required
 * status and an optional date range, and turns the response into immutable value objects. The
 * outer class holds the query text, a fixed id, the operation name and one Variables instance, and
 * its composeRequestBody and parse overloads pass the operation on to g_2.a and o.b. Reading goes
 * through a tree of nested Mapper objects that mirrors the query's nesting: Data, then Node
 * (AsEventType or AsNode), then Listings with PageInfo and Edge, then Node1 with Seller, Price,
 * TotalPriceWithTransactionFee and DateRange. Each value class can write itself back out through
 * marshaller() using the same static ResponseField array its Mapper reads with, so the order of
 * entries in each array is shared by reading and writing.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import g.d.a.i.d;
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

import type.CustomType;
import type.DateRangeInput;
import type.ListingStatus;

public final class GetFilteredListingsForEventType implements Query<GetFilteredListingsForEventType.Data, h<GetFilteredListingsForEventType.Data>, GetFilteredListingsForEventType.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this value exactly as it was.
   */
  public static final String OPERATION_ID = "1156950b3299aaf5508deac98dcbb072491203f236597b3e9597396c79f4c00b";

  /**
   * The query text, passed through i.a. Its field names, the listings alias and the argument
   * layout are repeated by hand in the ResponseField arrays below, and its $-variables match the
   * keys Variables writes. eventTypeId, first and status are declared non-null (!), while after
   * and dateRange may be left out, which is why Variables adds those two conditionally.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query GetFilteredListingsForEventType($eventTypeId: ID!, $first: Int!, $after: String, $status: ListingStatus!, $dateRange: DateRangeInput) {\n"
        + "  node(id: $eventTypeId) {\n"
        + "    __typename\n"
        + "    ... on EventType {\n"
        + "      listings: listings(first: $first, after: $after, filter: {listingStatus: $status, dateRange: $dateRange}) {\n"
        + "        __typename\n"
        + "        pageInfo {\n"
        + "          __typename\n"
        + "          endCursor\n"
        + "          hasNextPage\n"
        + "        }\n"
        + "        edges {\n"
        + "          __typename\n"
        + "          node {\n"
        + "            __typename\n"
        + "            id\n"
        + "            hash\n"
        + "            seller {\n"
        + "              __typename\n"
        + "              avatar\n"
        + "            }\n"
        + "            price {\n"
        + "              __typename\n"
        + "              totalPriceWithTransactionFee {\n"
        + "                __typename\n"
        + "                amount\n"
        + "                currency\n"
        + "              }\n"
        + "            }\n"
        + "            numberOfTicketsStillForSale\n"
        + "            numberOfTicketsInListing\n"
        + "            description\n"
        + "            dateRange {\n"
        + "              __typename\n"
        + "              startDate\n"
        + "              endDate\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous f whose name() gives the same string as the operation name declared
   * in QUERY_DOCUMENT; name() hands back this instance rather than creating a new one.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetFilteredListingsForEventType";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns this same
   * object for the life of the query.
   */
  public final GetFilteredListingsForEventType.Variables variables;

  /**
   * first is a primitive int and reaches Variables as given, with no range check, so zero or a
   * negative page size goes out unchanged. The four object arguments each go to p.a with a message
   * naming that argument before Variables is built.
   */
  public GetFilteredListingsForEventType(String eventTypeId, int first, d<String> after,
      ListingStatus status, d<DateRangeInput> dateRange) {
    p.a(eventTypeId, "eventTypeId == null");
    p.a(after, "after == null");
    p.a(status, "status == null");
    p.a(dateRange, "dateRange == null");
    variables = new GetFilteredListingsForEventType.Variables(eventTypeId, first, after, status, dateRange);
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
  public GetFilteredListingsForEventType.Variables variables() {
    return variables;
  }

  /**
   * Passes data, which may be null when a response carries no data, through h.fromNullable, giving
   * the wrapper type named in the class's Query type parameters.
   */
  @Override
  public h<Data> wrapData(Data data) {
    return h.fromNullable(data);
  }

  /**
   * Builds a new Data.Mapper on each call; that mapper creates its whole chain of child mappers in
   * field initialisers, so each call yields a full, separate mapper tree.
   */
  @Override
  public k<GetFilteredListingsForEventType.Data> responseFieldMapper() {
    return new GetFilteredListingsForEventType.Data.Mapper();
  }

  public static GetFilteredListingsForEventType.Builder builder() {
    return new GetFilteredListingsForEventType.Builder();
  }

  public static final class Builder {
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true with ScalarTypeAdapters.c_3;
   * all three overloads end in the same g_2.a call with this operation.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  /**
   * Keeps the same two flag defaults as the no-argument form but uses the caller's adapters.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * Passes both flags through unchanged, so only this overload lets a caller leave the query text
   * out or turn autoPersistQueries on.
   */
  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.c_3, the same default as composeRequestBody, and then follows the
   * two-argument j overload.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(j body) throws IOException {
    return parse(body, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j body,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies body into a fresh c2.f with S so that one source-based overload does the actual
    // parsing for both input kinds.
    c2.f source = new c2.f();
    source.S(body);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws
		  IOException {
    // Default adapters again, so every parse entry point without adapters uses
    // ScalarTypeAdapters.c_3.
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, handing the source, this operation and the chosen adapters
    // to o.b.
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Shape of the top-level node selected by id. Node.Mapper returns an AsEventType when the
   * EventType fragment read yields a value and an AsNode otherwise; both can write themselves out
   * through marshaller().
   */
  public interface Node {
    l marshaller();

    final class Mapper implements k<Node> {
      /**
       * One fragment entry keyed on __typename whose type condition lists only EventType; map
       * reads it before anything else.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.b[] {
          ResponseField.b.typeCondition(new String[] {"EventType"})
          }))
        };

      /**
       * Both child mappers are created once per Node.Mapper and reused for every node it maps.
       */
      public final GetFilteredListingsForEventType.AsEventType.Mapper asEventTypeFieldMapper = new GetFilteredListingsForEventType.AsEventType.Mapper();

      public final GetFilteredListingsForEventType.AsNode.Mapper asNodeFieldMapper = new GetFilteredListingsForEventType.AsNode.Mapper();

      @Override
      public GetFilteredListingsForEventType.Node map(m reader) {
        // Tries the EventType fragment first and returns it as soon as it is non-null. The
        // callback hands the nested reader to asEventTypeFieldMapper, so the fragment's fields are
        // read from the same position as the node.
        final GetFilteredListingsForEventType.AsEventType asEventType = reader.readFragment($responseFields[0], new m.c<GetFilteredListingsForEventType.AsEventType>() {
          @Override
          public GetFilteredListingsForEventType.AsEventType read(m reader) {
            return asEventTypeFieldMapper.map(reader);
          }
        });
        if (asEventType != null) {
          return asEventType;
        }
        // Fallback path: AsNode.Mapper always builds a new AsNode from __typename alone, so map
        // never returns null from its own code and a node of any other type keeps only its type
        // name.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Node variant for the EventType fragment, carrying the listings connection. The type name is
   * required, while listings is optional and is wrapped, so later code calls isPresent(), equals
   * and hashCode on the wrapper without a null check.
   */
  public static class AsEventType implements GetFilteredListingsForEventType.Node {
    public static final ResponseField[] responseFields;

    static {
      // Index 0 is __typename and index 1 is listings; the marshaller and Mapper below address
      // both by index, so reordering this array means changing them as well.
      ResponseField[] fields = new ResponseField[2];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList());
      // arguments mirrors listings(first:, after:, filter: {...}) in QUERY_DOCUMENT. Each leaf is
      // a {kind: Variable, variableName: ...} map that names an operation variable rather than
      // holding a value, so each variableName has to stay equal to the matching key in
      // Variables.valueMap. LinkedHashMap keeps the keys in the order first, after, filter, and
      // the initial size is chosen for those three entries.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      Map<String, Object> firstVariable = new LinkedHashMap<>(2);
      firstVariable.put("kind", "Variable");
      firstVariable.put("variableName", "first");
      arguments.put("first", Collections.unmodifiableMap(firstVariable));
      Map<String, Object> afterVariable = new LinkedHashMap<>(2);
      afterVariable.put("kind", "Variable");
      afterVariable.put("variableName", "after");
      arguments.put("after", Collections.unmodifiableMap(afterVariable));
      // filter nests two more variable references. The key listingStatus points at the variable
      // status, while dateRange points at dateRange, which matches filter: {listingStatus:
      // $status, dateRange: $dateRange} in the query text.
      Map<String, Object> filter = new LinkedHashMap<>(2);
      Map<String, Object> statusVariable = new LinkedHashMap<>(2);
      statusVariable.put("kind", "Variable");
      statusVariable.put("variableName", "status");
      filter.put("listingStatus", Collections.unmodifiableMap(statusVariable));
      Map<String, Object> dateRangeVariable = new LinkedHashMap<>(2);
      dateRangeVariable.put("kind", "Variable");
      dateRangeVariable.put("variableName", "dateRange");
      filter.put("dateRange", Collections.unmodifiableMap(dateRangeVariable));
      // Each inner map is wrapped unmodifiable before being stored, so the static array shared by
      // every instance and mapper can't be changed through these references.
      arguments.put("filter", Collections.unmodifiableMap(filter));
      // The true flag marks listings as optional, which is consistent with the constructor
      // wrapping it and the marshaller writing null when it is absent.
      fields[1] = ResponseField.forObject("listings", "listings", Collections.unmodifiableMap(arguments), true,
          Collections.<ResponseField.b>emptyList());
      responseFields = fields;
    }

    public final String typeName;

    /**
     * Never null itself; its isPresent() decides whether marshaller writes the nested Listings
     * object or null.
     */
    public final h<GetFilteredListingsForEventType.Listings> listings;

    /**
     * Lazy caches for toString and hashCode. transient keeps them out of Java serialization and
     * volatile makes a value written by one thread visible to others. Two threads may compute at
     * the same moment, which does no harm because every field the caches depend on is final and
     * both get the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsEventType(String typeName, GetFilteredListingsForEventType.Listings listings) {
      this.typeName = p.a(typeName, "__typename == null");
      this.listings = h.fromNullable(listings);
    }

    @Override
    public l marshaller() {
      // Writes in responseFields order: the type name, then either the Listings object's own
      // marshaller or an explicit null when listings is absent.
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          writer.writeObject(responseFields[1], listings.isPresent() ? listings.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and returned from the cache afterwards; listings is printed
      // through its wrapper's toString rather than unwrapped.
      if ($toString == null) {
        $toString = "AsEventType{"
          + "__typename=" + typeName + ", "
          + "listings=" + listings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Equality covers only typeName and listings, each through its own equals; an AsNode with
      // the same type name is never equal, because the instanceof test requires an AsEventType.
      if (o == this) {
        return true;
      }
      if (o instanceof GetFilteredListingsForEventType.AsEventType) {
        GetFilteredListingsForEventType.AsEventType that = (GetFilteredListingsForEventType.AsEventType) o;
        return this.typeName.equals(that.typeName)
         && this.listings.equals(that.listings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in as multiply by 1000003 then XOR, in the same order equals compares
      // them. $hashCode is stored before the volatile flag is set, so a thread that reads the flag
      // as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= listings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.AsEventType> {
      public final GetFilteredListingsForEventType.Listings.Mapper listingsFieldMapper = new GetFilteredListingsForEventType.Listings.Mapper();

      @Override
      public GetFilteredListingsForEventType.AsEventType map(m reader) {
        // Reads __typename first, then listings through a callback that runs listingsFieldMapper
        // on the nested reader; whatever readObject returns, including null, goes straight to the
        // constructor, which wraps it.
        final String typeName = reader.readString(responseFields[0]);
        final GetFilteredListingsForEventType.Listings listings = reader.readObject(responseFields[1], new m.c<GetFilteredListingsForEventType.Listings>() {
          @Override
          public GetFilteredListingsForEventType.Listings read(m reader) {
            return listingsFieldMapper.map(reader);
          }
        });
        return new GetFilteredListingsForEventType.AsEventType(typeName, listings);
      }
    }
  }

  /**
   * Node variant used whenever the EventType fragment read gives null; it keeps only __typename,
   * so there are no listings to read from it.
   */
  public static class AsNode implements GetFilteredListingsForEventType.Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsNode(String typeName) {
      // The type name is required here too; it is the only field, so it alone decides equals,
      // hashCode and toString.
      this.typeName = p.a(typeName, "__typename == null");
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNode{"
          + "__typename=" + typeName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another AsNode with an equal type name matches, so an AsNode never equals an
      // AsEventType even with the same type name.
      if (o instanceof GetFilteredListingsForEventType.AsNode) {
        GetFilteredListingsForEventType.AsNode that = (GetFilteredListingsForEventType.AsNode) o;
        return this.typeName.equals(that.typeName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the result is (1 × 1000003) XOR typeName.hashCode(); for a type name
      // "A" (hash 65) that is 1000003 XOR 65 = 999938.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.AsNode> {
      @Override
      public GetFilteredListingsForEventType.AsNode map(m reader) {
        // Reads nothing but __typename, so it can be given the same reader Node.Mapper just used
        // for the fragment attempt.
        final String typeName = reader.readString(responseFields[0]);
        return new GetFilteredListingsForEventType.AsNode(typeName);
      }
    }
  }

  /**
   * Root of a parsed response: it holds the single top-level node looked up by id, which may be
   * missing. Data.Mapper builds it and wrapData wraps it.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // One field, node(id: $eventTypeId): the argument map names the eventTypeId variable rather
      // than carrying a value, and the true flag marks node optional, matching the wrapped node
      // field below.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idVariable = new LinkedHashMap<>(2);
      idVariable.put("kind", "Variable");
      idVariable.put("variableName", "eventTypeId");
      arguments.put("id", Collections.unmodifiableMap(idVariable));
      fields[0] = ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
          Collections.<ResponseField.b>emptyList());
      $responseFields = fields;
    }

    public final h<GetFilteredListingsForEventType.Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetFilteredListingsForEventType.Node node) {
      this.node = h.fromNullable(node);
    }

    /**
     * Returns the wrapper itself, so a caller checks presence and then whether the value is an
     * AsEventType before it can reach listings.
     */
    public h<GetFilteredListingsForEventType.Node> node() {
      return this.node;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes an explicit null when node is absent; otherwise it delegates to the marshaller
          // of whichever Node class was mapped, AsEventType or AsNode.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFilteredListingsForEventType.Data) {
        GetFilteredListingsForEventType.Data that = (GetFilteredListingsForEventType.Data) o;
        // Compares the node wrappers, so two Data objects are equal when both lack a node or both
        // hold equal nodes.
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other classes, over node alone: (1 × 1000003) XOR node.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Root of the mapper tree: creating it creates Node.Mapper, which creates the AsEventType and
     * AsNode mappers, and so on down to DateRange, because every mapper builds its children in
     * field initialisers.
     */
    public static final class Mapper implements k<GetFilteredListingsForEventType.Data> {
      public final GetFilteredListingsForEventType.Node.Mapper nodeFieldMapper = new GetFilteredListingsForEventType.Node.Mapper();

      @Override
      public GetFilteredListingsForEventType.Data map(m reader) {
        // The callback passes the nested reader to Node.Mapper, which chooses AsEventType or
        // AsNode; a null result is wrapped by the Data constructor.
        final GetFilteredListingsForEventType.Node node = reader.readObject($responseFields[0], new m.c<GetFilteredListingsForEventType.Node>() {
          @Override
          public GetFilteredListingsForEventType.Node read(m reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetFilteredListingsForEventType.Data(node);
      }
    }
  }

  /**
   * One page of the listings connection: a required pageInfo and an optional list of edges. The
   * array order __typename, pageInfo, edges is the index order used by both marshaller and Mapper.
   */
  public static class Listings {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    /**
     * Required: the constructor passes it to p.a, and marshaller calls pageInfo.marshaller() with
     * no presence check.
     */
    public final GetFilteredListingsForEventType.PageInfo pageInfo;

    /**
     * The list as a whole may be absent; each entry is an Edge whose listing node is optional as
     * well.
     */
    public final h<List<GetFilteredListingsForEventType.Edge>> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Listings(String typeName, GetFilteredListingsForEventType.PageInfo pageInfo,
        List<GetFilteredListingsForEventType.Edge> edges) {
      this.typeName = p.a(typeName, "__typename == null");
      this.pageInfo = p.a(pageInfo, "pageInfo == null");
      this.edges = h.fromNullable(edges);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          writer.writeObject(responseFields[1], pageInfo.marshaller());
          // writeList takes the whole list, or null when edges is absent, plus a callback that
          // walks the items and writes each Edge through its own marshaller; the raw List is cast
          // to List<Edge> because the callback is declared with an untyped List.
          writer.writeList(responseFields[2], edges.isPresent() ? edges.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              for (GetFilteredListingsForEventType.Edge items_item : (List<GetFilteredListingsForEventType.Edge>) items) {
                listItemWriter.writeObject(items_item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Listings{"
          + "__typename=" + typeName + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFilteredListingsForEventType.Listings) {
        GetFilteredListingsForEventType.Listings that = (GetFilteredListingsForEventType.Listings) o;
        // All three fields must match; edges compares through the wrapper, so an absent list
        // equals only another absent list.
        return this.typeName.equals(that.typeName)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three folding steps in field order: typeName, pageInfo, edges.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.Listings> {
      public final GetFilteredListingsForEventType.PageInfo.Mapper pageInfoFieldMapper = new GetFilteredListingsForEventType.PageInfo.Mapper();

      public final GetFilteredListingsForEventType.Edge.Mapper edgeFieldMapper = new GetFilteredListingsForEventType.Edge.Mapper();

      @Override
      public GetFilteredListingsForEventType.Listings map(m reader) {
        // Reads in array order: __typename, pageInfo through pageInfoFieldMapper, then edges,
        // where the outer callback reads each list item as an object and passes its nested reader
        // to edgeFieldMapper.
        final String typeName = reader.readString(responseFields[0]);
        final GetFilteredListingsForEventType.PageInfo pageInfo = reader.readObject(responseFields[1], new m.c<GetFilteredListingsForEventType.PageInfo>() {
          @Override
          public GetFilteredListingsForEventType.PageInfo read(m reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        final List<GetFilteredListingsForEventType.Edge> edges = reader.readList(responseFields[2], new m.b<GetFilteredListingsForEventType.Edge>() {
          @Override
          public GetFilteredListingsForEventType.Edge read(m.a reader) {
            return reader.readObject(new m.c<GetFilteredListingsForEventType.Edge>() {
              @Override
              public GetFilteredListingsForEventType.Edge read(m reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetFilteredListingsForEventType.Listings(typeName, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state for the listings connection: endCursor may be absent, while hasNextPage is a
   * required boolean that the Mapper reads into a primitive.
   */
  public static class PageInfo {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    public final h<String> endCursor;

    /**
     * A primitive, so it has no absent state and is compared with == in equals.
     */
    public final boolean hasNextPage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PageInfo(String typeName, String endCursor, boolean hasNextPage) {
      this.typeName = p.a(typeName, "__typename == null");
      // Wrapped so an absent cursor is kept as a wrapper rather than a null field.
      this.endCursor = h.fromNullable(endCursor);
      this.hasNextPage = hasNextPage;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          // Unwraps endCursor or writes an explicit null, then writes hasNextPage as a plain
          // boolean.
          writer.writeString(responseFields[1], endCursor.isPresent() ? endCursor.get() : null);
          writer.writeBoolean(responseFields[2], hasNextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + typeName + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFilteredListingsForEventType.PageInfo) {
        GetFilteredListingsForEventType.PageInfo that = (GetFilteredListingsForEventType.PageInfo) o;
        return this.typeName.equals(that.typeName)
         && this.endCursor.equals(that.endCursor)
         && this.hasNextPage == that.hasNextPage;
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
        h ^= endCursor.hashCode();
        h *= 1000003;
        // Boolean.valueOf(hasNextPage).hashCode() adds 1231 for true and 1237 for false, so two
        // PageInfo values that differ only in hasNextPage get different hashes at this last step.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.PageInfo> {
      @Override
      public GetFilteredListingsForEventType.PageInfo map(m reader) {
        final String typeName = reader.readString(responseFields[0]);
        final String endCursor = reader.readString(responseFields[1]);
        // readBoolean feeds a primitive, as the field is marked non-optional in responseFields.
        final boolean hasNextPage = reader.readBoolean(responseFields[2]);
        return new GetFilteredListingsForEventType.PageInfo(typeName, endCursor, hasNextPage);
      }
    }
  }

  /**
   * One entry of the edges list, carrying __typename and the optional listing node, which is a
   * Node1 and unrelated to the top-level Node interface.
   */
  public static class Edge {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    public final h<GetFilteredListingsForEventType.Node1> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(String typeName, GetFilteredListingsForEventType.Node1 node) {
      this.typeName = p.a(typeName, "__typename == null");
      // Wrapped so an edge whose node is missing still builds and marshals, writing null for the
      // node.
      this.node = h.fromNullable(node);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          // Delegates to Node1's marshaller only when node is present.
          writer.writeObject(responseFields[1], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typeName + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFilteredListingsForEventType.Edge) {
        GetFilteredListingsForEventType.Edge that = (GetFilteredListingsForEventType.Edge) o;
        // An edge matches another only with the same type name and equal wrapped nodes.
        return this.typeName.equals(that.typeName)
         && this.node.equals(that.node);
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
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.Edge> {
      public final GetFilteredListingsForEventType.Node1.Mapper node1FieldMapper = new GetFilteredListingsForEventType.Node1.Mapper();

      @Override
      public GetFilteredListingsForEventType.Edge map(m reader) {
        final String typeName = reader.readString(responseFields[0]);
        // Passes the nested reader to node1FieldMapper; a null node is accepted and wrapped by the
        // constructor.
        final GetFilteredListingsForEventType.Node1 node = reader.readObject(responseFields[1], new m.c<GetFilteredListingsForEventType.Node1>() {
          @Override
          public GetFilteredListingsForEventType.Node1 read(m reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new GetFilteredListingsForEventType.Edge(typeName, node);
      }
    }
  }

  /**
   * One listing: id, price and the two ticket counts are required, while hash, seller, description
   * and dateRange are optional. Optional values are wrapped, required objects go through p.a, and
   * the counts are primitive ints.
   */
  public static class Node1 {
    /**
     * Nine entries in query order; indices 0 to 8 are written out in both marshaller and Mapper,
     * and entry 1 is built with forCustomType because both sides cast it to
     * ResponseField.CustomTypeField.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("hash", "hash", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("seller", "seller", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("price", "price", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forInt("numberOfTicketsStillForSale", "numberOfTicketsStillForSale", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forInt("numberOfTicketsInListing", "numberOfTicketsInListing", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("dateRange", "dateRange", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    /**
     * Read as a CustomType.ID custom scalar but held as a plain String.
     */
    public final String id;

    public final h<String> hash;

    public final h<GetFilteredListingsForEventType.Seller> seller;

    public final GetFilteredListingsForEventType.Price price;

    /**
     * Both counts are required ints and are stored as read, with no relation between them enforced
     * here.
     */
    public final int numberOfTicketsStillForSale;

    public final int numberOfTicketsInListing;

    public final h<String> description;

    public final h<GetFilteredListingsForEventType.DateRange> dateRange;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node1(String typeName, String id, String hash, GetFilteredListingsForEventType.Seller seller,
        GetFilteredListingsForEventType.Price price, int numberOfTicketsStillForSale,
        int numberOfTicketsInListing, String description,
        GetFilteredListingsForEventType.DateRange dateRange) {
      this.typeName = p.a(typeName, "__typename == null");
      // id and price are the only required object fields; the other object fields are wrapped and
      // may be absent.
      this.id = p.a(id, "id == null");
      this.hash = h.fromNullable(hash);
      this.seller = h.fromNullable(seller);
      this.price = p.a(price, "price == null");
      this.numberOfTicketsStillForSale = numberOfTicketsStillForSale;
      this.numberOfTicketsInListing = numberOfTicketsInListing;
      this.description = h.fromNullable(description);
      this.dateRange = h.fromNullable(dateRange);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          // The cast of index 1 to CustomTypeField holds only while that entry stays a
          // forCustomType field. Optional values are unwrapped or written as null, and seller,
          // price and dateRange write through their own marshallers.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], hash.isPresent() ? hash.get() : null);
          writer.writeObject(responseFields[3], seller.isPresent() ? seller.get().marshaller() : null);
          writer.writeObject(responseFields[4], price.marshaller());
          writer.writeInt(responseFields[5], numberOfTicketsStillForSale);
          writer.writeInt(responseFields[6], numberOfTicketsInListing);
          writer.writeString(responseFields[7], description.isPresent() ? description.get() : null);
          writer.writeObject(responseFields[8], dateRange.isPresent() ? dateRange.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
          + "__typename=" + typeName + ", "
          + "id=" + id + ", "
          + "hash=" + hash + ", "
          + "seller=" + seller + ", "
          + "price=" + price + ", "
          + "numberOfTicketsStillForSale=" + numberOfTicketsStillForSale + ", "
          + "numberOfTicketsInListing=" + numberOfTicketsInListing + ", "
          + "description=" + description + ", "
          + "dateRange=" + dateRange
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFilteredListingsForEventType.Node1) {
        GetFilteredListingsForEventType.Node1 that = (GetFilteredListingsForEventType.Node1) o;
        // Every one of the nine fields takes part; the counts use ==, everything else its own or
        // its wrapper's equals.
        return this.typeName.equals(that.typeName)
         && this.id.equals(that.id)
         && this.hash.equals(that.hash)
         && this.seller.equals(that.seller)
         && this.price.equals(that.price)
         && this.numberOfTicketsStillForSale == that.numberOfTicketsStillForSale
         && this.numberOfTicketsInListing == that.numberOfTicketsInListing
         && this.description.equals(that.description)
         && this.dateRange.equals(that.dateRange);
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
        h ^= hash.hashCode();
        h *= 1000003;
        h ^= seller.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        // The ticket counts are XORed in as raw int values instead of through a hashCode() call,
        // so a count of 3 enters as 3. Multiplying by 1000003 overflows and wraps, which Java int
        // arithmetic defines and which only changes the hash value.
        h ^= numberOfTicketsStillForSale;
        h *= 1000003;
        h ^= numberOfTicketsInListing;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= dateRange.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.Node1> {
      public final GetFilteredListingsForEventType.Seller.Mapper sellerFieldMapper = new GetFilteredListingsForEventType.Seller.Mapper();

      public final GetFilteredListingsForEventType.Price.Mapper priceFieldMapper = new GetFilteredListingsForEventType.Price.Mapper();

      public final GetFilteredListingsForEventType.DateRange.Mapper dateRangeFieldMapper = new GetFilteredListingsForEventType.DateRange.Mapper();

      @Override
      public GetFilteredListingsForEventType.Node1 map(m reader) {
        final String typeName = reader.readString(responseFields[0]);
        // Uses the same cast as marshaller; readCustomType returns a value assigned straight to a
        // String, matching the id field's type.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String hash = reader.readString(responseFields[2]);
        final GetFilteredListingsForEventType.Seller seller = reader.readObject(responseFields[3], new m.c<GetFilteredListingsForEventType.Seller>() {
          @Override
          public GetFilteredListingsForEventType.Seller read(m reader) {
            return sellerFieldMapper.map(reader);
          }
        });
        final GetFilteredListingsForEventType.Price price = reader.readObject(responseFields[4], new m.c<GetFilteredListingsForEventType.Price>() {
          @Override
          public GetFilteredListingsForEventType.Price read(m reader) {
            return priceFieldMapper.map(reader);
          }
        });
        final int numberOfTicketsStillForSale = reader.readInt(responseFields[5]);
        final int numberOfTicketsInListing = reader.readInt(responseFields[6]);
        final String description = reader.readString(responseFields[7]);
        final GetFilteredListingsForEventType.DateRange dateRange = reader.readObject(responseFields[8], new m.c<GetFilteredListingsForEventType.DateRange>() {
          @Override
          public GetFilteredListingsForEventType.DateRange read(m reader) {
            return dateRangeFieldMapper.map(reader);
          }
        });
        // Arguments go in the constructor's parameter order, which matches responseFields order
        // except that the nine values are named, so swapping the two int counts here would not be
        // caught by the compiler.
        return new GetFilteredListingsForEventType.Node1(typeName, id, hash, seller, price, numberOfTicketsStillForSale, numberOfTicketsInListing, description, dateRange);
      }
    }
  }

  /**
   * Listing seller with a required type name and an optional avatar string.
   */
  public static class Seller {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    public final h<String> avatar;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Seller(String typeName, String avatar) {
      this.typeName = p.a(typeName, "__typename == null");
      this.avatar = h.fromNullable(avatar);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          // Unwraps avatar or writes an explicit null.
          writer.writeString(responseFields[1], avatar.isPresent() ? avatar.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Seller{"
          + "__typename=" + typeName + ", "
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
      if (o instanceof GetFilteredListingsForEventType.Seller) {
        GetFilteredListingsForEventType.Seller that = (GetFilteredListingsForEventType.Seller) o;
        return this.typeName.equals(that.typeName)
         && this.avatar.equals(that.avatar);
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
        h ^= avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.Seller> {
      @Override
      public GetFilteredListingsForEventType.Seller map(m reader) {
        final String typeName = reader.readString(responseFields[0]);
        final String avatar = reader.readString(responseFields[1]);
        return new GetFilteredListingsForEventType.Seller(typeName, avatar);
      }
    }
  }

  /**
   * Price wrapper whose only content is the required totalPriceWithTransactionFee object.
   */
  public static class Price {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forObject("totalPriceWithTransactionFee", "totalPriceWithTransactionFee", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    public final GetFilteredListingsForEventType.TotalPriceWithTransactionFee totalPriceWithTransactionFee;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Price(String typeName,
        GetFilteredListingsForEventType.TotalPriceWithTransactionFee totalPriceWithTransactionFee) {
      this.typeName = p.a(typeName, "__typename == null");
      // Required: marshaller calls its marshaller() with no presence check.
      this.totalPriceWithTransactionFee = p.a(totalPriceWithTransactionFee, "totalPriceWithTransactionFee == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          // Delegates the nested object to its own marshaller.
          writer.writeObject(responseFields[1], totalPriceWithTransactionFee.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price{"
          + "__typename=" + typeName + ", "
          + "totalPriceWithTransactionFee=" + totalPriceWithTransactionFee
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFilteredListingsForEventType.Price) {
        GetFilteredListingsForEventType.Price that = (GetFilteredListingsForEventType.Price) o;
        return this.typeName.equals(that.typeName)
         && this.totalPriceWithTransactionFee.equals(that.totalPriceWithTransactionFee);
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
        h ^= totalPriceWithTransactionFee.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.Price> {
      public final GetFilteredListingsForEventType.TotalPriceWithTransactionFee.Mapper totalPriceWithTransactionFeeFieldMapper = new GetFilteredListingsForEventType.TotalPriceWithTransactionFee.Mapper();

      @Override
      public GetFilteredListingsForEventType.Price map(m reader) {
        final String typeName = reader.readString(responseFields[0]);
        final GetFilteredListingsForEventType.TotalPriceWithTransactionFee totalPriceWithTransactionFee = reader.readObject(responseFields[1], new m.c<GetFilteredListingsForEventType.TotalPriceWithTransactionFee>() {
          @Override
          public GetFilteredListingsForEventType.TotalPriceWithTransactionFee read(m reader) {
            return totalPriceWithTransactionFeeFieldMapper.map(reader);
          }
        });
        return new GetFilteredListingsForEventType.Price(typeName, totalPriceWithTransactionFee);
      }
    }
  }

  /**
   * Price with the fee included: amount is a required int and currency a required string, both
   * passed on exactly as read.
   */
  public static class TotalPriceWithTransactionFee {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forString("currency", "currency", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public TotalPriceWithTransactionFee(String typeName, int amount, String currency) {
      this.typeName = p.a(typeName, "__typename == null");
      this.amount = amount;
      this.currency = p.a(currency, "currency == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          // amount goes out with writeInt, the same int type it was read with.
          writer.writeInt(responseFields[1], amount);
          writer.writeString(responseFields[2], currency);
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
      if (o instanceof GetFilteredListingsForEventType.TotalPriceWithTransactionFee) {
        GetFilteredListingsForEventType.TotalPriceWithTransactionFee that = (GetFilteredListingsForEventType.TotalPriceWithTransactionFee) o;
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
        // amount enters the hash directly as its int value, like the ticket counts in Node1; for
        // amount 0 this step leaves h unchanged apart from the preceding multiply.
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.TotalPriceWithTransactionFee> {
      @Override
      public GetFilteredListingsForEventType.TotalPriceWithTransactionFee map(m reader) {
        final String typeName = reader.readString(responseFields[0]);
        final int amount = reader.readInt(responseFields[1]);
        final String currency = reader.readString(responseFields[2]);
        return new GetFilteredListingsForEventType.TotalPriceWithTransactionFee(typeName, amount, currency);
      }
    }
  }

  /**
   * Date span of a listing: startDate is required and endDate optional, both CustomType.DATETIME
   * fields held as d2.e.a.i values.
   */
  public static class DateRange {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.<ResponseField.b>emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.<ResponseField.b>emptyList())
    };

    public final String typeName;

    public final d2.e.a.i startDate;

    public final h<d2.e.a.i> endDate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public DateRange(String typeName, d2.e.a.i startDate, d2.e.a.i endDate) {
      this.typeName = p.a(typeName, "__typename == null");
      this.startDate = p.a(startDate, "startDate == null");
      // Only endDate is wrapped, so a listing may have an open-ended range while startDate must be
      // present.
      this.endDate = h.fromNullable(endDate);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typeName);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], startDate);
          // Both dates are written with writeCustom through the same cast as index 1; an absent
          // endDate goes out as an explicit null.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[2], endDate.isPresent() ? endDate.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DateRange{"
          + "__typename=" + typeName + ", "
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
      if (o instanceof GetFilteredListingsForEventType.DateRange) {
        GetFilteredListingsForEventType.DateRange that = (GetFilteredListingsForEventType.DateRange) o;
        return this.typeName.equals(that.typeName)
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
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetFilteredListingsForEventType.DateRange> {
      @Override
      public GetFilteredListingsForEventType.DateRange map(m reader) {
        final String typeName = reader.readString(responseFields[0]);
        // Both entries are custom-type fields, so each needs the CustomTypeField cast before
        // readCustomType.
        final d2.e.a.i startDate = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final d2.e.a.i endDate = reader.readCustomType((ResponseField.CustomTypeField) responseFields[2]);
        return new GetFilteredListingsForEventType.DateRange(typeName, startDate, endDate);
      }
    }
  }

  /**
   * Request variables, kept both as typed fields and as valueMap. marshaller writes the same
   * entries in the same order, with after and dateRange only when their b flag is set.
   */
  public static final class Variables extends Operation.Variables {
    public final String eventTypeId;

    public final int first;

    public final d<String> after;

    public final ListingStatus status;

    public final d<DateRangeInput> dateRange;

    /**
     * Filled only in the constructor, in insertion order eventTypeId, first, after, status,
     * dateRange; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String eventTypeId, int first, d<String> after, ListingStatus status,
        d<DateRangeInput> dateRange) {
      // Does no null checks of its own, yet after.b and dateRange.b are read below, so both
      // wrappers must be non-null; the outer constructor passes them to p.a before calling this.
      this.eventTypeId = eventTypeId;
      this.first = first;
      this.after = after;
      this.status = status;
      this.dateRange = dateRange;
      this.valueMap.put("eventTypeId", eventTypeId);
      this.valueMap.put("first", first);
      // When after.b is false the key is left out rather than mapped to null, so valueMap holds 3
      // entries with neither optional variable set, 4 with one of them, and 5 with both.
      if (after.b) {
        this.valueMap.put("after", after.a_5);
      }
      // Stored as the ListingStatus object itself, while marshaller writes its rawValue() string.
      this.valueMap.put("status", status);
      if (dateRange.b) {
        this.valueMap.put("dateRange", dateRange.a_5);
      }
    }

    public String eventTypeId() {
      return eventTypeId;
    }

    public int first() {
      return first;
    }

    public d<String> after() {
      return after;
    }

    public ListingStatus status() {
      return status;
    }

    public d<DateRangeInput> dateRange() {
      return dateRange;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the map rather than a copy; since only the constructor writes it, the
      // view does not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // eventTypeId goes out through the CustomType.ID custom scalar, matching the ID! type
          // declared in QUERY_DOCUMENT.
          writer.writeCustom("eventTypeId", CustomType.ID, eventTypeId);
          writer.writeInt("first", first);
          // Uses the same b test as the constructor, so a variable missing from valueMap is also
          // missing from the written variables.
          if (after.b) {
            writer.writeString("after", after.a_5);
          }
          // Writes the enum's rawValue() string, not its Java name.
          writer.writeString("status", status.rawValue());
          // With dateRange.b true but a_5 null, the key is still written with a null value; with
          // dateRange.b false it is not written at all, so those two cases produce different
          // variables.
          if (dateRange.b) {
            writer.writeObject("dateRange", dateRange.a_5 != null ? dateRange.a_5.marshaller() : null);
          }
        }
      };
    }
  }
}
