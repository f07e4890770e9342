/*
 * Wraps the sendUserPhoneVerificationCode GraphQL mutation for the Apollo runtime. The outer class
 * supplies the query text, operation id, name and variables, and composes the request body.
 * Responses come back through the parse overloads into SimpleOperationResponseParser, which drives
 * Data.Mapper. That mapper hands the nested object to SendUserPhoneVerificationCode1.Mapper, which
 * reads a User, whose PrivateUser fragment is read from the same JSON object, and a list of Error
 * values. Each response class holds final fields, writes itself back through a marshaller, and
 * caches toString and hashCode in transient volatile fields; mappers and marshallers reach each
 * responseFields array by position.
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

import type.SendUserPhoneVerificationCodeInput;
import type.UserErrorCode;

public final class SendUserPhoneVerificationCode implements Mutation<SendUserPhoneVerificationCode.Data, Optional<SendUserPhoneVerificationCode.Data>, SendUserPhoneVerificationCode.Variables> {
  /**
   * Constant returned by operationId(); it is a fixed string, so editing QUERY_DOCUMENT does not
   * change it.
   */
  public static final String OPERATION_ID = "697707f9ebf2d6bd94b25df9ecbd7769b311870b9ff5b6f3fdb6bc8098b82150";

  /**
   * Minified once during class initialisation. The fragment text is carried after the mutation
   * because the mutation spreads PrivateUser under user, and the fields selected under
   * sendUserPhoneVerificationCode are the ones SendUserPhoneVerificationCode1.responseFields lists
   * in the same order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SendUserPhoneVerificationCode($input:SendUserPhoneVerificationCodeInput!) {\n"
      + "  sendUserPhoneVerificationCode(input: $input) {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      ... PrivateUser\n"
      + "    }\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      code\n"
      + "      key\n"
      + "      message\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PrivateUser on PrivateUser {\n"
      + "  __typename\n"
      + "  id\n"
      + "  firstname\n"
      + "  lastname\n"
      + "  email\n"
      + "  isEmailVerified\n"
      + "  avatar\n"
      + "  city\n"
      + "  hasLocationCountry\n"
      + "  locationCountryCode\n"
      + "  phone {\n"
      + "    __typename\n"
      + "    number\n"
      + "    isVerified\n"
      + "  }\n"
      + "  bankName\n"
      + "  bankIban\n"
      + "  hasAgreedToLatestTermsAndPrivacyPolicy\n"
      + "}");

  /**
   * Name reported by name(); it is the same string as the mutation's name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendUserPhoneVerificationCode";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns this same
   * instance.
   */
  public final SendUserPhoneVerificationCode.Variables variables;

  /**
   * The null check runs here because Variables accepts null itself, and its marshaller would later
   * call input.marshaller() on it.
   */
  public SendUserPhoneVerificationCode(SendUserPhoneVerificationCodeInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SendUserPhoneVerificationCode.Variables(input);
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
  public SendUserPhoneVerificationCode.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SendUserPhoneVerificationCode.Data> responseFieldMapper() {
    // A fresh mapper on each call; each mapper builds its nested mappers through its own field
    // initialisers.
    return new SendUserPhoneVerificationCode.Data.Mapper();
  }

  @Override
  public Optional<SendUserPhoneVerificationCode.Data> wrapData(
      SendUserPhoneVerificationCode.Data data) {
    // Null data becomes an absent Optional, so callers of the parsed response never receive a null
    // Data.
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the default scalar adapters; the flags passed to the composer leave automatic persisted
    // queries off and include the query document, so the full QUERY_DOCUMENT text goes into the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the no-argument form, but with caller-supplied adapters for custom scalars.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so the BufferedSource overload can do the parsing;
    // all four parse overloads end in the last one.
    Buffer source = new Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(
      BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON with this operation's responseFieldMapper and passes the result
    // through wrapData, which is why data comes back as an Optional.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SendUserPhoneVerificationCode.Builder builder() {
    return new SendUserPhoneVerificationCode.Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map of the variables behind valueMap(); transient keeps it out of Java
     * serialisation, while marshaller() reads the input field directly.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final SendUserPhoneVerificationCodeInput input;

    public Variables(SendUserPhoneVerificationCodeInput input) {
      this.input = input;
      // The key "input" matches the $input variable in QUERY_DOCUMENT and the variableName in
      // Data's argument map.
      valueMap.put("input", input);
    }

    public SendUserPhoneVerificationCodeInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the name "input" and lets the input type's own
          // marshaller write its inner fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * The `Data` holds the server's response for this operation.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry per top-level field the mutation selects; Mapper and marshaller both reach it at
     * index 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Describes the field's argument as a reference to the variable named input rather than a
      // literal value, so the value comes from Variables instead of being stored here.
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The trailing true marks the field as nullable, which is why Data holds it in an Optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("sendUserPhoneVerificationCode", "sendUserPhoneVerificationCode", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final Optional<SendUserPhoneVerificationCode1> sendUserPhoneVerificationCode;

    /**
     * Cache for toString(); the fields are final, so a string built once stays accurate.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; since both are volatile, a thread that sees true also
     * sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(SendUserPhoneVerificationCode1 sendUserPhoneVerificationCode) {
      this.sendUserPhoneVerificationCode = Optional.fromNullable(sendUserPhoneVerificationCode);
    }

    public Optional<SendUserPhoneVerificationCode1> sendUserPhoneVerificationCode() {
      return this.sendUserPhoneVerificationCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent value writes null for the field instead of skipping it, so the key still
          // appears in the output.
          writer.writeObject($responseFields[0], sendUserPhoneVerificationCode.isPresent() ? sendUserPhoneVerificationCode.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sendUserPhoneVerificationCode=" + sendUserPhoneVerificationCode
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
        // Compares only the wrapped field, the same one hashCode uses, so equal objects get equal
        // hashes.
        return this.sendUserPhoneVerificationCode.equals(that.sendUserPhoneVerificationCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: h starts at 1, becomes 1000003, then is XORed with the field's hash; a
        // field hash of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= sendUserPhoneVerificationCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per mapper and reused every time the field is read.
       */
      public final SendUserPhoneVerificationCode1.Mapper sendUserPhoneVerificationCode1FieldMapper = new SendUserPhoneVerificationCode1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader hands the nested JSON object to the anonymous ObjectReader, which delegates
        // to the reused field mapper; a null field yields null here, which Data stores as absent.
        final SendUserPhoneVerificationCode1 sendUserPhoneVerificationCode = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SendUserPhoneVerificationCode1>() {
          @Override
          public SendUserPhoneVerificationCode1 read(ResponseReader reader) {
            return sendUserPhoneVerificationCode1FieldMapper.map(reader);
          }
        });
        return new Data(sendUserPhoneVerificationCode);
      }
    }
  }

  public static class SendUserPhoneVerificationCode1 {
    /**
     * Order matters: marshaller and Mapper use indexes 0 to 2 for __typename, user and errors, and
     * only __typename is declared non-null.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<User> user;

    public final Optional<List<Error>> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public SendUserPhoneVerificationCode1(String typename, User user, List<Error> errors) {
      // __typename is required, so a response without it fails here instead of producing a partly
      // filled object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.user = Optional.fromNullable(user);
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], user.isPresent() ? user.get().marshaller() : null);
          // When errors is absent the writer receives null; otherwise the ListWriter writes each
          // Error through its own marshaller, keeping list order.
          writer.writeList(responseFields[2], errors.isPresent() ? ((List<Error>)errors.get()) : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error $listItem : (List<Error>)items) {
                listItemWriter.writeObject($listItem.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SendUserPhoneVerificationCode1{"
          + "__typename=" + typename + ", "
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendUserPhoneVerificationCode1) {
        SendUserPhoneVerificationCode1 that = (SendUserPhoneVerificationCode1) o;
        // Compares the same three fields that hashCode mixes, in the same order.
        return this.typename.equals(that.typename)
         && this.user.equals(that.user)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode over three fields: each step multiplies by 1000003, letting
      // int overflow wrap, then XORs in the next field's hash, so swapping field values changes
      // the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendUserPhoneVerificationCode1> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      /**
       * Shared by every item of the errors list instead of being built per item.
       */
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public SendUserPhoneVerificationCode1 map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final User user = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and passed to the shared Error mapper; the resulting
        // list keeps the server's order.
        final List<Error> errors = reader.readList(responseFields[2], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new SendUserPhoneVerificationCode1(typename, user, errors);
      }
    }
  }

  public static class Error {
    /**
     * Index 0 is the required __typename; code, key and message are nullable strings read and
     * written at indexes 1 to 3.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String typename;

    /**
     * Held as the enum rather than raw text; marshaller turns it back into text through
     * rawValue().
     */
    public final Optional<UserErrorCode> code;

    @Deprecated
    public final Optional<String> key;

    public final Optional<String> message;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typename, UserErrorCode code, String key,
        String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = Optional.fromNullable(code);
      this.key = Optional.fromNullable(key);
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(responseFields[2], key.isPresent() ? key.get() : null);
          writer.writeString(responseFields[3], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "key=" + key + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        // Compares all four fields that hashCode mixes, so equal errors hash equally.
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
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final UserErrorCode code;
        String rawCode;
        UserErrorCode parsedCode;
        parsedCode = null;
        // A missing or null code leaves parsedCode null, so UserErrorCode.safeValueOf is only
        // called with a real string and the Error stores code as absent.
        rawCode = reader.readString(responseFields[1]);
        if (rawCode != null) {
          parsedCode = UserErrorCode.safeValueOf(rawCode);
        }
        code = parsedCode;
        final String key = reader.readString(responseFields[2]);
        final String message = reader.readString(responseFields[3]);
        return new Error(typename, code, key, message);
      }
    }
  }

  public static class User {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Holds the PrivateUser fragment, read from the same JSON object as typename and not from a
     * nested field.
     */
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public User(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fragments is required, so a User always carries a PrivateUser for marshalling, equals and
      // hashCode.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The fragment writes its fields straight into this writer, placing them back beside
          // __typename in the user object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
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
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The same reader is passed on because the fragment's fields sit at the same level as
        // __typename in the user object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User(typename, fragments);
      }
    }

    public static class Fragments {
      public final PrivateUser privateUser;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(PrivateUser privateUser) {
        // Null is rejected, so a user whose fragment could not be read fails at construction
        // instead of later in marshalling or equals.
        this.privateUser = Utils.checkNotNull(privateUser, "privateUser == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(privateUser.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "privateUser=" + privateUser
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
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment pseudo-field keyed on __typename; readFragment uses it to read PrivateUser from
         * the current object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final PrivateUser.Mapper privateUserFieldMapper = new PrivateUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // PrivateUser.Mapper reads the fragment's fields from the same reader that the User
          // mapper was given.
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
}
