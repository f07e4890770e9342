/*
 * Defines a GraphQL mutation for the Apollo runtime that takes no variables, resets a payment
 * method on the server and reads back an optional list of user errors. Requests are built from the
 * operation id, name and minified document by OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper() to descend Data.Mapper,
 * ResetPaymentMethod1.Mapper, Error.Mapper, Fragments.Mapper and finally UserError.Mapper. Each
 * value class has a marshaller that writes the same tree back using the same ResponseField arrays.
 * Each value class also caches its toString and hashCode in transient volatile fields.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import fragment.UserError;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ResetPaymentMethod implements Mutation<ResetPaymentMethod.Data, Optional<ResetPaymentMethod.Data>, Operation.Variables> {
  /**
   * Opaque identifier returned as-is by operationId(); it is kept as a constant next to the query
   * document it is paired with.
   */
  public static final String OPERATION_ID = "763bca9e59215b3621a5bdd225c979ad9e247dd568a37f9fe89651cda124d3fe";

  /**
   * Minified once at class initialisation; the UserError fragment definition has to travel in the
   * same document because the errors selection spreads ...UserError, which Error.Fragments later
   * reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ResetPaymentMethod {\n"
        + "  resetPaymentMethod {\n"
        + "    __typename\n"
        + "    errors {\n"
        + "      __typename\n"
        + "      ...UserError\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment UserError on UserError {\n"
        + "  __typename\n"
        + "  key\n"
        + "  message\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPaymentMethod";
    }
  };

  /**
   * The mutation declares no arguments, so the shared empty variables instance is used and the
   * empty Builder has nothing to set.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // A response with no data object, such as one carrying only GraphQL errors, becomes an absent
    // Optional rather than null.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both composeRequestBody overloads pass the same flags, so the bodies they build differ only
    // in the scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    // Routes through the ByteString overload with default adapters, which copies the bytes into a
    // Buffer before parsing.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
                                       ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser consumes a BufferedSource, and okio's Buffer is one, so the ByteString is written
    // into a fresh buffer first.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static ResetPaymentMethod.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field; the true flag lets the server return null for resetPaymentMethod.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("resetPaymentMethod", "resetPaymentMethod", null, true, Collections.emptyList())
    };

    public final Optional<ResetPaymentMethod1> resetPaymentMethod;

    /**
     * Lazily built caches for toString and hashCode; they are transient so serialisation skips
     * them, and volatile so other threads see a published value. Two threads racing may both
     * compute the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ResetPaymentMethod1 resetPaymentMethod) {
      this.resetPaymentMethod = Optional.fromNullable(resetPaymentMethod);
    }

    public Optional<ResetPaymentMethod1> resetPaymentMethod() {
      return this.resetPaymentMethod;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent payload is written as null, matching the nullable field declaration.
          writer.writeObject($responseFields[0], resetPaymentMethod.isPresent() ? resetPaymentMethod.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "resetPaymentMethod=" + resetPaymentMethod
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.resetPaymentMethod.equals(that.resetPaymentMethod);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-xor hashing: starting from 1, h becomes 1000003 and is then xored with the
        // field hash, so a field hash of 5 gives 1000006.
        h *= 1000003;
        h ^= resetPaymentMethod.hashCode();
        // The hash is stored before the memoized flag is set, so a thread that sees the volatile
        // flag as true also sees the stored hash.
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ResetPaymentMethod1.Mapper resetPaymentMethod1FieldMapper = new ResetPaymentMethod1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A JSON null here yields null, which the Data constructor turns into an absent Optional;
        // otherwise the nested object is handed to the reused ResetPaymentMethod1 mapper.
        final ResetPaymentMethod1 resetPaymentMethod = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ResetPaymentMethod1>() {
          @Override
          public ResetPaymentMethod1 read(ResponseReader reader) {
            return resetPaymentMethod1FieldMapper.map(reader);
          }
        });
        return new Data(resetPaymentMethod);
      }
    }
  }

  public static class ResetPaymentMethod1 {
    /**
     * __typename is required (false) and errors is nullable (true); the mapper and the marshaller
     * both index into this array, so the order of its entries matters.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<List<Error>> errors;

    public transient volatile String cachedString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public ResetPaymentMethod1(String typename, List<Error> errors) {
      // Throws NullPointerException with this message if the response omits __typename; a missing
      // errors list is allowed and stored as absent.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], ResetPaymentMethod1.this.typename);
          // An absent list is written as null; the ListWriter callback receives a raw List, hence
          // the cast in the loop below.
          writer.writeList(responseFields[1], ResetPaymentMethod1.this.errors.isPresent() ? ResetPaymentMethod1.this.errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast holds because the list passed in is this object's List<Error>; each item
              // writes itself through its own marshaller.
              for (Error item : (List<Error>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "ResetPaymentMethod1{"
          + "__typename=" + typename + ", "
          + "errors=" + errors
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResetPaymentMethod1) {
        ResetPaymentMethod1 that = (ResetPaymentMethod1) o;
        // Equality covers both fields; Optional compares its contents, so two instances that both
        // lack errors are equal when their typenames match.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        // Same chaining as in Data, applied in field order: typename is mixed in first, then
        // errors, so reordering these steps changes every hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ResetPaymentMethod1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public ResetPaymentMethod1 map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // Each list element is read as an object, and one errorFieldMapper instance is reused for
        // every element.
        final List<Error> errors = reader.readList(responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new ResetPaymentMethod1(typename, errors);
      }
    }
  }

  public static class Error {
    /**
     * Index 0 supplies the __typename that the mapper reads and the marshaller writes.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both parts are required; a null fragments value fails here with NullPointerException
      // rather than later.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Fragment fields go into the same writer as __typename, so they land in the same JSON
          // object instead of a nested one, mirroring how the mapper reads them.
          Error.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Error{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Error map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The fragments mapper reads from the same reader as __typename, because the fragment's
        // key and message fields sit beside it in one error object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Error(typename, fragments);
      }
    }

    public static class Fragments {
      public final UserError userError;

      public transient volatile String cachedString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(UserError userError) {
        // If the fragment mapper yields null, construction fails here with NullPointerException.
        this.userError = Utils.checkNotNull(userError, "userError == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the UserError fields into the enclosing error object being
            // written.
            writer.writeFragment(Fragments.this.userError.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "userError=" + userError
            + "}";
        }
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userError.equals(that.userError);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field form of the shared hash recipe; the result depends only on the
          // UserError's own hashCode.
          h ^= userError.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field keyed on __typename with an empty list of type conditions.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final UserError.Mapper userErrorFieldMapper = new UserError.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read through the reused UserError mapper, and its result is wrapped
          // directly into Fragments.
          final UserError userError = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserError>() {
            @Override
            public UserError read(ResponseReader reader) {
              return userErrorFieldMapper.map(reader);
            }
          });
          return new Fragments(userError);
        }
      }
    }
  }
}
