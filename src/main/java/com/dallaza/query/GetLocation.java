/*
 * Builds and decodes one GraphQL query that looks up a node by id and, when that node is a
 * Location, fetches its LocationFields fragment plus a page of at most 10 events filtered by
 * optional period and date and continued from an optional after cursor. The constructor bundles
 * the inputs into Variables, whose valueMap and marshaller both skip any optional input whose b
 * flag is unset. Parsing turns bytes into a c2.f buffer and hands it, with this query, to o.b,
 * which uses Data.Mapper. Data.Mapper reads node and tries AsLocation first, falling back to
 * AsNode. Each model caches its toString and hashCode in transient volatile fields.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.EventConnection;
import fragment.LocationFields;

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
import java.util.Map;

import type.CustomType;
import type.Period;

/**
 * Query is typed by the decoded Data, the h wrapper that wrapData and parse use around it, and the
 * Variables sent with the request.
 */
public final class GetLocation implements Query<GetLocation.Data, h<GetLocation.Data>, GetLocation.Variables> {
  public static final String OPERATION_ID = "64da12589b508e2422092da6e573a9feed0b9b24992721581ce1aff87bdb4576";

  /**
   * The query text is passed through i.a once at class load. Every fragment it spreads is defined
   * in the same string because the query refers to them only by name. The events arguments here,
   * including the literal first: 10, must match the arguments built in AsLocation's static block.
   */
  public static final String QUERY_DOCUMENT = i.a("query GetLocation($id: ID!, $period:Period, $date:DateTime, $after: String) {\n"
      + "  node(id: $id) {\n"
      + "    __typename\n"
      + "    ... on Location {\n"
      + "      ...LocationFields\n"
      + "      events(first: 10, after: $after, date: $date, period:$period) {\n"
      + "        __typename\n"
      + "        ...EventConnection\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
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
      + "fragment EventConnection on EventConnection {\n"
      + "  __typename\n"
      + "  period\n"
      + "  date\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    node {\n"
      + "      __typename\n"
      + "      ...EventItemFields\n"
      + "    }\n"
      + "  }\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    ...PageInfo\n"
      + "  }\n"
      + "}\n"
      + "fragment PageInfo on PageInfo {\n"
      + "  __typename\n"
      + "  hasNextPage\n"
      + "  endCursor\n"
      + "}\n"
      + "fragment EventItemFields on Event {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  description\n"
      + "  country {\n"
      + "    __typename\n"
      + "    ...Country\n"
      + "  }\n"
      + "  location {\n"
      + "    __typename\n"
      + "    ...LocationFields\n"
      + "  }\n"
      + "  imageUrl\n"
      + "  startDate\n"
      + "  endDate\n"
      + "  category\n"
      + "  availableTicketsCount\n"
      + "  lowestPrice {\n"
      + "    __typename\n"
      + "    ...Money\n"
      + "  }\n"
      + "  maximumPercentage\n"
      + "  status\n"
      + "  warning {\n"
      + "    __typename\n"
      + "    title\n"
      + "    message\n"
      + "    url {\n"
      + "      __typename\n"
      + "      text\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment Country on Country {\n"
      + "  __typename\n"
      + "  name\n"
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
      + "fragment Money on Money {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency\n"
      + "}");

  /**
   * Anonymous f whose name() gives the fixed string that name() on the query returns.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetLocation";
    }
  };

  public final GetLocation.Variables variables;

  /**
   * id is a plain String; period, date and after are wrappers that Variables later checks through
   * their b flag. All four, wrappers included, go to p.a with a message naming the argument before
   * Variables is built.
   */
  public GetLocation(String id, d<Period> period, d<d2.e.a.i> date,
      d<String> after) {
    p.a(id, "id == null");
    p.a(period, "period == null");
    p.a(date, "date == null");
    p.a(after, "after == null");

    variables = new GetLocation.Variables(id, period, date, after);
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
  public GetLocation.Variables variables() {
    return variables;
  }

  @Override
  public k<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The two-argument form of g_2.a is never used here: this overload and the no-argument one both
   * pass autoPersist false and withQueryDocument true. Only the three-argument overload lets
   * callers choose.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override public j composeRequestBody() {
    // Same as the overload above, with ScalarTypeAdapters.c_3 as the adapters.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override public j composeRequestBody(
      boolean autoPersist, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The parse overloads form a chain: the byte-string forms end up in the c2.i form, which passes
   * the source, this query and the adapters to o.b. Forms without adapters use
   * ScalarTypeAdapters.c_3.
   */
  @Override public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<GetLocation.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<GetLocation.Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The byte string is handed to a fresh c2.f through S, and that buffer is then passed as the
    // c2.i source, so the byte-string path reuses the stream path rather than having its own
    // decoder.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public h<GetLocation.Data> wrapData(GetLocation.Data data) {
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

  /**
   * Holds the four query inputs as public final fields and derives valueMap from them once, in the
   * constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    public final d<Period> period;

    public final d<d2.e.a.i> date;

    public final d<String> after;

    /**
     * LinkedHashMap keeps insertion order, so the map always lists id first, then whichever of
     * period, date and after were added. It is transient, and callers only see it through the
     * read-only view from valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id, d<Period> period,
        d<d2.e.a.i> date, d<String> after) {
      this.id = id;
      this.period = period;
      this.date = date;
      this.after = after;
      // id is always added. Each optional input is added only when its b flag is true, and then
      // its a_5 value is added even if that value is null. For example, if period has b false and
      // after has b true with a_5 null, the map holds id and after=null but no period key.
      this.valueMap.put("id", id);
      if (period.b) {
        this.valueMap.put("period", period.a_5);
      }
      if (date.b) {
        this.valueMap.put("date", date.a_5);
      }
      if (after.b) {
        this.valueMap.put("after", after.a_5);
      }
    }

    public String id() {
      return id;
    }

    public d<Period> period() {
      return period;
    }

    public d<d2.e.a.i> date() {
      return date;
    }

    public d<String> after() {
      return after;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view blocks changes from callers, but it reflects the backing map rather than a
      // snapshot.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      // The marshaller applies the same b checks as the constructor, so what is written matches
      // what valueMap reports.
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // id goes through the ID custom type rather than writeString.
          writer.writeCustom("id", CustomType.ID, id);
          if (period.b) {
            // Period is written as its rawValue string, or as null when a_5 is null.
            writer.writeString("period", period.a_5 != null ? period.a_5.rawValue() : null);
          }
          if (date.b) {
            // date is written through the DATETIME custom type so the configured scalar adapters
            // format it.
            writer.writeCustom("date", CustomType.DATETIME,  date.a_5 != null ? date.a_5 : null);
          }
          if (after.b) {
            writer.writeString("after", after.a_5);
          }
        }
      };
    }
  }

  /**
   * Root of the decoded response. Its single optional node field is where the lookup by id lands.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // Describes the single node field. Its id argument is a map with kind Variable and
      // variableName id, pointing at the query variable instead of holding a literal value. The
      // true flag marks the field as optional.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      fields[0] = ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
          Collections.<ResponseField.b>emptyList());
      $responseFields = fields;
    }

    public final h<Node> node;

    /**
     * These three caches are transient and volatile and are filled lazily by toString and
     * hashCode. Data never changes after construction, so a cached value stays valid. If two
     * threads race, both compute the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Node node) {
      this.node = h.fromNullable(node);
    }

    public h<Node> node() {
      return this.node;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When node is absent, null is written in place of a nested marshaller.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set, so a thread that sees the flag as
      // true also sees the stored hash. For example, h starts at 1, becomes 1000003, and is then
      // XORed with node.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Data map(m reader) {
        // node is read as a nested object. The callback hands the nested reader to the shared
        // Node.Mapper, which picks the concrete Node type.
        final Node node = reader.readObject($responseFields[0], new m.c<Node>() {
          @Override
          public Node read(m reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Data(node);
      }
    }
  }

  /**
   * Common type for the node result. AsLocation and AsNode implement it, and the only operation
   * they share is producing a marshaller.
   */
  public interface Node {
    l marshaller();

    final class Mapper implements k<Node> {
      /**
       * A fragment field whose type condition names Location. It is used here to decide whether
       * the node is read as AsLocation.
       */
      public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename",
              Arrays.asList(new ResponseField.b[] {ResponseField.b.typeCondition(new String[] {"Location"})}))
      };

      public final AsLocation.Mapper asLocationFieldMapper = new AsLocation.Mapper();

      public final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();

      @Override
      public Node map(m reader) {
        AsLocation asLocation = reader.readFragment($responseFields[0], new m.c<AsLocation>() {
          @Override
          public AsLocation read(m reader) {
            return asLocationFieldMapper.map(reader);
          }
        });
        // Location is tried first. Only when readFragment returns null does the reader go to
        // AsNode, so reordering these steps would lose Location data.
        if (asLocation != null) {
          return asLocation;
        }
        // Any node that is not a Location only carries its type name.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  public static class AsLocation implements Node {
    public static final ResponseField[] responseFields;

    static {
      // fields[0] and fields[1] are used by Mapper and marshaller: __typename, then events with
      // its four arguments. first is the literal 10, while after, date and period each refer to
      // the query variable of the same name, as in the query text.
      ResponseField[] fields = new ResponseField[3];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList());
      Map<String, Object> arguments = new LinkedHashMap<>(4);
      // This literal must match first: 10 in QUERY_DOCUMENT; changing the page size means editing
      // both.
      arguments.put("first", 10);
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "after");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      Map<String, Object> dateArgument = new LinkedHashMap<>(2);
      dateArgument.put("kind", "Variable");
      dateArgument.put("variableName", "date");
      arguments.put("date", Collections.unmodifiableMap(dateArgument));
      Map<String, Object> periodArgument = new LinkedHashMap<>(2);
      periodArgument.put("kind", "Variable");
      periodArgument.put("variableName", "period");
      arguments.put("period", Collections.unmodifiableMap(periodArgument));
      fields[1] = ResponseField.forObject("events", "events", Collections.unmodifiableMap(arguments), true,
          Collections.<ResponseField.b>emptyList());
      fields[2] = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList());
      responseFields = fields;
    }

    public final String typename;

    public final h<Events> events;

    public final Fragments fragments;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * typename and fragments go to p.a with messages naming them, but events may be null and is
     * kept through h.fromNullable. This matches the optional events field.
     */
    public AsLocation(String typename, Events events,
        Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.events = h.fromNullable(events);
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // Absent events are written as null. Present events write their own typename and
          // fragment fields nested under events.
          writer.writeObject(responseFields[1], events.isPresent() ? events.get().marshaller() : null);
          // The fragment marshaller writes into this same writer, so the LocationFields values sit
          // at the same level as __typename and events, not nested below them.
          final Fragments f = fragments;
          f.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsLocation{"
          + "__typename=" + typename + ", "
          + "events=" + events + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsLocation) {
        AsLocation that = (AsLocation) o;
        // Two AsLocation values are equal only if typename, events and fragments are all equal.
        // hashCode mixes the same three fields, so the two methods stay consistent.
        return this.typename.equals(that.typename)
         && this.events.equals(that.events)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR step is applied once per field, in the field order typename,
      // events, fragments. Reordering the steps would change every hash value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= events.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Wraps the LocationFields spread. It may be absent, in which case marshalling writes nothing
     * for it.
     */
    public static class Fragments {
      public final h<LocationFields> locationFields;

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(LocationFields locationFields) {
        this.locationFields = h.fromNullable(locationFields);
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            final LocationFields f = locationFields.isPresent() ? locationFields.get() : null;
            // When no LocationFields were decoded, nothing is written, rather than a null
            // fragment.
            if (f != null) {
              writer.writeFragment(f.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "locationFields=" + locationFields
            + "}";
        }
        return toString;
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= locationFields.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * Uses the same Location type condition as Node.Mapper, so LocationFields are read under
         * the same type check.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename",
                Arrays.asList(new ResponseField.b[] {ResponseField.b.typeCondition(new String[] {"Location"})}))
        };

        public final LocationFields.Mapper locationFieldsFieldMapper = new LocationFields.Mapper();

        @Override
        public Fragments map(m reader) {
          final LocationFields locationFields = reader.readFragment($responseFields[0], new m.c<LocationFields>() {
            @Override
            public LocationFields read(m reader) {
              return locationFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(locationFields);
        }
      }
    }

    public static final class Mapper implements k<AsLocation> {
      public final Events.Mapper eventsFieldMapper = new Events.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsLocation map(m reader) {
        // typename and events are read as named fields. The fragment data is then mapped from this
        // same reader level, because LocationFields is spread directly onto the Location
        // selection.
        final String typename = reader.readString(responseFields[0]);
        final Events events = reader.readObject(responseFields[1], new m.c<Events>() {
          @Override
          public Events read(m reader) {
            return eventsFieldMapper.map(reader);
          }
        });
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsLocation(typename, events, fragments);
      }
    }
  }

  /**
   * Wraps the events connection: its own __typename plus the required EventConnection fragment,
   * which holds the period, date, edges and page info.
   */
  public static class Events {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Events(String typename, Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes __typename from responseFields[0], then lets the fragment write its fields at
          // the same level.
          writer.writeString(responseFields[0], typename);
          final Fragments f = fragments;
          f.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Events{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Events) {
        Events that = (Events) o;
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
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static class Fragments {
      public final EventConnection eventConnection;

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      /**
       * Unlike the LocationFields wrapper, the EventConnection is passed to p.a and stored
       * directly, not kept as optional. Its marshaller therefore writes the fragment without a
       * presence check.
       */
      public Fragments(EventConnection eventConnection) {
        p.a(eventConnection, "eventConnection == null");
        this.eventConnection = eventConnection;
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            final EventConnection f = eventConnection;
            writer.writeFragment(f.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "eventConnection=" + eventConnection
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.eventConnection.equals(that.eventConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventConnection.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * Unlike the Location fragment fields, this one carries an empty condition list and names
         * no type.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.b>emptyList())
        };

        public final EventConnection.Mapper eventConnectionFieldMapper = new EventConnection.Mapper();

        @Override
        public Fragments map(m reader) {
          final EventConnection eventConnection = reader.readFragment($responseFields[0], new m.c<EventConnection>() {
            @Override
            public EventConnection read(m reader) {
              return eventConnectionFieldMapper.map(reader);
            }
          });
          return new Fragments(eventConnection);
        }
      }
    }

    public static final class Mapper implements k<Events> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Events map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // The fragment is mapped from the same reader that produced typename, matching the flat
        // spread of EventConnection in the query.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Events(typename, fragments);
      }
    }
  }

  /**
   * Fallback Node for any type other than Location; it keeps only __typename.
   */
  public static class AsNode implements Node {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.b>emptyList())
    };

    public final String typename;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public AsNode(String typename) {
      p.a(typename, "__typename == null");
      this.typename = typename;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsNode{"
          + "__typename=" + typename
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a typename of "A" (hashCode 65), h becomes 1000003 and then 1000003 ^ 65 = 999938,
      // which is cached.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements k<AsNode> {
      @Override
      public AsNode map(m reader) {
        // Reads only __typename, the single field this type carries.
        final String typename = reader.readString(responseFields[0]);
        return new AsNode(typename);
      }
    }
  }
}
