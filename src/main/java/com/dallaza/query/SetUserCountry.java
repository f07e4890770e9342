/*
 * Defines a GraphQL mutation that changes a user's country, and maps the reply into immutable Java
 * objects for the Apollo client runtime. The constructor null-checks the user id and country code
 * and stores them in Variables, which the runtime serializes into the request body together with
 * QUERY_DOCUMENT. When a reply is parsed, responseFieldMapper supplies Data.Mapper as the entry
 * point. That mapper descends into ChangeUserCountry.Mapper, which uses User.Mapper (and through
 * it the PrivateUser fragment mapper) and uses Error.Mapper for each list entry. Each response
 * class can also be written back out through its marshaller, with the same ResponseField tables
 * used for reading and writing, and each caches its toString and hashCode after first use.
 */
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import fragment.PrivateUser;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CountryCode;
import type.CustomType;
import type.UserErrorCode;

/**
 * The type parameters tie the operation to three things: its result Data, the Optional<Data> that
 * callers receive, and Variables. An instance holds only its variables and does not change after
 * construction.
 */
public final class SetUserCountry implements Mutation<SetUserCountry.Data, Optional<SetUserCountry.Data>, SetUserCountry.Variables> {
  /**
   * Opaque literal returned by operationId(). Nothing in this class computes or checks it, so
   * editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "514f77cffff373e49315b925a1a25b66d6781c9013d269614b8611aa40685c5d";

  /**
   * Built once at class load by passing the multi-line text through QueryDocumentMinifier.minify,
   * and queryDocument() returns the result. The PrivateUser fragment definition follows the
   * mutation because the user selection spreads ...PrivateUser, and removing it would leave that
   * spread unresolved. Every selected object requests __typename, which the mappers below read as
   * a required field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetUserCountry($userId: ID!, $countryCode: CountryCode!) {\n" +
      "  changeUserCountry(input: {userId: $userId, countryCode: $countryCode}) {\n" +
      "    __typename\n" +
      "    user {\n" +
      "      __typename\n" +
      "      ...PrivateUser\n" +
      "    }\n" +
      "    errors {\n" +
      "      __typename\n" +
      "      code\n" +
      "      key\n" +
      "      message\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment PrivateUser on PrivateUser {\n" +
      "  __typename\n" +
      "  id\n" +
      "  firstname\n" +
      "  lastname\n" +
      "  email\n" +
      "  isEmailVerified\n" +
      "  avatar\n" +
      "  city\n" +
      "  hasLocationCountry\n" +
      "  locationCountryCode\n" +
      "  phone {\n" +
      "    __typename\n" +
      "    number\n" +
      "    isVerified\n" +
      "  }\n" +
      "  bankName\n" +
      "  bankIban\n" +
      "  hasAgreedToLatestTermsAndPrivacyPolicy\n" +
      "}"
  );

  /**
   * A single shared name object whose name() returns the same literal for every instance of this
   * operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetUserCountry";
    }
  };

  /**
   * Set once by the constructor and never reassigned; variables() returns this same instance.
   */
  public final Variables variables;

  /**
   * Both arguments are required. Utils.checkNotNull rejects null before Variables is built, so a
   * Variables reached through this constructor always holds non-null values.
   */
  public SetUserCountry(String userId, CountryCode countryCode) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(countryCode, "countryCode == null");
    variables = new Variables(userId, countryCode);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public Response<Optional<SetUserCountry.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the whole read to SimpleOperationResponseParser. It passes this operation, so the
    // parser can obtain Data.Mapper from responseFieldMapper(), and it passes the adapters that
    // decode custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<SetUserCountry.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory okio Buffer, which is a BufferedSource, so both input
    // forms share the source-based parse path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<SetUserCountry.Data>> parse(BufferedSource source) throws IOException {
    // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalars
    // then decode with the default adapters only.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<SetUserCountry.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody() {
    // The two flags follow the library's compose signature. False turns off automatic persisted
    // queries, and true puts the full query document into the body along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same composition, but with caller-supplied adapters for writing the custom ID variable.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Optional<SetUserCountry.Data> wrapData(SetUserCountry.Data data) {
    // A null Data, as when a reply has no data object, becomes an absent Optional instead of a
    // null result.
    return Optional.fromNullable(data);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. Each mapper owns its own child mappers, so no mapper
    // state is shared between calls.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map filled in the constructor, so valueMap() lists userId before
     * countryCode. It is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public final String userId;

    public final CountryCode countryCode;

    /**
     * Takes both values as given. Callers must pass non-null values, which the outer constructor
     * enforces, because marshal() calls countryCode.rawValue().
     */
    public Variables(String userId, CountryCode countryCode) {
      this.userId = userId;
      this.countryCode = countryCode;
      this.valueMap.put("userId", userId);
      this.valueMap.put("countryCode", countryCode);
    }

    public String userId() {
      return userId;
    }

    public CountryCode countryCode() {
      return countryCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map rather than a copy, so callers cannot add or
      // remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // userId goes through the ID custom-scalar adapter chosen by the writer, while countryCode
        // is sent as its raw string value. The field names must match the $userId and $countryCode
        // variables declared in QUERY_DOCUMENT.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("userId", CustomType.ID, userId);
          writer.writeString("countryCode", countryCode.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field is changeUserCountry. Its argument map builds the input object from
     * two entries of kind Variable that name the operation variables, mirroring the query text.
     * The true flag marks the field optional, matching the Optional holder below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("changeUserCountry", "changeUserCountry", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("countryCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "countryCode")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Absent when the reply carries null for the root field. The field itself is never null,
     * because the constructor always wraps its argument.
     */
    public final Optional<ChangeUserCountry> changeUserCountry;

    /**
     * $toString, $hashCode and $hashCodeMemoized are caches filled on first use. transient keeps
     * them out of Java serialization, and volatile makes a value written by one thread visible to
     * the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeUserCountry changeUserCountry) {
      this.changeUserCountry = Optional.fromNullable(changeUserCountry);
    }

    public Optional<ChangeUserCountry> changeUserCountry() {
      return changeUserCountry;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // An absent result writes a null object for the field; otherwise the nested
          // ChangeUserCountry marshaller writes the field's contents.
          writer.writeObject($responseFields[0], changeUserCountry.isPresent() ? changeUserCountry.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call and then reused, which works because changeUserCountry is
      // final. Two threads may both build the text, but they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "changeUserCountry=" + changeUserCountry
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
        // Equality rests on the wrapped Optional, so two absent results are equal and present ones
        // are compared through ChangeUserCountry.equals.
        return this.changeUserCountry.equals(that.changeUserCountry);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // sees the flag as true also sees the stored hash, and threads racing here compute the same
      // value. Example: if changeUserCountry.hashCode() were 5, then h = 1 * 1000003 = 1000003,
      // and 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeUserCountry.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created together with the Data mapper, so each Data.Mapper owns one
       * ChangeUserCountry.Mapper and reuses it on every map call.
       */
      public final ChangeUserCountry.Mapper changeUserCountryFieldMapper = new ChangeUserCountry.Mapper();

      @Override public Data map(ResponseReader reader) {
        // Reads the root field described by $responseFields[0]. A null changeUserCountry here
        // becomes an absent Optional in the Data constructor.
        final ChangeUserCountry changeUserCountry = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeUserCountry>() {
          @Override public ChangeUserCountry read(ResponseReader reader) {
            return changeUserCountryFieldMapper.map(reader);
          }
        });
        return new Data(changeUserCountry);
      }
    }
  }

  public static class ChangeUserCountry {
    /**
     * Field order fixes the indexes used below: 0 is the required __typename, 1 the nullable user
     * and 2 the nullable errors list. Both the marshaller and Mapper index into this array, so any
     * reordering must change them together.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<User> user;

    public final Optional<List<Error>> errors;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public ChangeUserCountry(String typename, User user, List<Error> errors) {
      // Only __typename is required. user and errors may each be null and are then wrapped as
      // absent, so a reply can carry a user, errors, both or neither.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.user = Optional.fromNullable(user);
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], user.isPresent() ? user.get().marshaller() : null);
          // An absent list writes null; otherwise each Error is written as an object through its
          // own marshaller. The unchecked cast holds only because items is the errors list passed
          // just before it.
          writer.writeList(RESPONSE_FIELDS[2], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error error : (List<Error>) items) {
                listItemWriter.writeObject(error.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ChangeUserCountry{"
          + "__typename=" + typename + ", "
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeUserCountry) {
        ChangeUserCountry that = (ChangeUserCountry) o;
        return this.typename.equals(that.typename)
         && this.user.equals(that.user)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the same scheme as Data.hashCode, chaining the three fields in declaration order.
      // Each step multiplies by 1000003, with int overflow wrapping without error, and XORs in the
      // next field's hash, so swapping two fields' hashes changes the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeUserCountry> {
      /**
       * The child mappers are created together with this mapper and reused for every list element
       * and every call.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override public ChangeUserCountry map(ResponseReader reader) {
        // Fields are read in table order: the typename, then the user through User.Mapper, then
        // the errors list.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final User user = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<User>() {
          @Override public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // readList gives each element to this ListReader, which reads the element as an object and
        // maps it with the shared errorFieldMapper.
        final List<Error> errors = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<Error>() {
          @Override public Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new ChangeUserCountry(typename, user, errors);
      }
    }
  }

  public static class User {
    /**
     * Index 0 supplies the __typename field that is read and written below. The fragment's own
     * fields come from the Fragments.Mapper table, not from this array.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Required holder for the PrivateUser fragment. Its fields are read from the same object as
     * typename, not from a nested object.
     */
    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public User(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Writing the fragment into the same writer places its fields beside __typename,
          // mirroring how Mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "User{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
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
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public User map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same reader is passed on, which is why the fragment's fields are found at the user
        // object's own level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User(typename, fragments);
      }
    }

    public static class Fragments {
      public final PrivateUser privateUser;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(PrivateUser privateUser) {
        // A null privateUser, such as a fragment read that produced nothing, fails here with the
        // "privateUser == null" message.
        Utils.checkNotNull(privateUser, "privateUser == null");
        this.privateUser = privateUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            writer.writeFragment(privateUser.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "privateUser=" + privateUser
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.privateUser.equals(that.privateUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= privateUser.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed on __typename with an empty condition list. readFragment passes
         * the reader positioned on the user object to the PrivateUser mapper.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final PrivateUser.Mapper privateUserFieldMapper = new PrivateUser.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final PrivateUser privateUser = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PrivateUser>() {
            @Override public PrivateUser read(ResponseReader reader) {
              return privateUserFieldMapper.map(reader);
            }
          });
          return new Fragments(privateUser);
        }
      }
    }
  }

  /**
   * One entry of the errors list. Only __typename is required, while code, key and message may
   * each be absent.
   */
  public static class Error {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Held as a UserErrorCode rather than the raw string. Mapper converts the string into it, and
     * the marshaller converts it back through rawValue().
     */
    public final Optional<UserErrorCode> code;

    @Deprecated
    public final Optional<String> key;

    public final Optional<String> message;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typename, UserErrorCode code, String key,
        String message) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.code = Optional.fromNullable(code);
      this.key = Optional.fromNullable(key);
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Absent optionals are written as null, so a round trip through Mapper and the
          // marshaller keeps missing values missing.
          writer.writeString(RESPONSE_FIELDS[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(RESPONSE_FIELDS[2], key.isPresent() ? key.get() : null);
          writer.writeString(RESPONSE_FIELDS[3], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The cached text uses the Optional wrappers' own toString for code, key and message, so
      // absent values print in that wrapper's form.
      if (toStringCache == null) {
        toStringCache = "Error{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "key=" + key + ", "
          + "message=" + message
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
         && this.code.equals(that.code)
         && this.key.equals(that.key)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Chains four fields the same way. h starts at 1, and for each of typename, code, key and
      // message in turn it is multiplied by 1000003 and XORed with that field's hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override public Error map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String codeStr = reader.readString(RESPONSE_FIELDS[1]);
        // Only a non-null string is converted, through UserErrorCode.safeValueOf. A missing or
        // null code stays null and becomes an absent Optional in the constructor.
        final UserErrorCode code = codeStr != null ? UserErrorCode.safeValueOf(codeStr) : null;
        final String key = reader.readString(RESPONSE_FIELDS[2]);
        final String message = reader.readString(RESPONSE_FIELDS[3]);
        return new Error(typename, code, key, message);
      }
    }
  }
}
