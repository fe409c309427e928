/*
 * Builds and parses one GraphQL mutation, AddMyData, which sends up to sixteen optional profile
 * inputs to the `me` field and reads back a list of errors and an optional user id. A caller sets
 * any subset of inputs on a Builder, and build() passes them to the constructor, which wraps them
 * in a Variables object. Variables exposes the inputs that were set in two ways: as a read-only
 * value map and as a marshaller that writes them with typed conversions. The client sends
 * queryDocument(), operationId() and name() with those variables. On reply, responseFieldMapper()
 * supplies a DataMapper that walks Data, Me, each Error and User into value objects with final
 * fields and cached toString and hashCode.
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
 * Both the parsed and the wrapped data types are Data, because wrapData returns its argument
 * unchanged through a(). One instance holds one fixed set of variables, and it can be executed
 * again without rebuilding.
 */
public final class AddMyDataMutation implements Mutation<AddMyDataMutation.Data, AddMyDataMutation.Data, Operation.Variables> {
  /**
   * One shared instance is returned by name() for every mutation object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name in the query text returned by queryDocument().
      return "AddMyData";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() and b() always hand out
   * the same object.
   */
  private final Variables variables;

  /**
   * Goes through a(), which returns the same reference, so no copy or conversion happens between
   * parsing and the caller.
   */
  @Override
  public Data wrapData(Data data) {
    return a((Data) data);
  }

  /**
   * Returns the same object as variables(), typed as the base Operation.Variables.
   */
  public Operation.Variables b() {
    return variables();
  }

  /**
   * Every wrapper goes through Utils.checkNotNull before Variables is built. Callers normally arrive here
   * through Builder, whose fields all start as Input.absent().
   */
  public AddMyDataMutation(Input<String> firstName, Input<String> lastName, Input<Object> birthDate, Input<String> bio, Input<Gender> gender, Input<Gender> lookForGender, Input<Long> lookForMinAge, Input<Long> lookForMaxAge, Input<PaymentOption> paymentStatus, Input<String> email, Input<String> phone, Input<String> studyDescription, Input<String> workDescription, Input<Double> latitude, Input<Double> longitude, Input<String> avatarId) {
    // Each check rejects a null wrapper, not a null value: an Input holding null passes and is
    // later sent as an explicit null. Builder never passes a null wrapper, because its fields
    // start absent and its setters always store an Input.
    Utils.checkNotNull(firstName, "firstName == null");
    Utils.checkNotNull(lastName, "lastName == null");
    Utils.checkNotNull(birthDate, "birthDate == null");
    Utils.checkNotNull(bio, "bio == null");
    Utils.checkNotNull(gender, "gender == null");
    Utils.checkNotNull(lookForGender, "lookForGender == null");
    Utils.checkNotNull(lookForMinAge, "lookForMinAge == null");
    Utils.checkNotNull(lookForMaxAge, "lookForMaxAge == null");
    Utils.checkNotNull(paymentStatus, "paymentStatys == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(studyDescription, "studyDescription == null");
    Utils.checkNotNull(workDescription, "workDescription == null");
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    Utils.checkNotNull(avatarId, "avatarId == null");
    // Variables reads every Input's defined flag here and builds its value map at once. Later
    // calls to valueMap() therefore reflect the inputs exactly as they were at construction.
    variables = new Variables(firstName, lastName, birthDate, bio, gender, lookForGender, lookForMinAge, lookForMaxAge, paymentStatus, email, phone, studyDescription, workDescription, latitude, longitude, avatarId);
  }

  /**
   * The returned object is shared. Its valueMap() is a read-only view, so callers cannot add or
   * remove variables through it.
   */
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call makes a fresh DataMapper, which in turn creates its own MeMapper, ErrorMapper and
    // UserMapper.
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Identity function that wrapData uses. Any transformation added here would change what callers
   * of wrapData receive.
   */
  public Data a(Data data) {
    return data;
  }

  @Override
  public String queryDocument() {
    // The variable names declared here, including $paymentStatys, are the keys that Variables
    // writes, so renaming one side alone would leave a server variable unset. The selected fields
    // (__typename, errors with field and messages, user with id) are the ones the FIELDS arrays of
    // Me, Error and User describe and their mappers read.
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

  /**
   * A fixed identifier string returned unchanged. It is not computed from queryDocument() at run
   * time, so editing the query text does not change it.
   */
  @Override
  public String operationId() {
    return "53d5e3abdcb635b7401bd6a6f6b5080d5f9768388d2b49ec0a3eac1b310cd71f";
  }

  /**
   * Collects inputs for one mutation. Every field starts as Input.absent(), which means the
   * variable is not sent at all. Each setter stores Input.fromNullable(value), which is defined
   * even for null, and returns this so calls can be chained. For example,
   * builder().bio(null).build() sends bio as an explicit null, while builder().build() omits bio.
   */
  public static final class Builder {
    /**
     * Stays absent unless firstName(...) is called; an absent input gets no entry in the value map
     * and is not written by the marshaller.
     */
    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<Object> birthDate = Input.absent();

    private Input<String> bio = Input.absent();

    private Input<Gender> gender = Input.absent();

    private Input<Gender> lookForGender = Input.absent();

    private Input<Long> lookForMinAge = Input.absent();

    private Input<Long> lookForMaxAge = Input.absent();

    private Input<PaymentOption> paymentStatus = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> phone = Input.absent();

    private Input<String> studyDescription = Input.absent();

    private Input<String> workDescription = Input.absent();

    private Input<Double> latitude = Input.absent();

    private Input<Double> longitude = Input.absent();

    private Input<String> avatarId = Input.absent();

    Builder() {
    }

    /**
     * Calling this with null still marks the input defined, so the server receives firstName: null
     * rather than nothing.
     */
    public Builder firstName(String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    /**
     * Typed Object because the marshaller passes it to writeCustom with CustomType.DATE. The
     * accepted forms therefore depend on how that custom type is converted.
     */
    public Builder birthDate(Object birthDate) {
      this.birthDate = Input.fromNullable(birthDate);
      return this;
    }

    public Builder bio(String bio) {
      this.bio = Input.fromNullable(bio);
      return this;
    }

    /**
     * The marshaller sends the constant's name() string; a null argument is sent as an explicit
     * null.
     */
    public Builder gender(Gender gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder lookForGender(Gender lookForGender) {
      this.lookForGender = Input.fromNullable(lookForGender);
      return this;
    }

    public Builder lookForMinAge(Long lookForMinAge) {
      this.lookForMinAge = Input.fromNullable(lookForMinAge);
      return this;
    }

    public Builder lookForMaxAge(Long lookForMaxAge) {
      this.lookForMaxAge = Input.fromNullable(lookForMaxAge);
      return this;
    }

    /**
     * Stored under the Java name paymentStatus but sent as the variable paymentStatys, the name
     * the query declares.
     */
    public Builder paymentStatus(PaymentOption paymentStatus) {
      this.paymentStatus = Input.fromNullable(paymentStatus);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder studyDescription(String studyDescription) {
      this.studyDescription = Input.fromNullable(studyDescription);
      return this;
    }

    public Builder workDescription(String workDescription) {
      this.workDescription = Input.fromNullable(workDescription);
      return this;
    }

    /**
     * Written with writeDouble for a variable the query declares as GraphQL Float.
     */
    public Builder latitude(Double latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    /**
     * Plain String here, but the marshaller writes it as CustomType.ID.
     */
    public Builder avatarId(String avatarId) {
      this.avatarId = Input.fromNullable(avatarId);
      return this;
    }

    /**
     * Each call creates a new mutation from the current fields. Further setter calls affect only
     * later builds, because each setter replaces its field rather than changing the stored Input.
     */
    public AddMyDataMutation build() {
      return new AddMyDataMutation(firstName, lastName, birthDate, bio, gender, lookForGender, lookForMinAge, lookForMaxAge, paymentStatus, email, phone, studyDescription, workDescription, latitude, longitude, avatarId);
    }
  }

  /**
   * Holds the sixteen Inputs and derives both the value map and the marshaller from their defined
   * flags. The map keys and the marshaller keys are identical, and both follow the query's
   * variable names.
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
     * LinkedHashMap keeps insertion order, so entries appear in the order of the if-chain in the
     * constructor. Because the field is transient, it is skipped by Java serialization.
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
      // Only defined inputs get a key. For example, if only firstName("Ann") and bio(null) were
      // called, the map holds exactly {firstName=Ann, bio=null}. Enum and custom values are stored
      // raw here and converted only by the marshaller.
      if (firstName.defined) {
        this.variableValues.put("firstName", firstName.value);
      }
      if (lastName.defined) {
        this.variableValues.put("lastName", lastName.value);
      }
      if (birthDate.defined) {
        this.variableValues.put("birthDate", birthDate.value);
      }
      if (bio.defined) {
        this.variableValues.put("bio", bio.value);
      }
      if (gender.defined) {
        this.variableValues.put("gender", gender.value);
      }
      if (lookForGender.defined) {
        this.variableValues.put("lookForGender", lookForGender.value);
      }
      if (lookForMinAge.defined) {
        this.variableValues.put("lookForMinAge", lookForMinAge.value);
      }
      if (lookForMaxAge.defined) {
        this.variableValues.put("lookForMaxAge", lookForMaxAge.value);
      }
      // The key paymentStatys matches the query's $paymentStatys and the variableName in
      // Data.FIELDS; the other fourteen keys repeat their Java names.
      if (paymentStatus.defined) {
        this.variableValues.put("paymentStatys", paymentStatus.value);
      }
      if (email.defined) {
        this.variableValues.put("email", email.value);
      }
      if (phone.defined) {
        this.variableValues.put("phone", phone.value);
      }
      if (studyDescription.defined) {
        this.variableValues.put("studyDescription", studyDescription.value);
      }
      if (workDescription.defined) {
        this.variableValues.put("workDescription", workDescription.value);
      }
      if (latitude.defined) {
        this.variableValues.put("latitude", latitude.value);
      }
      if (longitude.defined) {
        this.variableValues.put("longitude", longitude.value);
      }
      if (avatarId.defined) {
        this.variableValues.put("avatarId", avatarId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map. The map is filled only in the constructor, so the view
      // never changes afterwards.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is created on each call, and each one reads the same final Inputs. It
      // writes the same keys as valueMap() but converts values: enums become name() strings,
      // birthDate and avatarId go through custom types, ages are written as longs and coordinates
      // as doubles.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputFieldWriter) throws IOException {

          if (firstName.defined) {
            inputFieldWriter.writeString("firstName", firstName.value);
          }
          if (lastName.defined) {
            inputFieldWriter.writeString("lastName", lastName.value);
          }
          if (birthDate.defined) {
            // The value is handed to the DATE custom type as is, and a defined null is still
            // written, so the server sees an explicit null.
            inputFieldWriter.writeCustom("birthDate", CustomType.DATE, birthDate.value != null ? birthDate.value : null);
          }
          if (bio.defined) {
            inputFieldWriter.writeString("bio", bio.value);
          }
          if (gender.defined) {
            // Null is checked before name() to avoid dereferencing a defined-but-null enum; in
            // that case the server gets an explicit null.
            inputFieldWriter.writeString("gender",  gender.value != null ? gender.value.name() : null);
          }
          if (lookForGender.defined) {
            inputFieldWriter.writeString("lookForGender",  lookForGender.value != null ? lookForGender.value.name() : null);
          }
          if (lookForMinAge.defined) {
            inputFieldWriter.writeLong("lookForMinAge", lookForMinAge.value);
          }
          if (lookForMaxAge.defined) {
            inputFieldWriter.writeLong("lookForMaxAge", lookForMaxAge.value);
          }
          if (paymentStatus.defined) {
            // Written under paymentStatys, the same key valueMap() uses.
            inputFieldWriter.writeString("paymentStatys",  paymentStatus.value != null ? paymentStatus.value.name() : null);
          }
          if (email.defined) {
            inputFieldWriter.writeString("email", email.value);
          }
          if (phone.defined) {
            inputFieldWriter.writeString("phone", phone.value);
          }
          if (studyDescription.defined) {
            inputFieldWriter.writeString("studyDescription", studyDescription.value);
          }
          if (workDescription.defined) {
            inputFieldWriter.writeString("workDescription", workDescription.value);
          }
          if (latitude.defined) {
            inputFieldWriter.writeDouble("latitude", latitude.value);
          }
          if (longitude.defined) {
            inputFieldWriter.writeDouble("longitude", longitude.value);
          }
          if (avatarId.defined) {
            // The String is written as CustomType.ID, not through writeString.
            inputFieldWriter.writeCustom("avatarId", CustomType.ID, avatarId.value != null ? avatarId.value : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response; its only content is the optional Me. The lazily cached toString
   * and hashCode rely on `me` being final.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single response field `me`, which is marked optional. It takes one argument,
     * input, with sixteen entries. Each entry is a variable reference whose variableName is a key
     * of Variables.valueMap(), and the input key paymentStatus points at the variable
     * paymentStatys.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("me", "me", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(16)
          .put("firstName", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "firstName")
          .build())
          .put("lastName", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "lastName")
          .build())
          .put("birthDate", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "birthDate")
          .build())
          .put("bio", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "bio")
          .build())
          .put("gender", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "gender")
          .build())
          .put("lookForMinAge", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "lookForMinAge")
          .build())
          .put("lookForMaxAge", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "lookForMaxAge")
          .build())
          .put("lookForGender", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "lookForGender")
          .build())
          .put("paymentStatus", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "paymentStatys")
          .build())
          .put("phone", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "phone")
          .build())
          .put("email", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
          .put("studyDescription", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "studyDescription")
          .build())
          .put("workDescription", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "workDescription")
          .build())
          .put("latitude", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "latitude")
          .build())
          .put("longitude", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "longitude")
          .build())
          .put("avatarId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "avatarId")
          .build()).build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null, since FIELDS[0] marks `me` as optional and the constructor does not check it.
     */
    final Me me;

    /**
     * Built on first use and reused afterwards. Because the field is volatile, a string set by one
     * thread is seen by others; two threads may both build it, but they get equal strings.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Needed because a computed hash of 0 could not be told apart from "not yet computed."
     * cachedHashCode is written before this volatile flag, so a thread that sees the flag as true
     * also sees the hash.
     */
    private volatile boolean hashCodeCalculated;

    public Data(Me me) {
      this.me = me;
    }

    public Me me() {
      return me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Null is checked first because `me` is optional, so a Data without Me is written as a
          // null object.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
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
        // Null-safe comparison of the only field; two Data objects whose `me` is null are equal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Uses the same multiply-and-xor scheme as the other types. With `me` null the result is 1
        // * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Keeps one MeMapper for its whole lifetime instead of creating one per read.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Me.MeMapper meMapper = new Me.MeMapper();
      /**
       * Delegates to map(); both entry points return the same result.
       */
      public Data a(ResponseReader reader) {
        return map(reader);
      }

      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader to meMapper. Data accepts a null Me, which
        // matches the optional flag on FIELDS[0].
        final Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * Result of the `me` field: a required typename, a required list of errors and an optional user.
   * Its constructor rejects a null typename or errors list.
   */
  public static class Me {
    /**
     * __typename and errors are marked non-optional, and user is optional; the constructor
     * enforces the same null rules.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final String typename;

    final List<Error> errors;

    final User user;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    public Me(String typename, List<Error> errors, User user) {
      // Utils.checkNotNull throws a NullPointerException with the given message. A response
      // lacking __typename or errors therefore fails during mapping instead of yielding a Me with
      // null fields.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.user = user;
    }

    public List<Error> errors() {
      return errors;
    }

    public User user() {
      return user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each list item is cast to Error and written through its own marshaller, so the nested
          // fields come from Error.FIELDS.
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Error) item).marshaller());
            }
          });
          // Null is checked first because user is optional; a missing user is written as a null
          // object.
          writer.writeObject(FIELDS[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        // typename and errors are compared directly because the constructor guarantees they are
        // non-null. List.equals compares the errors in order using Error.equals.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Expands to ((((1000003 ^ typename.hashCode()) * 1000003) ^ errors.hashCode()) * 1000003)
        // ^ userHash, where userHash is 0 for a null user; int overflow simply wraps.
        int h = 1;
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

    /**
     * One ErrorMapper and one UserMapper are reused for every list item and every call.
     */
    public static final class MeMapper implements ResponseFieldMapper<Me> {
      final Error.ErrorMapper errorMapper = new Error.ErrorMapper();

      final User.UserMapper userMapper = new User.UserMapper();
      public Me a(ResponseReader reader) {
        return map(reader);
      }

      public Me map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list element is read as a nested object and mapped by errorMapper; the resulting
        // list goes straight to Me's constructor.
        final List<Error> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorMapper.map(reader);
              }
            });
          }
        });
        // A null User is accepted, matching the optional flag on FIELDS[2].
        final User user = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Me(typename, errors, user);
      }
    }
  }

  /**
   * One entry of Me's errors list. Only typename is required, and field and messages may each be
   * null.
   */
  public static class Error {
    /**
     * Only __typename is non-optional; field and messages may be absent in the response.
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

    private volatile boolean hashCodeCalculated;

    public Error(String typename, String field, List<String> messages) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Neither value is checked, so field and messages may be null, and equals, hashCode and the
      // marshaller all handle that.
      this.field = field;
      this.messages = messages;
    }

    public String field() {
      return field;
    }

    public List<String> messages() {
      return messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], field);
          // Each item is written as a string through the list item writer.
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
      if (o instanceof Error) {
        Error that = (Error) o;
        // field and messages use null-safe comparisons because the constructor allows null for
        // both.
        return this.typename.equals(that.typename)
         && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // A null field or messages contributes 0 before the next multiply. For example, with both
        // null the result is ((((1000003 ^ t) * 1000003) ^ 0) * 1000003) ^ 0, where t is
        // typename.hashCode().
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
      public Error a(ResponseReader reader) {
        return map(reader);
      }

      public Error map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String field = reader.readString(FIELDS[1]);
        // Each list item is read as a plain string; the list is passed on without null checks.
        final List<String> messages = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Error(typename, field, messages);
      }
    }
  }

  /**
   * The user returned by the mutation. Both typename and id are required, and the id is kept as a
   * String.
   */
  public static class User {
    /**
     * id is described with CustomType.ID, so it is read through readCustomType and written through
     * writeCustom, not as a plain string.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    public User(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A response with a null id fails here with a NullPointerException rather than producing a
      // User without an id.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast holds because FIELDS[1] was created by forCustomType, and writeCustom needs
          // the CustomTypeField type.
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], id);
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
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Mixes typename and id in the same two-step scheme; both are non-null, so no null branch
        // is needed.
        h ^= this.id.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User> {
      public User a(ResponseReader reader) {
        return map(reader);
      }

      public User map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same cast as in the marshaller. readCustomType's result is assigned to a String
        // here, so the ID custom type must produce a String for this assignment to succeed.
        final String id = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[1]);
        return new User(typename, id);
      }
    }
  }
}
