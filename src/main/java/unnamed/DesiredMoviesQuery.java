/*
 * Describes the getDesiredMovies GraphQL query for the Apollo runtime: the query text, the
 * variables to send, and the typed objects its response is read into. A caller supplies userId
 * plus optional before, after, first and last inputs, and DesiredMoviesVariables turns them into a
 * value map and an input marshaller, skipping inputs that were never defined. A response is read
 * top-down: DataMapper calls DesiredMoviesConnectionMapper, which calls PageInfoMapper and
 * EdgeMapper, and EdgeMapper calls NodeMapper. Each mapper picks fields by index from its class's
 * FIELDS array, and each marshaller writes the same fields back in the same order. Response
 * objects are immutable, and each caches its toString and hashCode after the first call.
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
 * One type serves as both the mapped response data and the wrapped data, so wrapData hands the
 * mapped object back without converting it.
 */
public final class DesiredMoviesQuery implements Query<DesiredMoviesQuery.DesiredMoviesData, DesiredMoviesQuery.DesiredMoviesData, DesiredMoviesQuery.DesiredMoviesVariables> {

  @Override
  public DesiredMoviesData wrapData(DesiredMoviesData data) {
    // withData returns its argument, so the result is the very instance passed in; the cast
    // changes nothing because data already has that type.
    return this.withData((DesiredMoviesData) data);
  }

  @Override
  public DesiredMoviesVariables variables() {
    // Returns the variables object built once in the constructor; it is never rebuilt.
    return this.getVariables();
  }

  public static class Node {
    /**
     * The mapper reads these descriptors by index and the marshaller writes them by index, so
     * inserting or reordering an entry shifts every index after it. The boolean argument marks a
     * field optional: __typename, id, uid and title are required, and the three remaining strings
     * may be null.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forLong("uid", "uid", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("productionYear", "productionYear", null, true, Collections.emptyList()), ResponseField.forString("posterUrl", "posterUrl", null, true, Collections.emptyList()), ResponseField.forString("posterLandscapeUrl", "posterLandscapeUrl", null, true, Collections.emptyList())};

    final String typename;

    final String id;

    final long uid;

    final String title;

    final String productionYear;

    final String posterUrl;

    final String posterLandscapeUrl;

    /**
     * Null until the first toString call; two threads racing on it each build an equal string, and
     * one of them is kept.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; since both fields are volatile, a thread that reads true
     * here also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Node(String typename, String id, long uid, String title,
                String productionYear, String posterUrl, String posterLandscapeUrl) {
      // Required fields are rejected here with a NullPointerException carrying the given message,
      // so equals and hashCode can dereference them without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.uid = uid;
      this.title = Utils.checkNotNull(title, "title == null");
      // Optional fields are stored as given and may be null; equals and hashCode treat null
      // explicitly.
      this.productionYear = productionYear;
      this.posterUrl = posterUrl;
      this.posterLandscapeUrl = posterLandscapeUrl;
    }

    public String getId() {
      return this.id;
    }

    /**
     * Идентификатор фильма
     */
    public long getUid() {
      return this.uid;
    }

    /**
     * Основной заголовок
     */
    public String getTitle() {
      return this.title;
    }

    /**
     * Год производства
     */
    public String getProductionYear() {
      return this.productionYear;
    }

    /**
     * Url обложки фильма
     */
    public String getPosterUrl() {
      return this.posterUrl;
    }

    /**
     * Url горизонтальной обложки фильма
     */
    public String getPosterLandscapeUrl() {
      return this.posterLandscapeUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads this Node's fields only when marshal runs.
      return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], Node.this.typename);
                // FIELDS[1] was built with forCustomType, so the cast to CustomTypeField holds and
                // the ID scalar goes through writeCustom.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Node.this.id);
                writer.writeLong(FIELDS[2], Node.this.uid);
                writer.writeString(FIELDS[3], Node.this.title);
                writer.writeString(FIELDS[4], Node.this.productionYear);
                writer.writeString(FIELDS[5], Node.this.posterUrl);
                writer.writeString(FIELDS[6], Node.this.posterLandscapeUrl);
              }
            };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Null optional fields print as the text null, e.g. a node without a production year shows
        // productionYear=null.
        $toString = "Node{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "title=" + title + ", "
                + "productionYear=" + productionYear + ", "
                + "posterUrl=" + posterUrl + ", "
                + "posterLandscapeUrl=" + posterLandscapeUrl
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Required fields are compared with equals directly, uid as a long, and optional fields
        // count two nulls as equal.
        return ((this.typename.equals(that.typename)))
                && ((this.id.equals(that.id)))
                && ((this.uid == that.uid))
                && ((this.title.equals(that.title)))
                && ((this.productionYear == null) ? (that.productionYear == null) : (this.productionYear.equals(that.productionYear)))
                && ((this.posterUrl == null) ? (that.posterUrl == null) : (this.posterUrl.equals(that.posterUrl)))
                && ((this.posterLandscapeUrl == null) ? (that.posterLandscapeUrl == null) : (this.posterLandscapeUrl.equals(that.posterLandscapeUrl)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then xors in the next field's hash, so the result
        // depends on field order. The (int) cast keeps only the low 32 bits of uid: uids 1 and
        // 4294967297 both contribute 1, while equals still tells them apart.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (int) uid;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (productionYear == null) ? 0 : productionYear.hashCode();
        h *= 1000003;
        h ^= (posterUrl == null) ? 0 : posterUrl.hashCode();
        h *= 1000003;
        h ^= (posterLandscapeUrl == null) ? 0 : posterLandscapeUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can map any number of nodes.
     */
    public static final class NodeMapper implements ResponseFieldMapper {
      @Override
      public Node map(ResponseReader reader) {
        // Reads follow FIELDS order; id is read through readCustomType because FIELDS[1] is a
        // custom-type field.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final long uid = reader.readLong(FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        final String productionYear = reader.readString(FIELDS[4]);
        final String posterUrl = reader.readString(FIELDS[5]);
        final String posterLandscapeUrl = reader.readString(FIELDS[6]);
        // A null typename, id or title makes the Node constructor throw instead of building a
        // partial object.
        return new Node(typename, id, uid, title, productionYear,
                  posterUrl, posterLandscapeUrl);
      }
    }
  }

  public static class Edge {
    /**
     * node is marked optional; __typename and cursor are required.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList()), ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())};

    final String typename;

    final Node node;

    final String cursor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(String typename, Node node, String cursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only node goes unchecked, matching its optional descriptor.
      this.node = node;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    public Node getNode() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], Edge.this.typename);
                // A missing node is written as null instead of calling marshaller on it.
                writer.writeObject(FIELDS[1], Edge.this.node != null ? Edge.this.node.marshaller() : null);
                writer.writeString(FIELDS[2], Edge.this.cursor);
              }
            };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
                + "__typename=" + typename + ", "
                + "node=" + node + ", "
                + "cursor=" + cursor
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return ((this.typename.equals(that.typename)))
                && ((this.node == null) ? (that.node == null) : (this.node.equals(that.node)))
                && ((this.cursor.equals(that.cursor)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EdgeMapper implements ResponseFieldMapper {
      /**
       * One NodeMapper per EdgeMapper, reused for every edge this mapper reads.
       */
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readObject passes the nested node object to this callback, which delegates to the shared
        // NodeMapper.
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        final String cursor = reader.readString(FIELDS[2]);
        return new Edge(typename, node, cursor);
      }
    }
  }

  public static class PageInfo {
    /**
     * Both booleans are required; the two cursors are optional.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()), ResponseField.forString("startCursor", "startCursor", null, true, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())};

    final String typename;

    final boolean hasNextPage;

    final boolean hasPreviousPage;

    final String startCursor;

    final String endCursor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PageInfo(String typename, boolean hasNextPage, boolean hasPreviousPage,
                    String startCursor, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
      this.endCursor = endCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], PageInfo.this.typename);
                writer.writeBoolean(FIELDS[1], PageInfo.this.hasNextPage);
                writer.writeBoolean(FIELDS[2], PageInfo.this.hasPreviousPage);
                writer.writeString(FIELDS[3], PageInfo.this.startCursor);
                writer.writeString(FIELDS[4], PageInfo.this.endCursor);
              }
            };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
                + "__typename=" + typename + ", "
                + "hasNextPage=" + hasNextPage + ", "
                + "hasPreviousPage=" + hasPreviousPage + ", "
                + "startCursor=" + startCursor + ", "
                + "endCursor=" + endCursor
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return ((this.typename.equals(that.typename)))
                && ((this.hasNextPage == that.hasNextPage))
                && ((this.hasPreviousPage == that.hasPreviousPage))
                && ((this.startCursor == null) ? (that.startCursor == null) : (this.startCursor.equals(that.startCursor)))
                && ((this.endCursor == null) ? (that.endCursor == null) : (this.endCursor.equals(that.endCursor)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag shifts the hash.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        h *= 1000003;
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final boolean hasPreviousPage = reader.readBoolean(FIELDS[2]);
        final String startCursor = reader.readString(FIELDS[3]);
        final String endCursor = reader.readString(FIELDS[4]);
        return new PageInfo(typename, hasNextPage, hasPreviousPage, startCursor,
                  endCursor);
      }
    }
  }

  public static class DesiredMoviesConnection {
    /**
     * pageInfo and edges are both required; edges is a list field whose items are read and written
     * as Edge objects.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, false, Collections.emptyList())};

    final String typename;

    final PageInfo pageInfo;

    final List<Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DesiredMoviesConnection(String typename, PageInfo pageInfo,
                                   List<Edge> edges) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      // Only the list reference is checked for null, not its elements.
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], DesiredMoviesConnection.this.typename);
                // pageInfo is required, so its marshaller is called without a null guard.
                writer.writeObject(FIELDS[1], DesiredMoviesConnection.this.pageInfo.marshaller());
                // The list writer runs once per element; each element is cast to Edge and written
                // as a nested object through that edge's own marshaller.
                writer.writeList(FIELDS[2], DesiredMoviesConnection.this.edges, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                    listItemWriter.writeObject(((Edge) value).marshaller());
                  }
                });
              }
            };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads DesiredMovies, not the class name.
        $toString = "DesiredMovies{"
                + "__typename=" + typename + ", "
                + "pageInfo=" + pageInfo + ", "
                + "edges=" + edges
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DesiredMoviesConnection) {
        DesiredMoviesConnection that = (DesiredMoviesConnection) o;
        return ((this.typename.equals(that.typename)))
                && ((this.pageInfo.equals(that.pageInfo)))
                && ((this.edges.equals(that.edges)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        // Under the List contract this mixes every element's hash in order, so it calls each Edge
        // hashCode, and through it each Node hashCode, which then stay cached.
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DesiredMoviesConnectionMapper implements ResponseFieldMapper {
      final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      final Edge.EdgeMapper edgeFieldMapper = new Edge.EdgeMapper();

      @Override
      public DesiredMoviesConnection map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final PageInfo pageInfo = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList invokes the ListReader once per item; each item is read as an object and handed
        // to the shared EdgeMapper.
        final List<Edge> edges = reader.readList(FIELDS[2], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new DesiredMoviesConnection(typename, pageInfo, edges);
      }
    }
  }

  public static class DesiredMoviesData implements Operation.Data {
    /**
     * The one root field takes five arguments. Each argument is a map whose kind is Variable and
     * whose variableName names a query variable, so its value comes from the matching variable
     * rather than being written inline. The map builders are sized to their entry counts: five
     * arguments, and two keys in each argument map. The root field itself is optional.
     */
    static final ResponseField[] FIELDS = {ResponseField.forObject("desiredMovies", "desiredMovies", new UnmodifiableMapBuilder(5)
        .put("last", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "last")
        .build())
        .put("before", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "before")
        .build())
        .put("after", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("userId", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
        .put("first", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
      .build(), true, Collections.emptyList())};

    final DesiredMoviesConnection desiredMovies;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DesiredMoviesData(DesiredMoviesConnection desiredMovies) {
      // Stored without a null check, matching the optional root field.
      this.desiredMovies = desiredMovies;
    }

    public DesiredMoviesConnection getDesiredMovies() {
      return this.desiredMovies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                // A null desiredMovies is written as null instead of calling its marshaller.
                writer.writeObject(FIELDS[0], DesiredMoviesData.this.desiredMovies != null ? DesiredMoviesData.this.desiredMovies.marshaller() : null);
              }
            };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
                + "desiredMovies=" + desiredMovies
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DesiredMoviesData) {
        DesiredMoviesData that = (DesiredMoviesData) o;
        return ((this.desiredMovies == null) ? (that.desiredMovies == null) : (this.desiredMovies.equals(that.desiredMovies)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with desiredMovies null, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (desiredMovies == null) ? 0 : desiredMovies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      final DesiredMoviesConnection.DesiredMoviesConnectionMapper desiredMoviesFieldMapper = new DesiredMoviesConnection.DesiredMoviesConnectionMapper();

      @Override
      public DesiredMoviesData map(ResponseReader reader) {
        // The nested desiredMovies object goes to the connection mapper, which in turn drives the
        // page-info and edge mappers.
        final DesiredMoviesConnection desiredMovies = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DesiredMoviesConnection>() {
          @Override
          public DesiredMoviesConnection read(ResponseReader reader) {
            return desiredMoviesFieldMapper.map(reader);
          }
        });
        return new DesiredMoviesData(desiredMovies);
      }
    }
  }

  public static final class DesiredMoviesVariables extends Operation.Variables {
    private final String userId;

    private final Input<String> before;

    private final Input<String> after;

    private final Input<Long> first;

    private final Input<Long> last;

    /**
     * Filled once in the constructor; LinkedHashMap keeps insertion order, so iteration yields
     * userId, then whichever of before, after, first and last are present. transient leaves it out
     * of default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    DesiredMoviesVariables(String userId, Input<String> before,
                           Input<String> after, Input<Long> first,
                           Input<Long> last) {
      this.userId = userId;
      this.before = before;
      this.after = after;
      this.first = first;
      this.last = last;
      // userId is always added and is not checked here; DesiredMoviesQuery checks it before
      // calling this constructor.
      this.valueMap.put("userId", userId);
      // Only defined inputs are added, so an absent input is missing from the map entirely, while
      // a defined input whose value is null is still added with a null value. Example: only userId
      // "u1" set gives {userId=u1}.
      if (before.defined) {
        this.valueMap.put("before", before.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (last.defined) {
        this.valueMap.put("last", last.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; writing through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
              @Override
              public void marshal(InputFieldWriter writer) throws IOException {
                // userId is written as the ID custom scalar. The other four follow the same
                // defined checks as valueMap, so the marshalled variables and the value map list
                // the same keys.
                writer.writeCustom("userId", CustomType.ID, userId);
                if (before.defined) {
                  writer.writeString("before", before.value);
                }
                if (after.defined) {
                  writer.writeString("after", after.value);
                }
                if (first.defined) {
                  writer.writeLong("first", first.value);
                }
                if (last.defined) {
                  writer.writeLong("last", last.value);
                }
              }
            };
    }
  }

  public static final class DesiredMoviesBuilder {
    private String userId;

    /**
     * Inputs start absent, and userId is the only setter this builder offers, so before, after,
     * first and last stay absent in every query built here.
     */
    private Input<String> before = Input.absent();

    private Input<String> after = Input.absent();

    private Input<Long> first = Input.absent();

    private Input<Long> last = Input.absent();

    DesiredMoviesBuilder() {
    }

    public DesiredMoviesBuilder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public DesiredMoviesQuery build() {
      // Fails early on a missing userId; the query constructor checks it again.
      Utils.checkNotNull(userId, "userId == null");
      return new DesiredMoviesQuery(userId, before, after, first, last);
    }
  }

  /**
   * A single shared name object returned by name(); the string matches the operation name in
   * queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getDesiredMovies";
    }
  };

  private final DesiredMoviesVariables variablesValue;

  public DesiredMoviesQuery(String userId, Input<String> before,
                            Input<String> after, Input<Long> first,
                            Input<Long> last) {
    // All five arguments are checked first because DesiredMoviesVariables reads .defined on each
    // Input and would otherwise fail with a NullPointerException that has no message.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(before, "before == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(last, "last == null");
    variablesValue = new DesiredMoviesVariables(userId, before, after, first, last);
  }

  public DesiredMoviesVariables getVariables() {
    return this.variablesValue;
  }

  @Override
  public ResponseFieldMapper<DesiredMoviesData> responseFieldMapper() {
    // Each call creates a new DataMapper and, through its fields, a new chain of nested mappers.
    return new DesiredMoviesData.DataMapper();
  }

  public static DesiredMoviesBuilder builder() {
    return new DesiredMoviesBuilder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public DesiredMoviesData withData(DesiredMoviesData data) {
    // The data mapped from the response is returned unchanged.
    return data;
  }

  @Override
  public String queryDocument() {
    // Every selection here has to line up with the FIELDS array of the matching class; a field
    // added to this text but not to FIELDS, the mapper and the constructor is never read. $userId
    // is the only non-null variable, matching the only input this class requires.
    return "query getDesiredMovies($userId: ID!, $before: String, $after: String, $first: Int, $last: Int) {\n"
        + "  desiredMovies(userId: $userId, before: $before, after: $after, first: $first, last: $last) {\n"
        + "    __typename\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      hasNextPage\n"
        + "      hasPreviousPage\n"
        + "      startCursor\n"
        + "      endCursor\n"
        + "    }\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "        uid\n"
        + "        title\n"
        + "        productionYear\n"
        + "        posterUrl\n"
        + "        posterLandscapeUrl\n"
        + "      }\n"
        + "      cursor\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public String operationId() {
    // Returns a constant identifier; nothing here derives it from queryDocument, so editing the
    // query text leaves it unchanged.
    return "428051d63b2cba577cbaf977225411dad697b99f06ee198352f81b39d01ca4a9";
  }
}
