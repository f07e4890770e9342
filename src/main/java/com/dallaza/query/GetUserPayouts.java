/*
 * Defines the GetUserPayouts GraphQL query, which fetches the logged-in user's payouts a page at a
 * time using optional first and after variables. The operation carries its minified query text,
 * operation id and variables, composes request bodies, and parses responses through
 * SimpleOperationResponseParser. Parsing walks a tree of mappers, from Data.Mapper down through
 * LoggedInUser, Payouts, Edge and Node to Event, Buyer and TotalPriceSeller; each mapper reads its
 * fields in the order of its FIELDS array and builds an immutable value class. Nullable response
 * fields are held as Optional, required ones are checked non-null in constructors, and each value
 * class memoizes its toString and hashCode.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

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

import fragment.Money;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;
import type.PayoutState;

public final class GetUserPayouts implements Query<GetUserPayouts.Data, Optional<GetUserPayouts.Data>, GetUserPayouts.Variables> {
  /**
   * Returned unchanged by operationId() and reaches OperationRequestBodyComposer through this
   * operation when a request body is composed.
   */
  public static final String OPERATION_ID = "2c26bd298bbb812d8db53680f900418034ed03e97fedb757503343b25a1976c3";

  /**
   * Minified once, at class load. Its selections must stay aligned with the FIELDS arrays and
   * mappers below; for example, node selects nine fields, matching the nine entries of
   * Node.FIELDS. The three fragment definitions follow the query because the query spreads
   * ...Country, ...Money and ...PageInfo.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUserPayouts($first: Int, $after: String) {\n  loggedInUser {\n    __typename\n    payouts(first: $first, after: $after) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          id\n          state\n          createdAt\n          predictedPayoutArrivalDate\n          event {\n            __typename\n            id\n            name\n            startDate\n            location {\n              __typename\n              name\n            }\n            country {\n              __typename\n              ...Country\n            }\n          }\n          amountOfTickets\n          buyer {\n            __typename\n            firstname\n            lastname\n          }\n          totalPriceSeller {\n            __typename\n            ...Money\n          }\n        }\n      }\n      pageInfo {\n        __typename\n        ...PageInfo\n      }\n    }\n  }\n}\nfragment PageInfo on PageInfo {\n  __typename\n  hasNextPage\n  endCursor\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}\nfragment Country on Country {\n  __typename\n  name\n}");

  /**
   * A single shared instance whose name matches the query's name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserPayouts";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables().
   */
  public final GetUserPayouts.Variables variables;

  /**
   * Both wrappers are required. To leave a variable out, pass an undefined Input such as
   * Input.absent() rather than null.
   */
  public GetUserPayouts(Input<Integer> first, Input<String> after
  ) {
    // checkNotNull rejects a null wrapper with the given message before Variables could
    // dereference it.
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    variables = new GetUserPayouts.Variables( first,  after);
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
  public GetUserPayouts.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserPayouts.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. Its field initializers build the whole
    // child-mapper tree once, and that tree is then reused for every edge in the response.
    return new GetUserPayouts.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses these defaults: no automatic persisted queries, query document included, and the
    // default scalar adapters. The three-argument overload below exposes each choice.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's choices straight through. The two shorter overloads fix
    // autoPersistQueries to false and withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Optional<GetUserPayouts.Data> wrapData(GetUserPayouts.Data data) {
    // A null Data becomes an absent Optional, so callers of the typed response test for presence
    // rather than null.
    return Optional.fromNullable(data);
  }

  public static GetUserPayouts.Builder builder() {
    return new GetUserPayouts.Builder();
  }

  @Override
  public Response<Optional<GetUserPayouts.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is a BufferedSource, so every parse overload
    // ends in the same SimpleOperationResponseParser call.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetUserPayouts.Data>> parse(ByteString byteString) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT for the custom ID and DATETIME fields read during
    // parsing.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetUserPayouts.Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetUserPayouts.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser drives responseFieldMapper(), so the Data.Mapper tree below decides how each
    // field is read.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static final class Builder {
    public Builder() {
    }
  }

  /**
   * Holds the two Input wrappers plus a map that contains only the inputs that are defined.
   * valueMap() and marshaller() apply the same defined checks, so the map and the serialized
   * variables agree.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<Integer> first;

    public final Input<String> after;

    /**
     * transient, so it is excluded from Java serialization. LinkedHashMap keeps insertion order,
     * so first always precedes after when both are present.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();

    public Variables(Input<Integer> first, Input<String> after) {
      this.first = first;
      this.after = after;
      // An undefined input is left out of the map entirely, while a defined input with a null
      // value is stored as a null entry. Example: first = Input.fromNullable(10) and after =
      // Input.absent() give {first=10}.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> after() {
      return after;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map; callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes first as an int and after as a string, skipping each one that is not defined. This
      // mirrors what the constructor put into valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (Variables.this.first.defined) {
            writer.writeInt("first", (Integer) GetUserPayouts.Variables.this.first.value);
          }
          if (Variables.this.after.defined) {
            writer.writeString("after", (String) GetUserPayouts.Variables.this.after.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response, holding the optional loggedInUser object.
   */
  public static class Data implements Operation.Data {
    /**
     * Has one entry, loggedInUser, marked optional by the true argument. That is why the
     * constructor wraps it with Optional.fromNullable instead of checking it non-null.
     */
    public static final ResponseField[] $responseFields = { ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.<ResponseField.Condition>emptyList())  };

    public final Optional<LoggedInUser> loggedInUser;

    public Data(LoggedInUser loggedInUser) {
      this.loggedInUser = Optional.fromNullable(loggedInUser);
    }

    public Optional<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent user is written as a null object; a present one is written through
          // LoggedInUserMarshaller.
          writer.writeObject($responseFields[0], loggedInUser.isPresent() ? new LoggedInUserMarshaller(loggedInUser.get()) : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call. The field is volatile, so two threads may both build it,
      // but because every field is final they build the same text.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Optional equality compares presence and contents, so two Data values whose users are
        // both absent are equal.
        return this.loggedInUser.equals(that.loggedInUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, is multiplied by 1000003 and is then XORed with the field's
      // hash. Example: a field hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loggedInUser.hashCode();
        // $hashCode is stored before the volatile flag is set. A thread that then reads the flag
        // as true also sees the stored hash rather than a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Entry point of parsing. One instance holds a single LoggedInUser.Mapper that is reused for
     * every read.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserPayouts.Data> {
      /**
       * Created together with this Data.Mapper, and its own field initializers create the deeper
       * mappers once.
       */
      public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

      @Override
      public GetUserPayouts.Data map(ResponseReader reader) {
        // readObject descends into the loggedInUser object and hands its nested reader to the
        // shared child mapper. The resulting user goes to the Data constructor, which stores a
        // null as absent.
        final LoggedInUser loggedInUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoggedInUser>() {

            @Override
            public LoggedInUser read(ResponseReader reader) {
              return loggedInUserFieldMapper.map(reader);
            }
          }
        );
        return new Data(loggedInUser);
      }
    }
  }

  /**
   * The logged-in user: a required __typename and an optional payouts connection.
   */
  public static class LoggedInUser {
    // payouts receives the query's first/after variables as arguments
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forObject("payouts", "payouts", (java.util.Map<String, Object>) Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {
      {
            // Each argument value is a map with kind Variable and a variableName. This marks it as
            // a reference to the operation variable of that name rather than a literal value.
            // Insertion order puts first before after.
            put("first", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {
              {
                                put("kind", "Variable");
                                put("variableName", "first");
                              }
              
            }));
            put("after", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {
              {
                                put("kind", "Variable");
                                put("variableName", "after");
                              }
              
            }));
          }
    }), true, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final Optional<Payouts> payouts;

    public LoggedInUser(String typename, Payouts payouts) {
      // checkNotNull returns its argument when it is non-null, so a missing __typename fails
      // construction instead of leaving a null field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.payouts = Optional.fromNullable(payouts);
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LoggedInUser{"
          + "__typename=" + typename + ", "
          + "payouts=" + payouts
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoggedInUser) {
        // Both fields are compared. payouts compares as an Optional, so absent equals absent.
        LoggedInUser that = (LoggedInUser) o;
        return this.typename.equals(that.typename)
         && this.payouts.equals(that.payouts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-and-XOR. int arithmetic wraps on overflow, which is harmless for a
      // hash. Field order matters: swapping typename and payouts would change the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= payouts.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<LoggedInUser> {
      public final Payouts.Mapper payoutsFieldMapper = new Payouts.Mapper();

      @Override
      public LoggedInUser map(ResponseReader reader) {
        // Fields are read in FIELDS order: __typename first, then payouts through the shared
        // Payouts.Mapper.
        final String typename = reader.readString(FIELDS[0]);
        final Payouts payouts = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Payouts>() {

            @Override
            public Payouts read(ResponseReader reader) {
              return payoutsFieldMapper.map(reader);
            }
          }
        );
        return new LoggedInUser(typename, payouts);
      }
    }
  }

  /**
   * One page of payouts: an optional list of edges and a required page-info object.
   */
  public static class Payouts {
    /**
     * edges is marked optional and pageInfo is not. This matches the Optional wrapping and the
     * non-null check in the constructor.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final Optional<List<Edge>> edges;

    public final PageInfo pageInfo;

    public Payouts(String typename, List<Edge> edges, PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null edges list becomes absent; an empty list stays present and empty.
      this.edges = Optional.fromNullable(edges);
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Payouts{"
          + "__typename=" + typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payouts) {
        Payouts that = (Payouts) o;
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges)
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds, in the same field order in which equals compares the fields, so equal pages
      // produce equal hashes.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Payouts> {
      /**
       * Both child mappers live as long as this Payouts.Mapper. edgeFieldMapper is called once per
       * list element.
       */
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Payouts map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader once per element. Each element is read as an object by the
        // shared Edge.Mapper, and list order is kept.
        final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {

            @Override
            public Edge read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
                @Override
                public Edge read(ResponseReader reader) {
                  return edgeFieldMapper.map(reader);
                }
              });
            }
          }
        );
        // pageInfo is required, so a null result here is rejected by the Payouts constructor.
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {

            @Override
            public PageInfo read(ResponseReader reader) {
              return pageInfoFieldMapper.map(reader);
            }
          }
        );
        return new Payouts(typename, edges, pageInfo);
      }
    }
  }

  /**
   * One connection edge, wrapping an optional payout node.
   */
  public static class Edge {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final Optional<Node> node;

    public Edge(String typename, Node node) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = Optional.fromNullable(node);
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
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

    @Override
    public int hashCode() {
      // Memoization is per instance, so each Edge computes its hash at most once. Hashing an Edge
      // also hashes its whole Node tree, and each of those classes memoizes its hash too.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The node may be null; the Edge constructor turns a null into an absent Optional.
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {

            @Override
            public Node read(ResponseReader reader) {
              return nodeFieldMapper.map(reader);
            }
          }
        );
        return new Edge(typename, node);
      }
    }
  }

  /**
   * Page info for the payouts list: __typename plus the data of the PageInfo fragment, whose
   * selection in the query document is hasNextPage and endCursor.
   */
  public static class PageInfo {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final Fragments fragments;

    public PageInfo(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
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

    @Override
    public int hashCode() {
      // Only __typename and the fragments holder take part; the fragment's own fields enter
      // through Fragments.hashCode.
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

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the parsed fragment.PageInfo, which is required.
     */
    public static class Fragments {
      public final fragment.PageInfo pageInfo;

      public Fragments(fragment.PageInfo pageInfo) {
        this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "pageInfo=" + pageInfo
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pageInfo.equals(that.pageInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfo.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String cachedToString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry with no type conditions, used as the field passed to readFragment.
         */
        public static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())  };

        public final fragment.PageInfo.Mapper pageInfoFieldMapper = new fragment.PageInfo.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader to the shared fragment.PageInfo mapper. The fragment's
          // fields come from the same pageInfo object, not from a nested one.
          final fragment.PageInfo pageInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<fragment.PageInfo>() {

            @Override
            public fragment.PageInfo read(ResponseReader reader) {
              return pageInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(pageInfo);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragments mapper is given the same reader, not a nested object, because the spread
        // fragment's fields sit beside __typename in the response.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(typename, fragments);
      }
    }
  }

  /**
   * One payout and its details. Field positions in FIELDS are shared by Node.Mapper and
   * NodeMarshaller, so reordering entries would break both.
   */
  public static class Node {
    /**
     * Only predictedPayoutArrivalDate is marked optional. id uses the ID custom type, and both
     * dates use the DATETIME custom type; these are converted through the ScalarTypeAdapters given
     * to parse.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forCustomType("predictedPayoutArrivalDate", "predictedPayoutArrivalDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forInt("amountOfTickets", "amountOfTickets", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forObject("buyer", "buyer", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forObject("totalPriceSeller", "totalPriceSeller", null, false, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final String id;

    public final PayoutState state;

    /**
     * Read through the DATETIME custom-type field createdAt; it is required.
     */
    public final d2.e.a.i createdAt;

    public final Optional<d2.e.a.i> predictedPayoutArrivalDate;

    public final Event event;

    /**
     * A primitive int, so it cannot hold null, and the constructor does no check for it.
     */
    public final int amountOfTickets;

    public final Buyer buyer;

    public final TotalPriceSeller totalPriceSeller;

    /**
     * Every argument except predictedPayoutArrivalDate and the primitive amountOfTickets must be
     * non-null. The first null found, in parameter order, aborts construction.
     */
    public Node(String typename, String id, PayoutState state, d2.e.a.i createdAt,
        d2.e.a.i predictedPayoutArrivalDate, Event event, int amountOfTickets,
        Buyer buyer, TotalPriceSeller totalPriceSeller) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.predictedPayoutArrivalDate = Optional.fromNullable(predictedPayoutArrivalDate);
      this.event = Utils.checkNotNull(event, "event == null");
      this.amountOfTickets = amountOfTickets;
      this.buyer = Utils.checkNotNull(buyer, "buyer == null");
      this.totalPriceSeller = Utils.checkNotNull(totalPriceSeller, "totalPriceSeller == null");
    }

    @Override
    public String toString() {
      // Lists all nine fields; optional fields print as their Optional wrapper rather than as the
      // bare value.
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "state=" + state + ", "
          + "createdAt=" + createdAt + ", "
          + "predictedPayoutArrivalDate=" + predictedPayoutArrivalDate + ", "
          + "event=" + event + ", "
          + "amountOfTickets=" + amountOfTickets + ", "
          + "buyer=" + buyer + ", "
          + "totalPriceSeller=" + totalPriceSeller
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Compares all nine fields: the primitive amountOfTickets with == and the rest with
        // equals.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.state.equals(that.state)
         && this.createdAt.equals(that.createdAt)
         && this.predictedPayoutArrivalDate.equals(that.predictedPayoutArrivalDate)
         && this.event.equals(that.event)
         && this.amountOfTickets == that.amountOfTickets
         && this.buyer.equals(that.buyer)
         && this.totalPriceSeller.equals(that.totalPriceSeller);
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
        h ^= state.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= predictedPayoutArrivalDate.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        h *= 1000003;
        // The int is XORed in directly as its own hash. For example, 3 tickets flips the two low
        // bits of h.
        h ^= amountOfTickets;
        h *= 1000003;
        h ^= buyer.hashCode();
        h *= 1000003;
        h ^= totalPriceSeller.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds one child mapper each for event, buyer and totalPriceSeller. They are created with
     * this mapper and reused for every node.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      public final Buyer.Mapper buyerFieldMapper = new Buyer.Mapper();

      public final TotalPriceSeller.Mapper totalPriceSellerFieldMapper = new TotalPriceSeller.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ID custom type is read straight into a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String stateValue = reader.readString(FIELDS[2]);
        // state arrives as a string and is converted with PayoutState.safeValueOf. A null string
        // stays null and is then rejected by the Node constructor.
        final PayoutState state = stateValue != null ? PayoutState.safeValueOf(stateValue) : null;
        final d2.e.a.i createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final d2.e.a.i predictedPayoutArrivalDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Event event = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Event>() {

            @Override
            public Event read(ResponseReader reader) {
              return eventFieldMapper.map(reader);
            }
          }
        );
        // readInt returns a boxed Integer that is unboxed here. A null value would throw a
        // NullPointerException at this line rather than in the constructor.
        final int amountOfTickets = reader.readInt(FIELDS[6]);
        final Buyer buyer = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Buyer>() {

            @Override
            public Buyer read(ResponseReader reader) {
              return buyerFieldMapper.map(reader);
            }
          }
        );
        final TotalPriceSeller totalPriceSeller = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<TotalPriceSeller>() {

            @Override
            public TotalPriceSeller read(ResponseReader reader) {
              return totalPriceSellerFieldMapper.map(reader);
            }
          }
        );
        // Arguments follow the constructor's parameter order, which matches the FIELDS order.
        return new Node(typename, id, state, createdAt, predictedPayoutArrivalDate, event, amountOfTickets, buyer, totalPriceSeller);
      }
    }
  }

  /**
   * The event a payout belongs to: a required id, name, start date and country, plus an optional
   * location.
   */
  public static class Event {
    /**
     * location is the only optional entry. country is a required object whose data comes from the
     * Country fragment.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forObject("country", "country", null, false, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final String id;

    public final String name;

    public final d2.e.a.i startDate;

    public final Optional<Location> location;

    public final Country country;

    public Event(String typename, String id, String name, d2.e.a.i startDate,
        Location location, Country country) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      // Only location is wrapped in Optional; each of the other fields fails through checkNotNull
      // when null.
      this.location = Optional.fromNullable(location);
      this.country = Utils.checkNotNull(country, "country == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Event{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "startDate=" + startDate + ", "
          + "location=" + location + ", "
          + "country=" + country
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.startDate.equals(that.startDate)
         && this.location.equals(that.location)
         && this.country.equals(that.country);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds in field order. With int overflow wrapping, the result depends on every field
      // and on their sequence.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Event> {
      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      /**
       * Kept alongside locationFieldMapper for the lifetime of this Event.Mapper and reused for
       * every event read.
       */
      public final Country.Mapper countryFieldMapper = new Country.Mapper();

      @Override
      public Event map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final d2.e.a.i startDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // location may be missing, giving null, which the constructor stores as absent.
        final Location location = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Location>() {

            @Override
            public Location read(ResponseReader reader) {
              return locationFieldMapper.map(reader);
            }
          }
        );
        final Country country = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Country>() {

            @Override
            public Country read(ResponseReader reader) {
              return countryFieldMapper.map(reader);
            }
          }
        );
        return new Event(typename, id, name, startDate, location, country);
      }
    }
  }

  /**
   * Event location, with a required __typename and name.
   */
  public static class Location {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final String name;

    public Location(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Location{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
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
        h ^= name.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Reads both strings in FIELDS order; a null name is rejected by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new Location(typename, name);
      }
    }
  }

  /**
   * Country of an event: __typename plus the data of the Country fragment, read from the same
   * response object.
   */
  public static class Country {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final Fragments fragments;

    public Country(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Country{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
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

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the required fragment.Country parsed from the ...Country spread.
     */
    public static class Fragments {
      public final fragment.Country country;

      public Fragments(fragment.Country country) {
        this.country = Utils.checkNotNull(country, "country == null");
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "country=" + country
            + "}";
        }
        return cachedToString;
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= country.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String cachedToString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())  };

        public final fragment.Country.Mapper countryFieldMapper = new fragment.Country.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // As with PageInfo's fragments, the fragment.Country mapper reads from the same country
          // object.
          final fragment.Country country = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<fragment.Country>() {

            @Override
            public fragment.Country read(ResponseReader reader) {
              return countryFieldMapper.map(reader);
            }
          });
          return new Fragments(country);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Country> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Country map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Shares the reader with the __typename read above, so the fragment's fields are read at
        // the same level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Country(typename, fragments);
      }
    }
  }

  /**
   * Buyer of a payout. __typename is required; the first and last names may each be null.
   */
  public static class Buyer {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forString("lastname", "lastname", null, true, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final Optional<String> firstname;

    public final Optional<String> lastname;

    public Buyer(String typename, String firstname, String lastname) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both names are wrapped with fromNullable. A buyer with only a last name therefore has
      // firstname absent and lastname present.
      this.firstname = Optional.fromNullable(firstname);
      this.lastname = Optional.fromNullable(lastname);
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Buyer{"
          + "__typename=" + typename + ", "
          + "firstname=" + firstname + ", "
          + "lastname=" + lastname
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Buyer) {
        Buyer that = (Buyer) o;
        return this.typename.equals(that.typename)
         && this.firstname.equals(that.firstname)
         && this.lastname.equals(that.lastname);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Three rounds: h = ((1 * 1000003 ^ t) * 1000003 ^ f) * 1000003 ^ l, where t, f and l are
        // the hashes of typename, firstname and lastname.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        h *= 1000003;
        h ^= lastname.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Buyer> {
      @Override
      public Buyer map(ResponseReader reader) {
        // Reads the three strings in FIELDS order; firstname and lastname may come back null.
        final String typename = reader.readString(FIELDS[0]);
        final String firstname = reader.readString(FIELDS[1]);
        final String lastname = reader.readString(FIELDS[2]);
        return new Buyer(typename, firstname, lastname);
      }
    }
  }

  /**
   * The seller's total price, carried as __typename plus the Money fragment, whose selection in
   * the query is amount and currency.
   */
  public static class TotalPriceSeller {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  ,ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())  };

    public final String typename;

    public final Fragments fragments;

    public TotalPriceSeller(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TotalPriceSeller{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalPriceSeller) {
        TotalPriceSeller that = (TotalPriceSeller) o;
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

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the required Money fragment value.
     */
    public static class Fragments {
      public final Money money;

      public Fragments(Money money) {
        this.money = Utils.checkNotNull(money, "money == null");
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "money=" + money
            + "}";
        }
        return cachedToString;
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= money.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String cachedToString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())  };

        public final Money.Mapper moneyFieldMapper = new Money.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the shared Money.Mapper a reader over the totalPriceSeller object
          // itself.
          final Money money = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Money>() {

            @Override
            public Money read(ResponseReader reader) {
              return moneyFieldMapper.map(reader);
            }
          });
          return new Fragments(money);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TotalPriceSeller> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TotalPriceSeller map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Read after __typename from the same reader; a null Money fails in the Fragments
        // constructor.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalPriceSeller(typename, fragments);
      }
    }
  }
}
