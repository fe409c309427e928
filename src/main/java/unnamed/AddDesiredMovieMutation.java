/*
 * Defines one GraphQL mutation that sends a single movie ID to the server and turns the JSON reply
 * into immutable Java objects. A caller creates the operation with a non-null movieId, either
 * through the constructor or through Builder. When the request goes out, Variables writes that ID
 * as the ID custom type. When the reply comes back, responseFieldMapper hands the reader to
 * DataMapper, which delegates to AddDesiredMovieMapper, which calls ErrorMapper once for each
 * entry in errors. Each response class keeps a static FIELDS table that its mapper and marshaller
 * index by position, and caches its toString and hashCode after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Add movie to desired movies
 */
@SuppressWarnings("unused")
public final class AddDesiredMovieMutation implements Mutation<AddDesiredMovieMutation.Data, AddDesiredMovieMutation.Data, AddDesiredMovieMutation.Variables> {
  /**
   * Constant name returned by name() for every instance; it is spelled exactly as the operation
   * name inside queryDocument, so the two stay identical.
   */
  private static final OperationName operation = new OperationName() {
    @Override public String name() {
      return "addDesireMoview";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * instance.
   */
  private final AddDesiredMovieMutation.Variables variables;

  /**
   * Returns a fixed identifier for the query text; it does not depend on movieId, so every
   * instance reports the same value.
   */
  @Override
  public String operationId() {
    return "3a0a04c393e28a8798c4b2635cfa16f85bf57838b8e0cc67c76c8ad70a0b7c3f";
  }

  @Override
  public String queryDocument() {
    // The request text declares $movieId as a non-null ID and wraps it into an input object. Each
    // selected object also asks for __typename, which the response constructors below refuse to
    // accept as null.
    return "mutation addDesireMoview($movieId: ID!) {\n"
        + "  addDesiredMovie(input: {movieId: $movieId}) {\n"
        + "    __typename\n"
        + "    errors {\n"
        + "      __typename\n"
        + "      field\n"
        + "      messages\n"
        + "    }\n"
        + "    movieId\n"
        + "  }\n"
        + "}";
  }

  /**
   * Rejects a null movieId before Variables is built, so every Variables made here holds a
   * non-null ID.
   */
  public AddDesiredMovieMutation(String movieId) {
    Utils.checkNotNull(movieId, "movieId == null");
    variables = new AddDesiredMovieMutation.Variables(movieId);
  }

  @Override
  public AddDesiredMovieMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operation;
  }

  @Override
  public ResponseFieldMapper<AddDesiredMovieMutation.Data> responseFieldMapper() {
    // Each call returns a fresh DataMapper, which starts the nested read: Data first, then the
    // payload, then each Error.
    return new AddDesiredMovieMutation.Data.DataMapper();
  }

  /**
   * The parsed and wrapped data types are the same class here, so the parsed object is handed back
   * unchanged.
   */
  @Override
  public AddDesiredMovieMutation.Data wrapData(AddDesiredMovieMutation.Data data) {
    return data;
  }

  /**
   * Returns an empty Builder; movieId has to be set before build(), or build() fails its null
   * check.
   */
  public static AddDesiredMovieMutation.Builder builder() {
    return new AddDesiredMovieMutation.Builder();
  }

  /**
   * Mutable collector for the single argument. Setting movieId again overwrites the earlier value,
   * and build() can be called more than once to make separate operations with the current value.
   */
  public static final class Builder {
    private String movieId;

    /**
     * Package-private, so code outside the package obtains a Builder only through builder().
     */
    Builder() {
    }

    public AddDesiredMovieMutation.Builder movieId(String movieId) {
      this.movieId = movieId;
      return this;
    }

    /**
     * Checks the ID here as well as in the constructor, so a missing value fails with the same
     * "movieId == null" message on either path.
     */
    public AddDesiredMovieMutation build() {
      Utils.checkNotNull(movieId, "movieId == null");
      return new AddDesiredMovieMutation(movieId);
    }
  }

  /**
   * Keeps the argument in two forms: the plain field that the marshaller writes, and a
   * name-to-value map that valueMap exposes.
   */
  public static final class Variables extends Operation.Variables {
    private final String movieId;

    /**
     * Insertion-ordered, so valueMap lists arguments in the order they were put. Being transient,
     * the map is skipped when this object goes through Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(String movieId) {
      this.movieId = movieId;
      this.variablesMap.put("movieId", movieId);
    }

    @Override public Map<String, Object> valueMap() {
      // Returns a read-only view on each call; callers can read the argument but cannot add,
      // change or remove entries.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the key movieId, the same name as $movieId in the query text,
          // using the ID custom type rather than a plain string.
          writer.writeCustom("movieId", CustomType.ID, movieId);
        }
      };
    }
  }

  /**
   * Data from the response after executing this mutation
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The nested maps encode the argument input: {movieId:
     * $movieId}; kind "Variable" with variableName "movieId" means the value is taken from the
     * operation variables instead of a literal. The true flag marks the field as nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("addDesiredMovie", "addDesiredMovie", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("movieId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "movieId")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null, since the FIELDS entry allows a null result.
     */
    final AddDesiredMovieMutation.AddDesiredMovie addDesiredMovie;

    /**
     * cachedToString, cachedHashCode and hashCodeComputed memoize toString and hashCode. They are
     * volatile, so a value that one thread stores is visible to other threads.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(AddDesiredMovieMutation.AddDesiredMovie addDesiredMovie) {
      this.addDesiredMovie = addDesiredMovie;
    }

    public AddDesiredMovieMutation.AddDesiredMovie addDesiredMovie() {
      return addDesiredMovie;
    }

    @Override
    @SuppressWarnings("unused")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null in place of a marshaller when there is no result, so the field is written
          // as null instead of dereferencing a null payload.
          writer.writeObject(FIELDS[0], addDesiredMovie != null ? addDesiredMovie.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call only; later calls return it even if a nested list
      // has changed since.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "addDesiredMovie=" + addDesiredMovie
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddDesiredMovieMutation.Data) {
        AddDesiredMovieMutation.Data that = (AddDesiredMovieMutation.Data) o;
        // Null-safe comparison, so two Data objects that both have no result are equal.
        return ((this.addDesiredMovie == null) ? (that.addDesiredMovie == null) : this.addDesiredMovie.equals(that.addDesiredMovie));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then served from the cache. With a null result: h = 1 × 1000003 =
      // 1000003, and 1000003 ^ 0 leaves 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addDesiredMovie == null) ? 0 : addDesiredMovie.hashCode();
        cachedHashCode = h;
        // The flag is written after cachedHashCode. Because both are volatile, a thread that reads
        // the flag as true also sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<AddDesiredMovieMutation.Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final AddDesiredMovieMutation.AddDesiredMovie.AddDesiredMovieMapper addDesiredMovieFieldMapper = new AddDesiredMovieMutation.AddDesiredMovie.AddDesiredMovieMapper();

      @Override
      public AddDesiredMovieMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader adapts the child mapper, so the nested reader for
        // addDesiredMovie is parsed by AddDesiredMovieMapper.
        final AddDesiredMovieMutation.AddDesiredMovie addDesiredMovie = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AddDesiredMovieMutation.AddDesiredMovie>() {
          @Override
          public AddDesiredMovieMutation.AddDesiredMovie read(ResponseReader reader) {
            return addDesiredMovieFieldMapper.map(reader);
          }
        });
        return new AddDesiredMovieMutation.Data(addDesiredMovie);
      }
    }
  }

  /**
   * Payload of the mutation result: the server type name, a list of validation errors, and the
   * movie ID the server reports back.
   */
  public static class AddDesiredMovie {
    /**
     * Positions are fixed: index 0 is __typename, 1 is errors, 2 is movieId. The false nullability
     * flags on the first two match the null checks in the constructor, while movieId may be
     * absent.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
      ResponseField.forCustomType("movieId", "movieId", null, true, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final List<AddDesiredMovieMutation.Error> errors;

    final String movieId;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public AddDesiredMovie(String typename, List<AddDesiredMovieMutation.Error> errors,
        String movieId) {
      // A reply that lacks __typename or errors is rejected here, at mapping time, with these
      // messages. movieId is stored even when it is null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.movieId = movieId;
    }

    public List<AddDesiredMovieMutation.Error> errors() {
      // Returns the stored list itself, not a copy, so the caller and this object share it.
      return errors;
    }

    public String movieId() {
      return movieId;
    }

    @SuppressWarnings("unused")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each item is cast to Error and written with that Error's own marshaller; an item of
          // any other type would fail the cast.
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((AddDesiredMovieMutation.Error) item).marshaller());
            }
          });
          // The cast is needed because FIELDS is typed as ResponseField. Index 2 was created by
          // forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], movieId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AddDesiredMovie{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
          + "movieId=" + movieId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddDesiredMovieMutation.AddDesiredMovie) {
        AddDesiredMovieMutation.AddDesiredMovie that = (AddDesiredMovieMutation.AddDesiredMovie) o;
        // typename and errors are compared directly because the constructor guarantees that
        // neither is null; only movieId needs a null guard.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && ((this.movieId == null) ? (that.movieId == null) : this.movieId.equals(that.movieId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the three fields in order: before each XOR the running value is multiplied by
      // 1000003, and int overflow wraps silently. A null movieId contributes 0 in the last step.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (movieId == null) ? 0 : movieId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddDesiredMovieMapper implements ResponseFieldMapper<AddDesiredMovieMutation.AddDesiredMovie> {
      /**
       * A single ErrorMapper is reused for every item in the errors list.
       */
      final AddDesiredMovieMutation.Error.ErrorMapper errorFieldMapper = new AddDesiredMovieMutation.Error.ErrorMapper();

      @Override
      public AddDesiredMovieMutation.AddDesiredMovie map(ResponseReader reader) {
        // Fields are read by their FIELDS position. The constructor call at the end is what
        // rejects a null typename or a null errors list.
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and passed to ErrorMapper, so the list holds one
        // Error per item in the reply.
        final List<AddDesiredMovieMutation.Error> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<AddDesiredMovieMutation.Error>() {
          @Override
          public AddDesiredMovieMutation.Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddDesiredMovieMutation.Error>() {
              @Override
              public AddDesiredMovieMutation.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        // The cast selects the custom-type read, so the value is read through the ID type.
        final String movieId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new AddDesiredMovieMutation.AddDesiredMovie(typename, errors, movieId);
      }
    }
  }

  /**
   * One validation entry from the server: the name of the field it concerns, which may be null,
   * and its messages.
   */
  public static class Error {
    /**
     * Only __typename is declared non-null; field and messages may both be missing from the reply.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
    };

    final String typename;

    final String field;

    final List<String> messages;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Error(String typename, String field, List<String> messages) {
      // Only typename is checked. A null field or a null messages list is stored as null and
      // handled by the null guards in equals and hashCode.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.field = field;
      this.messages = messages;
    }

    public String field() {
      return field;
    }

    public List<String> messages() {
      return messages;
    }

    @SuppressWarnings("unused")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], field);
          // Each message is written as a plain string item.
          writer.writeList(FIELDS[2], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "field=" + field + ", "
          + "messages=" + messages
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddDesiredMovieMutation.Error) {
        AddDesiredMovieMutation.Error that = (AddDesiredMovieMutation.Error) o;
        // Both nullable members use null-safe comparison. Two Errors with the same typename and
        // with field and messages both null are therefore equal.
        return this.typename.equals(that.typename)
         && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other types: start at h = 1, then for typename, field and messages in
      // turn multiply by 1000003 and XOR in that member's hash, using 0 for null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ErrorMapper implements ResponseFieldMapper<AddDesiredMovieMutation.Error> {
      @Override
      public AddDesiredMovieMutation.Error map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String field = reader.readString(FIELDS[1]);
        // Each entry in messages is read as a plain string.
        final List<String> messages = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Built even when field or messages came back null, because the constructor checks only
        // typename.
        return new AddDesiredMovieMutation.Error(typename, field, messages);
      }
    }
  }
}
