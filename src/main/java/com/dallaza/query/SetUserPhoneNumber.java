/*
 * Defines a GraphQL mutation that changes the signed-in user's phone number and returns the
 * updated user through the PrivateUser fragment. The caller builds the operation from a
 * ChangeUserPhoneInput, and Variables serialises that input under the name "input". The request
 * body is composed from the operation id, the minified document and those variables. A response is
 * parsed by Data.Mapper, which hands down through ChangeUserPhone.Mapper and User.Mapper to
 * Fragments.Mapper, each reading its own level of the JSON. Each result class is immutable and
 * caches its toString and hashCode on first use.
 */
package com.dallaza.query;

import c2.Buffer;
import c2.BufferedSource;
import c2.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.PrivateUser;

import g.d.a.i.OperationName;
import g.d.a.i.Response;
import g.d.a.i.j.InputFieldMarshaller;
import g.d.a.i.j.InputFieldWriter;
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
import java.util.LinkedHashMap;
import java.util.Map;

import type.ChangeUserPhoneInput;

public final class SetUserPhoneNumber implements Mutation<SetUserPhoneNumber.Data, Optional<SetUserPhoneNumber.Data>, SetUserPhoneNumber.Variables> {
  public static final String OPERATION_ID = "5c7ff2ef5f51710ec07b46e3a3a19c7cd4b9a9be746423a378a5dfc2adcb6c52";

  /**
   * Minified once at class load. The $input variable name here must match the "input" key used in
   * Variables and in the argument map of Data, or the server will not bind the input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SetUserPhoneNumber($input:ChangeUserPhoneInput!) {\n"
          + "  changeUserPhone(input:$input) {\n"
          + "    __typename\n"
          + "    user {\n"
          + "      __typename\n"
          + "      ... PrivateUser\n"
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
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetUserPhoneNumber";
    }
  };

  public final SetUserPhoneNumber.Variables variables;

  /**
   * Rejects a null input here because Variables and its marshaller dereference input without
   * checking it again.
   */
  public SetUserPhoneNumber(ChangeUserPhoneInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SetUserPhoneNumber.Variables(input);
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
  public SetUserPhoneNumber.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetUserPhoneNumber.Data> responseFieldMapper() {
    return new SetUserPhoneNumber.Data.Mapper();
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // Both overloads pass the same fixed flags and differ only in the scalar adapters used to
    // encode custom scalars.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<SetUserPhoneNumber.Data>> parse(BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<SetUserPhoneNumber.Data>> parse(BufferedSource bufferedSource,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the actual field mapping is done by the Data.Mapper returned
    // from responseFieldMapper.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<SetUserPhoneNumber.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<SetUserPhoneNumber.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a Buffer so the BufferedSource overload can parse them, keeping a
    // single parsing path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SetUserPhoneNumber.Builder builder() {
    return new SetUserPhoneNumber.Builder();
  }

  public static final class Builder {

    public Builder() {
    }
  }

  public static final class Variables extends Operation.Variables {
    public final ChangeUserPhoneInput input;

    /**
     * Insertion order is kept by LinkedHashMap, and the field is transient so it is left out of
     * Java serialisation.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangeUserPhoneInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ChangeUserPhoneInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the variable name "input", delegating its field layout
          // to ChangeUserPhoneInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the single top-level field changeUserPhone, whose "input" argument is declared as a
      // reference to the operation variable named input rather than a literal value; the nested
      // maps are wrapped read-only before being stored.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The fourth argument marks the field as optional, so a null changeUserPhone in the response
      // is accepted and becomes an absent Optional.
      fields[0] = ResponseField.forObject("changeUserPhone", "changeUserPhone", Collections.unmodifiableMap(arguments),
          true, Collections.emptyList());
      $responseFields = fields;
    }

    public final Optional<ChangeUserPhone> changeUserPhone;

    /**
     * Caches toString. Concurrent first calls may each build the string, but they produce equal
     * results because the fields are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeUserPhone changeUserPhone) {
      this.changeUserPhone = Optional.fromNullable(changeUserPhone);
    }

    public Optional<ChangeUserPhone> changeUserPhone() {
      return changeUserPhone;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent result so the written response keeps the field with a null
          // value.
          writer.writeObject($responseFields[0], changeUserPhone.isPresent() ? changeUserPhone.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeUserPhone=" + changeUserPhone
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
        return this.changeUserPhone.equals(that.changeUserPhone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so any thread that sees the flag as
      // true also sees the stored hash. With only one field, h becomes 1 * 1000003 = 1000003 and
      // is then XOR'd with the field's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeUserPhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetUserPhoneNumber.Data> {
      /**
       * Created once per Data.Mapper and reused for every response mapped by it.
       */
      public final SetUserPhoneNumber.ChangeUserPhone.Mapper changeUserPhoneFieldMapper = new SetUserPhoneNumber.ChangeUserPhone.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is only invoked when the field is present; otherwise changeUserPhone
        // is null and Data wraps it as absent.
        final ChangeUserPhone changeUserPhone = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeUserPhone>() {
          @Override
          public ChangeUserPhone read(ResponseReader reader) {
            return changeUserPhoneFieldMapper.map(reader);
          }
        });
        return new Data(changeUserPhone);
      }
    }
  }

  public static class ChangeUserPhone {
    /**
     * The __typename field is required while user is optional, matching the null check in the
     * constructor below.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<User> user;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public ChangeUserPhone(String typename, User user) {
      // Fails fast if the response lacked __typename, which the field list declares as
      // non-optional.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.user = Optional.fromNullable(user);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // An absent user is written as null rather than omitted.
          writer.writeObject(FIELDS[1], user.isPresent() ? user.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChangeUserPhone{"
          + "__typename=" + typename + ", "
          + "user=" + user
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeUserPhone) {
        ChangeUserPhone that = (ChangeUserPhone) o;
        return this.typename.equals(that.typename)
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed by multiplying by 1000003 and then XOR'ing its hash, with int overflow
      // wrapping. For example, starting from h = 1, after typename h = 1000003 ^
      // typename.hashCode(), then that value is multiplied by 1000003 and XOR'd with
      // user.hashCode().
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetUserPhoneNumber.ChangeUserPhone> {
      public final SetUserPhoneNumber.User.Mapper userFieldMapper = new SetUserPhoneNumber.User.Mapper();

      @Override
      public ChangeUserPhone map(ResponseReader reader) {
        // Reads __typename before user, in the same order as FIELDS.
        final String typename = reader.readString(FIELDS[0]);
        final User user = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new ChangeUserPhone(typename, user);
      }
    }
  }

  public static class User {
    /**
     * Only the first entry is read or written by this class; the fragment fields are handled
     * separately by Fragments.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public User(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A user always carries its fragment data; the mapper always builds a Fragments object, so
      // this check only rejects a null fragment passed in directly.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written into the same writer as __typename, so PrivateUser's
          // fields appear flat inside the user object rather than nested under a key.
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

    public static final class Mapper implements ResponseFieldMapper<SetUserPhoneNumber.User> {
      public final SetUserPhoneNumber.User.Fragments.Mapper fragmentsFieldMapper = new SetUserPhoneNumber.User.Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so the fragment's fields are read from the user object
        // itself rather than from a child object.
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
        // Throws if the fragment could not be read, so a User never holds a null PrivateUser.
        this.privateUser = Utils.checkNotNull(privateUser, "privateUser == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field into a local before writing; the fragment's own marshaller decides
            // which fields are written.
            final PrivateUser $privateUser = privateUser;
            writer.writeFragment($privateUser.marshaller());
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
         * Declares the fragment by its __typename field, so readFragment can consult the object's
         * type name when deciding whether to apply the fragment's mapper.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final PrivateUser.Mapper privateUserFieldMapper = new PrivateUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to PrivateUser.Mapper, which reads id, name, email, phone and the other
          // PrivateUser fields from the current object level.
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
