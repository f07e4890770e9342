/*
 * Sends the AgreeWithTermsAndPrivacyPolicy GraphQL mutation, which takes no variables, and reads
 * back a UserResponse fragment whose errors list carries code, key and message. The outer class
 * supplies the operation id, minified query text and name, builds request bodies and parses
 * responses. Data, AgreeWithTermsAndPrivacyPolicy1 and Fragments each hold one level of the
 * result. Parsing descends through the nested Mapper classes, each calling the next level's
 * mapper, and writing descends the same way through nested marshaller() calls. Each result type
 * caches its toString and hashCode after first use.
 */
package com.dallaza.query;

import c2.BufferedSource;
import c2.Buffer;
import c2.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.UserResponse;

import g.d.a.i.OperationName;
import g.d.a.i.Response;
import g.d.a.i.j.OperationRequestBodyComposer;
import g.d.a.i.j.Optional;
import g.d.a.i.j.QueryDocumentMinifier;
import g.d.a.i.j.ResponseFieldMapper;
import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseReader;
import g.d.a.i.j.ResponseWriter;
import g.d.a.i.j.SimpleOperationResponseParser;
import g.d.a.i.j.Utils;

import java.io.IOException;
import java.util.Collections;

/**
 * <pre>
 * mutation AgreeWithTermsAndPrivacyPolicy {
 *   AgreeWithTermsAndPrivacyPolicy {
 *     __typename
 *     ...UserResponse
 *   }
 * }
 * fragment UserResponse on UserResponse {
 *   __typename
 *   errors {
 *     __typename
 *     code
 *     key
 *     message
 *   }
 * }
 * </pre>
 */
public final class AgreeWithTermsAndPrivacyPolicy implements Mutation<AgreeWithTermsAndPrivacyPolicy.Data, Optional<AgreeWithTermsAndPrivacyPolicy.Data>, Operation.Variables> {
  public static final String OPERATION_ID = "0bca4fb908152cbf52230ebf450b2d5a70366f7c4c0b3c48b3d91f3f066c2558";

  /**
   * Minified once at class load. The fragment definition has to travel with the mutation because
   * the selection spreads ...UserResponse. The field names here must match those the mappers below
   * read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AgreeWithTermsAndPrivacyPolicy {\n"
      + "  AgreeWithTermsAndPrivacyPolicy {\n"
      + "    __typename\n"
      + "    ...UserResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment UserResponse on UserResponse {\n"
      + "  __typename\n"
      + "  errors {\n"
      + "    __typename\n"
      + "    code\n"
      + "    key\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AgreeWithTermsAndPrivacyPolicy";
    }
  };

  /**
   * The mutation declares no variables, so the shared empty variables object is used and the class
   * needs no constructor argument.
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
    // A new mapper is built per call, and it creates the nested mappers it needs as its own
    // fields.
    return new Data.Mapper();
  }

  @Override
  public Optional<AgreeWithTermsAndPrivacyPolicy.Data> wrapData(Data data) {
    // A null Data becomes an absent Optional rather than a null reference.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody() {
    // In Apollo's composer, false turns off automatic persisted queries and true includes the
    // query document, so the full minified text is sent using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same flags as the no-argument overload, but with the scalar adapters the caller
    // supplies.
    return OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a Buffer so that the BufferedSource overload can read them. Every
    // parse overload ends in that one.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource bufferedSource,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser receives this operation, which lets it reach responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Root of the response. It holds the single top-level mutation field, which may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks the field optional, matching the Optional it is stored in. The null
     * arguments entry reflects that the mutation field is called without arguments.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("AgreeWithTermsAndPrivacyPolicy", "AgreeWithTermsAndPrivacyPolicy", null, true, Collections.emptyList())
    };

    public final Optional<AgreeWithTermsAndPrivacyPolicy1> agreeWithTermsAndPrivacyPolicy;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches. Transient keeps them out of
     * serialized form, and volatile makes a value computed on one thread visible to others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(AgreeWithTermsAndPrivacyPolicy1 agreeWithTermsAndPrivacyPolicy) {
      // A null argument is stored as an absent Optional, so the field itself is never null.
      this.agreeWithTermsAndPrivacyPolicy = Optional.fromNullable(agreeWithTermsAndPrivacyPolicy);
    }

    public Optional<AgreeWithTermsAndPrivacyPolicy1> AgreeWithTermsAndPrivacyPolicy() {
      return this.agreeWithTermsAndPrivacyPolicy;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent field is written as null. A present one is handed to the nested object's
          // marshaller.
          writer.writeObject($responseFields[0], agreeWithTermsAndPrivacyPolicy.isPresent() ? agreeWithTermsAndPrivacyPolicy.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching works because the only input is a final field. A race merely builds the same
      // string twice.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "AgreeWithTermsAndPrivacyPolicy=" + agreeWithTermsAndPrivacyPolicy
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
        return (this.agreeWithTermsAndPrivacyPolicy.equals(that.agreeWithTermsAndPrivacyPolicy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1 and multiplying by 1000003 leaves 1000003 XOR the field's hash; for
      // example, a field hash of 0 gives 1000003. The flag is written after $hashCode, so a thread
      // that sees true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= agreeWithTermsAndPrivacyPolicy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      public final AgreeWithTermsAndPrivacyPolicy1.Mapper agreeWithTermsAndPrivacyPolicy1FieldMapper = new AgreeWithTermsAndPrivacyPolicy1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject yields for the field, null included, goes straight to the Data
        // constructor, which wraps it in an Optional.
        final AgreeWithTermsAndPrivacyPolicy1 agreeWithTermsAndPrivacyPolicy = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AgreeWithTermsAndPrivacyPolicy1>() {
          @Override
          public AgreeWithTermsAndPrivacyPolicy1 read(ResponseReader reader) {
            return agreeWithTermsAndPrivacyPolicy1FieldMapper.map(reader);
          }
        });
        return new Data(agreeWithTermsAndPrivacyPolicy);
      }
    }
  }

  /**
   * The object returned by the mutation field: its __typename plus the UserResponse fragment
   * fields, both read from that same object.
   */
  public static class AgreeWithTermsAndPrivacyPolicy1 {
    /**
     * Only responseFields[0] is read or written below.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public AgreeWithTermsAndPrivacyPolicy1(String typename, Fragments fragments) {
      // Both parts are required, so a null typename or fragments fails here at construction.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The fragment writes its fields into the same writer, so they sit beside __typename in
          // one object rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AgreeWithTermsAndPrivacyPolicy1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AgreeWithTermsAndPrivacyPolicy1) {
        AgreeWithTermsAndPrivacyPolicy1 that = (AgreeWithTermsAndPrivacyPolicy1) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is ((1000003 ^ typename hash) * 1000003) ^ fragments hash, and int overflow
      // wraps silently. For example, with both hashes 0 the value is 1000003 * 1000003 truncated
      // to 32 bits, which is -721379959.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AgreeWithTermsAndPrivacyPolicy1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AgreeWithTermsAndPrivacyPolicy1 map(ResponseReader reader) {
        // __typename is read first. The fragment mapper then reads from the same reader, since the
        // fragment's fields live in this same object.
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AgreeWithTermsAndPrivacyPolicy1(typename, fragments);
      }
    }

    /**
     * Wraps the UserResponse fragment, which cannot be null, read from the enclosing object.
     */
    public static class Fragments {
      public final UserResponse userResponse;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(UserResponse userResponse) {
        this.userResponse = Utils.checkNotNull(userResponse, "userResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // writing a named field.
            writer.writeFragment(userResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "userResponse=" + userResponse
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.userResponse.equals(that.userResponse));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userResponse.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with no type conditions, so UserResponse is read from the current
         * object regardless of its __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final UserResponse.Mapper userResponseFieldMapper = new UserResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment read here goes to the Fragments constructor, which rejects null.
          final UserResponse userResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserResponse>() {
            @Override
            public UserResponse read(ResponseReader reader) {
              return userResponseFieldMapper.map(reader);
            }
          });
          return new Fragments(userResponse);
        }
      }
    }
  }
}
