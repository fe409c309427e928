/*
 * Builds the nearUsers request and maps its reply into a tree of immutable objects: Data holds
 * NearUsers, which holds a list of Edge, each with an optional Node, and each Node holds an
 * optional Avatar and an optional list of Image. Builder collects five Input values that start
 * absent; the constructor hands them to Variables, which puts a key in valueMap and writes a field
 * in marshaller only for a defined Input. When the reply arrives, Data.Mapper walks the tree from
 * the top, each level's Mapper passing nested objects to a mapper it holds and reading fields in
 * FIELDS order, while the marshallers walk the same tree back into a writer.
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
 * Query operation "nearUsers": one page of the users near the caller, within distance, paged by
 * cursors through before/after and first/last. Every variable is optional and is sent only when set.
 */
public final class NearUsersQuery implements Query<NearUsersQuery.Data, NearUsersQuery.Data, NearUsersQuery.Variables> {
  /**
   * Every field under node, avatar and images has an entry in Node.FIELDS, Avatar.FIELDS or
   * Image.FIELDS in the same order, so a change here means changing FIELDS, the constructor, the
   * Mapper and the marshaller of that class together.
   */
  public static final String OPERATION_DEFINITION = "query nearUsers($distance: Int, $before: String, $after: String, $first: Int, $last: Int) {\n"
      + "  nearUsers(distance: $distance, before: $before, after: $after, first: $first, last: $last) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        uid\n"
      + "        id\n"
      + "        firstName\n"
      + "        lastName\n"
      + "        birthDate\n"
      + "        bio\n"
      + "        vkConnected\n"
      + "        facebookConnected\n"
      + "        followsCount\n"
      + "        followedByCount\n"
      + "        latitude\n"
      + "        longitude\n"
      + "        avatar {\n"
      + "          __typename\n"
      + "          id\n"
      + "          original\n"
      + "        }\n"
      + "        gender\n"
      + "        paymentStatus\n"
      + "        images {\n"
      + "          __typename\n"
      + "          id\n"
      + "          original\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "ccec465197170ecaf0d155fb139f99ed6b2ff4813920000762b89cd82fbc2a42";

  /**
   * One shared name object, so every NearUsersQuery returns the same instance from name().
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "nearUsers";
    }
  };

  private final NearUsersQuery.Variables variables;

  /**
   * Each argument must be an Input object; Utils.checkNotNull throws on the first null, in
   * parameter order, so pass Input.absent() to leave a variable out.
   */
  public NearUsersQuery(Input<Long> distance, Input<String> before, Input<String> after, Input<Long> first, Input<Long> last) {
    Utils.checkNotNull(distance, "distance == null");
    Utils.checkNotNull(before, "before == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(last, "last == null");
    variables = new NearUsersQuery.Variables(distance, before, after, first, last);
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
  public NearUsersQuery.Data wrapData(NearUsersQuery.Data data) {
    // Data is both the parsed and the returned type, so it is handed back unchanged.
    return data;
  }

  @Override
  public NearUsersQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NearUsersQuery.Data> responseFieldMapper() {
    // A new Data.Mapper on each call, with its own chain of nested mappers down to Avatar.Mapper
    // and Image.Mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each setter returns the same builder so calls chain, and a second call for the same variable
   * replaces the first.
   */
  public static final class Builder {
    /**
     * All five start absent, so builder().build() with no setters sends a request with no
     * variables at all.
     */
    private Input<Long> distance = Input.absent();

    private Input<String> before = Input.absent();

    private Input<String> after = Input.absent();

    private Input<Long> first = Input.absent();

    private Input<Long> last = Input.absent();

    Builder() {
    }

    public Builder distance(Long distance) {
      // fromNullable marks even a null Long as defined, so distance(null) sends an explicit null,
      // while never calling distance omits the key.
      this.distance = Input.fromNullable(distance);
      return this;
    }

    public Builder before(String before) {
      // The cursor string is passed into the request unchanged, with the same null rule as
      // distance.
      this.before = Input.fromNullable(before);
      return this;
    }

    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * first and last are Long here and are written with writeLong, while the query text declares
     * them as Int.
     */
    public Builder first(Long first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder last(Long last) {
      this.last = Input.fromNullable(last);
      return this;
    }

    public NearUsersQuery build() {
      // The constructor's null checks can't fail on this path, because each field starts as
      // Input.absent() and every setter assigns the Input that fromNullable returns.
      return new NearUsersQuery(distance, before, after, first, last);
    }
  }

  /**
   * Holds the five Inputs and the map derived from them; both are fixed once the constructor
   * returns.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Long> distance;

    private final Input<String> before;

    private final Input<String> after;

    private final Input<Long> first;

    private final Input<Long> last;

    /**
     * Insertion-ordered map filled once by the constructor; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Long> distance, Input<String> before, Input<String> after, Input<Long> first, Input<Long> last) {
      this.distance = distance;
      this.before = before;
      this.after = after;
      this.first = first;
      this.last = last;
      // Each variable is added only when defined, and a defined null still adds its key with a
      // null value. Example: builder().first(20L).build() yields a map with the single entry
      // first=20.
      if (distance.defined) {
        this.valueMap.put("distance", distance.value);
      }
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

    public Input<Long> distance() {
      return distance;
    }

    public Input<String> before() {
      return before;
    }

    public Input<String> after() {
      return after;
    }

    public Input<Long> first() {
      return first;
    }

    public Input<Long> last() {
      return last;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; callers can't add or drop variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same five checks, in the same order, as the constructor uses for valueMap; if the two
          // drifted apart, the variables written to the request would differ from valueMap().
          if (distance.defined) {
            writer.writeLong("distance", distance.value);
          }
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

  /**
   * Root of the reply, holding only the nearUsers field.
   */
  public static class Data implements Operation.Data {
    /**
     * A single nullable entry for nearUsers; each of its five arguments names a variable, so the
     * argument values come from Variables when the request is made.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("nearUsers", "nearUsers", new UnmodifiableMapBuilder<String, Object>(5)
        .put("distance", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "distance")
        .build())
        .put("before", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "before")
        .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
        .put("last", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "last")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no nearUsers object, which FIELDS[0] allows.
     */
    final NearUsers nearUsers;

    /**
     * Filled on the first toString call and returned on later ones.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; two threads may both compute the hash, and both store
     * the same number.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(NearUsers nearUsers) {
      this.nearUsers = nearUsers;
    }

    public NearUsers getNearUsers() {
      return this.nearUsers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nearUsers is written as a null object; otherwise its own marshaller writes the
          // nested fields.
          writer.writeObject(FIELDS[0], nearUsers != null ? nearUsers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "nearUsers=" + nearUsers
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
        // A null nearUsers equals only another null; otherwise NearUsers.equals compares the type
        // name and edge lists.
        return ((this.nearUsers == null) ? (that.nearUsers == null) : this.nearUsers.equals(that.nearUsers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With nearUsers null: 1 times 1000003 is 1000003, and XOR with 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (nearUsers == null) ? 0 : nearUsers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read.
       */
      final NearUsers.Mapper nearUsersFieldMapper = new NearUsers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader for the nearUsers object to nearUsersFieldMapper.
        final NearUsers nearUsers = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<NearUsers>() {
          @Override
          public NearUsers read(ResponseReader reader) {
            return nearUsersFieldMapper.map(reader);
          }
        });
        return new Data(nearUsers);
      }
    }
  }

  /**
   * The paged result: a type name and the list of edges for this page.
   */
  public static class NearUsers {
    /**
     * Both entries are non-null, so a reply with a null edges list makes the constructor throw.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null after construction; it can be empty when the page has no users.
     */
    final List<Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public NearUsers(String __typename, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Utils.checkNotNull throws if either value is missing, so a NearUsers always has both.
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public String getTypename() {
      return this.__typename;
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each edge is written through its own marshaller, in list order.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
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
        $toString = "NearUsers{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof NearUsers) {
        NearUsers that = (NearUsers) o;
        // Both fields are non-null after construction, so they compare directly with no null
        // guard.
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds of multiply by 1000003 and XOR, first with the type name's hash and then with
        // the list's; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NearUsers> {
      /**
       * One Edge.Mapper serves every edge, so reading a long list creates no mapper per item.
       */
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();

      @Override
      public NearUsers map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read as a nested object and mapped by edgesFieldMapper.
        final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgesFieldMapper.map(reader);
              }
            });
          }
        });
        return new NearUsers(__typename, edges);
      }
    }
  }

  /**
   * One entry of the page, wrapping an optional node.
   */
  public static class Edge {
    /**
     * node is the only nullable entry here.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null, so callers of getNode() must check it before reading user fields.
     */
    final Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // node is stored without a check, unlike __typename.
      this.node = node;
    }

    public String getTypename() {
      return this.__typename;
    }

    public Node getNode() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A missing node is written as a null object.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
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
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        // A null node adds 0 to the hash, matching equals, where two null nodes count as equal.
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      /**
       * Created once per Edge.Mapper and reused for each edge.
       */
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // FIELDS[1] lets the node be null, and the constructor keeps whatever this read returns.
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * One user of the page, with profile text, linked-account flags, counts, coordinates, avatar,
   * gender, payment status and images.
   */
  public static class Node {
    /**
     * Seventeen entries, indexed 0 to 16 by marshaller and Mapper. uid and id use CustomType.ID
     * and birthDate uses CustomType.DATETIME, all read as String. Besides __typename, uid and id,
     * only the two booleans and the two counts are non-null; every other field may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uid", "uid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("birthDate", "birthDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bio", "bio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vkConnected", "vkConnected", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("facebookConnected", "facebookConnected", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("followsCount", "followsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("followedByCount", "followedByCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentStatus", "paymentStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A String read as the ID custom scalar, unlike the long uid in GetMoviesQuery.Movie.
     */
    final String uid;

    final String id;

    final String firstName;

    final String lastName;

    final String birthDate;

    final String bio;

    /**
     * vkConnected, facebookConnected and the two counts use primitive types, so they can't hold
     * null, matching their non-null FIELDS entries.
     */
    final boolean vkConnected;

    final boolean facebookConnected;

    final long followsCount;

    final long followedByCount;

    /**
     * Boxed Double, so a missing coordinate stays null rather than 0.0.
     */
    final Double latitude;

    final Double longitude;

    final Avatar avatar;

    /**
     * Built in Mapper from the reply's string; null whenever that string is null.
     */
    final Gender gender;

    final PaymentOption paymentStatus;

    /**
     * Null when the reply has no images list, which is distinct from an empty list.
     */
    final List<Image> images;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(String __typename, String uid, String id, String firstName, String lastName, String birthDate, String bio, boolean vkConnected, boolean facebookConnected, long followsCount, long followedByCount, Double latitude, Double longitude, Avatar avatar, Gender gender, PaymentOption paymentStatus, List<Image> images) {
      // Only the three Strings declared non-null are checked; the primitives can't be null, and
      // the other fields are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.birthDate = birthDate;
      this.bio = bio;
      this.vkConnected = vkConnected;
      this.facebookConnected = facebookConnected;
      this.followsCount = followsCount;
      this.followedByCount = followedByCount;
      this.latitude = latitude;
      this.longitude = longitude;
      this.avatar = avatar;
      this.gender = gender;
      this.paymentStatus = paymentStatus;
      this.images = images;
    }

    public String getTypename() {
      return this.__typename;
    }

    public String getUid() {
      return this.uid;
    }

    public String getId() {
      return this.id;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public String getBirthDate() {
      return this.birthDate;
    }

    public String getBio() {
      return this.bio;
    }

    public boolean getVkConnected() {
      return this.vkConnected;
    }

    public boolean getFacebookConnected() {
      return this.facebookConnected;
    }

    public long getFollowsCount() {
      return this.followsCount;
    }

    public long getFollowedByCount() {
      return this.followedByCount;
    }

    public Double getLatitude() {
      return this.latitude;
    }

    public Double getLongitude() {
      return this.longitude;
    }

    public Avatar getAvatar() {
      return this.avatar;
    }

    public Gender getGender() {
      return this.gender;
    }

    public PaymentOption getPaymentStatus() {
      return this.paymentStatus;
    }

    public List<Image> getImages() {
      return this.images;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // uid, id and birthDate go through writeCustom with the CustomTypeField cast, matching
          // Mapper's readCustomType calls.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uid);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
          writer.writeString(FIELDS[3], firstName);
          writer.writeString(FIELDS[4], lastName);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], birthDate);
          writer.writeString(FIELDS[6], bio);
          writer.writeBoolean(FIELDS[7], vkConnected);
          writer.writeBoolean(FIELDS[8], facebookConnected);
          writer.writeLong(FIELDS[9], followsCount);
          writer.writeLong(FIELDS[10], followedByCount);
          writer.writeDouble(FIELDS[11], latitude);
          writer.writeDouble(FIELDS[12], longitude);
          writer.writeObject(FIELDS[13], avatar != null ? avatar.marshaller() : null);
          // Enums are written back as name(), the constant's name, and a null enum as null.
          writer.writeString(FIELDS[14], gender != null ? gender.name() : null);
          writer.writeString(FIELDS[15], paymentStatus != null ? paymentStatus.name() : null);
          writer.writeList(FIELDS[16], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Image) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from every field; the nested avatar and images print through their own
        // toString.
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "birthDate=" + birthDate + ", "
          + "bio=" + bio + ", "
          + "vkConnected=" + vkConnected + ", "
          + "facebookConnected=" + facebookConnected + ", "
          + "followsCount=" + followsCount + ", "
          + "followedByCount=" + followedByCount + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "avatar=" + avatar + ", "
          + "gender=" + gender + ", "
          + "paymentStatus=" + paymentStatus + ", "
          + "images=" + images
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
        // Non-null fields compare directly and primitives with ==; every nullable field uses the
        // null-safe form, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.id.equals(that.id)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.birthDate == null) ? (that.birthDate == null) : this.birthDate.equals(that.birthDate))
         && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
         && this.vkConnected == that.vkConnected
         && this.facebookConnected == that.facebookConnected
         && this.followsCount == that.followsCount
         && this.followedByCount == that.followedByCount
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.paymentStatus == null) ? (that.paymentStatus == null) : this.paymentStatus.equals(that.paymentStatus))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seventeen rounds of multiply by 1000003 and XOR, one per field in FIELDS order; int
        // overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (birthDate == null) ? 0 : birthDate.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag adds one of these
        // two numbers.
        h ^= Boolean.valueOf(vkConnected).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(facebookConnected).hashCode();
        h *= 1000003;
        // The long counts fold into an int as in Long.hashCode: followsCount 7 contributes 7.
        h ^= (int) (followsCount ^ (followsCount >>> 32));
        h *= 1000003;
        h ^= (int) (followedByCount ^ (followedByCount >>> 32));
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (paymentStatus == null) ? 0 : paymentStatus.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * The Avatar and Image mappers are created once per Node.Mapper and reused for every node.
       */
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      final Image.Mapper imagesFieldMapper = new Image.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        // Fields are read in FIELDS order, 0 through 16, and passed to the constructor in that
        // order.
        final String __typename = reader.readString(FIELDS[0]);
        final String uid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String firstName = reader.readString(FIELDS[3]);
        final String lastName = reader.readString(FIELDS[4]);
        final String birthDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String bio = reader.readString(FIELDS[6]);
        final boolean vkConnected = reader.readBoolean(FIELDS[7]);
        final boolean facebookConnected = reader.readBoolean(FIELDS[8]);
        final long followsCount = reader.readLong(FIELDS[9]);
        final long followedByCount = reader.readLong(FIELDS[10]);
        final Double latitude = reader.readDouble(FIELDS[11]);
        final Double longitude = reader.readDouble(FIELDS[12]);
        final Avatar avatar = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        // gender arrives as a string; Gender.safeValueOf is called only when the string is
        // non-null, so a missing gender stays null.
        final String genderStr = reader.readString(FIELDS[14]);
        final Gender gender;
        if (genderStr != null) {
          gender = Gender.safeValueOf(genderStr);
        } else {
          gender = null;
        }
        final String paymentStatusStr = reader.readString(FIELDS[15]);
        final PaymentOption paymentStatus;
        // Same pattern as gender, using PaymentOption.safeValueOf only for a non-null string.
        if (paymentStatusStr != null) {
          paymentStatus = PaymentOption.safeValueOf(paymentStatusStr);
        } else {
          paymentStatus = null;
        }
        // images may be absent; each element read is mapped by imagesFieldMapper.
        final List<Image> images = reader.readList(FIELDS[16], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imagesFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments must follow the constructor's seventeen parameters in order; swapping two
        // Strings, such as firstName and lastName, would still compile.
        return new Node(__typename, uid, id, firstName, lastName, birthDate, bio, vkConnected, facebookConnected, followsCount, followedByCount, latitude, longitude, avatar, gender, paymentStatus, images);
      }
    }
  }

  /**
   * The avatar of a node: a type name, an ID-typed id and an optional original.
   */
  public static class Avatar {
    /**
     * __typename and id are non-null; original is the only nullable entry.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("original", "original", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String original;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Avatar(String __typename, String id, String original) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // original, the only nullable field, is stored without a check.
      this.original = original;
    }

    public String getTypename() {
      return this.__typename;
    }

    public String getId() {
      return this.id;
    }

    public String getOriginal() {
      return this.original;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], original);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "original=" + original
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original));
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
        // A null original adds 0 to the hash, matching equals, where two nulls count as equal.
        h ^= (original == null) ? 0 : original.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String original = reader.readString(FIELDS[2]);
        // A null __typename or id in the reply makes the constructor throw.
        return new Avatar(__typename, id, original);
      }
    }
  }

  /**
   * One element of a node's images list, with the same three fields as Avatar.
   */
  public static class Image {
    /**
     * Same layout as Avatar.FIELDS: non-null __typename and ID-typed id, nullable original.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("original", "original", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String original;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Image(String __typename, String id, String original) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // original is the only field stored without a check.
      this.original = original;
    }

    public String getTypename() {
      return this.__typename;
    }

    public String getId() {
      return this.id;
    }

    public String getOriginal() {
      return this.original;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], original);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "original=" + original
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original));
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
        // A null original adds 0, as in Avatar.hashCode.
        h ^= (original == null) ? 0 : original.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String original = reader.readString(FIELDS[2]);
        // A null __typename or id in any image throws here, and the exception passes out through
        // Node.Mapper.
        return new Image(__typename, id, original);
      }
    }
  }
}
