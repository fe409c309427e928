/*
 * Builds a GraphQL query that fetches one user by id and turns the response into immutable value
 * objects. A caller creates a UserQuery through the constructor or the Builder, and the id is kept
 * in Variables, which offers it both as a map and as a marshaller that writes it as an ID custom
 * value. Through the Query interface, callers get the document, the variables and a DataMapper.
 * The DataMapper reads the user through UserMapper, which hands the avatar object and each images
 * element to AvatarMapper and ImageMapper. Each value class has a static fields array that its
 * mapper and its marshaller both index by position, and each value class caches toString and
 * hashCode on first use.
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
 * Queries the user with the given id. The variable name "userId" has to be the same in four
 * places: the `$userId` in the document from queryDocument(), the key in Variables.valueMap, the name written
 * by the Variables marshaller, and the "variableName" entry in Data.fields. If any one of them is
 * renamed alone, the argument no longer binds.
 */
public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, Operation.Variables> {
  /**
   * A single instance is shared by every UserQuery, and name() hands it out unchanged.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name written after "query" in the document from queryDocument().
      return "getUser";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() and getVariables() return the
   * same object for the life of the query.
   */
  private final Variables variables;

  /**
   * Rejects a null id before Variables is built, so every instance holds a non-null userId. The
   * Builder runs the same check with the same message before it calls this constructor.
   */
  public UserQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new Variables(userId);
  }

  // Operation id (hash) of the persisted query
  @Override
  public String operationId() {
    // Keep this id paired with the document returned by queryDocument(). If the document text changes and this
    // value does not, the two describe different queries.
    return "4bb63f1937e15f987f944532453273b709956de0ee9b6f2e3fa86e055a812b76";
  }

  // GraphQL document sent for this query
  @Override
  public String queryDocument() {
    // Each field selected here needs a matching entry in the fields array of User, Avatar or
    // Image. __typename is requested at every object level because the constructors of all three
    // value classes reject a null typename.
    return "query getUser($userId: ID!) {\n"
        + "  user(id: $userId) {\n"
        + "    __typename\n"
        + "    uid\n"
        + "    id\n"
        + "    firstName\n"
        + "    lastName\n"
        + "    birthDate\n"
        + "    bio\n"
        + "    vkConnected\n"
        + "    facebookConnected\n"
        + "    followsCount\n"
        + "    followedByCount\n"
        + "    studyDescription\n"
        + "    workDescription\n"
        + "    latitude\n"
        + "    longitude\n"
        + "    avatar {\n"
        + "      __typename\n"
        + "      id\n"
        + "      original\n"
        + "      medium\n"
        + "      small\n"
        + "    }\n"
        + "    gender\n"
        + "    paymentStatus\n"
        + "    images {\n"
        + "      __typename\n"
        + "      id\n"
        + "      original\n"
        + "      medium\n"
        + "      small\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  /**
   * Returns the shared operationName, so every UserQuery reports the same name.
   */
  @Override
  public OperationName name() {
    return operationName;
  }

  public Variables getVariables() {
    return variables;
  }

  /**
   * Returns a new DataMapper on each call. The mapper holds only its child mappers and keeps no
   * per-response state, so one instance could serve several responses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Exposes the same Variables instance, typed as the interface's Operation.Variables.
   */
  @Override
  public Operation.Variables variables() {
    return getVariables();
  }

  /**
   * Data is both the raw type and the wrapped type in this Query's type parameters, so wrapping
   * only routes through mapData, which passes the object through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return mapData((Data) data);
  }

  /**
   * Returns its argument unchanged, so a null data stays null.
   */
  public Data mapData(Data data) {
    return data;
  }

  /**
   * Holds the one query variable and presents it in two forms: as a map for lookup by name and as
   * a marshaller for writing.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order. Being transient, the map is left out if a Variables
     * object goes through Java serialization, while userId is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    Variables(String userId) {
      this.userId = userId;
      // The map gets its only entry here and nothing changes it later, so valueMap() always
      // reports exactly one entry.
      this.valueMap.put("userId", userId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view rather than a copy: put or remove calls on it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * A new marshaller is built on each call. It reads the final userId field, so every instance
     * writes the same value.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes from the userId field rather than from valueMap. The value is tagged with the
          // ID custom type, matching the ID! declared for $userId in the document.
          writer.writeCustom("userId", CustomType.ID, userId);
        }
      };
    }
  }

  /**
   * Mutable helper that collects the id before a query exists. setUserId returns this so calls can
   * chain, and build may be called more than once, each call making a new UserQuery.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    /**
     * Accepts null without complaint; the null check waits until build().
     */
    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public UserQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new UserQuery(userId);
    }
  }

  /**
   * The Builder constructor is package-private, so code outside this package gets a Builder only
   * through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Top-level response holder with a single user field. Its constructor accepts null, matching the
   * optional flag on the user entry in fields.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the user field's id argument to a variable instead of a literal
     * value. The true flag marks user as optional.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
    .put("id", new UnmodifiableMapBuilder<String, Object>(2)
    .put("kind", "Variable")
    .put("variableName", "userId")
    .build()
  )
  .build(), true, Collections.emptyList())
    };

    final User user;

    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user writes a null object instead of calling a marshaller, so an absent user
          // stays absent in the output.
          writer.writeObject(fields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached. Because user is final, a second thread that builds the
      // string at the same time stores an equal value.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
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
        // Two Data objects are equal when both users are null or the two users are equal. This
        // matches hashCode, which uses 0 for a null user.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with user null: h = 1 * 1000003 = 1000003, and 1000003 ^ 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        // The hash is stored before the flag is set. Since both fields are volatile, a thread that
        // sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cache fields for toString and hashCode; they take no part in equals or hashCode themselves.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Builds Data by reading the single user object and delegating its contents to one UserMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final User.UserMapper userMapper = new User.UserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested object's reader to the shared
        // userMapper.
        final User user = reader.readObject(fields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * Immutable snapshot of one user. __typename, uid and id are required and checked in the
   * constructor, and the two booleans and two counts are primitives. Every other field may be
   * null.
   */
  public static class User {
    /**
     * Each entry's position is the index used by both marshaller() and UserMapper.map, so adding
     * or moving an entry means updating every fields[n] in both. The fourth argument is the
     * optional flag: it is false exactly for entries whose constructor parameter is null-checked
     * or primitive.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("uid", "uid", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
      ResponseField.forCustomType("birthDate", "birthDate", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("bio", "bio", null, true, Collections.emptyList()),
      ResponseField.forBoolean("vkConnected", "vkConnected", null, false, Collections.emptyList()),
      ResponseField.forBoolean("facebookConnected", "facebookConnected", null, false, Collections.emptyList()),
      ResponseField.forLong("followsCount", "followsCount", null, false, Collections.emptyList()),
      ResponseField.forLong("followedByCount", "followedByCount", null, false, Collections.emptyList()),
      ResponseField.forString("studyDescription", "studyDescription", null, true, Collections.emptyList()),
      ResponseField.forString("workDescription", "workDescription", null, true, Collections.emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.emptyList()),
      ResponseField.forString("paymentStatus", "paymentStatus", null, true, Collections.emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final String id;

    final String firstName;

    final String lastName;

    /**
     * Held as a String, so the value the reader returns for the DATETIME custom type must be a
     * String, or the assignment in UserMapper fails with a cast error.
     */
    final String birthDate;

    final String bio;

    final boolean vkConnected;

    final boolean facebookConnected;

    final long followsCount;

    final long followedByCount;

    final String studyDescription;

    final String workDescription;

    /**
     * Boxed Double, unlike the counts, so a missing coordinate stays null instead of turning into
     * 0.0.
     */
    final Double latitude;

    final Double longitude;

    final Avatar avatar;

    /**
     * Kept as an enum constant and converted to and from its name string by the mapper and the
     * marshaller.
     */
    final Gender gender;

    final PaymentOption paymentStatus;

    /**
     * May be null. The constructor stores the reference it is given, and images() returns that
     * same reference.
     */
    final List<Image> images;

    public User(String typename, String uid, String id,
        String firstName, String lastName, String birthDate,
        String bio, boolean vkConnected, boolean facebookConnected, long followsCount,
        long followedByCount, String studyDescription,
        String workDescription, Double latitude, Double longitude,
        Avatar avatar, Gender gender,
        PaymentOption paymentStatus, List<Image> images) {
      // checkNotNull returns its argument, so checking and assigning happen in one step. A
      // response that lacks __typename, uid or id fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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
      this.studyDescription = studyDescription;
      this.workDescription = workDescription;
      this.latitude = latitude;
      this.longitude = longitude;
      this.avatar = avatar;
      this.gender = gender;
      this.paymentStatus = paymentStatus;
      this.images = images;
    }

    public String uid() {
      return this.uid;
    }

    public String id() {
      return this.id;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public String birthDate() {
      return this.birthDate;
    }

    public String bio() {
      return this.bio;
    }

    public boolean vkConnected() {
      return this.vkConnected;
    }

    public boolean facebookConnected() {
      return this.facebookConnected;
    }

    public long followsCount() {
      return this.followsCount;
    }

    public long followedByCount() {
      return this.followedByCount;
    }

    public String studyDescription() {
      return this.studyDescription;
    }

    public String workDescription() {
      return this.workDescription;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public Gender gender() {
      return this.gender;
    }

    public PaymentOption paymentStatus() {
      return this.paymentStatus;
    }

    public List<Image> images() {
      return this.images;
    }

    /**
     * A new marshaller on each call. It writes every field in fields order, calling the writer
     * method that matches each entry's kind.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each write takes the matching ResponseField, which gives the writer the response name
          // for that value.
          writer.writeString(fields[0], typename);
          // custom-type values go through the Object overload
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], (Object) uid);
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], (Object) id);
          writer.writeString(fields[3], firstName);
          writer.writeString(fields[4], lastName);
          // birthDate goes through the custom-type path like uid and id because its entry is
          // declared with DATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) fields[5], (Object) birthDate);
          writer.writeString(fields[6], bio);
          // Primitive values are written directly; they can never be null, which agrees with their
          // required flag.
          writer.writeBoolean(fields[7], vkConnected);
          writer.writeBoolean(fields[8], facebookConnected);
          writer.writeLong(fields[9], followsCount);
          writer.writeLong(fields[10], followedByCount);
          writer.writeString(fields[11], studyDescription);
          writer.writeString(fields[12], workDescription);
          writer.writeDouble(fields[13], latitude);
          writer.writeDouble(fields[14], longitude);
          // A null avatar writes null instead of a nested object; otherwise Avatar's own
          // marshaller writes its five fields.
          writer.writeObject(fields[15], avatar != null ? avatar.marshaller() : null);
          // Enums are written as their constant names, the same string form that UserMapper reads
          // from these fields.
          writer.writeString(fields[16], gender != null ? gender.name() : null);
          writer.writeString(fields[17], paymentStatus != null ? paymentStatus.name() : null);
          // Each item is cast to Image and written as a nested object through its own marshaller.
          // The cast holds because images is declared as List<Image>.
          writer.writeList(fields[18], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Image) item).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first use, like Data.toString. Nested avatar and images go through their own
      // toString.
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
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
          + "studyDescription=" + studyDescription + ", "
          + "workDescription=" + workDescription + ", "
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
      if (o instanceof User) {
        User that = (User) o;
        // Required fields are compared with equals directly since they are never null, and
        // nullable ones treat two nulls as equal. Every field that feeds hashCode also takes part
        // here, so equal objects get equal hashes.
        return this.typename.equals(that.typename)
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
         && ((this.studyDescription == null) ? (that.studyDescription == null) : this.studyDescription.equals(that.studyDescription))
         && ((this.workDescription == null) ? (that.workDescription == null) : this.workDescription.equals(that.workDescription))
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
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so a field's
      // position changes its effect. Overflow wraps silently, as Java int arithmetic does.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so either flag changes the hash.
        h ^= Boolean.valueOf(vkConnected).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(facebookConnected).hashCode();
        h *= 1000003;
        // Compound ^= with a long narrows the result to int and keeps only the low 32 bits. For
        // example, followsCount 5 XORs 5 into h, but counts that differ only above bit 31
        // contribute the same bits, and only equals tells them apart.
        h ^= followsCount;
        h *= 1000003;
        h ^= followedByCount;
        h *= 1000003;
        h ^= (studyDescription == null) ? 0 : studyDescription.hashCode();
        h *= 1000003;
        h ^= (workDescription == null) ? 0 : workDescription.hashCode();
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Holds one AvatarMapper and one ImageMapper, reused for the avatar and for every element of
     * images.
     */
    public static final class UserMapper implements ResponseFieldMapper<User> {
      final Avatar.AvatarMapper avatarMapper = new Avatar.AvatarMapper();

      final Image.ImageMapper imageMapper = new Image.ImageMapper();

      @Override
      public User map(ResponseReader reader) {
        // Every value is read into a local first and the User is built at the end, so the
        // constructor's null checks run once, after all reads are done.
        final String typename = reader.readString(fields[0]);
        // readCustomType's result is assigned to String here, so the value returned for the ID
        // custom type must be a String; the same rule applies to birthDate below.
        final String uid = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final String firstName = reader.readString(fields[3]);
        final String lastName = reader.readString(fields[4]);
        final String birthDate = reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
        final String bio = reader.readString(fields[6]);
        // Assigned to primitives, which matches these four entries being marked required in
        // fields.
        final boolean vkConnected = reader.readBoolean(fields[7]);
        final boolean facebookConnected = reader.readBoolean(fields[8]);
        final long followsCount = reader.readLong(fields[9]);
        final long followedByCount = reader.readLong(fields[10]);
        final String studyDescription = reader.readString(fields[11]);
        final String workDescription = reader.readString(fields[12]);
        final Double latitude = reader.readDouble(fields[13]);
        final Double longitude = reader.readDouble(fields[14]);
        final Avatar avatar = reader.readObject(fields[15], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }
        });
        // Read as a plain string first; only a non-null name is passed to safeValueOf, so an
        // absent gender stays null.
        final String genderName = reader.readString(fields[16]);
        final Gender gender = genderName != null ? Gender.safeValueOf(genderName) : null;
        final String paymentStatusName = reader.readString(fields[17]);
        final PaymentOption paymentStatus = paymentStatusName != null ? PaymentOption.safeValueOf(paymentStatusName) : null;
        // The outer ListReader handles one list element at a time. The inner ObjectReader hands
        // that element's reader to imageMapper, giving one Image per element in list order.
        final List<Image> images = reader.readList(fields[18], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageMapper.map(reader);
              }
            });
          }
        });
        // Arguments must follow the constructor's parameter order. Several neighbours share a type
        // (String, boolean, long, Double), so a swap still compiles and silently mixes up values.
        return new User(typename, uid, id, firstName, lastName, birthDate, bio, vkConnected, facebookConnected, followsCount, followedByCount, studyDescription, workDescription, latitude, longitude, avatar, gender, paymentStatus, images);
      }
    }
  }

  /**
   * The user's avatar object. Only __typename is required; id, original, medium and small may be
   * null. Only id and original have accessors, and the other values reach callers through
   * toString, equals and the marshaller.
   */
  public static class Avatar {
    /**
     * Same layout as Image.fields. marshaller() and AvatarMapper both index into this array by
     * position.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("original", "original", null, true, Collections.emptyList()),
      ResponseField.forString("medium", "medium", null, true, Collections.emptyList()),
      ResponseField.forString("small", "small", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String original;

    final String medium;

    final String small;

    public Avatar(String typename, String id, String original,
        String medium, String small) {
      // Only __typename is enforced, so an avatar with a null id and null size strings is still
      // accepted.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.original = original;
      this.medium = medium;
      this.small = small;
    }

    public String id() {
      return this.id;
    }

    public String original() {
      return this.original;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // id is the one custom-type field here, written through the Object overload just as in
          // User.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], (Object) id);
          writer.writeString(fields[2], original);
          writer.writeString(fields[3], medium);
          writer.writeString(fields[4], small);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first use, like User.toString.
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "original=" + original + ", "
          + "medium=" + medium + ", "
          + "small=" + small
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
        // typename is compared directly because the constructor guarantees it is non-null; the
        // four optional fields treat two nulls as equal.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original))
         && ((this.medium == null) ? (that.medium == null) : this.medium.equals(that.medium))
         && ((this.small == null) ? (that.small == null) : this.small.equals(that.small));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as User.hashCode, over five fields. An Avatar and an Image
      // with equal values hash alike, but equals still tells them apart by class.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (original == null) ? 0 : original.hashCode();
        h *= 1000003;
        h ^= (medium == null) ? 0 : medium.hashCode();
        h *= 1000003;
        h ^= (small == null) ? 0 : small.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Keeps no state. It reads the five fields in array order and passes them to the constructor.
     */
    public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String original = reader.readString(fields[2]);
        final String medium = reader.readString(fields[3]);
        final String small = reader.readString(fields[4]);
        return new Avatar(typename, id, original, medium, small);
      }
    }
  }

  /**
   * One element of images. It has the same five fields and null rules as Avatar, but its accessors
   * expose id and medium.
   */
  public static class Image {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("original", "original", null, true, Collections.emptyList()),
      ResponseField.forString("medium", "medium", null, true, Collections.emptyList()),
      ResponseField.forString("small", "small", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String original;

    final String medium;

    final String small;

    public Image(String typename, String id, String original,
        String medium, String small) {
      // As in Avatar, only __typename must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.original = original;
      this.medium = medium;
      this.small = small;
    }

    public String id() {
      return this.id;
    }

    public String medium() {
      return this.medium;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // id goes through the custom-type path because its entry is declared with the ID custom
          // type.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], (Object) id);
          writer.writeString(fields[2], original);
          writer.writeString(fields[3], medium);
          writer.writeString(fields[4], small);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "original=" + original + ", "
          + "medium=" + medium + ", "
          + "small=" + small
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
        // Only Image instances can be equal to an Image, even when an Avatar holds the same
        // values.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original))
         && ((this.medium == null) ? (that.medium == null) : this.medium.equals(that.medium))
         && ((this.small == null) ? (that.small == null) : this.small.equals(that.small));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with every optional field null: after the typename step each later step is
      // h *= 1000003 followed by h ^= 0, so only the multiplications change h.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (original == null) ? 0 : original.hashCode();
        h *= 1000003;
        h ^= (medium == null) ? 0 : medium.hashCode();
        h *= 1000003;
        h ^= (small == null) ? 0 : small.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * UserMapper's ListReader calls this once per list element, and each call builds a new Image.
     */
    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String original = reader.readString(fields[2]);
        final String medium = reader.readString(fields[3]);
        final String small = reader.readString(fields[4]);
        // Argument order matches the constructor, where id, original, medium and small are all
        // Strings, so swapping two of them would still compile.
        return new Image(typename, id, original, medium, small);
      }
    }
  }
}
