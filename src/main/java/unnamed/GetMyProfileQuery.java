/*
 * Runs a GraphQL query with no variables that fetches the current user's profile and maps the
 * response into immutable value objects. The runtime asks responseFieldMapper() for a Data.Mapper,
 * which reads the "me" object into Me. Me's mapper hands the nested "avatar" object to
 * Avatar.Mapper and each "images" entry to Image.Mapper. The marshaller() methods go the other way
 * and write the same fields to a ResponseWriter. In every class the mapper and the marshaller pick
 * fields from a static $responseFields table by position, so the table, the query text, the reads
 * and the writes must stay in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.util.Collections;
import java.util.List;

/**
 * Both the raw data type and the wrapped result type are Data, so the runtime gets back exactly
 * what Data.Mapper built, with no conversion step.
 */
public final class GetMyProfileQuery implements Query<GetMyProfileQuery.Data, GetMyProfileQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); the code treats the value as an opaque identifier and
   * never derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "597adfd533b96bb9f90a01122a0edda83d0040d5cbc6c35d078897b68255ac84";

  /**
   * The selection names the same fields, in the same order, as Me.$responseFields and the nested
   * Avatar and Image tables. Adding a field here also needs a table entry, a constructor
   * parameter, a mapper read, a marshaller write and the equals, hashCode and toString lines.
   * __typename is requested at every object level because each value class rejects a null
   * __typename.
   */
  public static final String QUERY_DOCUMENT = "query getMyProfile {\n" +
      "  me {\n" +
      "    __typename\n" +
      "    uid\n" +
      "    id\n" +
      "    firstName\n" +
      "    lastName\n" +
      "    birthDate\n" +
      "    email\n" +
      "    phone\n" +
      "    bio\n" +
      "    vkConnected\n" +
      "    facebookConnected\n" +
      "    studyDescription\n" +
      "    workDescription\n" +
      "    lookForMinAge\n" +
      "    lookForMaxAge\n" +
      "    lookForGender\n" +
      "    latitude\n" +
      "    longitude\n" +
      "    followsCount\n" +
      "    followedByCount\n" +
      "    mutualLikeCount\n" +
      "    avatar {\n" +
      "      __typename\n" +
      "      id\n" +
      "      original\n" +
      "      medium\n" +
      "      small\n" +
      "    }\n" +
      "    gender\n" +
      "    paymentStatus\n" +
      "    images {\n" +
      "      __typename\n" +
      "      id\n" +
      "      original\n" +
      "      medium\n" +
      "      small\n" +
      "    }\n" +
      "  }\n" +
      "}";

  /**
   * One shared anonymous instance serves every query object; its name matches the operation name
   * written in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getMyProfile";
    }
  };

  /**
   * The query text declares no arguments, so every instance shares the library's empty variables
   * constant instead of building its own.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder has nothing to set because the query takes no variables; it exists so callers
   * build this query the same way as queries that do.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Each call yields a new query object with the same document, identifier and empty variables.
     */
    public GetMyProfileQuery build() {
      return new GetMyProfileQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: "me", declared optional (the fourth argument is true), so a response without a
     * profile maps to a Data whose me is null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("me", "me", null, true , Collections.emptyList())
      };

    final Me me;

    /**
     * Lazily built string cache; null means not yet built.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Separate flag, because 0 is a valid hash and cannot double as the "not yet computed" marker.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      this.me = me;
    }

    public Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me writes a null object instead of calling a marshaller, matching the optional
          // declaration of the field.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Building the string twice on two threads is harmless: me is final, so both threads produce
      // equal strings and either may win the write.
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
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
        // Null-safe comparison, because me is optional; two Data objects that both lack a profile
        // are equal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with me null, h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003, and that
      // value is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        // $hashCode is written before the volatile flag. A thread that sees the flag true is then
        // guaranteed to see the stored hash; the reverse order could let it return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call, so mapping a response
       * allocates no new profile mapper.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader passes the nested object's own reader to this callback, which delegates to
        // Me.Mapper. The result is what Data wraps.
        final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  public static class Me {
    /**
     * Eight entries are non-optional: indices 0, 1, 2, 9, 10, 18, 19 and 20. They line up with the
     * three null-checked strings and the five primitive fields. The others are optional and map to
     * nullable references. uid, id and birthDate are custom scalars but are held as Strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false , Collections.emptyList()),
        ResponseField.forCustomType("uid", "uid", null, false , CustomType.ID, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false , CustomType.ID, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName", null, true , Collections.emptyList()),
        ResponseField.forString("lastName", "lastName", null, true , Collections.emptyList()),
        ResponseField.forCustomType("birthDate", "birthDate", null, true , CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forString("email", "email", null, true , Collections.emptyList()),
        ResponseField.forString("phone", "phone", null, true , Collections.emptyList()),
        ResponseField.forString("bio", "bio", null, true , Collections.emptyList()),
        ResponseField.forBoolean("vkConnected", "vkConnected", null, false , Collections.emptyList()),
        ResponseField.forBoolean("facebookConnected", "facebookConnected", null, false , Collections.emptyList()),
        ResponseField.forString("studyDescription", "studyDescription", null, true , Collections.emptyList()),
        ResponseField.forString("workDescription", "workDescription", null, true , Collections.emptyList()),
        ResponseField.forLong("lookForMinAge", "lookForMinAge", null, true , Collections.emptyList()),
        ResponseField.forLong("lookForMaxAge", "lookForMaxAge", null, true , Collections.emptyList()),
        ResponseField.forString("lookForGender", "lookForGender", null, true , Collections.emptyList()),
        ResponseField.forDouble("latitude", "latitude", null, true , Collections.emptyList()),
        ResponseField.forDouble("longitude", "longitude", null, true , Collections.emptyList()),
        ResponseField.forLong("followsCount", "followsCount", null, false , Collections.emptyList()),
        ResponseField.forLong("followedByCount", "followedByCount", null, false , Collections.emptyList()),
        ResponseField.forLong("mutualLikeCount", "mutualLikeCount", null, false , Collections.emptyList()),
        ResponseField.forObject("avatar", "avatar", null, true , Collections.emptyList()),
        ResponseField.forString("gender", "gender", null, true , Collections.emptyList()),
        ResponseField.forString("paymentStatus", "paymentStatus", null, true , Collections.emptyList()),
        ResponseField.forList("images", "images", null, true , Collections.emptyList())
      };

    /**
     * Read from the response and kept for marshalling, equality and hashing, though no accessor
     * exposes it.
     */
    final String __typename;

    final String uid;

    final String id;

    final String firstName;

    final String lastName;

    final String birthDate;

    final String email;

    final String phone;

    final String bio;

    /**
     * Primitive because the field is declared non-optional, so there is no absent state to
     * represent.
     */
    final boolean vkConnected;

    final boolean facebookConnected;

    final String studyDescription;

    final String workDescription;

    /**
     * Boxed Long so an optional field can be null; the non-optional counters further down use
     * primitive long.
     */
    final Long lookForMinAge;

    final Long lookForMaxAge;

    /**
     * Held as an enum although the table declares a string field. The mapper converts the string
     * and the marshaller writes the constant's name back.
     */
    final Gender lookForGender;

    final Double latitude;

    final Double longitude;

    final long followsCount;

    final long followedByCount;

    final long mutualLikeCount;

    final Avatar avatar;

    final Gender gender;

    /**
     * Declared as a string field in the table but held as an enum, converted the same way as the
     * two gender fields.
     */
    final PaymentOption paymentStatus;

    final List<Image> images;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Me(String __typename, String uid, String id, String firstName, String lastName,
        String birthDate, String email, String phone, String bio, boolean vkConnected,
        boolean facebookConnected, String studyDescription, String workDescription,
        Long lookForMinAge, Long lookForMaxAge, Gender lookForGender, Double latitude, Double longitude,
        long followsCount, long followedByCount, long mutualLikeCount, Avatar avatar, Gender gender,
        PaymentOption paymentStatus, List<Image> images) {
      // The three non-optional reference fields are checked here, so equals and hashCode can
      // dereference them without null tests. A null fails construction with the given message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Optional fields are stored as given, null included; the other methods null-check them.
      this.firstName = firstName;
      this.lastName = lastName;
      this.birthDate = birthDate;
      this.email = email;
      this.phone = phone;
      this.bio = bio;
      this.vkConnected = vkConnected;
      this.facebookConnected = facebookConnected;
      this.studyDescription = studyDescription;
      this.workDescription = workDescription;
      this.lookForMinAge = lookForMinAge;
      this.lookForMaxAge = lookForMaxAge;
      this.lookForGender = lookForGender;
      this.latitude = latitude;
      this.longitude = longitude;
      this.followsCount = followsCount;
      this.followedByCount = followedByCount;
      this.mutualLikeCount = mutualLikeCount;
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

    public String email() {
      return this.email;
    }

    public String phone() {
      return this.phone;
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

    public String studyDescription() {
      return this.studyDescription;
    }

    public String workDescription() {
      return this.workDescription;
    }

    public Long lookForMinAge() {
      return this.lookForMinAge;
    }

    public Long lookForMaxAge() {
      return this.lookForMaxAge;
    }

    public Gender lookForGender() {
      return this.lookForGender;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    public long followsCount() {
      return this.followsCount;
    }

    public long followedByCount() {
      return this.followedByCount;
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
     * Each write uses the same table index the mapper reads from, so a marshalled Me read back by
     * Me.Mapper gives equal field values.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The casts hold only because indices 1, 2 and 5 were built with forCustomType; moving
          // another field kind to those positions would make the cast fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uid);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
          writer.writeString($responseFields[3], firstName);
          writer.writeString($responseFields[4], lastName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], birthDate);
          writer.writeString($responseFields[6], email);
          writer.writeString($responseFields[7], phone);
          writer.writeString($responseFields[8], bio);
          // The primitive boolean is boxed for writeBoolean and is never null, in line with its
          // non-optional declaration.
          writer.writeBoolean($responseFields[9], vkConnected);
          writer.writeBoolean($responseFields[10], facebookConnected);
          writer.writeString($responseFields[11], studyDescription);
          writer.writeString($responseFields[12], workDescription);
          writer.writeLong($responseFields[13], lookForMinAge);
          writer.writeLong($responseFields[14], lookForMaxAge);
          // An enum goes back out as its constant name, the same text form the mapper reads in;
          // null stays null.
          writer.writeString($responseFields[15], lookForGender != null ? lookForGender.name() : null);
          writer.writeDouble($responseFields[16], latitude);
          writer.writeDouble($responseFields[17], longitude);
          writer.writeLong($responseFields[18], followsCount);
          writer.writeLong($responseFields[19], followedByCount);
          writer.writeLong($responseFields[20], mutualLikeCount);
          // The nested avatar writes through its own marshaller, or as null when absent.
          writer.writeObject($responseFields[21], avatar != null ? avatar.marshaller() : null);
          writer.writeString($responseFields[22], gender != null ? gender.name() : null);
          writer.writeString($responseFields[23], paymentStatus != null ? paymentStatus.name() : null);
          // The callback receives each list element as Object and casts it to Image, relying on
          // images holding only Image values.
          writer.writeList($responseFields[24], images, new ResponseWriter.ListWriter() {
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
      // Built once and cached like Data.toString. The string includes the nested avatar and images
      // through their own cached toString.
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "birthDate=" + birthDate + ", "
          + "email=" + email + ", "
          + "phone=" + phone + ", "
          + "bio=" + bio + ", "
          + "vkConnected=" + vkConnected + ", "
          + "facebookConnected=" + facebookConnected + ", "
          + "studyDescription=" + studyDescription + ", "
          + "workDescription=" + workDescription + ", "
          + "lookForMinAge=" + lookForMinAge + ", "
          + "lookForMaxAge=" + lookForMaxAge + ", "
          + "lookForGender=" + lookForGender + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "followsCount=" + followsCount + ", "
          + "followedByCount=" + followedByCount + ", "
          + "mutualLikeCount=" + mutualLikeCount + ", "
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
      if (o instanceof Me) {
        Me that = (Me) o;
        // The first three fields are compared with equals directly because the constructor forbids
        // null there. The primitives use ==, and every optional field uses the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.id.equals(that.id)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.birthDate == null) ? (that.birthDate == null) : this.birthDate.equals(that.birthDate))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
         && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
         && this.vkConnected == that.vkConnected
         && this.facebookConnected == that.facebookConnected
         && ((this.studyDescription == null) ? (that.studyDescription == null) : this.studyDescription.equals(that.studyDescription))
         && ((this.workDescription == null) ? (that.workDescription == null) : this.workDescription.equals(that.workDescription))
         && ((this.lookForMinAge == null) ? (that.lookForMinAge == null) : this.lookForMinAge.equals(that.lookForMinAge))
         && ((this.lookForMaxAge == null) ? (that.lookForMaxAge == null) : this.lookForMaxAge.equals(that.lookForMaxAge))
         && ((this.lookForGender == null) ? (that.lookForGender == null) : this.lookForGender.equals(that.lookForGender))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && this.followsCount == that.followsCount
         && this.followedByCount == that.followedByCount
         && this.mutualLikeCount == that.mutualLikeCount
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
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so swapping
        // the order of two fields changes the result. Fields that are equal under equals give
        // equal hashes.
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
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, so the two link flags always add a
        // nonzero term.
        h ^= Boolean.valueOf(vkConnected).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(facebookConnected).hashCode();
        h *= 1000003;
        h ^= (studyDescription == null) ? 0 : studyDescription.hashCode();
        h *= 1000003;
        h ^= (workDescription == null) ? 0 : workDescription.hashCode();
        h *= 1000003;
        h ^= (lookForMinAge == null) ? 0 : lookForMinAge.hashCode();
        h *= 1000003;
        h ^= (lookForMaxAge == null) ? 0 : lookForMaxAge.hashCode();
        h *= 1000003;
        h ^= (lookForGender == null) ? 0 : lookForGender.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        // the long counters are mixed in by their low 32 bits
        h *= 1000003;
        // The compound operator widens h to long, XORs, then implicitly casts back to int, so
        // counters that differ only above bit 31 hash the same.
        h ^= followsCount;
        h *= 1000003;
        h ^= followedByCount;
        h *= 1000003;
        h ^= mutualLikeCount;
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (paymentStatus == null) ? 0 : paymentStatus.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        // Stored before the volatile flag is set, for the same publication reason as in
        // Data.hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      /**
       * The two child mappers are made once per Me.Mapper and shared by every avatar and image it
       * maps.
       */
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Reads follow table order index by index. Each local keeps the name of the constructor
        // parameter it is passed to at the end.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        final String birthDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String email = reader.readString($responseFields[6]);
        final String phone = reader.readString($responseFields[7]);
        final String bio = reader.readString($responseFields[8]);
        // readBoolean returns a Boolean that is unboxed here, so a null in the response would
        // throw NullPointerException; the field is declared non-optional.
        final boolean vkConnected = reader.readBoolean($responseFields[9]);
        final boolean facebookConnected = reader.readBoolean($responseFields[10]);
        final String studyDescription = reader.readString($responseFields[11]);
        final String workDescription = reader.readString($responseFields[12]);
        final Long lookForMinAge = reader.readLong($responseFields[13]);
        final Long lookForMaxAge = reader.readLong($responseFields[14]);
        final String lookForGenderStr = reader.readString($responseFields[15]);
        // The null test runs first, so an absent value stays null and only a present string
        // reaches safeValueOf.
        final Gender lookForGender = lookForGenderStr != null ? Gender.safeValueOf(lookForGenderStr) : null;
        final Double latitude = reader.readDouble($responseFields[16]);
        final Double longitude = reader.readDouble($responseFields[17]);
        // Unboxed into a primitive like the flags, so these non-optional counters must be present
        // in the response.
        final long followsCount = reader.readLong($responseFields[18]);
        final long followedByCount = reader.readLong($responseFields[19]);
        final long mutualLikeCount = reader.readLong($responseFields[20]);
        // The avatar object's reader is handed to the shared Avatar.Mapper.
        final Avatar avatar = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        final String genderStr = reader.readString($responseFields[22]);
        final Gender gender = genderStr != null ? Gender.safeValueOf(genderStr) : null;
        final String paymentStatusStr = reader.readString($responseFields[23]);
        // Same null-first conversion as the gender fields, using the payment enum.
        final PaymentOption paymentStatus = paymentStatusStr != null ? PaymentOption.safeValueOf(paymentStatusStr) : null;
        // Each list item's object reader is mapped through the shared Image.Mapper, giving a
        // List<Image> in response order.
        final List<Image> images = reader.readList($responseFields[24], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments must follow the constructor's parameter order. Several neighbours share a
        // type, such as firstName and lastName or the two counters, so a swap compiles but
        // silently mixes the fields.
        return new Me(__typename, uid, id, firstName, lastName, birthDate, email, phone, bio, vkConnected, facebookConnected, studyDescription, workDescription, lookForMinAge, lookForMaxAge, lookForGender, latitude, longitude, followsCount, followedByCount, mutualLikeCount, avatar, gender, paymentStatus, images);
      }
    }
  }

  public static class Avatar {
    /**
     * Only __typename is non-optional. id is an optional custom ID scalar, and the three size
     * strings are optional plain strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false , Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true , CustomType.ID, Collections.emptyList()),
        ResponseField.forString("original", "original", null, true , Collections.emptyList()),
        ResponseField.forString("medium", "medium", null, true , Collections.emptyList()),
        ResponseField.forString("small", "small", null, true , Collections.emptyList())
      };

    final String __typename;

    final String id;

    final String original;

    final String medium;

    final String small;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Avatar(String __typename, String id, String original, String medium, String small) {
      // The only required field; id and the three sizes may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
      // Writes the five fields in table order, with id going through the custom-type path at index
      // 1.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], original);
          writer.writeString($responseFields[3], medium);
          writer.writeString($responseFields[4], small);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call; all fields are final, so the cached text never goes stale.
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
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
        // Null-safe except for __typename, which the constructor guarantees. An Image with
        // identical values is still unequal, because instanceof Avatar fails.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original))
         && ((this.medium == null) ? (that.medium == null) : this.medium.equals(that.medium))
         && ((this.small == null) ? (that.small == null) : this.small.equals(that.small));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme over five fields, with nulls contributing 0, cached behind
        // the flag.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String original = reader.readString($responseFields[2]);
        final String medium = reader.readString($responseFields[3]);
        final String small = reader.readString($responseFields[4]);
        return new Avatar(__typename, id, original, medium, small);
      }
    }
  }

  public static class Image {
    /**
     * Same five fields as Avatar, kept as a separate class because it maps entries of the images
     * list rather than the single avatar object.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false , Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true , CustomType.ID, Collections.emptyList()),
        ResponseField.forString("original", "original", null, true , Collections.emptyList()),
        ResponseField.forString("medium", "medium", null, true , Collections.emptyList()),
        ResponseField.forString("small", "small", null, true , Collections.emptyList())
      };

    final String __typename;

    final String id;

    final String original;

    final String medium;

    final String small;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Image(String __typename, String id, String original, String medium, String small) {
      // __typename is the only checked field, as in Avatar.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        // Called once per list element by Me's list writer.
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], original);
          writer.writeString($responseFields[3], medium);
          writer.writeString($responseFields[4], small);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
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
        // Mirrors Avatar.equals; the instanceof test keeps Image and Avatar values from ever
        // comparing equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original))
         && ((this.medium == null) ? (that.medium == null) : this.medium.equals(that.medium))
         && ((this.small == null) ? (that.small == null) : this.small.equals(that.small));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same hash steps as Avatar, so an Image and an Avatar with equal fields get equal hashes
        // while equals still separates them.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String original = reader.readString($responseFields[2]);
        final String medium = reader.readString($responseFields[3]);
        final String small = reader.readString($responseFields[4]);
        return new Image(__typename, id, original, medium, small);
      }
    }
  }
}
