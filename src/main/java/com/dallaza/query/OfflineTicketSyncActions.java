package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import fragment.OfflineTicket;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.OfflineTicketsSyncActionsInput;

public final class OfflineTicketSyncActions implements Mutation<OfflineTicketSyncActions.Data, Optional<OfflineTicketSyncActions.Data>, OfflineTicketSyncActions.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "4cb90a9ebe044d936337a71dcf8ae69d4398f0b327ec870a2e577ec157da09bf";

  /**
   * Minified once when the class loads. Every list item asks for __typename before the fragment
   * spread, and that is the field the item mappers read first before giving the same object to the
   * fragment mapper; the fragment definition at the end supplies id, checksum and downloadURL to
   * all three lists.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation OfflineTicketSyncActions($input: OfflineTicketsSyncActionsInput!) {\n"
        + "  offlineTicketSyncActions(input: $input) {\n"
        + "    __typename\n"
        + "    toDownload {\n"
        + "      __typename\n"
        + "      ...OfflineTicket\n"
        + "    }\n"
        + "    toUpdate {\n"
        + "      __typename\n"
        + "      ...OfflineTicket\n"
        + "    }\n"
        + "    toRemove {\n"
        + "      __typename\n"
        + "      ...OfflineTicket\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment OfflineTicket on OfflineTicket {\n"
        + "  __typename\n"
        + "  id\n"
        + "  checksum\n"
        + "  downloadURL\n"
        + "}"
  );

  /**
   * A single anonymous instance, so every operation reports the same name object without
   * allocating one per call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OfflineTicketSyncActions";
    }
  };

  public final OfflineTicketSyncActions.Variables variables;

  /**
   * Rejects a null input with the message "input == null"; Variables does no check of its own, so
   * this constructor is where the non-null rule is kept.
   */
  public OfflineTicketSyncActions(OfflineTicketsSyncActionsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new OfflineTicketSyncActions.Variables(input);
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
  public OfflineTicketSyncActions.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper each call, and each one builds its own chain of child mappers down
   * to OfflineTicket.Mapper, so parses share no mapper instances.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * A null Data becomes Optional.absent(), so callers of parse receive an Optional and not a null.
   */
  @Override
  public Optional<OfflineTicketSyncActions.Data> wrapData(OfflineTicketSyncActions.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Uses the default scalar adapters; this and the ByteString overloads all end in the
   * BufferedSource overload that takes adapters.
   */
  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // Passes this operation to the shared parser so it can reach responseFieldMapper() to build
    // Data and wrapData() to wrap it; the adapters decide how custom scalars are decoded.
    return SimpleOperationResponseParser.parse(source, this, customScalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // The parser reads from a BufferedSource, so the bytes are first copied into an okio Buffer; a
    // 2 KB ByteString becomes a 2 KB buffer that the parse then reads.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, customScalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Both overloads pass the same two boolean flags, so the bodies they build differ only in the
    // scalar adapters used.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters customScalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, customScalarTypeAdapters);
  }

  public static OfflineTicketSyncActions.Builder builder() {
    return new OfflineTicketSyncActions.Builder();
  }

  /**
   * Holds a single mutable input field and has no other members; the non-null rule lives in the
   * operation's constructor, not here.
   */
  public static final class Builder {
    public OfflineTicketsSyncActionsInput input;
  }

  /**
   * Keeps the one operation variable in two forms: the typed input field used by marshaller(), and
   * a name-keyed map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final OfflineTicketsSyncActionsInput input;

    /**
     * Insertion-ordered and transient; the constructor fills it with the single key "input".
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(OfflineTicketsSyncActionsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public OfflineTicketsSyncActionsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call, so callers can't add variables through it, though
      // it still reflects later changes made to valueMap directly.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "input" has to match both the $input variable declared in QUERY_DOCUMENT and
          // the variableName recorded in Data's argument map, or the server would not bind the
          // value.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response; it holds the single nullable offlineTicketSyncActions field and is what
   * parse returns inside an Optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Built once at class load. The argument map tells the reader that the field's input
      // argument is the operation variable named "input" rather than a literal, and the true flag
      // marks the field optional, which is why Data keeps it in an Optional.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      fields[0] = ResponseField.forObject("offlineTicketSyncActions", "offlineTicketSyncActions",
          Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    public final Optional<OfflineTicketSyncActions.OfflineTicketSyncActions1> offlineTicketSyncActions;

    /**
     * Lazy caches for toString and hashCode; being volatile, a value one thread stores is visible
     * to others, and two threads racing just compute the same value twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Optional.fromNullable turns a null argument into an absent value, so this field is never
     * null and equals and hashCode can call it without checks.
     */
    public Data(OfflineTicketSyncActions.OfflineTicketSyncActions1 offlineTicketSyncActions) {
      this.offlineTicketSyncActions = Optional.fromNullable(offlineTicketSyncActions);
    }

    public Optional<OfflineTicketSyncActions.OfflineTicketSyncActions1> offlineTicketSyncActions() {
      return this.offlineTicketSyncActions;
    }

    /**
     * Writes the one root field back out; when the Optional is absent, null is passed in place of
     * a nested marshaller, matching the optional descriptor.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(
              $responseFields[0],
              offlineTicketSyncActions.isPresent() ? offlineTicketSyncActions.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the Optional's toString and reused; the field is final, so the cached text
      // keeps matching it.
      if ($toString == null) {
        $toString = "Data{"
          + "offlineTicketSyncActions=" + offlineTicketSyncActions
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
        OfflineTicketSyncActions.Data that = (Data) o;
        // Delegates to Optional.equals: two absent values are equal, and two present ones compare
        // their OfflineTicketSyncActions1 by value.
        return this.offlineTicketSyncActions.equals(that.offlineTicketSyncActions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, is multiplied by 1000003 and XORed with the field hash, so a
      // field hash of 5 gives 1000003 ^ 5 = 1000006. The flag is written after the value, so a
      // thread that sees it true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= offlineTicketSyncActions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one child mapper for its whole life, so repeated map calls reuse it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final OfflineTicketSyncActions.OfflineTicketSyncActions1.Mapper
          offlineTicketSyncActions1FieldMapper = new OfflineTicketSyncActions.OfflineTicketSyncActions1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader scoped to the nested JSON object; when the
        // field is null the result is null, which the Data constructor turns into an absent
        // Optional.
        final OfflineTicketSyncActions.OfflineTicketSyncActions1 offlineTicketSyncActions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OfflineTicketSyncActions.OfflineTicketSyncActions1>() {
          @Override
          public OfflineTicketSyncActions.OfflineTicketSyncActions1 read(
              ResponseReader reader) {
            return Mapper.this.offlineTicketSyncActions1FieldMapper.map(reader);
          }
        });
        return new Data(offlineTicketSyncActions);
      }
    }
  }

  /**
   * The mutation's payload: the concrete type name plus the three ticket lists, each item being a
   * separate value type with its own mapper.
   */
  public static class OfflineTicketSyncActions1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("toDownload", "toDownload", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("toUpdate", "toUpdate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("toRemove", "toRemove", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<ToDownload> toDownload;

    public final List<OfflineTicketSyncActions.ToUpdate> toUpdate;

    public final List<OfflineTicketSyncActions.ToRemove> toRemove;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Each argument is checked, so a response that sends null for any list fails here with a
     * message naming it; empty lists pass and mean there is nothing to do for that kind.
     */
    public OfflineTicketSyncActions1(String __typename, List<OfflineTicketSyncActions.ToDownload> toDownload, List<OfflineTicketSyncActions.ToUpdate> toUpdate,
        List<OfflineTicketSyncActions.ToRemove> toRemove) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.toDownload = Utils.checkNotNull(toDownload, "toDownload == null");
      this.toUpdate = Utils.checkNotNull(toUpdate, "toUpdate == null");
      this.toRemove = Utils.checkNotNull(toRemove, "toRemove == null");
    }

    /**
     * Writes the four fields in descriptor order. Each ListWriter gets an untyped List, so it
     * casts every item back to its element type and writes it with that item's own marshaller; an
     * empty list is written with no items.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(OfflineTicketSyncActions1.responseFields[0], __typename);
          writer.writeList(OfflineTicketSyncActions1.responseFields[1], toDownload, new ResponseWriter.ListWriter() {
            @Override
            public void write(List data, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : data) {
                listItemWriter.writeObject(((OfflineTicketSyncActions.ToDownload) $item).marshaller());
              }
            }
          });
          writer.writeList(OfflineTicketSyncActions1.responseFields[2], toUpdate, new ResponseWriter.ListWriter() {
            @Override
            public void write(List data, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : data) {
                listItemWriter.writeObject(((OfflineTicketSyncActions.ToUpdate) $item).marshaller());
              }
            }
          });
          writer.writeList(OfflineTicketSyncActions1.responseFields[3], toRemove, new ResponseWriter.ListWriter() {
            @Override
            public void write(List data, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : data) {
                listItemWriter.writeObject(((OfflineTicketSyncActions.ToRemove) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringVar == null) {
        // The list parts use List.toString, which in turn calls each item's own cached toString.
        toStringVar = "OfflineTicketSyncActions1{"
          + "__typename=" + __typename + ", "
          + "toDownload=" + toDownload + ", "
          + "toUpdate=" + toUpdate + ", "
          + "toRemove=" + toRemove
          + "}";
      }
      return toStringVar;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfflineTicketSyncActions1) {
        OfflineTicketSyncActions.OfflineTicketSyncActions1 that = (OfflineTicketSyncActions.OfflineTicketSyncActions1) o;
        // List.equals is order-sensitive, so the same tickets in a different order make two
        // instances unequal.
        return this.__typename.equals(that.__typename)
         && this.toDownload.equals(that.toDownload)
         && this.toUpdate.equals(that.toUpdate)
         && this.toRemove.equals(that.toRemove);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in by multiplying by 1000003 then XORing, letting int overflow wrap; the
      // multiply between steps means that swapping the contents of toUpdate and toRemove usually
      // changes the hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= toDownload.hashCode();
        h *= 1000003;
        h ^= toUpdate.hashCode();
        h *= 1000003;
        h ^= toRemove.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * One mapper per list kind, each reused for every element of its list within a map call and
     * across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<OfflineTicketSyncActions.OfflineTicketSyncActions1> {
      public final OfflineTicketSyncActions.ToDownload.Mapper toDownloadFieldMapper = new OfflineTicketSyncActions.ToDownload.Mapper();

      public final OfflineTicketSyncActions.ToUpdate.Mapper toUpdateFieldMapper = new OfflineTicketSyncActions.ToUpdate.Mapper();

      public final OfflineTicketSyncActions.ToRemove.Mapper toRemoveFieldMapper = new OfflineTicketSyncActions.ToRemove.Mapper();

      @Override
      public OfflineTicketSyncActions.OfflineTicketSyncActions1 map(ResponseReader reader) {
        // Fields are read in descriptor order. For each JSON element, readList calls the
        // ListReader, whose readObject hands an element-scoped reader to the matching item mapper.
        final String __typename = reader.readString(responseFields[0]);
        final List<OfflineTicketSyncActions.ToDownload> toDownload = reader.readList(responseFields[1], new ResponseReader.ListReader<OfflineTicketSyncActions.ToDownload>() {
          @Override
          public OfflineTicketSyncActions.ToDownload read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<OfflineTicketSyncActions.ToDownload>() {
              @Override
              public OfflineTicketSyncActions.ToDownload read(ResponseReader reader) {
                return Mapper.this.toDownloadFieldMapper.map(reader);
              }
            });
          }
        });
        final List<OfflineTicketSyncActions.ToUpdate> toUpdate = reader.readList(responseFields[2], new ResponseReader.ListReader<OfflineTicketSyncActions.ToUpdate>() {
          @Override
          public OfflineTicketSyncActions.ToUpdate read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<OfflineTicketSyncActions.ToUpdate>() {
              @Override
              public OfflineTicketSyncActions.ToUpdate read(ResponseReader reader) {
                return Mapper.this.toUpdateFieldMapper.map(reader);
              }
            });
          }
        });
        final List<OfflineTicketSyncActions.ToRemove> toRemove = reader.readList(responseFields[3], new ResponseReader.ListReader<OfflineTicketSyncActions.ToRemove>() {
          @Override
          public OfflineTicketSyncActions.ToRemove read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<OfflineTicketSyncActions.ToRemove>() {
              @Override
              public OfflineTicketSyncActions.ToRemove read(ResponseReader reader) {
                return Mapper.this.toRemoveFieldMapper.map(reader);
              }
            });
          }
        });
        return new OfflineTicketSyncActions.OfflineTicketSyncActions1(__typename, toDownload, toUpdate, toRemove);
      }
    }
  }

  public static class ToDownload {
    /**
     * Index 0 is the descriptor that the mapper reads __typename with and the marshaller writes it
     * back with.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final OfflineTicketSyncActions.ToDownload.Fragments fragments;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public ToDownload(String __typename, OfflineTicketSyncActions.ToDownload.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then lets the fragment write its fields into the same object,
     * mirroring the mapper, which reads both from one reader and not from a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(ToDownload.responseFields[0], __typename);
          final OfflineTicketSyncActions.ToDownload.Fragments fragments = ToDownload.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringVar == null) {
        toStringVar = "ToDownload{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringVar;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToDownload) {
        OfflineTicketSyncActions.ToDownload that = (OfflineTicketSyncActions.ToDownload) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OfflineTicketSyncActions.ToDownload> {
      public final OfflineTicketSyncActions.ToDownload.Fragments.Mapper fragmentsFieldMapper = new OfflineTicketSyncActions.ToDownload.Fragments.Mapper();

      @Override
      public OfflineTicketSyncActions.ToDownload map(ResponseReader reader) {
        // The same reader goes on to the fragments mapper, so the ticket fields are read from this
        // list element itself and not from a child object.
        final String __typename = reader.readString(responseFields[0]);
        final OfflineTicketSyncActions.ToDownload.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new OfflineTicketSyncActions.ToDownload(__typename, fragments);
      }
    }

    /**
     * Groups the data from the fragment spread on this item; here that is only the OfflineTicket.
     */
    public static class Fragments {
      public final OfflineTicket offlineTicket;

      public transient volatile String toStringVar;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(OfflineTicket offlineTicket) {
        this.offlineTicket = Utils.checkNotNull(offlineTicket, "offlineTicket == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the ticket's own fields into the current object rather than
            // nesting them under a key.
            writer.writeFragment(offlineTicket.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringVar == null) {
          toStringVar = "Fragments{"
            + "offlineTicket=" + offlineTicket
            + "}";
        }
        return toStringVar;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OfflineTicketSyncActions.ToDownload.Fragments) {
          OfflineTicketSyncActions.ToDownload.Fragments that = (OfflineTicketSyncActions.ToDownload.Fragments) o;
          return this.offlineTicket.equals(that.offlineTicket);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= offlineTicket.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<OfflineTicketSyncActions.ToDownload.Fragments> {
        /**
         * Static, so every instance of this mapper passes the same fragment descriptor to
         * readFragment.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final OfflineTicket.Mapper offlineTicketFieldMapper = new OfflineTicket.Mapper();

        @Override
        public OfflineTicketSyncActions.ToDownload.Fragments map(ResponseReader reader) {
          // Should readFragment return null, the Fragments constructor below throws, so no item is
          // built without a ticket.
          final OfflineTicket offlineTicket = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfflineTicket>() {
            @Override
            public OfflineTicket read(ResponseReader reader) {
              return Mapper.this.offlineTicketFieldMapper.map(reader);
            }
          });
          return new OfflineTicketSyncActions.ToDownload.Fragments(offlineTicket);
        }
      }
    }
  }

  public static class ToUpdate {
    /**
     * Index 0 carries __typename for both reading and writing, as in the other item types.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final OfflineTicketSyncActions.ToUpdate.Fragments fragments;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public ToUpdate(String __typename, OfflineTicketSyncActions.ToUpdate.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then the fragment's fields into the same JSON object, so the output
     * has the shape the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(ToUpdate.responseFields[0], __typename);
          final OfflineTicketSyncActions.ToUpdate.Fragments fragments = ToUpdate.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringVar == null) {
        toStringVar = "ToUpdate{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringVar;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToUpdate) {
        OfflineTicketSyncActions.ToUpdate that = (OfflineTicketSyncActions.ToUpdate) o;
        // Two updates are equal only when both the type name and the wrapped ticket are equal, so
        // a changed checksum makes them differ, provided OfflineTicket.equals compares it.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OfflineTicketSyncActions.ToUpdate> {
      public final OfflineTicketSyncActions.ToUpdate.Fragments.Mapper fragmentsFieldMapper = new OfflineTicketSyncActions.ToUpdate.Fragments.Mapper();

      @Override
      public OfflineTicketSyncActions.ToUpdate map(ResponseReader reader) {
        // Reads __typename first, then passes the same element reader to the fragments mapper to
        // fill in the ticket.
        final String __typename = reader.readString(responseFields[0]);
        final OfflineTicketSyncActions.ToUpdate.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new OfflineTicketSyncActions.ToUpdate(__typename, fragments);
      }
    }

    /**
     * Holds the OfflineTicket read for this update item; it has its own equals, hashCode and
     * cached toString, separate from the outer object's caches.
     */
    public static class Fragments {
      public final OfflineTicket offlineTicket;

      public transient volatile String toStringVar;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(OfflineTicket offlineTicket) {
        this.offlineTicket = Utils.checkNotNull(offlineTicket, "offlineTicket == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The ticket's marshaller writes into the current object, mirroring how readFragment
            // read it from that object.
            writer.writeFragment(offlineTicket.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringVar == null) {
          toStringVar = "Fragments{"
            + "offlineTicket=" + offlineTicket
            + "}";
        }
        return toStringVar;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OfflineTicketSyncActions.ToUpdate.Fragments) {
          OfflineTicketSyncActions.ToUpdate.Fragments that = (OfflineTicketSyncActions.ToUpdate.Fragments) o;
          return this.offlineTicket.equals(that.offlineTicket);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          // With no other fields, the hash is 1000003 XORed with the ticket's hash.
          h *= 1000003;
          h ^= offlineTicket.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<OfflineTicketSyncActions.ToUpdate.Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final OfflineTicket.Mapper offlineTicketFieldMapper = new OfflineTicket.Mapper();

        @Override
        public OfflineTicketSyncActions.ToUpdate.Fragments map(ResponseReader reader) {
          // Delegates to a single OfflineTicket.Mapper owned by this mapper; a null result is
          // rejected by the Fragments constructor.
          final OfflineTicket offlineTicket = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfflineTicket>() {
            @Override
            public OfflineTicket read(ResponseReader reader) {
              return Mapper.this.offlineTicketFieldMapper.map(reader);
            }
          });
          return new OfflineTicketSyncActions.ToUpdate.Fragments(offlineTicket);
        }
      }
    }
  }

  /**
   * One ticket from the toRemove list, laid out like the other two item types so all three lists
   * share one set of ticket fields.
   */
  public static class ToRemove {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final OfflineTicketSyncActions.ToRemove.Fragments fragments;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Rejects a null type name or fragments object, so downstream code can read
     * fragments.offlineTicket without null checks.
     */
    public ToRemove(String __typename, OfflineTicketSyncActions.ToRemove.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes the type name and then merges the fragment's fields into the same object, mirroring
     * the mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(ToRemove.responseFields[0], __typename);
          final OfflineTicketSyncActions.ToRemove.Fragments fragments = ToRemove.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringVar == null) {
        toStringVar = "ToRemove{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringVar;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToRemove) {
        OfflineTicketSyncActions.ToRemove that = (OfflineTicketSyncActions.ToRemove) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same folding as the other item types: after the first step h is (1000003 ^ typename hash),
      // and that is multiplied by 1000003 with wrap-around before the fragments hash is XORed in.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OfflineTicketSyncActions.ToRemove> {
      public final OfflineTicketSyncActions.ToRemove.Fragments.Mapper fragmentsFieldMapper = new OfflineTicketSyncActions.ToRemove.Fragments.Mapper();

      @Override
      public OfflineTicketSyncActions.ToRemove map(ResponseReader reader) {
        // The type name is read before the fragment, in the same order the marshaller writes them.
        final String __typename = reader.readString(responseFields[0]);
        final OfflineTicketSyncActions.ToRemove.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new OfflineTicketSyncActions.ToRemove(__typename, fragments);
      }
    }

    /**
     * Wraps the OfflineTicket for a removal item; only this fragment is selected, so it is the
     * sole field.
     */
    public static class Fragments {
      public final OfflineTicket offlineTicket;

      public transient volatile String toStringVar;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(OfflineTicket offlineTicket) {
        this.offlineTicket = Utils.checkNotNull(offlineTicket, "offlineTicket == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the ticket's fields flat into the enclosing object, as in the other Fragments
            // classes.
            writer.writeFragment(offlineTicket.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringVar == null) {
          toStringVar = "Fragments{"
            + "offlineTicket=" + offlineTicket
            + "}";
        }
        return toStringVar;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OfflineTicketSyncActions.ToRemove.Fragments) {
          OfflineTicketSyncActions.ToRemove.Fragments that = (OfflineTicketSyncActions.ToRemove.Fragments) o;
          return this.offlineTicket.equals(that.offlineTicket);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= offlineTicket.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<OfflineTicketSyncActions.ToRemove.Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final OfflineTicket.Mapper offlineTicketFieldMapper = new OfflineTicket.Mapper();

        @Override
        public OfflineTicketSyncActions.ToRemove.Fragments map(ResponseReader reader) {
          // Reads the fragment from the current element's reader and maps it with the owned
          // OfflineTicket.Mapper; the constructor then enforces that a ticket came back.
          final OfflineTicket offlineTicket = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfflineTicket>() {
            @Override
            public OfflineTicket read(ResponseReader reader) {
              return Mapper.this.offlineTicketFieldMapper.map(reader);
            }
          });
          return new OfflineTicketSyncActions.ToRemove.Fragments(offlineTicket);
        }
      }
    }
  }
}
