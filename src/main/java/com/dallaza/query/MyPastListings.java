/*
 * Describes one GraphQL query that fetches the logged-in user's listings for past events, limited
 * by an optional `first` count, and turns the JSON reply into immutable nested objects. A query
 * instance holds its Variables, hands out the query text, id and name, and builds request bodies
 * through g_2.a. Every parse overload ends in o.b, which walks the reply with Data.Mapper. Each
 * mapper then reads its own level and delegates to the child mapper in the order Data,
 * LoggedInUser, MyListings, Edge, Node, Fragments and finally MyListingItemFields. Each nested
 * type also has a marshaller that writes the same fields back in the same order its mapper reads
 * them.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.MyListingItemFields;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MyPastListings implements Query<MyPastListings.Data, h<MyPastListings.Data>, MyPastListings.Variables> {
  /**
   * Kept as a constant so every instance reports the same id through operationId(), whatever its
   * variables are.
   */
  public static final String OPERATION_ID = "379a465a6cd9534c26a71d0be430db9fa412c043de34ee1feec939be37be360e";

  /**
   * Only `first` is a variable here, and the PAST filter is written into the text. The
   * ResponseField arrays and mappers below mirror this shape, so adding, removing or renaming a
   * selected field means changing the text, the matching `fields` array and the mapper together.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query MyPastListings($first: Int) {\n"
        + "  loggedInUser {\n"
        + "    __typename\n"
        + "    myListings(first: $first, filter: {eventStatus: PAST}) {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ... MyListingItemFields\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment MyListingItemFields on Listing {\n"
        + "  __typename\n"
        + "  id\n"
        + "  hash\n"
        + "  status\n"
        + "  numberOfTicketsInListing\n"
        + "  numberOfTicketsStillForSale\n"
        + "  event {\n"
        + "    __typename\n"
        + "    name\n"
        + "    location {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    startDate\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance, so name() returns the same object for every query.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "MyPastListings";
    }
  };

  public final MyPastListings.Variables variables;

  /**
   * Variables is built once here and kept in a final field, so a query's variables cannot change
   * after construction.
   */
  public MyPastListings(d<Integer> first) {
    p.a(first, "first == null");
    variables = new MyPastListings.Variables(first);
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
  public MyPastListings.Variables variables() {
    return variables;
  }

  /**
   * A new mapper tree is created on each call, and each mapper owns its child mappers, so no
   * mapper state is shared between responses.
   */
  @Override
  public k<MyPastListings.Data> responseFieldMapper() {
    return new MyPastListings.Data.Mapper();
  }

  @Override
  public h<MyPastListings.Data> wrapData(MyPastListings.Data data) {
    return h.fromNullable(data);
  }

  /**
   * The flags go to g_2.a in the same positions as the three-argument overload's withQueryDocument
   * and withVariables. The default body therefore leaves out the query text, includes the
   * variables, and uses ScalarTypeAdapters.c_3.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<MyPastListings.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * The bytes are first copied into a c2.f buffer so the call can continue through the
   * source-based overload; every parse path ends at o.b.
   */
  @Override
  public g.d.a.i.g_2<h<MyPastListings.Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    c2.f source = new c2.f();
    source.S(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<MyPastListings.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<MyPastListings.Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // This is the one place that decodes a reply. It hands itself to o.b, which has access to
    // responseFieldMapper() and variables().
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody(boolean withQueryDocument, boolean withVariables,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses both flags here, unlike the no-argument and one-argument overloads, which
    // fix them to false and true.
    return g_2.a(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * builder() returns a new Builder each time, with first starting as d.a().
   */
  public static final class Builder {
    public d<Integer> first = d.a();
  }

  /**
   * Holds the single `first` input and exposes it in two matching forms: valueMap() and the
   * marshaller. Both consult the same first.b flag, so a key appears in the map exactly when it is
   * written to the request.
   */
  public static final class Variables extends Operation.Variables {
    public final d<Integer> first;

    /**
     * It is transient, so the map is left out of Java serialization, and the LinkedHashMap keeps
     * keys in insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(d<Integer> first) {
      this.first = first;
      // When first.b is false, nothing is put and valueMap() returns an empty map.
      if (first.b) {
        this.valueMap.put("first", first.a_5);
      }
    }

    public d<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, not a copy, so they cannot change the
      // variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // This repeats the constructor's check so the written JSON matches valueMap(). With
          // first.b false, marshal writes no fields at all.
          if (first.b) {
            writer.writeInt("first", first.a_5);
          }
        }
      };
    }
  }

  /**
   * Root of the reply, holding only loggedInUser. Its mapper reads that one field and its
   * marshaller writes it back.
   */
  public static class Data implements Operation.a {
    /**
     * Index 0 is shared by the mapper and the marshaller. In Apollo's ResponseField factories the
     * boolean passed as true marks the field optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final h<LoggedInUser> loggedInUser;

    /**
     * These caches are transient and volatile. All data fields are final, so a cached string or
     * hash stays valid for the object's life.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(LoggedInUser loggedInUser) {
      this.loggedInUser = h.fromNullable(loggedInUser);
    }

    public h<LoggedInUser> loggedInUser() {
      return loggedInUser;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // An absent loggedInUser is written as null rather than being skipped, so the field is
          // always present in the output.
          writer.writeObject($responseFields[0], loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // If two threads race here, both build the same text and either result may be stored.
      if ($toString == null) {
        $toString = "Data{"
          + "loggedInUser=" + loggedInUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyPastListings.Data) {
        MyPastListings.Data that = (MyPastListings.Data) o;
        return this.loggedInUser.equals(that.loggedInUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For one field the hash is 1 * 1000003 XOR the field hash, so a field hash of 0 gives
      // 1000003. The flag is set after $hashCode is written, and both are volatile, so a thread
      // that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int hash = 1;
        hash *= 1000003;
        hash ^= loggedInUser.hashCode();
        $hashCode = hash;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The child mapper is created once per Data.Mapper and reused for every loggedInUser object
     * this mapper reads.
     */
    public static final class Mapper implements k<Data> {
      public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

      @Override
      public Data map(m reader) {
        // The reader steps into the loggedInUser JSON object and calls back for it. The callback
        // hands the inner reader to the LoggedInUser mapper.
        final LoggedInUser loggedInUser = reader.readObject($responseFields[0], new m.c<LoggedInUser>() {
          @Override
          public LoggedInUser read(m reader) {
            return loggedInUserFieldMapper.map(reader);
          }
        });
        return new Data(loggedInUser);
      }
    }
  }

  /**
   * The user level of the reply. It keeps __typename and the myListings connection whose arguments
   * are fixed in the static block below.
   */
  public static class LoggedInUser {
    public static final ResponseField[] fields;

    // Arguments of myListings: "first" comes from the query variable, the filter is fixed to past events
    static {
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "first");
      // Wrapping the argument maps read-only keeps the shared static `fields` from being changed
      // through them. LinkedHashMap keeps "first" before "filter".
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> filterArgument = new LinkedHashMap<>(1);
      filterArgument.put("eventStatus", "PAST");
      arguments.put("filter", Collections.unmodifiableMap(filterArgument));
      // The mapper and the marshaller both use these by index, 0 for __typename and 1 for
      // myListings, so reordering the array changes which field each index reads or writes.
      fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("myListings", "myListings", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final String typename;

    public final h<MyListings> myListings;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LoggedInUser(String typename, MyListings myListings) {
      this.typename = p.a(typename, "__typename == null");
      this.myListings = h.fromNullable(myListings);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          // The order of writes, typename then myListings, matches the mapper's order of reads.
          writer.writeObject(fields[1], myListings.isPresent() ? myListings.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoggedInUser{"
          + "__typename=" + typename + ", "
          + "myListings=" + myListings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyPastListings.LoggedInUser) {
        MyPastListings.LoggedInUser that = (MyPastListings.LoggedInUser) o;
        // Two users are equal only when both the __typename text and the myListings value match.
        return this.typename.equals(that.typename)
         && this.myListings.equals(that.myListings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int hash = 1;
        hash *= 1000003;
        // For two fields the formula is ((1000003 ^ h1) * 1000003) ^ h2. Multiplying between the
        // XORs makes the field order matter, so swapping h1 and h2 generally gives a different
        // hash.
        hash ^= typename.hashCode();
        hash *= 1000003;
        hash ^= myListings.hashCode();
        $hashCode = hash;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<LoggedInUser> {
      public final MyListings.Mapper myListingsFieldMapper = new MyListings.Mapper();

      @Override
      public LoggedInUser map(m reader) {
        // __typename is read first, then the nested myListings object through its own mapper.
        final String typename = reader.readString(fields[0]);
        final MyListings myListings = reader.readObject(fields[1], new m.c<MyListings>() {
          @Override
          public MyListings read(m reader) {
            return myListingsFieldMapper.map(reader);
          }
        });
        return new LoggedInUser(typename, myListings);
      }
    }
  }

  /**
   * The listing connection, which holds only __typename and a list of edges.
   */
  public static class MyListings {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * The list's contents are exactly what readList returned; nothing is sorted or deduplicated,
     * so server order and duplicates are kept.
     */
    public final h<List<Edge>> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public MyListings(String typename, List<Edge> edges) {
      this.typename = p.a(typename, "__typename == null");
      this.edges = h.fromNullable(edges);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          // An absent list is written as null. Otherwise the callback writes each edge as an
          // object through the edge's own marshaller.
          writer.writeList(fields[1], edges.isPresent() ? edges.get() : null, new n.b() {
            @Override
            public void write(List list, n.a listItemWriter) {
              // The raw List is cast back to List<Edge>. This holds because only `edges.get()`, a
              // List<Edge>, is passed in above.
              for (final Edge edge : (List<Edge>)list) {
                listItemWriter.writeObject(edge.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyListings{"
          + "__typename=" + typename + ", "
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
      if (o instanceof MyPastListings.MyListings) {
        MyPastListings.MyListings that = (MyPastListings.MyListings) o;
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int hash = 1;
        hash *= 1000003;
        hash ^= typename.hashCode();
        hash *= 1000003;
        hash ^= edges.hashCode();
        $hashCode = hash;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<MyListings> {
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public MyListings map(m reader) {
        final String typename = reader.readString(fields[0]);
        // There are two callbacks: the outer one is called once per list element, and the inner
        // one reads that element as an object with the shared edge mapper.
        final List<Edge> edges = reader.readList(fields[1], new m.b<Edge>() {
          @Override
          public Edge read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<Edge>() {
              @Override
              public Edge read(m reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new MyListings(typename, edges);
      }
    }
  }

  /**
   * One entry of the connection, wrapping an optional listing node.
   */
  public static class Edge {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(String typename, Node node) {
      this.typename = p.a(typename, "__typename == null");
      this.node = h.fromNullable(node);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typename + ", "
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
      if (o instanceof MyPastListings.Edge) {
        MyPastListings.Edge that = (MyPastListings.Edge) o;
        return this.typename.equals(that.typename)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int hash = 1;
        hash *= 1000003;
        hash ^= typename.hashCode();
        hash *= 1000003;
        hash ^= node.hashCode();
        $hashCode = hash;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Edge> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(m reader) {
        final String typename = reader.readString(fields[0]);
        // As with the other nested objects, the node is read in its own object scope through the
        // node mapper.
        final Node node = reader.readObject(fields[1], new m.c<Node>() {
          @Override
          public Node read(m reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  /**
   * A listing node. Besides __typename, its data comes from the MyListingItemFields fragment, held
   * in Fragments.
   */
  public static class Node {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Fragments is required and is checked by p.a, unlike the optional fields held in h.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          // The field is copied into a final local so the anonymous writer below can refer to it.
          final Fragments $fragments = fragments;
          new l() {
            @Override
            public void marshal(n writer) {
              // The fragment is written through the same writer as __typename, so its fields land
              // in the node object itself and not in a nested object.
              writer.writeFragment($fragments.myListingItemFields.marshaller());
            }
          }.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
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
      if (o instanceof MyPastListings.Node) {
        MyPastListings.Node that = (MyPastListings.Node) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int hash = 1;
        hash *= 1000003;
        hash ^= typename.hashCode();
        hash *= 1000003;
        hash ^= fragments.hashCode();
        $hashCode = hash;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Node> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(m reader) {
        final String typename = reader.readString(fields[0]);
        // The same reader is passed on directly, without readObject, because the fragment's fields
        // sit beside __typename in the node's JSON.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(typename, fragments);
      }
    }

    /**
     * Groups the fragment data of a node; at present it holds only MyListingItemFields.
     */
    public static class Fragments {
      public final MyListingItemFields myListingItemFields;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(MyListingItemFields myListingItemFields) {
        this.myListingItemFields = p.a(myListingItemFields, "myListingItemFields == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "myListingItemFields=" + myListingItemFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MyPastListings.Node.Fragments) {
          MyPastListings.Node.Fragments that = (MyPastListings.Node.Fragments) o;
          return this.myListingItemFields.equals(that.myListingItemFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int hash = 1;
          hash *= 1000003;
          hash ^= myListingItemFields.hashCode();
          $hashCode = hash;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * The single entry is a fragment field keyed by __typename with no conditions, and
         * readFragment uses it below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final MyListingItemFields.Mapper myListingItemFieldsFieldMapper = new MyListingItemFields.Mapper();

        @Override
        public Fragments map(m reader) {
          // The callback parses the fragment from the node's own reader, using a
          // MyListingItemFields mapper kept for the life of this mapper.
          final MyListingItemFields myListingItemFields = reader.readFragment($responseFields[0], new m.c<MyListingItemFields>() {
            @Override
            public MyListingItemFields read(m reader) {
              return myListingItemFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(myListingItemFields);
        }
      }
    }
  }
}
