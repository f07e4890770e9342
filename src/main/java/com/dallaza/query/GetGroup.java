package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import fragment.Group;

import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.internal.InputFieldMarshaller;
import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo2.api.internal.ResponseFieldMapper;
import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;
import com.apollographql.apollo2.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo2.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.CustomType;

public final class GetGroup implements Query<GetGroup.Data, Optional<GetGroup.Data>, GetGroup.Variables> {
  /**
   * Returned by operationId(). It identifies this exact document, so it must change whenever
   * QUERY_DOCUMENT changes.
   */
  public static final String OPERATION_ID = "76e7eb70a096b63a9ab8a1f74a2e6a9934aa284f5c7bf241898b3b5d1e3a8e44";

  /**
   * Every selection asks for __typename so that the mixed Event, Group and Artist edges can be
   * told apart. items(first: 10) fetches only the first ten items; pageInfo.endCursor marks where
   * the next page would start.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGroup($id: ID!) {\n  node(id: $id) {\n    __typename\n    ...Group\n  }\n}\nfragment Group on Group {\n  __typename\n  ...GroupItemFields\n  items(first: 10) {\n    __typename\n    ...GroupItemConnection\n  }\n}\nfragment GroupItemFields on Group {\n  __typename\n  id\n  title\n  subtitle\n  imageThumbnailUrl\n  uri {\n    __typename\n    ...Uri\n  }\n}\nfragment GroupItemConnection on GroupItemConnection {\n  __typename\n  pageInfo {\n    __typename\n    ...PageInfo\n  }\n  edges {\n    __typename\n    node {\n      __typename\n      ...EventItemFields\n      ...GroupItemFields\n      ...ArtistItemFields\n    }\n  }\n}\nfragment PageInfo on PageInfo {\n  __typename\n  hasNextPage\n  endCursor\n}\nfragment EventItemFields on Event {\n  __typename\n  id\n  name\n  description\n  country {\n    __typename\n    ...Country\n  }\n  location {\n    __typename\n    ...LocationFields\n  }\n  imageUrl\n  startDate\n  endDate\n  category\n  availableTicketsCount\n  lowestPrice {\n    __typename\n    ...Money\n  }\n  maximumPercentage\n  status\n  warning {\n    __typename\n    title\n    message\n    url {\n      __typename\n      text\n      url\n    }\n  }\n}\nfragment ArtistItemFields on Artist {\n  __typename\n  id\n  name\n  avatar\n  numberOfUpcomingEvents\n  isFollowedByViewer\n  uri {\n    __typename\n    ...Uri\n  }\n}\nfragment Country on Country {\n  __typename\n  name\n}\nfragment LocationFields on Location {\n  __typename\n  id\n  name\n  city {\n    __typename\n    ...CityFields\n  }\n  image\n  uri {\n    __typename\n    ...Uri\n  }\n  geoInfo {\n    __typename\n    latitude\n    longitude\n  }\n  supportsAttachments\n  amountOfActiveUpcomingEvents\n}\nfragment CityFields on City {\n  __typename\n  id\n  name\n  country {\n    __typename\n    ...Country\n  }\n  imageUrl\n  uri {\n    __typename\n    ...Uri\n  }\n  geoInfo {\n    __typename\n    latitude\n    longitude\n  }\n}\nfragment Uri on Uri {\n  __typename\n  path\n  trackingUrl\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetGroup";
    }
  };

  public final GetGroup.Variables variables;

  public GetGroup(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetGroup.Variables(id);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public Optional<GetGroup.Data> wrapData(GetGroup.Data data) {
    return Optional.fromNullable(data);
  }

  @Override public GetGroup.Variables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<GetGroup.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public ByteString composeRequestBody() {
    // The two flags follow the parameter order of the three-argument overload below. The default
    // request is not auto-persisted and carries the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public com.apollographql.apollo2.api.Response<Optional<GetGroup.Data>> parse(ByteString byteString) throws IOException {
    // Overloads without an adapter argument all fall back to ScalarTypeAdapters.c_3. Callers
    // needing other scalar handling must use the explicit-adapter overloads.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public com.apollographql.apollo2.api.Response<Optional<GetGroup.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    okio.Buffer source = new okio.Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override public com.apollographql.apollo2.api.Response<Optional<GetGroup.Data>> parse(okio.BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public com.apollographql.apollo2.api.Response<Optional<GetGroup.Data>> parse(okio.BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  public static class Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // The write order, typename then fragments, mirrors the read order in Node.Mapper.
          writer.writeString(responseFields[0], Node.this.typename);
          Node.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      // The string is built once and cached. The fields are final, so the cached text stays valid.
      if ($toString == null) {
        $toString = "Node{"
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
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // The multiply-then-xor seed and the field order follow equals. Any field added to equals
        // must also be added here.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // $hashCode is written before the volatile flag, so a thread that sees $hashCodeMemoized
        // true also sees the finished hash. Racing threads compute the same value from final
        // fields, so a repeated computation is harmless.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Node map(ResponseReader reader) {
        // The typename and the fragment are both read from the same reader, because the fragment's
        // fields sit on the node object itself.
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(typename, fragments);
      }
    }

    public static class Fragments {
      public final Optional<Group> group;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(Group group) {
        this.group = Optional.fromNullable(group);
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            final Group groupValue = group.isPresent() ? group.get() : null;
            // An absent group writes nothing, so a node of another type marshals as its typename
            // only.
            if (groupValue != null) {
              writer.writeFragment(groupValue.marshaller());
            }
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "group=" + group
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
          return this.group.equals(that.group);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= group.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition means the Group fragment is read only when the node's __typename is
         * "Group". Any other type leaves group null, and Fragments stores that as an absent value.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {
              "Group"
            })
            }))
          };

        public final Group.Mapper groupFieldMapper = new Group.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final Group group = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Group>() {
            @Override public Group read(ResponseReader reader) {
              return groupFieldMapper.map(reader);
            }
          });
          return new Fragments(group);
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      // The id argument is bound to the query variable "id" rather than a literal. The field is
      // marked optional because no node may exist for the id, and Data then holds an absent node.
      fields[0] = ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      $responseFields = fields;
    }

    public final Optional<Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Node node) {
      this.node = Optional.fromNullable(node);
    }

    public Optional<Node> node() {
      return this.node;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // An absent node is written as a null object, which matches the optional field above.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        // Equality depends only on node, the sole field.
        GetGroup.Data that = (GetGroup.Data) o;
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGroup.Data> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override public GetGroup.Data map(ResponseReader reader) {
        final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
          @Override public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetGroup.Data(node);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String id;

    /**
     * A LinkedHashMap keeps insertion order, and it holds only "id". Callers receive an
     * unmodifiable view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
          // The id is written as the ID custom scalar, matching "$id: ID!" in the document, so the
          // scalar adapters in use decide its encoding.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }
}
