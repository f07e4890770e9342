/*
 * Models a single GraphQL mutation that unlinks an external account and returns the affected user
 * plus any validation errors, for use with the Apollo runtime. The outer class gives the runtime
 * the operation id, minified document, name and empty variables, and builds the request body.
 * Parsing sends the response JSON through SimpleOperationResponseParser, which calls Data.Mapper.
 * That mapper hands each nested object to the mapper of its own nested class, down to the account
 * and error leaves. Each nested class pairs a static responseFields array with a Mapper that reads
 * it and a marshaller that writes it, and both use the same array indexes.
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

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import type.CustomType;
import type.UserErrorCode;

/**
 * The three type arguments say the parsed data arrives wrapped in Optional and that the operation
 * takes no variables.
 */
public final class DisconnectFacebook implements Mutation<DisconnectFacebook.Data, Optional<DisconnectFacebook.Data>, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). It is a fixed string, not computed from QUERY_DOCUMENT,
   * so editing the document text does not update it.
   */
  public static final String OPERATION_ID = "258c782c50badc022b18255b8de8b7cb5b0ef191368ae2578b92b64378bdf429";

  /**
   * Minified once at class load. The selected fields are exactly what the mappers below read: a
   * __typename at each object level, the user's id, the account's friendsCount, and each error's
   * code, field and message.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DisconnectFacebook {\n"
      + "  unlinkFacebookAccount {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "      facebookAccount {\n"
      + "        __typename\n"
      + "        friendsCount\n"
      + "      }\n"
      + "    }\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      code\n"
      + "      field\n"
      + "      message\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared anonymous instance, so name() always returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DisconnectFacebook";
    }
  };

  /**
   * The mutation declares no arguments, so the shared empty variables object is used and nothing
   * extra is serialized.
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

  /**
   * A fresh mapper is built on each call. Its nested mapper fields are created with it and reused
   * for every nested object within that one parse.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody() {
    // Delegates with the default adapters. The id field is a custom scalar and goes through those
    // adapters.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By the composer's parameter order, false turns off automatic persisted queries and true puts
    // the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser drives responseFieldMapper() over the "data" object and passes the result through
    // wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer because the BufferedSource overload does the actual
    // parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // A null data object, for example when the response carries only top-level errors, becomes an
    // absent Optional rather than null.
    return Optional.fromNullable(data);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * With no variables to set, the builder holds no state.
   */
  public static final class Builder {
  }

  /**
   * Root of the response tree. Its only field is the mutation's result object, which the server
   * may return as null.
   */
  public static class Data implements Operation.Data {
    /**
     * The fourth argument, true, marks the field as optional, so a JSON null is accepted and leads
     * to an absent Optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("unlinkFacebookAccount", "unlinkFacebookAccount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Optional<UnlinkFacebookAccount> unlinkFacebookAccount;

    /**
     * Lazily filled caches for toString and hashCode. They are transient so they are left out of
     * serialization, and volatile so another thread sees a completed value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Takes a possibly null result and stores it as an Optional, so the getter and equals never
     * face null.
     */
    public Data(UnlinkFacebookAccount unlinkFacebookAccount) {
      this.unlinkFacebookAccount = Optional.fromNullable(unlinkFacebookAccount);
    }

    public Optional<UnlinkFacebookAccount> unlinkFacebookAccount() {
      return this.unlinkFacebookAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent result is written as a null object. A present one delegates to the nested
          // marshaller, which mirrors the mapper in reverse.
          writer.writeObject($responseFields[0], unlinkFacebookAccount.isPresent() ? unlinkFacebookAccount.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      // The cache is safe to reuse because the field is final. Two threads racing here just build
      // equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "unlinkFacebookAccount=" + unlinkFacebookAccount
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
        return (this.unlinkFacebookAccount.equals(that.unlinkFacebookAccount));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1 is multiplied by 1000003 and then XORed with each field's hash. With an inner
        // hash of 5, 1000003 ^ 5 gives 1000006. Overflow in later multiplications wraps silently,
        // which is acceptable for a hash.
        int h = 1;
        h *= 1000003;
        h ^= unlinkFacebookAccount.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode, so a thread that reads the volatile flag as true also
        // sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final UnlinkFacebookAccount.Mapper unlinkFacebookAccountFieldMapper = new UnlinkFacebookAccount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the JSON value is non-null. Otherwise the
        // local stays null and the constructor turns it into an absent Optional.
        final UnlinkFacebookAccount unlinkFacebookAccount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnlinkFacebookAccount>() {
          @Override
          public UnlinkFacebookAccount read(ResponseReader reader) {
            return unlinkFacebookAccountFieldMapper.map(reader);
          }
        });
        return new Data(unlinkFacebookAccount);
      }
    }
  }

  public static class UnlinkFacebookAccount {
    /**
     * Marshaller and mapper both index this array by position (0 typename, 1 user, 2 errors), so
     * reordering entries means updating both.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Optional<User> user;

    public final Optional<List<Error>> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * __typename is required: a null here throws NullPointerException with the given message. user
     * and errors may be null and become absent Optionals.
     */
    public UnlinkFacebookAccount(String __typename, User user, List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = Optional.fromNullable(user);
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], user.isPresent() ? user.get().marshaller() : null);
          // The ListWriter gets the raw list and casts each element back to Error. An absent list
          // is passed as null, so the callback is not given it to iterate.
          writer.writeList(responseFields[2], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Error) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "UnlinkFacebookAccount{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnlinkFacebookAccount) {
        UnlinkFacebookAccount that = (UnlinkFacebookAccount) o;
        return (this.__typename.equals(that.__typename))
         && (this.user.equals(that.user))
         && (this.errors.equals(that.errors));
      }
      return false;
    }

    @Override public int hashCode() {
      // Same scheme as Data.hashCode, with one multiply-and-XOR round per field in declaration
      // order. The order matters, since swapping fields changes the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnlinkFacebookAccount> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public UnlinkFacebookAccount map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final User user = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object through the shared errorFieldMapper. The list
        // itself may be null, which the constructor wraps as absent.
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
        return new UnlinkFacebookAccount(__typename, user, errors);
      }
    }
  }

  /**
   * The account owner after the unlink. It holds a required id and an optional linked-account
   * object, which is absent once the link is gone.
   */
  public static class User {
    /**
     * Entry 1 is built with forCustomType, so the casts to CustomTypeField in the marshaller and
     * mapper depend on it staying at index 1.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("facebookAccount", "facebookAccount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final Optional<FacebookAccount> facebookAccount;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Both __typename and id are required and checked for null. Only the account object may be
     * missing.
     */
    public User(String __typename, String id, FacebookAccount facebookAccount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.facebookAccount = Optional.fromNullable(facebookAccount);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The custom-type writer sends id through the scalar adapters so it is serialized as the
          // ID type, not a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeObject(responseFields[2], facebookAccount.isPresent() ? facebookAccount.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "facebookAccount=" + facebookAccount
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.facebookAccount.equals(that.facebookAccount));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= facebookAccount.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final FacebookAccount.Mapper facebookAccountFieldMapper = new FacebookAccount.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Reads the ID scalar through the configured adapters and yields a String. A null id would
        // fail in the User constructor.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final FacebookAccount facebookAccount = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<FacebookAccount>() {
          @Override
          public FacebookAccount read(ResponseReader reader) {
            return facebookAccountFieldMapper.map(reader);
          }
        });
        return new User(__typename, id, facebookAccount);
      }
    }
  }

  /**
   * Leaf object with no nested selections, so its mapper needs no sub-mappers.
   */
  public static class FacebookAccount {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("friendsCount", "friendsCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Declared non-optional in responseFields, so it is held as a primitive int with no absent
     * state.
     */
    public final int friendsCount;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public FacebookAccount(String __typename, int friendsCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.friendsCount = friendsCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], friendsCount);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "FacebookAccount{"
          + "__typename=" + __typename + ", "
          + "friendsCount=" + friendsCount
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FacebookAccount) {
        FacebookAccount that = (FacebookAccount) o;
        return (this.__typename.equals(that.__typename))
         && (this.friendsCount == that.friendsCount);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly. For example, 1000003 ^ 2 gives 1000001, so friendsCount
        // values that differ only in low bits still change the hash.
        h ^= friendsCount;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FacebookAccount> {
      @Override
      public FacebookAccount map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // readInt reads the field as a number. Because the field is declared non-optional, there
        // is no null case to map to an absent value.
        final int friendsCount = reader.readInt(responseFields[1]);
        return new FacebookAccount(__typename, friendsCount);
      }
    }
  }

  /**
   * One user-facing error from the mutation. Every field except __typename may be null.
   */
  public static class Error {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Held as the enum, not the raw string, so callers can switch on it. The raw text is restored
     * by rawValue() when marshalling.
     */
    public final Optional<UserErrorCode> code;

    public final Optional<String> field;

    public final Optional<String> message;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Error(String __typename, UserErrorCode code, String field,
        String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Optional.fromNullable(code);
      this.field = Optional.fromNullable(field);
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Converts the enum back to its wire string, so a mapped and re-marshalled error keeps
          // the same JSON shape as the code string it was read from.
          writer.writeString(responseFields[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(responseFields[2], field.isPresent() ? field.get() : null);
          writer.writeString(responseFields[3], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return (this.__typename.equals(that.__typename))
         && (this.code.equals(that.code))
         && (this.field.equals(that.field))
         && (this.message.equals(that.message));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= field.hashCode();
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
        final String __typename = reader.readString(responseFields[0]);
        final String codeStr = reader.readString(responseFields[1]);
        // A JSON null code skips the enum conversion and stays null, which the constructor turns
        // into an absent Optional.
        final UserErrorCode code = codeStr != null ? UserErrorCode.safeValueOf(codeStr) : null;
        final String field = reader.readString(responseFields[2]);
        final String message = reader.readString(responseFields[3]);
        // field and message pass through unchanged as plain strings, and null values become absent
        // Optionals in the constructor.
        return new Error(__typename, code, field, message);
      }
    }
  }
}
