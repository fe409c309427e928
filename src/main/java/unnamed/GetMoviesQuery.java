/*
 * Builds the getMovies request and turns its reply into immutable objects. A caller makes the
 * query through Builder or the constructor, which packs rangeStart, limit and search into
 * Variables; valueMap and the marshaller there both leave search out unless it is defined. The
 * client sends OPERATION_DEFINITION with those variables, then calls responseFieldMapper, whose
 * Data.Mapper reads the movies list and hands each item to one shared Movie.Mapper. Each FIELDS
 * array fixes the name, type and nullability of its class's fields, and the mapper, marshaller,
 * equals and hashCode all follow it in the same order.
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
 * Query operation "getMovies": a page of movies selected by rangeStart and limit, optionally
 * filtered by search. Data is both the raw and the returned type.
 */
public final class GetMoviesQuery implements Query<GetMoviesQuery.Data, GetMoviesQuery.Data, GetMoviesQuery.Variables> {
  /**
   * Every field selected under movies has an entry in Movie.FIELDS in the same order, so adding a
   * field means changing the text, FIELDS, the Movie constructor, its Mapper and its marshaller
   * together.
   */
  public static final String OPERATION_DEFINITION = "query getMovies($rangeStart: Int!, $limit: Int!, $search: String) {\n"
      + "  movies(rangeStart: $rangeStart, limit: $limit, search: $search) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    uid\n"
      + "    title\n"
      + "    posterUrl\n"
      + "    productionYear\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "b49c5b1a03812cbedc924a18678d7f63e1da5986381b0b75e34a1c752edf88d4";

  /**
   * One shared name object, so every GetMoviesQuery returns the same instance from name().
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getMovies";
    }
  };

  private final GetMoviesQuery.Variables variables;

  /**
   * search must be an Input object, never null: Utils.checkNotNull throws at once, so pass
   * Input.absent() to leave the filter out.
   */
  public GetMoviesQuery(long rangeStart, long limit, Input<String> search) {
    Utils.checkNotNull(search, "search == null");
    variables = new GetMoviesQuery.Variables(rangeStart, limit, search);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public GetMoviesQuery.Data wrapData(GetMoviesQuery.Data data) {
    // The parsed object is returned unchanged; nothing is layered over it.
    return data;
  }

  @Override
  public GetMoviesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMoviesQuery.Data> responseFieldMapper() {
    // A fresh Data.Mapper on each call; that mapper holds one Movie.Mapper, which it reuses for
    // every list item.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Primitive longs start at 0, so building without calling rangeStart or limit sends 0 for that
     * variable.
     */
    private long rangeStart;

    private long limit;

    /**
     * Starts absent, so a builder whose search is never set leaves the variable out of the
     * request.
     */
    private Input<String> search = Input.absent();

    Builder() {
    }

    public Builder rangeStart(long rangeStart) {
      this.rangeStart = rangeStart;
      return this;
    }

    public Builder limit(long limit) {
      this.limit = limit;
      return this;
    }

    public Builder search(String search) {
      // Input.fromNullable marks the value as defined even when it is null, so search(null) sends
      // an explicit null, while never calling search omits the key.
      this.search = Input.fromNullable(search);
      return this;
    }

    public GetMoviesQuery build() {
      return new GetMoviesQuery(rangeStart, limit, search);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final long rangeStart;

    private final long limit;

    private final Input<String> search;

    /**
     * Insertion-ordered map filled once by the constructor; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(long rangeStart, long limit, Input<String> search) {
      this.rangeStart = rangeStart;
      this.limit = limit;
      this.search = search;
      // rangeStart and limit are required by the query text, so they are always put; search is put
      // only when defined.
      this.valueMap.put("rangeStart", rangeStart);
      this.valueMap.put("limit", limit);
      // A defined Input with a null value still adds the key, so the map then holds search mapped
      // to null.
      if (search.defined) {
        this.valueMap.put("search", search.value);
      }
    }

    public long rangeStart() {
      return rangeStart;
    }

    public long limit() {
      return limit;
    }

    public Input<String> search() {
      return search;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and can't add or drop variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys, in the same order and under the same defined rule for search, as
          // the constructor puts into valueMap; if the two drifted apart, the variables written to
          // the request would no longer match valueMap().
          writer.writeLong("rangeStart", rangeStart);
          writer.writeLong("limit", limit);
          if (search.defined) {
            writer.writeString("search", search.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable entry for movies; each argument names the variable it takes, so the
     * argument values come from Variables when the request is made.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("movies", "movies", new UnmodifiableMapBuilder<String, Object>(3)
        .put("search", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "search")
        .build())
        .put("rangeStart", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rangeStart")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no movies list, which FIELDS[0] allows.
     */
    final List<Movie> movies;

    /**
     * Filled on the first toString call and returned on later ones.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; a thread that still sees false just computes and stores
     * the same value again.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(List<Movie> movies) {
      this.movies = movies;
    }

    public List<Movie> getMovies() {
      return this.movies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is written through its own Movie marshaller, which writes the fields in the
          // order Movie.Mapper reads them.
          writer.writeList(FIELDS[0], movies, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Movie) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "movies=" + movies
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
        // A null list equals only a null list; otherwise list equality compares the Movie objects
        // one by one, in order.
        return ((this.movies == null) ? (that.movies == null) : this.movies.equals(that.movies));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the list's hash; with movies null the
        // result is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (movies == null) ? 0 : movies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Movie.Mapper movieFieldMapper = new Movie.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object and passed to the shared movieFieldMapper.
        final List<Movie> movies = reader.readList(FIELDS[0], new ResponseReader.ListReader<Movie>() {
          @Override
          public Movie read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Movie>() {
              @Override
              public Movie read(ResponseReader reader) {
                return movieFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(movies);
      }
    }
  }

  public static class Movie {
    /**
     * Marshaller and Mapper index these entries by position, 0 for __typename through 5 for
     * productionYear; posterUrl and productionYear are the only ones marked nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("posterUrl", "posterUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productionYear", "productionYear", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * uid is read with readLong as a plain number, while id is the ID custom scalar read as a
     * String.
     */
    final long uid;

    final String title;

    final String posterUrl;

    final String productionYear;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Movie(String __typename, String id, long uid, String title, String posterUrl, String productionYear) {
      // The three Strings declared non-null in FIELDS are checked here, so a reply missing one of
      // them fails when the Movie is built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.uid = uid;
      this.title = Utils.checkNotNull(title, "title == null");
      this.posterUrl = posterUrl;
      this.productionYear = productionYear;
    }

    public String getTypename() {
      return this.__typename;
    }

    public String getId() {
      return this.id;
    }

    public long getUid() {
      return this.uid;
    }

    public String getTitle() {
      return this.title;
    }

    public String getPosterUrl() {
      return this.posterUrl;
    }

    public String getProductionYear() {
      return this.productionYear;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // id goes through writeCustom with the CustomTypeField cast, matching how Mapper reads
          // it with readCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeLong(FIELDS[2], uid);
          writer.writeString(FIELDS[3], title);
          writer.writeString(FIELDS[4], posterUrl);
          writer.writeString(FIELDS[5], productionYear);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Movie{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "uid=" + uid + ", "
          + "title=" + title + ", "
          + "posterUrl=" + posterUrl + ", "
          + "productionYear=" + productionYear
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Movie) {
        Movie that = (Movie) o;
        // Non-null fields compare directly and uid with ==; posterUrl and productionYear use the
        // null-safe form, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.uid == that.uid
         && this.title.equals(that.title)
         && ((this.posterUrl == null) ? (that.posterUrl == null) : this.posterUrl.equals(that.posterUrl))
         && ((this.productionYear == null) ? (that.productionYear == null) : this.productionYear.equals(that.productionYear));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Folds the 64-bit uid into an int the way Long.hashCode does: uid 5 gives 5, and uid
        // 4294967296 gives 1, since its high half is 1 and its low half 0.
        h ^= (int) (uid ^ (uid >>> 32));
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (posterUrl == null) ? 0 : posterUrl.hashCode();
        h *= 1000003;
        h ^= (productionYear == null) ? 0 : productionYear.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Movie> {
      @Override
      public Movie map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // CustomType.ID maps to String.class, so this custom read yields a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final long uid = reader.readLong(FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        final String posterUrl = reader.readString(FIELDS[4]);
        final String productionYear = reader.readString(FIELDS[5]);
        // The constructor rejects a null __typename, id or title, so a reply missing any of them
        // fails while mapping.
        return new Movie(__typename, id, uid, title, posterUrl, productionYear);
      }
    }
  }
}
