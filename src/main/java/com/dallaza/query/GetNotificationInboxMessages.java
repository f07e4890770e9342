/*
 * Defines a GraphQL query, for the Apollo GraphQL client API, that fetches one page of the
 * viewer's notification inbox messages, paged by the optional first and after variables. The outer
 * class gives the runtime the operation id, query text, name and variables, builds request bodies
 * through g_2.a and parses responses through o.b. Parsing runs top-down: Data.Mapper reads viewer,
 * Viewer.Mapper reads the messages connection, and that mapper reads pageInfo through the PageInfo
 * fragment and then each edge's node. Each response class keeps a fields array whose order its
 * Mapper reads and its marshaller writes, and caches toString and hashCode in transient volatile
 * fields.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;

/**
 * Implements Query with Data as the response type, h<Data> as the wrapped result and Variables as
 * the input, so one class both describes the request and parses its response.
 */
public final class GetNotificationInboxMessages implements Query<GetNotificationInboxMessages.Data, h<GetNotificationInboxMessages.Data>, GetNotificationInboxMessages.Variables> {
  public static final String OPERATION_ID = "e902b89a7b6d5004c760edd103263ed4a8b42a89c47f8a8d5723f94f7b8d11be";

  /**
   * The query text goes through i.a once, when the class loads. Its field names must match the
   * ResponseField entries below (NotificationInboxMessages, pageInfo, edges, node and the node's
   * fields), because the mappers read the response by those names. The fragment definition is
   * appended after the operation so the ...PageInfo spread inside pageInfo has a definition to
   * refer to.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query GetNotificationInboxMessages($first: Int, $after: String) {\n"
      + "  viewer {\n"
      + "    __typename\n"
      + "    NotificationInboxMessages(first: $first, after: $after) {\n"
      + "      __typename\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        ...PageInfo\n"
      + "      }\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          id\n"
      + "          title\n"
      + "          previewMessage\n"
      + "          isRead\n"
      + "          receivedAt\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PageInfo on PageInfo {\n"
      + "  __typename\n"
      + "  hasNextPage\n"
      + "  endCursor\n"
      + "}"
  );

  /**
   * One shared anonymous f, returned by every call to name().
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetNotificationInboxMessages";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(); both wrappers are kept even
   * when they carry no value, and Variables decides which of them reach the request.
   */
  public final GetNotificationInboxMessages.Variables variables;

  public GetNotificationInboxMessages(d<Integer> first, d<String> after) {
    // Each argument goes through p.a with a message naming it before Variables is built, so a
    // caller leaves a variable out by passing a d whose b flag is false rather than by passing
    // null.
    p.a(first, "first == null");
    p.a(after, "after == null");
    variables = new GetNotificationInboxMessages.Variables(first, after);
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
  public GetNotificationInboxMessages.Variables variables() {
    return variables;
  }

  @Override
  public k<Data> responseFieldMapper() {
    // A new Data.Mapper on each call; each mapper builds its child mapper in a field, so the whole
    // mapper tree is created here.
    return new Data.Mapper();
  }

  @Override
  public h<Data> wrapData(Data data) {
    // Wraps the parsed Data with h.fromNullable, matching the h<Data> result type declared on the
    // class.
    return h.fromNullable(data);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters adapters) {
    // Uses autoPersistQueries false and withQueryDocument true, going by the parameter order of
    // the three-argument overload, and keeps the caller's adapters.
    return g_2.a(this, false, true, adapters);
  }

  @Override
  public j composeRequestBody() {
    // Same defaults as above, with ScalarTypeAdapters.c_3 as the adapters, the same value the
    // adapter-less parse overloads pass.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    // Every composeRequestBody overload ends in this g_2.a call with this operation, so
    // request-body behaviour changes in one place.
    return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters adapters) throws IOException {
    // All four parse overloads end here: the byte-string forms copy into a buffer and call back to
    // this method, and the adapter-less forms fill in ScalarTypeAdapters.c_3.
    return o.b(source, this, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters adapters) throws IOException {
    // Copy the bytes into a buffer so they can be read as a source
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    // Hands the filled buffer to the source overload, so a byte string and a source go through the
    // same parsing once the bytes are copied.
    return parse(buffer, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  public static GetNotificationInboxMessages.Builder builder() {
    // Returns a new Builder, which declares no members, so a query is made through the
    // constructor.
    return new GetNotificationInboxMessages.Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the two paging variables and a map of those to be sent. The constructor and the
   * marshaller both test each variable's b flag, so valueMap() and the marshalled variables hold
   * the same keys.
   */
  public static final class Variables extends Operation.Variables {
    public final d<Integer> first;

    public final d<String> after;

    /**
     * Filled by the constructor in the order first then after, which LinkedHashMap keeps;
     * transient leaves it out of Java serialization, and valueMap() returns a read-only view of
     * it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(d<Integer> first, d<String> after) {
      this.first = first;
      this.after = after;
      // A variable enters the map only when its b flag is set. Example: first.b true with
      // first.a_5 of 20 and after.b false gives a valueMap of {first=20}, and the marshaller then
      // writes only first.
      if (first.b) {
        this.valueMap.put("first", first.a_5);
      }
      if (after.b) {
        this.valueMap.put("after", after.a_5);
      }
    }

    public d<Integer> first() {
      return first;
    }

    public d<String> after() {
      return after;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      // A new marshaller on each call; it reads the final first and after fields when marshal
      // runs, writing first with writeInt and after with writeString.
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          if (first.b) {
            writer.writeInt("first", first.a_5);
          }
          if (after.b) {
            writer.writeString("after", after.a_5);
          }
        }
      };
    }
  }

  public static class Data implements Operation.a {
    /**
     * Index 0 is read by Mapper.map and written by marshaller(); the false argument marks viewer
     * as not optional, unlike NotificationInboxMessages under Viewer, which passes true.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
    };

    @Deprecated
    public final Viewer viewer;

    /**
     * Holds the toString result and stays null until the first toString call; the two fields below
     * cache hashCode, and the flag tells a stored hash of 0 apart from one not yet computed.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated Viewer viewer) {
      this.viewer = p.a(viewer, "viewer == null");
    }

    @Deprecated
    public Viewer viewer() {
      return viewer;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeObject($responseFields[0], viewer.marshaller());
        }
      };
    }

    @Override public String toString() {
      // Built on the first call and reused; viewer is final, so if two threads race here, each
      // builds an equal string.
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme in every class below: start at 1, then for each field multiply by 1000003
        // and xor in that field's hash, with int overflow wrapping. Example: a viewer.hashCode()
        // of 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= viewer.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, and both are volatile, so a thread that reads the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * Created once per Data.Mapper and reused for every viewer that mapper reads.
       */
      public final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      public Data map(m reader) {
        // The m.c callback forwards the nested reader it receives to the shared viewerFieldMapper.
        final Viewer viewer = reader.readObject(Data.$responseFields[0], new m.c<Viewer>() {
          @Override
          public Viewer read(m reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Data(viewer);
      }
    }
  }

  /**
   * Viewer level of the response: a required typename plus the messages connection, which may be
   * absent.
   */
  public static class Viewer {
    public static final ResponseField[] fields;

    static {
      // NotificationInboxMessages takes its arguments from the operation variables
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      // Each argument is a map of kind Variable and variableName, naming the operation variable
      // that supplies the value; in arguments, first comes before after.
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "first");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "after");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      // fields[1] is declared optional (true), which is why the constructor wraps
      // notificationInboxMessages with h.fromNullable and the marshaller may write it as null.
      fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("NotificationInboxMessages", "NotificationInboxMessages",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final String typename;

    public final h<NotificationInboxMessages> notificationInboxMessages;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Viewer(String typename, NotificationInboxMessages notificationInboxMessages) {
      this.typename = p.a(typename, "__typename == null");
      this.notificationInboxMessages = h.fromNullable(notificationInboxMessages);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          // When isPresent() is false, null is passed in place of a marshaller for the connection.
          writer.writeObject(fields[1], notificationInboxMessages.isPresent() ? notificationInboxMessages.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + typename + ", "
          + "NotificationInboxMessages=" + notificationInboxMessages
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Viewer) {
        Viewer that = (Viewer) o;
        return this.typename.equals(that.typename)
         && this.notificationInboxMessages.equals(that.notificationInboxMessages);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= notificationInboxMessages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Viewer> {
      public final NotificationInboxMessages.Mapper notificationInboxMessagesFieldMapper = new NotificationInboxMessages.Mapper();

      @Override
      public Viewer map(m reader) {
        final String typename = reader.readString(Viewer.fields[0]);
        // Reads typename and then the connection, in fields order; the connection mapper is built
        // once, together with this mapper.
        final NotificationInboxMessages notificationInboxMessages = reader.readObject(Viewer.fields[1], new m.c<NotificationInboxMessages>() {
          @Override
          public NotificationInboxMessages read(m reader) {
            return notificationInboxMessagesFieldMapper.map(reader);
          }
        });
        return new Viewer(typename, notificationInboxMessages);
      }
    }
  }

  /**
   * The connection: a required typename and pageInfo, plus a list of edges that may be absent.
   */
  public static class NotificationInboxMessages {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };

    public final String typename;

    public final PageInfo pageInfo;

    /**
     * Wrapped because fields[2] declares edges optional; the constructor passes the list read by
     * the mapper to h.fromNullable.
     */
    public final h<List<Edge>> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public NotificationInboxMessages(String typename, PageInfo pageInfo, List<Edge> edges) {
      this.typename = p.a(typename, "__typename == null");
      this.pageInfo = p.a(pageInfo, "pageInfo == null");
      this.edges = h.fromNullable(edges);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], pageInfo.marshaller());
          // When edges is absent, null is written; otherwise the n.b callback writes each Edge
          // through that edge's own marshaller, one object per list item.
          writer.writeList(fields[2], edges.isPresent() ? edges.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              for (Edge items_item : (List<Edge>) items) {
                listItemWriter.writeObject(items_item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "NotificationInboxMessages{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotificationInboxMessages) {
        NotificationInboxMessages that = (NotificationInboxMessages) o;
        return this.typename.equals(that.typename)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<NotificationInboxMessages> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public NotificationInboxMessages map(m reader) {
        final String typename = reader.readString(NotificationInboxMessages.fields[0]);
        final PageInfo pageInfo = reader.readObject(NotificationInboxMessages.fields[1], new m.c<PageInfo>() {
          @Override
          public PageInfo read(m reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The outer m.b reads each list item as an object, and the inner m.c hands that item's
        // reader to the shared edgeFieldMapper.
        final List<Edge> edges = reader.readList(NotificationInboxMessages.fields[2], new m.b<Edge>() {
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
        return new NotificationInboxMessages(typename, pageInfo, edges);
      }
    }
  }

  /**
   * Wraps the pageInfo selection, whose only content besides __typename is the PageInfo fragment
   * spread, so the fragment's data is kept in Fragments.
   */
  public static class PageInfo {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PageInfo(String typename, Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          // Fragment fields are written into the same writer, not into a nested object, mirroring
          // the spread that places hasNextPage and endCursor at the pageInfo level of the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<PageInfo> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(m reader) {
        final String typename = reader.readString(PageInfo.fields[0]);
        // The same reader goes to the fragments mapper, with no nested readObject, because the
        // spread puts the fragment's fields on the pageInfo object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(typename, fragments);
      }
    }

    /**
     * Holds the parsed fragment, a separate type from the enclosing PageInfo class, which is why
     * it is written as fragment.PageInfo.
     */
    public static class Fragments {
      public final fragment.PageInfo pageInfo;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(fragment.PageInfo pageInfo) {
        this.pageInfo = p.a(pageInfo, "pageInfo == null");
      }

      public g.d.a.i.j.l marshaller() {
        return new g.d.a.i.j.l() {
          @Override
          public void marshal(n writer) {
            // The fragment's marshaller is handed to the writer that the enclosing
            // PageInfo.marshaller passes in.
            writer.writeFragment(pageInfo.marshaller());
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pageInfo=" + pageInfo
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pageInfo.equals(that.pageInfo);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * The only entry, keyed on __typename, that map passes to readFragment.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final fragment.PageInfo.Mapper pageInfoFieldMapper = new fragment.PageInfo.Mapper();

        @Override
        public Fragments map(m reader) {
          // The m.c callback passes its reader to the fragment's own mapper, which is created once
          // per Fragments.Mapper.
          final fragment.PageInfo pageInfo = reader.readFragment($responseFields[0], new m.c<fragment.PageInfo>() {
            @Override
            public fragment.PageInfo read(m reader) {
              return pageInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(pageInfo);
        }
      }
    }
  }

  /**
   * One edge of the connection: typename and node, both passed through p.a in the constructor.
   */
  public static class Edge {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Node node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(String typename, Node node) {
      this.typename = p.a(typename, "__typename == null");
      this.node = p.a(node, "node == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], node.marshaller());
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.typename.equals(that.typename)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Edge> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(m reader) {
        final String typename = reader.readString(Edge.fields[0]);
        // The node is read as a nested object and mapped by the shared nodeFieldMapper.
        final Node node = reader.readObject(Edge.fields[1], new m.c<Node>() {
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
   * One inbox message. id and receivedAt are custom scalars (CustomType.ID and
   * CustomType.DATETIME), and the rest are strings and a boolean; the false argument in every
   * fields entry marks each one as not optional.
   */
  public static class Node {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("previewMessage", "previewMessage", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isRead", "isRead", null, false, Collections.emptyList()),
      ResponseField.forCustomType("receivedAt", "receivedAt", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final String title;

    public final String previewMessage;

    public final boolean isRead;

    /**
     * Type of the decoded receivedAt; Mapper casts the result of readCustomType to it, so if the
     * value for CustomType.DATETIME has another type, that cast throws ClassCastException.
     */
    public final d2.e.a.i receivedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String typename, String id, String title,
        String previewMessage, boolean isRead, d2.e.a.i receivedAt) {
      this.typename = p.a(typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.title = p.a(title, "title == null");
      this.previewMessage = p.a(previewMessage, "previewMessage == null");
      // isRead is a primitive boolean, so it skips p.a, and equals compares it with ==.
      this.isRead = isRead;
      this.receivedAt = p.a(receivedAt, "receivedAt == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], title);
          writer.writeString(fields[3], previewMessage);
          writer.writeBoolean(fields[4], isRead);
          // Custom scalars go through writeCustom with the field cast to
          // ResponseField.CustomTypeField; indexes 1 and 5 were built by forCustomType, and the
          // cast relies on them staying custom-type fields.
          writer.writeCustom((ResponseField.CustomTypeField) fields[5], receivedAt);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "previewMessage=" + previewMessage + ", "
          + "isRead=" + isRead + ", "
          + "receivedAt=" + receivedAt
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.previewMessage.equals(that.previewMessage)
         && this.isRead == that.isRead
         && this.receivedAt.equals(that.receivedAt);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= previewMessage.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so toggling isRead changes the
        // hash.
        h ^= Boolean.valueOf(isRead).hashCode();
        h *= 1000003;
        h ^= receivedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Node> {
      @Override
      public Node map(m reader) {
        final String typename = reader.readString(Node.fields[0]);
        // readCustomType returns Object; id is cast to String, which throws ClassCastException if
        // the value for CustomType.ID has another type.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Node.fields[1]);
        final String title = reader.readString(Node.fields[2]);
        final String previewMessage = reader.readString(Node.fields[3]);
        final boolean isRead = reader.readBoolean(Node.fields[4]);
        final d2.e.a.i receivedAt = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) Node.fields[5]);
        // Constructor arguments follow the order of fields, which is also the order the marshaller
        // writes.
        return new Node(typename, id, title, previewMessage, isRead, receivedAt);
      }
    }
  }
}
