/*
 * Sends a GraphQL mutation that checks a phone verification code for a user, and turns the
 * server's JSON reply into immutable Java objects. The constructor wraps the two inputs in
 * Variables. composeRequestBody pairs the minified QUERY_DOCUMENT with the variables' marshaller.
 * Each parse overload feeds the response to SimpleOperationResponseParser, which walks
 * Data.Mapper, VerifyUserPhone1.Mapper, User.Mapper, Fragments.Mapper and Error.Mapper in that
 * nesting order. Every marshaller walks the same tree the other way, writing each object back
 * through the same ResponseField arrays. Every value class lazily caches its toString and hashCode
 * in transient volatile fields, which stay valid because all data fields are final.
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

/**
 * Verify phone mutation
 */
public final class VerifyUserPhone implements Mutation<VerifyUserPhone.Data, Optional<VerifyUserPhone.Data>, VerifyUserPhone.Variables> {
  public static final String OPERATION_ID = "b96b298e80c7deb3293ca6352f7338d38dea5bfe37135105db9410dc77cef655";
  
  /**
   * Minified once at class load. The selection set must agree field for field with the
   * ResponseField arrays below, since the mappers read only those fields. The PrivateUser fragment
   * text is appended so the server can resolve the ...PrivateUser spread.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation VerifyUserPhone($userId: ID!, $code: String!) {\n"
      + "  verifyUserPhone(input: {userId: $userId, code: $code}) {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      ...PrivateUser\n"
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
   * Returns the same name as the mutation declared in QUERY_DOCUMENT, so the two stay consistent.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VerifyUserPhone";
    }
  };
  
  public final VerifyUserPhone.Variables variables;
  
  /**
   * Both arguments are required by the document's non-null types (ID! and String!), so null is
   * rejected here before any Variables object exists.
   */
  public VerifyUserPhone(String userId, String code) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(code, "code == null");
    this.variables = new VerifyUserPhone.Variables(userId, code);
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
  public Optional<VerifyUserPhone.Data> wrapData(VerifyUserPhone.Data data) {
    // A null Data becomes an absent Optional rather than null, so callers of the parsed response
    // test presence instead of null.
    return Optional.fromNullable(data);
  }
  
  @Override
  public VerifyUserPhone.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<VerifyUserPhone.Data> responseFieldMapper() {
    return new VerifyUserPhone.Data.Mapper();
  }
  
  @Override
  public Response<Optional<VerifyUserPhone.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up here, so this operation's mapper always comes
    // from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  public Response<Optional<VerifyUserPhone.Data>> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which matter for the custom ID scalar written by
    // Variables.marshaller.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response<Optional<VerifyUserPhone.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer because the shared parser reads from a
    // BufferedSource.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }
  
  @Override
  public Response<Optional<VerifyUserPhone.Data>> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody() {
    // The two boolean flags match the overload below, so the only difference between the two is
    // which scalar adapters serialize the variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static VerifyUserPhone.Builder builder() {
    return new VerifyUserPhone.Builder();
  }
  
  public static final class Builder {
  }
  
  /**
   * Holds the mutation inputs in two forms: typed fields for callers, and valueMap for generic
   * access. valueMap is transient, so it is left out of Java serialization.
   */
  public static final class Variables extends Operation.Variables {
    public final String userId;
    
    public final String code;
    
    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists userId before code, matching the
     * order of the variable declarations in the document.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    public Variables(String userId, String code) {
      this.userId = userId;
      this.code = code;
      this.valueMap.put("userId", userId);
      this.valueMap.put("code", code);
    }
    
    public String userId() {
      return userId;
    }
    
    public String code() {
      return code;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view. Callers cannot add or remove variables, but the view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // userId goes through the CustomType.ID adapter, so a custom adapter registered for ID
          // changes how it is serialized. code is written as a plain string.
          writer.writeCustom("userId", CustomType.ID, userId);
          writer.writeString("code", code);
        }
      };
    }
  }
  
  /**
   Response data of the mutation
   */
  public static class Data implements Operation.Data {
    /**
     * Holds a single entry describing the root verifyUserPhone field. The static block builds its
     * arguments as nested maps mirroring the document: input maps to {userId: {kind: Variable,
     * variableName: userId}, code: {kind: Variable, variableName: code}}. That tells the reader
     * the arguments refer to variables, not literal values. Every level is wrapped unmodifiable so
     * the shared static array cannot be changed.
     */
    public static final ResponseField[] $responseFields;
    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> input = new LinkedHashMap<>(2);
      Map<String, Object> userId = new LinkedHashMap<>(2);
      userId.put("kind", "Variable");
      userId.put("variableName", "userId");
      input.put("userId", Collections.unmodifiableMap(userId));
      Map<String, Object> code = new LinkedHashMap<>(2);
      code.put("kind", "Variable");
      code.put("variableName", "code");
      input.put("code", Collections.unmodifiableMap(code));
      arguments.put("input", Collections.unmodifiableMap(input));
      $responseFields = new ResponseField[]{ResponseField.forObject("verifyUserPhone", "verifyUserPhone", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
    }
    
    /**
     * Absent when the server returns null for verifyUserPhone; the field is declared optional in
     * $responseFields.
     */
    public final Optional<VerifyUserPhone1> verifyUserPhone;
    /**
     * The three memo fields are volatile and transient. A race between threads only recomputes the
     * same value, because verifyUserPhone is final.
     */
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;
    
    public Data(VerifyUserPhone1 verifyUserPhone) {
      this.verifyUserPhone = Optional.fromNullable(verifyUserPhone);
    }
    
    public Optional<VerifyUserPhone1> verifyUserPhone() {
      return this.verifyUserPhone;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the result is absent, null is written for the field, so a round trip keeps the
          // null instead of dropping the key.
          writer.writeObject($responseFields[0], verifyUserPhone.isPresent() ? verifyUserPhone.get().marshaller() : null);
        }
      };
    }
    
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "verifyUserPhone=" + verifyUserPhone
          + "}";
      }
      return $toString;
    }
    
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyUserPhone.Data) {
        VerifyUserPhone.Data that = (VerifyUserPhone.Data) o;
        // Comparing the Optionals means two Data objects that both lack a result are equal.
        return this.verifyUserPhone.equals(that.verifyUserPhone);
      }
      return false;
    }
    
    /**
     * Starts at h = 1, multiplies by 1000003, then XORs in the field's hash, giving 1000003 ^
     * verifyUserPhone.hashCode(). The memo flag is set only after $hashCode is stored. Because
     * both are volatile, a thread that sees the flag as true also sees the stored hash.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= verifyUserPhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<VerifyUserPhone.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every map call.
       */
      public final VerifyUserPhone1.Mapper verifyUserPhone1FieldMapper = new VerifyUserPhone1.Mapper();
      
      @Override
      public VerifyUserPhone.Data map(ResponseReader reader) {
        // The ObjectReader runs only when the field holds an object; for a null field the result
        // stays null and Data turns it into an absent Optional.
        final VerifyUserPhone1 verifyUserPhone = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VerifyUserPhone1>() {
          @Override
          public VerifyUserPhone1 read(ResponseReader reader) {
            return verifyUserPhone1FieldMapper.map(reader);
          }
        });
        return new VerifyUserPhone.Data(verifyUserPhone);
      }
    }
  }
  
  /**
   Result of the verifyUserPhone field
   */
  public static class VerifyUserPhone1 {
    public static final ResponseField[] responseFields;
    static {
      // The order is fixed by index: 0 is __typename (required), 1 is user and 2 is errors (both
      // optional). The marshaller and the Mapper both address fields by these indices, so
      // reordering the array breaks both.
      responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("user", "user", null, true, Collections.emptyList()), ResponseField.forList("errors", "errors", null, true, Collections.emptyList())};
    }
    
    public final String typename;
    public final Optional<User> user;
    public final Optional<List<Error>> errors;
    public transient volatile String cachedString;
    public transient volatile boolean hashCodeMemoized;
    public transient volatile int cachedHashCode;
    
    public VerifyUserPhone1(String typename, User user,
        List<Error> errors) {
      // __typename is the only required field. A reply without it fails here instead of producing
      // a half-filled object.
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
          // The raw List handed to the ListWriter is cast back to List<Error>, and each element
          // writes itself through its own marshaller. An absent errors Optional writes null for
          // the whole list.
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
    
    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "VerifyUserPhone1{"
          + "__typename=" + typename + ", "
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedString;
    }
    
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyUserPhone.VerifyUserPhone1) {
        VerifyUserPhone.VerifyUserPhone1 that = (VerifyUserPhone.VerifyUserPhone1) o;
        // Each Optional field is compared, so user or errors being absent on both sides still
        // counts as equal.
        return this.typename.equals(that.typename)
         && this.user.equals(that.user)
         && this.errors.equals(that.errors);
      }
      return false;
    }
    
    /**
     * Same scheme as Data but over three fields. Each step multiplies the running value by 1000003
     * and then XORs the next field's hash, so the order typename, user, errors affects the result.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<VerifyUserPhone.VerifyUserPhone1> {
      /**
       * One mapper for users and one for errors are created per instance and reused for every
       * response this mapper reads.
       */
      public final VerifyUserPhone.User.Mapper userFieldMapper = new VerifyUserPhone.User.Mapper();
      
      public final VerifyUserPhone.Error.Mapper errorFieldMapper = new VerifyUserPhone.Error.Mapper();
      
      @Override
      public VerifyUserPhone.VerifyUserPhone1 map(ResponseReader reader) {
        // Fields are read in the same index order as responseFields.
        final String typename = reader.readString(responseFields[0]);
        final VerifyUserPhone.User user = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<VerifyUserPhone.User>() {
          @Override
          public VerifyUserPhone.User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped by the shared errorFieldMapper. A null
        // errors field yields a null list, which the constructor stores as an absent Optional.
        final List<VerifyUserPhone.Error> errors = reader.readList(responseFields[2], new ResponseReader.ListReader<VerifyUserPhone.Error>() {
          @Override
          public VerifyUserPhone.Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VerifyUserPhone.Error>() {
              @Override
              public VerifyUserPhone.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new VerifyUserPhone.VerifyUserPhone1(typename, user, errors);
      }
    }
  }
  
  /**
   An error returned by the mutation
   */
  public static class Error {
    /**
     * Index 0 is __typename (required). Indices 1 to 3 are code, key and message (all optional).
     * All four are read as strings, and code is converted to UserErrorCode only after reading.
     */
    public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("code", "code", null, true, Collections.emptyList()), ResponseField.forString("key", "key", null, true, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};
    
    public final String typename;
    public final Optional<UserErrorCode> code;
    /**
     * Marked deprecated but still read, stored, compared and written like the other fields, so
     * removing it affects the mapper, marshaller, equals and hashCode together.
     */
    @Deprecated
    public final Optional<String> key;
    public final Optional<String> message;
    public transient volatile String cachedString;
    public transient volatile boolean hashCodeMemoized;
    public transient volatile int cachedHashCode;
    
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
          // The enum goes back to its raw string with rawValue(), the reverse of the safeValueOf
          // conversion in the Mapper.
          writer.writeString(responseFields[1], code.isPresent() ? code.get().rawValue() : null);
          writer.writeString(responseFields[2], key.isPresent() ? key.get() : null);
          writer.writeString(responseFields[3], message.isPresent() ? message.get() : null);
        }
      };
    }
    
    @Override public String toString() {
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
    
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyUserPhone.Error) {
        VerifyUserPhone.Error that = (VerifyUserPhone.Error) o;
        return this.typename.equals(that.typename)
         && this.code.equals(that.code)
         && this.key.equals(that.key)
         && this.message.equals(that.message);
      }
      return false;
    }
    
    /**
     * Hashes typename, code, key and message in that order, using the same multiply by 1000003
     * then XOR step as the other classes.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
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
    
    public static final class Mapper implements ResponseFieldMapper<VerifyUserPhone.Error> {
      @Override
      public VerifyUserPhone.Error map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String codeValue = reader.readString(responseFields[1]);
        // The conversion is attempted only for a non-null string. A missing code stays null and
        // becomes an absent Optional in the constructor.
        final UserErrorCode code = codeValue != null ? UserErrorCode.safeValueOf(codeValue) : null;
        final String key = reader.readString(responseFields[2]);
        final String message = reader.readString(responseFields[3]);
        return new VerifyUserPhone.Error(typename, code, key, message);
      }
    }
  }
  
  /**
   The user whose phone was verified
   */
  public static class User {
    /**
     * Only index 0 is used, both by the marshaller and by the Mapper. Fragment data is read from
     * the same object rather than through this array.
     */
    public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    
    public final String typename;
    
    public final VerifyUserPhone.User.Fragments fragments;
    public transient volatile String cachedString;
    public transient volatile boolean hashCodeMemoized;
    public transient volatile int cachedHashCode;
    
    /**
     * Both are required. A User always carries a Fragments object, which in turn always carries a
     * PrivateUser.
     */
    public User(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The fragment writes into the same writer as __typename, so PrivateUser's fields appear
          // flat inside the user object rather than nested under a key, matching the
          // ...PrivateUser spread.
          fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "User{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }
    
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyUserPhone.User) {
        VerifyUserPhone.User that = (VerifyUserPhone.User) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }
    
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<VerifyUserPhone.User> {
      public final VerifyUserPhone.User.Fragments.Mapper fragmentsFieldMapper = new VerifyUserPhone.User.Fragments.Mapper();
      
      @Override
      public VerifyUserPhone.User map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The fragment mapper receives the same reader as the user itself, because the spread's
        // fields live at the user object's own level.
        final VerifyUserPhone.User.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new VerifyUserPhone.User(typename, fragments);
      }
    }
    
    /**
     * Groups the fragment spreads selected on the user. Here that is only PrivateUser, which the
     * constructor requires to be non-null.
     */
    public static class Fragments {
      public final PrivateUser privateUser;
      public transient volatile String cachedString;
      public transient volatile boolean hashCodeMemoized;
      public transient volatile int cachedHashCode;
      
      public Fragments(PrivateUser privateUser) {
        this.privateUser = Utils.checkNotNull(privateUser, "privateUser == null");
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment passes the writer into the fragment's own marshaller, which adds its
            // fields next to the enclosing object's fields.
            writer.writeFragment(privateUser.marshaller());
          }
        };
      }
      
      @Override public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "privateUser=" + privateUser
            + "}";
        }
        return cachedString;
      }
      
      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VerifyUserPhone.User.Fragments) {
          VerifyUserPhone.User.Fragments that = (VerifyUserPhone.User.Fragments) o;
          return this.privateUser.equals(that.privateUser);
        }
        return false;
      }
      
      @Override public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.privateUser.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<VerifyUserPhone.User.Fragments> {
        /**
         * Describes the spread as a fragment field keyed on __typename, with an empty list of
         * conditions.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        
        public final PrivateUser.Mapper privateUserFieldMapper = new PrivateUser.Mapper();
        
        @Override
        public VerifyUserPhone.User.Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, which rejects null. If no
          // PrivateUser comes back, mapping the user fails instead of leaving the fragment empty.
          final PrivateUser privateUser = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PrivateUser>() {
            @Override
            public PrivateUser read(ResponseReader reader) {
              return privateUserFieldMapper.map(reader);
            }
          });
          return new VerifyUserPhone.User.Fragments(privateUser);
        }
      }
    }
  }
}
