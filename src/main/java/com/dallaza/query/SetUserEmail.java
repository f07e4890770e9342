/*
 * Defines a GraphQL mutation that changes a user's email address and turns the JSON reply into
 * immutable Java values. The constructor checks both arguments and keeps them in a Variables
 * object, whose marshaller writes them when OperationRequestBodyComposer builds the request body.
 * On the way back, parse hands the reply to SimpleOperationResponseParser, which drives
 * Data.Mapper. That mapper descends through ChangeUserEmail.Mapper into User.Mapper, with its
 * PrivateUser fragment, and into Error.Mapper. Each value class has a marshaller() that writes the
 * same fields in the same order, and caches its hashCode and toString in volatile fields.
 */
package com.dallaza.query;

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

import fragment.PrivateUser;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;
import type.UserErrorCode;

public final class SetUserEmail implements Mutation<SetUserEmail.Data, Optional<SetUserEmail.Data>, SetUserEmail.Variables> {
  /**
   * Minified once, when the class loads. The field names here must match the ResponseField arrays
   * below, because the mappers read the reply by those names. The PrivateUser fragment's fields
   * are read by PrivateUser.Mapper, not in this file.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SetUserEmail($userId: ID!, $email: String!) {\n" +
          "  changeUserEmail(input: {userId: $userId, email: $email}) {\n" +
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
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "ae6558e9f875b7cfcbf5728123e5c8d9e59c2e621568e044848d58a21e7021a2";

  /**
   * A single shared instance, returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SetUserEmail";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * object.
   */
  public final SetUserEmail.Variables variables;

  /**
   * Both arguments are checked here, because the Variables constructor accepts nulls without
   * complaint; a null userId or email fails at this point with the given message.
   */
  public SetUserEmail(String userId, String email) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(email, "email == null");
    variables = new SetUserEmail.Variables(userId, email);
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
  public SetUserEmail.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is made on each call. Each one builds its own chain of nested field mappers.
    return new Data.Mapper();
  }

  @Override
  public Optional<SetUserEmail.Data> wrapData(SetUserEmail.Data data) {
    // A null Data, as when the reply carries no data, becomes an absent Optional rather than a
    // null.
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // Both overloads pass the same flag pair and differ only in which ScalarTypeAdapters encode
    // custom scalars such as the ID-typed userId; this overload uses the defaults.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<SetUserEmail.Data>> parse(BufferedSource source) throws IOException {
    // Delegates with the default adapters. The ByteString overloads also end up at the
    // BufferedSource overload below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<SetUserEmail.Data>> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<SetUserEmail.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<SetUserEmail.Data>> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is itself a BufferedSource, so one parsing
    // path serves both input forms.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SetUserEmail.Builder builder() {
    return new SetUserEmail.Builder();
  }

  /**
   * The user object inside the mutation payload. Apart from __typename, its fields are held
   * entirely in the PrivateUser fragment.
   */
  public static class User {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    /**
     * The three transient volatile fields cache toString and hashCode. They are not part of
     * equality and are not serialized.
     */
    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCodeMemoized;

    public User(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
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
      // Two threads may both compute the hash at once, but they get the same value. cachedHash is
      // written before the volatile flag, so any thread that sees the flag set also sees the hash.
      // Worked example: h = 1 * 1000003, XOR the typename's hash, times 1000003 again, then XOR
      // the fragments' hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCodeMemoized = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Built lazily; a concurrent race only rebuilds an equal string.
      if (cachedString == null) {
        cachedString = "User{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * The typename is written first. The fragment's fields are then written into the same JSON
     * object through writeFragment, not nested under a key of their own, matching the way the
     * query spreads ...PrivateUser.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], User.this.typename);
          final User.Fragments $fragments = User.this.fragments;
          new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeFragment($fragments.privateUser.marshaller());
            }
          }.marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // No field of its own is read here: the fragments mapper reads the PrivateUser fields from
        // the same reader that just gave the typename, since the fragment spread puts them at the
        // same level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User(typename, fragments);
      }
    }

    /**
     * Holds the fragment spread in the user object. privateUser is required: the constructor
     * rejects null.
     */
    public static class Fragments {
      public final PrivateUser privateUser;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(PrivateUser privateUser) {
        Utils.checkNotNull(privateUser, "privateUser == null");
        this.privateUser = privateUser;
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
        // Same memoization scheme as User.hashCode. With one member, the result is 1000003 XOR
        // privateUser.hashCode().
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= privateUser.hashCode();
          cachedHash = h;
          hashCodeMemoized = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "privateUser=" + privateUser
            + "}";
        }
        return cachedString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename. It lets the reader choose whether to run the
         * PrivateUser mapper for the current object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final PrivateUser.Mapper privateUserFieldMapper = new PrivateUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader delegates to the one PrivateUser.Mapper this mapper owns. If
          // readFragment returns null, the Fragments constructor throws.
          final PrivateUser privateUser = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PrivateUser>() {
            @Override
            public PrivateUser read(ResponseReader reader) {
              return privateUserFieldMapper.map(reader);
            }
          });
          return new Fragments(privateUser);
        }
      }
    }
  }

  /**
   * One entry of the payload's errors list. Only __typename is required; code, key and message may
   * each be missing.
   */
  public static class Error {
    /**
     * The boolean argument marks which fields may be null. It is false only for __typename, and
     * the nullable ones become Optional fields.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("code", "code", null, true, Collections.emptyList()),
        ResponseField.forString("key", "key", null, true, Collections.emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String typename;

    /**
     * code is read as a string and converted through UserErrorCode. It is written back with
     * rawValue(), so a round trip goes through that enum's raw form.
     */
    public final Optional<UserErrorCode> code;

    @Deprecated
    public final Optional<String> key;

    public final Optional<String> message;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typename, UserErrorCode code, String key, String message) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // Nullable inputs become absent Optionals, so equals and hashCode can compare these fields
      // without null checks.
      this.code = Optional.fromNullable(code);
      this.key = Optional.fromNullable(key);
      this.message = Optional.fromNullable(message);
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
        cachedHash = h;
        hashCodeMemoized = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Error{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "key=" + key + ", "
          + "message=" + message
          + "}";
      }
      return cachedString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent Optional is written as an explicit null for the same field, so the four
          // fields are always written in the order of responseFields.
          writer.writeString(responseFields[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(responseFields[2], key.isPresent() ? key.get() : null);
          writer.writeString(responseFields[3], message.isPresent() ? message.get() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final UserErrorCode code;
        String codeStr = reader.readString(responseFields[1]);
        // Only a non-null string is converted, so a missing code stays an absent Optional instead
        // of being passed to safeValueOf.
        code = codeStr != null ? UserErrorCode.safeValueOf(codeStr) : null;
        final String key = reader.readString(responseFields[2]);
        final String message = reader.readString(responseFields[3]);
        return new Error(typename, code, key, message);
      }
    }
  }

  /**
   * The mutation's payload object. Both user and errors are optional, so a reply may carry a user,
   * a list of errors, both or neither.
   */
  public static class ChangeUserEmail {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
        ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<User> user;

    public final Optional<List<Error>> errors;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCodeMemoized;

    /**
     * typename is required. A null user or errors list is stored as an absent Optional.
     */
    public ChangeUserEmail(String typename, User user, List<Error> errors) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.user = Optional.fromNullable(user);
      this.errors = Optional.fromNullable(errors);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeUserEmail) {
        ChangeUserEmail that = (ChangeUserEmail) o;
        return this.typename.equals(that.typename)
            && this.user.equals(that.user)
            && this.errors.equals(that.errors);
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
        h ^= user.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHash = h;
        hashCodeMemoized = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ChangeUserEmail{"
          + "__typename=" + typename + ", "
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent user is written as a null object. A present one is written through its own
          // marshaller, which includes the fragment fields.
          writer.writeObject(responseFields[1], user.isPresent() ? user.get().marshaller() : null);
          // The ListWriter writes each Error through its marshaller. An absent list is passed as
          // null rather than as an empty list.
          writer.writeList(responseFields[2], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error $item : (List<Error>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The two nested mappers are made once per ChangeUserEmail.Mapper and reused for every element
     * of the errors list.
     */
    public static final class Mapper implements ResponseFieldMapper<ChangeUserEmail> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public ChangeUserEmail map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // readObject calls the ObjectReader only for a non-null user value. A missing user gives
        // null, which the constructor wraps as absent.
        final User user = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and mapped by the shared errorFieldMapper. The order
        // of the list follows the reply.
        final List<Error> errors = reader.readList(responseFields[2], new ResponseReader.ListReader<Error>() {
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
        return new ChangeUserEmail(typename, user, errors);
      }
    }
  }

  /**
   * The root of the parsed reply. Its single field is changeUserEmail, whose arguments are
   * described so the reader can identify the field as it was called.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    // Arguments of changeUserEmail: input {userId: $userId, email: $email}
    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> input = new LinkedHashMap<>(2);
      Map<String, Object> userIdVariable = new LinkedHashMap<>(2);
      userIdVariable.put("kind", "Variable");
      userIdVariable.put("variableName", "userId");
      input.put("userId", Collections.unmodifiableMap(userIdVariable));
      Map<String, Object> emailVariable = new LinkedHashMap<>(2);
      emailVariable.put("kind", "Variable");
      emailVariable.put("variableName", "email");
      input.put("email", Collections.unmodifiableMap(emailVariable));
      arguments.put("input", Collections.unmodifiableMap(input));
      // The nested maps are wrapped as unmodifiable views before use. Each argument value is a
      // {kind: Variable, variableName: …} pair, which refers to the operation's variables by name
      // instead of holding literal values.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("changeUserEmail", "changeUserEmail", Collections.unmodifiableMap(arguments), true,
              Collections.emptyList())
      };
    }

    @Deprecated
    public final Optional<ChangeUserEmail> changeUserEmail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeUserEmail changeUserEmail) {
      // The field is nullable, so a null payload is stored as an absent Optional rather than
      // rejected.
      this.changeUserEmail = Optional.fromNullable(changeUserEmail);
    }

    @Deprecated
    public Optional<ChangeUserEmail> changeUserEmail() {
      return this.changeUserEmail;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.changeUserEmail.equals(that.changeUserEmail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the $-prefixed cache fields in place of the cached* names the nested classes use. For
      // an absent payload, h = 1000003 XOR the hash of the empty Optional.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeUserEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent payload is written as a null object under the changeUserEmail field.
          writer.writeObject($responseFields[0], changeUserEmail.isPresent() ? changeUserEmail.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeUserEmail=" + changeUserEmail
          + "}";
      }
      return $toString;
    }

    /**
     * The entry point the parser drives. It reads the one root field and delegates the payload to
     * a ChangeUserEmail.Mapper that it creates once.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ChangeUserEmail.Mapper changeUserEmailFieldMapper = new ChangeUserEmail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // If changeUserEmail is null in the reply, the ObjectReader is not used and Data holds an
        // absent Optional.
        final ChangeUserEmail changeUserEmail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeUserEmail>() {
          @Override
          public ChangeUserEmail read(ResponseReader reader) {
            return changeUserEmailFieldMapper.map(reader);
          }
        });
        return new Data(changeUserEmail);
      }
    }
  }

  public static final class Builder {
  }

  /**
   * The variables are sent in two ways: through valueMap() as a plain name-to-value map, and
   * through marshaller(), which writes typed input fields.
   */
  public static final class Variables extends Operation.Variables {
    public final String userId;

    public final String email;

    /**
     * A LinkedHashMap keeps the insertion order, userId then email, in any iteration over
     * valueMap(). It is transient and left out of serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String userId, String email) {
      this.userId = userId;
      this.email = email;
      this.valueMap.put("userId", userId);
      this.valueMap.put("email", email);
    }

    public String userId() {
      return userId;
    }

    public String email() {
      return email;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The map is returned as an unmodifiable view, so callers can read the variables but not
      // change them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // userId is written as the custom ID scalar, so the ScalarTypeAdapters given to
          // composeRequestBody decide its encoding. email is written as a plain string.
          writer.writeCustom("userId", CustomType.ID, userId);
          writer.writeString("email", email);
        }
      };
    }
  }
}
