/*
 * Builds a GraphQL mutation that asks the server to remove an image by its ID, and reads back a
 * payload holding field-level errors and the affected user's ID. A caller creates the operation
 * through the constructor or the builder, and both reject a null image ID. The variables object
 * supplies that ID as a read-only map and through a marshaller that writes it as the ID custom
 * scalar. On a response, responseFieldMapper's Mapper reads the top-level object and hands each
 * nested object to the mapper for the payload, each error or the user, following the order of each
 * class's FIELDS array. The response classes are immutable and lazily cache their string form and
 * hash code.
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
 * Removes an image of the current user.
 */
public final class RemoveImageMutation implements Mutation<RemoveImageMutation.RemoveImageData, RemoveImageMutation.RemoveImageData, Operation.Variables> {
  /**
   * Static and shared by every instance, so name() returns the same object whatever the variables
   * are.
   */
  private static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "removeImage";
    }
  };

  /**
   * Set once in the constructor and never replaced, so getVariables and variables() hand out the
   * same object.
   */
  private final RemoveImageVariables variables;

  /**
   * The parsed and wrapped data types are the same class, and mapData returns its argument
   * unchanged, so this passes the parsed data straight through.
   */
  @Override public RemoveImageData wrapData(RemoveImageData data) {
    return mapData((RemoveImageData) data);
  }

  @Override public Operation.Variables variables() {
    return this.getVariables();
  }

  /**
   * Fails fast through Utils.checkNotNull on a null imageId, before any variables object is
   * created.
   */
  public RemoveImageMutation(String imageId) {
    Utils.checkNotNull(imageId, "imageId == null");
    variables = new RemoveImageVariables(imageId);
  }

  public RemoveImageVariables getVariables() {
    return variables;
  }

  @Override public ResponseFieldMapper<RemoveImageData> responseFieldMapper() {
    return new RemoveImageData.Mapper();
  }

  /**
   * Alternative to the constructor that collects the ID step by step and checks it only in build.
   */
  public static RemoveImageBuilder builder() {
    return new RemoveImageBuilder();
  }

  @Override public OperationName name() {
    return operationName;
  }

  public RemoveImageData mapData(RemoveImageData data) {
    return data;
  }

  /**
   * Declares $imageId as a non-null ID and selects the payload's __typename, its errors and the
   * user's id. The FIELDS arrays and mappers below read exactly these names, so a change here
   * needs matching changes there.
   */
  @Override public String queryDocument() {
    return "mutation removeImage($imageId: ID!) {\n"
        + "  meRemoveImage(input: {imageId: $imageId}) {\n"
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
   * Fixed identifier returned for this operation alongside the query text.
   */
  @Override public String operationId() {
    return "e18efbea3f6008c9f1df90f27c14be4d6fe9d5b9af73e2d2e6446925c441f60d";
  }

  /**
   * Holds the single input in two forms: an ordered map for valueMap and a field used by the
   * marshaller.
   */
  public static final class RemoveImageVariables extends Operation.Variables {
    /**
     * Transient keeps the map out of Java serialization, and valueMap wraps it read-only so
     * callers cannot add or remove entries.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String imageId;

    RemoveImageVariables(String imageId) {
      this.imageId = imageId;
      valueMap.put("imageId", imageId);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom type rather than a plain string, to match the $imageId: ID!
          // declaration in the query.
          writer.writeCustom("imageId", CustomType.ID, RemoveImageVariables.this.imageId);
        }
      };
    }
  }

  public static class RemoveImageData implements Operation.Data {
    /**
     * Describes the one top-level field, meRemoveImage, whose input.imageId argument is bound to
     * the imageId variable. The true flag marks it nullable, so an absent payload maps to null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("meRemoveImage", "meRemoveImage", new UnmodifiableMapBuilder(1)
            .put("input", new UnmodifiableMapBuilder(1)
                .put("imageId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "imageId")
                    .build()).build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null, so marshaller, equals and hashCode each check for null before using it.
     */
    final RemoveImageMe meRemoveImage;

    /**
     * The volatile caches below make a written value visible to other threads. A race only
     * recomputes the same value, because every field it depends on is final.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public RemoveImageData(RemoveImageMe meRemoveImage) {
      this.meRemoveImage = meRemoveImage;
    }

    public RemoveImageMe getMeRemoveImage() {
      return this.meRemoveImage;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // Writes null for an absent payload instead of calling marshaller on a null reference.
          writer.writeObject(FIELDS[0], meRemoveImage != null ? meRemoveImage.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "meRemoveImage=" + meRemoveImage
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveImageData) {
        RemoveImageData that = (RemoveImageData) o;
        return (this.meRemoveImage == null) ? (that.meRemoveImage == null) : this.meRemoveImage.equals(that.meRemoveImage);
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the payload's hash. With a null payload the
     * result is 1 * 1000003 ^ 0 = 1000003. Int overflow simply wraps.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (meRemoveImage == null) ? 0 : meRemoveImage.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveImageData> {
      /**
       * Created once per Mapper and reused for every map call.
       */
      final RemoveImageMe.Mapper meRemoveImageMapper = new RemoveImageMe.Mapper();

      @Override public RemoveImageData map(ResponseReader reader) {
        // Parses the nested object by recursing into the payload mapper, then wraps the result. It
        // may be null, because the field is nullable.
        final RemoveImageMe meRemoveImage = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RemoveImageMe>() {
          @Override public RemoveImageMe read(ResponseReader reader) {
            return meRemoveImageMapper.map(reader);
          }
        });
        return new RemoveImageData(meRemoveImage);
      }
    }
  }

  public static class RemoveImageMe {
    /**
     * The mapper and marshaller index this array by position (0 = __typename, 1 = errors, 2 =
     * user), so reordering it breaks both. Only user is marked nullable.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
        ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final String typename;

    final List<RemoveImageError> errors;

    final RemoveImageUser user;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public RemoveImageMe(String typename, List<RemoveImageError> errors, RemoveImageUser user) {
      // __typename and errors must be non-null and throw otherwise, while user may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.user = user;
    }

    public List<RemoveImageError> getErrors() {
      return this.errors;
    }

    public RemoveImageUser getUser() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each list element is cast to RemoveImageError and written through that error's own
          // marshaller.
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((RemoveImageError) value).marshaller());
            }
          });
          writer.writeObject(FIELDS[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "MeRemoveImage{"
            + "__typename=" + typename + ", "
            + "errors=" + errors + ", "
            + "user=" + user
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveImageMe) {
        RemoveImageMe that = (RemoveImageMe) o;
        // typename and errors are compared directly because the constructor rejected null for
        // both. Only user needs the null-safe comparison.
        return (this.typename.equals(that.typename))
            && (this.errors.equals(that.errors))
            && (this.user == null ? that.user == null : this.user.equals(that.user));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is mixed in turn with a multiply-then-XOR step, so the same values in a
        // different field order give a different hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveImageMe> {
      final RemoveImageError.Mapper errorMapper = new RemoveImageError.Mapper();

      final RemoveImageUser.Mapper userMapper = new RemoveImageUser.Mapper();

      @Override public RemoveImageMe map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads errors element by element, mapping each element's object with the shared
        // errorMapper.
        final List<RemoveImageError> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<RemoveImageError>() {
          @Override public RemoveImageError read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RemoveImageError>() {
              @Override public RemoveImageError read(ResponseReader reader) {
                return errorMapper.map(reader);
              }
            });
          }
        });
        final RemoveImageUser user = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<RemoveImageUser>() {
          @Override public RemoveImageUser read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        // The constructor rejects a response that lacks __typename or errors.
        return new RemoveImageMe(typename, errors, user);
      }
    }
  }

  public static class RemoveImageError {
    /**
     * __typename is required, while field and messages are marked nullable (true).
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

    /**
     * Only __typename is checked, so field and messages may be null and the methods below handle
     * that.
     */
    public RemoveImageError(String typename, String field, List<String> messages) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.field = field;
      this.messages = messages;
    }

    public String getField() {
      return this.field;
    }

    public List<String> getMessages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], field);
          writer.writeList(FIELDS[2], messages, new ResponseWriter.ListWriter() {
            @Override public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each message is passed to the list writer as a plain string.
              listItemWriter.writeString(value);
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
            + "__typename=" + typename + ", "
            + "field=" + field + ", "
            + "messages=" + messages
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveImageError) {
        RemoveImageError that = (RemoveImageError) o;
        return (this.typename.equals(that.typename))
            && (this.field == null ? that.field == null : this.field.equals(that.field))
            && (this.messages == null ? that.messages == null : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null field or messages list contributes 0 to the XOR, so two errors that differ only
        // in one being null and the other hashing to 0 collide.
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveImageError> {
      @Override public RemoveImageError map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String field = reader.readString(FIELDS[1]);
        // Reads each message as a string through the item reader.
        final List<String> messages = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new RemoveImageError(typename, field, messages);
      }
    }
  }

  public static class RemoveImageUser {
    /**
     * id uses the ID custom type, so the mapper and the marshaller both cast FIELDS[1] to
     * CustomTypeField to reach the custom-type read and write calls.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Both values are required, so a user object arriving without an id fails construction.
     */
    public RemoveImageUser(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String getId() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
            + "__typename=" + typename + ", "
            + "id=" + id
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveImageUser) {
        RemoveImageUser that = (RemoveImageUser) o;
        return (this.typename.equals(that.typename))
            && (this.id.equals(that.id));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveImageUser> {
      @Override public RemoveImageUser map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType returns Object, and the cast requires the ID type to be decoded as a
        // String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new RemoveImageUser(typename, id);
      }
    }
  }

  /**
   * Mutable holder whose setter accepts any value. Validation happens only in build.
   */
  public static final class RemoveImageBuilder {
    private String imageId;

    RemoveImageBuilder() {
    }

    public RemoveImageBuilder imageId(String imageId) {
      this.imageId = imageId;
      return this;
    }

    public RemoveImageMutation build() {
      // A builder whose imageId was never set fails here with the null check.
      Utils.checkNotNull(imageId, "imageId == null");
      return new RemoveImageMutation(imageId);
    }
  }
}
