package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the AddMyData mutation: query text, variables and mappers between the response and Data,
 * Me, Error and User. Instances come from the constructor or from Builder.
 */
public final class AddMyDataMutation implements Mutation {
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String a() {
      // Must equal the operation name in the query text returned by a().
      return "AddMyData";
    }
  };

  private final Variables variables;

  @Override
  public Object a(Operation.Data data) {
    // The cast throws ClassCastException if handed any Operation.Data other than this class's
    // Data.
    return a((Data) data);
  }

  @Override
  public Operation.Variables b() {
    return variables();
  }

  /**
   * Every wrapper goes through Utils.a before Variables is built. Callers normally arrive here
   * through Builder, whose fields all start as Input.a().
   */
  public AddMyDataMutation(Input<String> firstName, Input<String> lastName, Input<Object> birthDate, Input<String> bio, Input<Gender> gender, Input<Gender> lookForGender, Input<Long> lookForMinAge, Input<Long> lookForMaxAge, Input<PaymentOption> paymentStatus, Input<String> email, Input<String> phone, Input<String> studyDescription, Input<String> workDescription, Input<Double> latitude, Input<Double> longitude, Input<String> avatarId) {
    Utils.a(firstName, "firstName == null");
    Utils.a(lastName, "lastName == null");
    Utils.a(birthDate, "birthDate == null");
    Utils.a(bio, "bio == null");
    Utils.a(gender, "gender == null");
    Utils.a(lookForGender, "lookForGender == null");
    Utils.a(lookForMinAge, "lookForMinAge == null");
    Utils.a(lookForMaxAge, "lookForMaxAge == null");
    Utils.a(paymentStatus, "paymentStatys == null");
    Utils.a(email, "email == null");
    Utils.a(phone, "phone == null");
    Utils.a(studyDescription, "studyDescription == null");
    Utils.a(workDescription, "workDescription == null");
    Utils.a(latitude, "latitude == null");
    Utils.a(longitude, "longitude == null");
    Utils.a(avatarId, "avatarId == null");
    variables = new Variables(firstName, lastName, birthDate, bio, gender, lookForGender, lookForMinAge, lookForMaxAge, paymentStatus, email, phone, studyDescription, workDescription, latitude, longitude, avatarId);
  }

  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> c() {
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName d() {
    return OPERATION_NAME;
  }

  public Data a(Data data) {
    return data;
  }

  @Override
  public String a() {
    // No variable is declared with "!", so under GraphQL rules any of them may be omitted or null.
    // The input object binds paymentStatus to $paymentStatys. It lists lookForMinAge before
    // lookForGender and phone before email, and Data.FIELDS follows that order.
    return "mutation AddMyData($firstName: String, $lastName: String, $birthDate: Date, $bio: String, $gender: GenderEnum, $lookForGender: GenderEnum, $lookForMinAge: Int, $lookForMaxAge: Int, $paymentStatys: PaymentStatusEnum, $email: String, $phone: String, $studyDescription: String, $workDescription: String, $latitude: Float, $longitude: Float, $avatarId: ID) {\n"
      + "  me(input: {firstName: $firstName, lastName: $lastName, birthDate: $birthDate, bio: $bio, gender: $gender, lookForMinAge: $lookForMinAge, lookForMaxAge: $lookForMaxAge, lookForGender: $lookForGender, paymentStatus: $paymentStatys, phone: $phone, email: $email, studyDescription: $studyDescription, workDescription: $workDescription, latitude: $latitude, longitude: $longitude, avatarId: $avatarId}) {\n"
      + "    __typename\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      field\n"
      + "      messages\n"
      + "    }\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}";
  }

  @Override
  public String e() {
    return "53d5e3abdcb635b7401bd6a6f6b5080d5f9768388d2b49ec0a3eac1b310cd71f";
  }

  public static final class Builder {
    private Input<String> firstName = Input.a();

    private Input<String> lastName = Input.a();

    private Input<Object> birthDate = Input.a();

    private Input<String> bio = Input.a();

    private Input<Gender> gender = Input.a();

    private Input<Gender> lookForGender = Input.a();

    private Input<Long> lookForMinAge = Input.a();

    private Input<Long> lookForMaxAge = Input.a();

    private Input<PaymentOption> paymentStatus = Input.a();

    private Input<String> email = Input.a();

    private Input<String> phone = Input.a();

    private Input<String> studyDescription = Input.a();

    private Input<String> workDescription = Input.a();

    private Input<Double> latitude = Input.a();

    private Input<Double> longitude = Input.a();

    private Input<String> avatarId = Input.a();

    /**
     * Package-private, so code outside the package obtains a Builder through
     * AddMyDataMutation.builder().
     */
    Builder() {
    }

    /**
     * Each setter replaces the whole wrapper; calling one twice keeps the last value. Setters
     * return this so calls can be chained before build().
     */
    public Builder firstName(String firstName) {
      this.firstName = Input.a(firstName);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.a(lastName);
      return this;
    }

    public Builder birthDate(Object birthDate) {
      this.birthDate = Input.a(birthDate);
      return this;
    }

    public Builder bio(String bio) {
      this.bio = Input.a(bio);
      return this;
    }

    public Builder gender(Gender gender) {
      this.gender = Input.a(gender);
      return this;
    }

    public Builder lookForGender(Gender lookForGender) {
      this.lookForGender = Input.a(lookForGender);
      return this;
    }

    public Builder lookForMinAge(Long lookForMinAge) {
      this.lookForMinAge = Input.a(lookForMinAge);
      return this;
    }

    public Builder lookForMaxAge(Long lookForMaxAge) {
      this.lookForMaxAge = Input.a(lookForMaxAge);
      return this;
    }

    public Builder paymentStatus(PaymentOption paymentStatus) {
      this.paymentStatus = Input.a(paymentStatus);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.a(email);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.a(phone);
      return this;
    }

    public Builder studyDescription(String studyDescription) {
      this.studyDescription = Input.a(studyDescription);
      return this;
    }

    public Builder workDescription(String workDescription) {
      this.workDescription = Input.a(workDescription);
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = Input.a(latitude);
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = Input.a(longitude);
      return this;
    }

    public Builder avatarId(String avatarId) {
      this.avatarId = Input.a(avatarId);
      return this;
    }

    /**
     * Passes the current wrappers directly. The Builder can still be changed and built again
     * without affecting mutations already built.
     */
    public AddMyDataMutation build() {
      return new AddMyDataMutation(firstName, lastName, birthDate, bio, gender, lookForGender, lookForMinAge, lookForMaxAge, paymentStatus, email, phone, studyDescription, workDescription, latitude, longitude, avatarId);
    }
  }

  /**
   * Keeps the sixteen wrappers and a map of only the variables whose b flag was set. Both the map
   * and the marshaller derive from the same flags.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> firstName;

    private final Input<String> lastName;

    private final Input<Object> birthDate;

    private final Input<String> bio;

    private final Input<Gender> gender;

    private final Input<Gender> lookForGender;

    private final Input<Long> lookForMinAge;

    private final Input<Long> lookForMaxAge;

    private final Input<PaymentOption> paymentStatus;

    private final Input<String> email;

    private final Input<String> phone;

    private final Input<String> studyDescription;

    private final Input<String> workDescription;

    private final Input<Double> latitude;

    private final Input<Double> longitude;

    private final Input<String> avatarId;

    /**
     * Marked transient, so Java serialization leaves the map out while the Input fields are still
     * written.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    Variables(Input<String> firstName, Input<String> lastName, Input<Object> birthDate, Input<String> bio, Input<Gender> gender, Input<Gender> lookForGender, Input<Long> lookForMinAge, Input<Long> lookForMaxAge, Input<PaymentOption> paymentStatus, Input<String> email, Input<String> phone, Input<String> studyDescription, Input<String> workDescription, Input<Double> latitude, Input<Double> longitude, Input<String> avatarId) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.birthDate = birthDate;
      this.bio = bio;
      this.gender = gender;
      this.lookForGender = lookForGender;
      this.lookForMinAge = lookForMinAge;
      this.lookForMaxAge = lookForMaxAge;
      this.paymentStatus = paymentStatus;
      this.email = email;
      this.phone = phone;
      this.studyDescription = studyDescription;
      this.workDescription = workDescription;
      this.latitude = latitude;
      this.longitude = longitude;
      this.avatarId = avatarId;
      // A key is added only when the wrapper's b flag is set. When the flag is clear the variable
      // is left out of the map, not mapped to null. The same test guards every write in the
      // marshaller below, so the map and the written fields stay in step.
      if (firstName.b) {
        this.variableValues.put("firstName", firstName.a);
      }
      if (lastName.b) {
        this.variableValues.put("lastName", lastName.a);
      }
      if (birthDate.b) {
        this.variableValues.put("birthDate", birthDate.a);
      }
      if (bio.b) {
        this.variableValues.put("bio", bio.a);
      }
      if (gender.b) {
        this.variableValues.put("gender", gender.a);
      }
      if (lookForGender.b) {
        this.variableValues.put("lookForGender", lookForGender.a);
      }
      if (lookForMinAge.b) {
        this.variableValues.put("lookForMinAge", lookForMinAge.a);
      }
      if (lookForMaxAge.b) {
        this.variableValues.put("lookForMaxAge", lookForMaxAge.a);
      }
      if (paymentStatus.b) {
        // The key is paymentStatys, not paymentStatus. It must match the variable declared in the
        // query text, the marshaller key and the variableName in Data.FIELDS. paymentStatus is
        // only the input-object field that variable is bound to.
        this.variableValues.put("paymentStatys", paymentStatus.a);
      }
      if (email.b) {
        this.variableValues.put("email", email.a);
      }
      if (phone.b) {
        this.variableValues.put("phone", phone.a);
      }
      if (studyDescription.b) {
        this.variableValues.put("studyDescription", studyDescription.a);
      }
      if (workDescription.b) {
        this.variableValues.put("workDescription", workDescription.a);
      }
      if (latitude.b) {
        this.variableValues.put("latitude", latitude.a);
      }
      if (longitude.b) {
        this.variableValues.put("longitude", longitude.a);
      }
      if (avatarId.b) {
        this.variableValues.put("avatarId", avatarId.a);
      }
    }

    @Override
    public Map<String, Object> a() {
      // Callers get a read-only view. Entries come back in the order the constructor added them,
      // because the backing map is a LinkedHashMap.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public VariablesMarshaller b() {
      return new VariablesMarshaller() {
        @Override
        public void a(InputFieldWriter inputFieldWriter) throws IOException {

          if (firstName.b) {
            inputFieldWriter.a("firstName", firstName.a);
          }
          if (lastName.b) {
            inputFieldWriter.a("lastName", lastName.a);
          }
          if (birthDate.b) {
            // Written with its custom scalar type, not as a plain value.
            inputFieldWriter.a("birthDate", CustomType.DATE, birthDate.a != null ? birthDate.a : null);
          }
          if (bio.b) {
            inputFieldWriter.a("bio", bio.a);
          }
          if (gender.b) {
            // The server receives the constant's name(), so renaming a Gender constant changes the
            // value sent. A null value is written as null, not skipped.
            inputFieldWriter.a("gender",  gender.a != null ? gender.a.name() : null);
          }
          if (lookForGender.b) {
            inputFieldWriter.a("lookForGender",  lookForGender.a != null ? lookForGender.a.name() : null);
          }
          if (lookForMinAge.b) {
            inputFieldWriter.a("lookForMinAge", lookForMinAge.a);
          }
          if (lookForMaxAge.b) {
            inputFieldWriter.a("lookForMaxAge", lookForMaxAge.a);
          }
          if (paymentStatus.b) {
            // Sent under the paymentStatys key, as in the map. The value is the PaymentOption
            // constant's name().
            inputFieldWriter.a("paymentStatys",  paymentStatus.a != null ? paymentStatus.a.name() : null);
          }
          if (email.b) {
            inputFieldWriter.a("email", email.a);
          }
          if (phone.b) {
            inputFieldWriter.a("phone", phone.a);
          }
          if (studyDescription.b) {
            inputFieldWriter.a("studyDescription", studyDescription.a);
          }
          if (workDescription.b) {
            inputFieldWriter.a("workDescription", workDescription.a);
          }
          if (latitude.b) {
            inputFieldWriter.a("latitude", latitude.a);
          }
          if (longitude.b) {
            inputFieldWriter.a("longitude", longitude.a);
          }
          if (avatarId.b) {
            // Written with CustomType.ID, matching the ID type of $avatarId in the query text.
            inputFieldWriter.a("avatarId", CustomType.ID, avatarId.a != null ? avatarId.a : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the me field with the same input object as the query text. Each entry refers to a
     * variable by name, so every variableName must equal a key used in Variables. The 16 given to
     * the inner ArgsBuilder equals the number of entries that follow.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.e("me", "me", new ArgsBuilder(1)
        .a("input", new ArgsBuilder(16)
          .a("firstName", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "firstName")
          .a())
          .a("lastName", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "lastName")
          .a())
          .a("birthDate", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "birthDate")
          .a())
          .a("bio", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "bio")
          .a())
          .a("gender", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "gender")
          .a())
          .a("lookForMinAge", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "lookForMinAge")
          .a())
          .a("lookForMaxAge", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "lookForMaxAge")
          .a())
          .a("lookForGender", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "lookForGender")
          .a())
          .a("paymentStatus", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "paymentStatys")
          .a())
          .a("phone", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "phone")
          .a())
          .a("email", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "email")
          .a())
          .a("studyDescription", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "studyDescription")
          .a())
          .a("workDescription", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "workDescription")
          .a())
          .a("latitude", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "latitude")
          .a())
          .a("longitude", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "longitude")
          .a())
          .a("avatarId", new ArgsBuilder(2)
            .a("kind", "Variable")
            .a("variableName", "avatarId")
          .a()).a())
        .a(), true, Collections.emptyList())
    };

    final Me me;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    public Data(Me me) {
      this.me = me;
    }

    public Me me() {
      return me;
    }

    @Override
    public Marshaller a() {
      return new Marshaller() {
        @Override
        public void a(ResponseWriter writer) {
          // A null me is written as null instead of calling a marshaller on it.
          writer.a(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null me equals only another null me, matching hashCode, which mixes in 0 for it.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        // With me null: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        // Both fields are volatile and the flag is written after cachedHashCode. A thread that
        // reads the flag as true therefore also sees the stored hash. Two threads racing here both
        // compute and store the same value.
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Me.MeMapper meMapper = new Me.MeMapper();

      @Override
      public Data a(ResponseReader reader) {
        return map(reader);
      }

      public Data map(ResponseReader reader) {
        // The nested object is read through the shared meMapper. The resulting Me, possibly null,
        // is wrapped in a new Data.
        final Me me = reader.a(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me a(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * Result of the me field: a typename, a list of errors and an optional user.
   */
  public static class Me {
    static final ResponseField[] FIELDS = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("errors", "errors", null, false, Collections.emptyList()),
      ResponseField.e("user", "user", null, true, Collections.emptyList())
    };

    final String typename;

    final List<Error> errors;

    final User user;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * user is stored as given and may be null, and equals, hashCode and the marshaller all allow
     * for that. typename and errors are dereferenced without a null test in equals and hashCode.
     */
    public Me(String typename, List<Error> errors, User user) {
      this.typename = Utils.a(typename, "__typename == null");
      this.errors = Utils.a(errors, "errors == null");
      this.user = user;
    }

    public List<Error> errors() {
      return errors;
    }

    public User user() {
      return user;
    }

    public Marshaller marshaller() {
      return new Marshaller() {
        @Override
        public void a(ResponseWriter writer) {
          // Marshaller and mapper both address FIELDS by index. Reordering the array or inserting
          // an entry changes which field each write and read refers to.
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void a(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.a(((Error) item).marshaller());
            }
          });
          writer.a(FIELDS[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused, so it shows the state at the first call. It stays right only while
      // errors and the nested objects don't change after construction. The same holds for the
      // cached hash.
      if (cachedToString == null) {
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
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
      if (o instanceof Me) {
        Me that = (Me) o;
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        // Each field is mixed in after a multiply, and user contributes 0 when null. Keep this in
        // step with equals, which treats two null users as equal.
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.errors.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class MeMapper implements ResponseFieldMapper<Me> {
      final Error.ErrorMapper errorMapper = new Error.ErrorMapper();

      final User.UserMapper userMapper = new User.UserMapper();

      @Override
      public Me a(ResponseReader reader) {
        return map(reader);
      }

      public Me map(ResponseReader reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<Error> errors = reader.a(FIELDS[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error a(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.a(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error a(ResponseReader reader) {
                return errorMapper.map(reader);
              }
            });
          }
        });
        final User user = reader.a(FIELDS[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User a(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        // Fields are read in FIELDS order before the constructor runs its Utils.a checks on
        // typename and errors.
        return new Me(typename, errors, user);
      }
    }
  }

  /**
   * One entry of Me.errors. field and messages are optional.
   */
  public static class Error {
    static final ResponseField[] FIELDS = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("field", "field", null, true, Collections.emptyList()),
      ResponseField.f("messages", "messages", null, true, Collections.emptyList())
    };

    final String typename;

    final String field;

    final List<String> messages;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * field and messages may be null, and equals, hashCode and toString test for that. Only
     * typename goes through Utils.a.
     */
    public Error(String typename, String field, List<String> messages) {
      this.typename = Utils.a(typename, "__typename == null");
      this.field = field;
      this.messages = messages;
    }

    public String field() {
      return field;
    }

    public List<String> messages() {
      return messages;
    }

    public Marshaller marshaller() {
      return new Marshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], field);
          // Each message is written as the item itself, with no conversion.
          writer.a(FIELDS[2], messages, new ResponseWriter.ListWriter() {
            @Override
            public void a(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.a(item);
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
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
         && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class ErrorMapper implements ResponseFieldMapper<Error> {
      @Override
      public Error a(ResponseReader reader) {
        return map(reader);
      }

      public Error map(ResponseReader reader) {
        final String typename = reader.a(FIELDS[0]);
        final String field = reader.a(FIELDS[1]);
        final List<String> messages = reader.a(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String a(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.a();
          }
        });
        // A null field or messages list from the reader is kept as null in the Error.
        return new Error(typename, field, messages);
      }
    }
  }

  /**
   * The user returned by me. typename and id are both required.
   */
  public static class User {
    static final ResponseField[] FIELDS = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * Both values go through Utils.a. equals and hashCode call methods on them without a null
     * test.
     */
    public User(String typename, String id) {
      this.typename = Utils.a(typename, "__typename == null");
      this.id = Utils.a(id, "id == null");
    }

    public String id() {
      return id;
    }

    public Marshaller marshaller() {
      return new Marshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.a(FIELDS[0], typename);
          // The cast relies on FIELDS[1] being the entry built with CustomType.ID. Reordering
          // FIELDS would make this cast, and the one in UserMapper, throw ClassCastException.
          writer.a((ResponseField.ScalarType)FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "id=" + id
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
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        // h = 1000003 ^ typename.hashCode() is multiplied by 1000003 with int overflow wrapping,
        // then XORed with id.hashCode(). Field order therefore matters to the result.
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User> {
      @Override
      public User a(ResponseReader reader) {
        return map(reader);
      }

      public User map(ResponseReader reader) {
        final String typename = reader.a(FIELDS[0]);
        final String id = reader.a((ResponseField.ScalarType)FIELDS[1]);
        return new User(typename, id);
      }
    }
  }
}
