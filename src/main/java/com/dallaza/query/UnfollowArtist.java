/*
 * Describes one GraphQL mutation that unfollows an artist and maps its JSON reply into immutable
 * Java objects for the Apollo runtime. A caller builds UnfollowArtist with an UnfollowArtistInput,
 * which is wrapped in Variables. composeRequestBody then serializes the operation with the
 * minified query document and those variables. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses Data.Mapper; that mapper calls UnfollowArtist1.Mapper,
 * which calls Artist.Mapper and Error.Mapper to read the nested fields. Each nested class keeps a
 * static fields array that its Mapper and its marshaller both index by position, so field order
 * must match across the array, the reader and the writer.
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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.ArtistErrorCode;
import type.UnfollowArtistInput;

/**
 * The type parameters tie the mutation to its result Data, to the Optional wrapper that wrapData
 * produces, and to the Variables it sends.
 */
public final class UnfollowArtist implements Mutation<UnfollowArtist.Data, Optional<UnfollowArtist.Data>, UnfollowArtist.Variables> {
  public static final String OPERATION_ID = "9ef3365743e6b92bfea49b312a919d53463123ce2996ba1630996f77e1441a3f";
  
  /**
   * Minified once at class load. The selection set here must match the ResponseField arrays below,
   * because the mappers read only the fields they list, such as artist.isFollowedByViewer and
   * errors.code and message.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UnfollowArtist($input:UnfollowArtistInput!) {\n"
    + "  unfollowArtist(input:$input) {\n"
    + "    __typename\n"
    + "    artist {\n"
    + "      __typename\n"
    + "      isFollowedByViewer\n"
    + "    }\n"
    + "    errors {\n"
    + "      __typename\n"
    + "      code\n"
    + "      message\n"+"    }\n"+"  }\n"+"}");

  /**
   * A single anonymous OperationName is shared by all instances, and name() reports the same
   * operation name that is written in the query document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnfollowArtist";
    }
  };

  public final UnfollowArtist.Variables variables;

  /**
   * Rejects a null input here, because Variables stores it as given and its marshaller later calls
   * input.marshaller().
   */
  public UnfollowArtist(UnfollowArtistInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnfollowArtist.Variables(input);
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
  public UnfollowArtist.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnfollowArtist.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. Its only fields are the nested mappers, which are
    // created along with it.
    return new UnfollowArtist.Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A null argument becomes an absent Optional instead of throwing.
   */
  @Override
  public Optional<UnfollowArtist.Data> wrapData(UnfollowArtist.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the default scalar adapters. The two flags passed to the composer turn persisted-query
    // mode off and include the query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<UnfollowArtist.Data>> parse(BufferedSource source) throws IOException {
    // A convenience overload that supplies ScalarTypeAdapters.DEFAULT and delegates to the
    // two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<UnfollowArtist.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // All parse overloads end here. The parser builds Data through this operation's
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<UnfollowArtist.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<UnfollowArtist.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the ByteString form
    // reuses the stream path above.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * One entry from the mutation's errors list, with a required type name and an optional code and
   * message.
   */
  public static class Error {
    /**
     * Mapper and marshaller address these entries by index 0 to 2. The code is declared as a
     * String field because the enum travels as its raw string value. The fourth argument marks
     * code and message as optional and __typename as required.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final String typename;
    
    public final Optional<ArtistErrorCode> code;
    
    public final Optional<String> message;
    
    /**
     * Only typename is required. A null code or message is stored as an absent Optional, so the
     * Optional fields themselves are never null.
     */
    public Error(String typename, ArtistErrorCode code, String message) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.code = Optional.fromNullable(code);
      this.message = Optional.fromNullable(message);
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], Error.this.typename);
          // Writes the enum's rawValue, which is the reverse of the string-to-enum step in Mapper,
          // or null when the code is absent.
          writer.writeString(fields[1], Error.this.code.isPresent() ? Error.this.code.get().rawValue() : null);
          writer.writeString(fields[2], Error.this.message.isPresent() ? Error.this.message.get() : null);
        }
      };
    }
    
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Error) {
        Error that = (Error) obj;
        // Compares all three fields. None of them can be null, because the constructor checks
        // typename and wraps the other two.
        return this.typename.equals(that.typename)
         && this.code.equals(that.code)
         && this.message.equals(that.message);
      }
      return false;
    }
    
    public transient volatile int hashCode;
    
    public transient volatile boolean hashCodeMemoized;
    
    /**
     * Computed once and cached, which holds because every field is final. For example, h starts at
     * 1, becomes 1000003 after the first multiply, and is then XORed with typename's hash; the
     * multiply-and-XOR step repeats for code and message. Two threads racing here compute and
     * store the same value.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }
    
    /**
     * Built on the first toString() call and reused afterwards; null means it has not been built
     * yet.
     */
    public transient volatile String toString;
    
    @Override public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Error{");
        builder.append("__typename=" + this.typename + ", ");
        builder.append("code=" + this.code + ", ");
        builder.append("message=" + this.message);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }
    
    /**
     * Reads the fields in the same order as the fields array. The code string is turned into an
     * ArtistErrorCode only when it is present.
     */
    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final ArtistErrorCode code;
        java.lang.String codeValue = reader.readString(fields[1]);
        // A null raw code stays null, so the constructor stores it as an absent Optional.
        code = codeValue != null ? ArtistErrorCode.safeValueOf(codeValue) : null;
        final String message = reader.readString(fields[2]);
        return new Error(typename, code, message);
      }
    }
    
  }
  
  public static class Artist {
    /**
     * Both fields are marked non-optional (the fourth argument is false), which is why
     * isFollowedByViewer is kept as a primitive boolean.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forBoolean("isFollowedByViewer", "isFollowedByViewer", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final String typename;
    
    /**
     * Whether the current user is following this artist
     */
    public final boolean isFollowedByViewer;
    
    public Artist(String typename, boolean isFollowedByViewer) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.isFollowedByViewer = isFollowedByViewer;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], Artist.this.typename);
          writer.writeBoolean(fields[1], Artist.this.isFollowedByViewer);
        }
      };
    }
    
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Artist) {
        Artist that = (Artist) obj;
        return this.typename.equals(that.typename)
         && this.isFollowedByViewer == that.isFollowedByViewer;
      }
      return false;
    }
    
    public transient volatile int hashCode;
    
    public transient volatile boolean hashCodeMemoized;
    
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boxes the flag so that Boolean.hashCode gives a fixed value for true and a different one
        // for false, which is mixed in after typename.
        h ^= ((Boolean) isFollowedByViewer).hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }
    
    public transient volatile String toString;
    
    @Override public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Artist{");
        builder.append("__typename=" + this.typename + ", ");
        builder.append("isFollowedByViewer=" + this.isFollowedByViewer);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Artist> {
      @Override
      public Artist map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final boolean isFollowedByViewer = reader.readBoolean(fields[1]);
        return new Artist(typename, isFollowedByViewer);
      }
    }
    
  }
  
  /**
   * Payload of the unfollowArtist field. Both artist and errors are optional, so callers have to
   * check each Optional on its own.
   */
  public static class UnfollowArtist1 {
    /**
     * Index 1 is read and written as a nested object and index 2 as a list; both are optional,
     * matching the Optional fields below.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forObject("artist", "artist", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final String typename;
    
    public final Optional<Artist> artist;
    
    public final Optional<List<Error>> errors;
    
    public UnfollowArtist1(String typename, Artist artist, List<Error> errors) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.artist = Optional.fromNullable(artist);
      this.errors = Optional.fromNullable(errors);
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], UnfollowArtist1.this.typename);
          writer.writeObject(fields[1], UnfollowArtist1.this.artist.isPresent() ? UnfollowArtist1.this.artist.get().marshaller() : null);
          // Passes null when errors is absent. Otherwise the ListWriter writes each Error through
          // that Error's own marshaller, in list order.
          writer.writeList(fields[2], UnfollowArtist1.this.errors.isPresent() ? UnfollowArtist1.this.errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The library interface hands over a raw List, which is cast back to List<Error>.
              // The items always come from this.errors.
              for (Error error : (List<Error>) items) {
                listItemWriter.writeObject(error.marshaller());
              }
            }
          });
        }
      };
    }
    
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UnfollowArtist1) {
        UnfollowArtist1 that = (UnfollowArtist1) obj;
        return this.typename.equals(that.typename)
         && this.artist.equals(that.artist)
         && this.errors.equals(that.errors);
      }
      return false;
    }
    
    public transient volatile int hashCode;
    
    public transient volatile boolean hashCodeMemoized;
    
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= artist.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }
    
    public transient volatile String toString;
    
    @Override public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("UnfollowArtist1{");
        builder.append("__typename=" + this.typename + ", ");
        builder.append("artist=" + this.artist + ", ");
        builder.append("errors=" + this.errors);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }
    
    public static final class Mapper implements ResponseFieldMapper<UnfollowArtist1> {
      /**
       * The nested mappers are built once per Mapper and reused for every artist and every error
       * item it reads.
       */
      public final Artist.Mapper artistFieldMapper = new Artist.Mapper();
      
      public final Error.Mapper errorFieldMapper = new Error.Mapper();
      
      @Override
      public UnfollowArtist1 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The ObjectReader hands the nested reader to Artist.Mapper. A null result becomes an
        // absent Optional in the constructor.
        final Artist artist = reader.readObject(fields[1], new ResponseReader.ObjectReader<Artist>() {
          @Override
          public Artist read(ResponseReader reader) {
            return artistFieldMapper.map(reader);
          }
        });
        // Each list item is read as a nested object through errorFieldMapper, so the resulting
        // list follows the order of the response.
        final List<Error> errors = reader.readList(fields[2], new ResponseReader.ListReader<Error>() {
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
        return new UnfollowArtist1(typename, artist, errors);
      }
    }
    
  }
  
  /**
   * Root of the parsed response. It holds the single top-level unfollowArtist field, which both
   * its Mapper and its marshaller reach through $responseFields[0].
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // unfollowArtist(input: $input)
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      // Marks the argument as a reference to the variable named input, not as a literal value.
      // This name matches the key that Variables puts in valueMap and the $input in the query
      // document.
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Both maps are wrapped as unmodifiable, so the argument description held in the static
      // $responseFields cannot be changed after class initialization.
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("unfollowArtist", "unfollowArtist", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }
    
    public final Optional<UnfollowArtist1> unfollowArtist;
    
    public Data(UnfollowArtist1 unfollowArtist) {
      this.unfollowArtist = Optional.fromNullable(unfollowArtist);
    }
    
    public Optional<UnfollowArtist1> unfollowArtist() {
      return this.unfollowArtist;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // Delegates to UnfollowArtist1's marshaller, which delegates in turn to Artist and to
          // each Error, so writing Data walks the whole tree.
          writer.writeObject($responseFields[0], Data.this.unfollowArtist.isPresent() ? Data.this.unfollowArtist.get().marshaller() : null);
        }
      };
    }
    
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        return this.unfollowArtist.equals(that.unfollowArtist);
      }
      return false;
    }
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * The single-field case of the same scheme: 1 times 1000003, XORed with the hash of the
     * unfollowArtist Optional.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= unfollowArtist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public transient volatile String $toString;
    
    @Override public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("unfollowArtist=" + this.unfollowArtist);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for the one unfollowArtist object in each response.
       */
      public final UnfollowArtist1.Mapper unfollowArtist1FieldMapper = new UnfollowArtist1.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        final UnfollowArtist1 unfollowArtist = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnfollowArtist1>() {
          @Override
          public UnfollowArtist1 read(ResponseReader reader) {
            return unfollowArtist1FieldMapper.map(reader);
          }
        });
        return new Data(unfollowArtist);
      }
    }
    
  }
  
  /**
   * Holds the single input variable in two forms: the field that marshaller writes and the
   * valueMap that is exposed through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final UnfollowArtistInput input;
    
    /**
     * The LinkedHashMap keeps variables in insertion order, and transient excludes the map from
     * Java serialization.
     */
    public final transient Map<java.lang.String, java.lang.Object> valueMap = new LinkedHashMap<>();
    
    public Variables(UnfollowArtistInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }
    
    public UnfollowArtistInput input() {
      return input;
    }
    
    @Override
    public Map<java.lang.String, java.lang.Object> valueMap() {
      // Returns a read-only view of the same map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input type's own marshaller, which writes its fields under the key
          // input; that key matches the name referenced in Data's argument map.
          writer.writeObject("input", Variables.this.input.marshaller());
        }
      };
    }
    
  }
  
  public static final class Builder {
  }
}
