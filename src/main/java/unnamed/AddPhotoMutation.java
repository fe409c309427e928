/*
 * Builds and decodes the GraphQL mutation named addPhoto, which sends one image id and reads back
 * what meAddImage returned: a list of field errors and an optional user id. A caller builds the
 * operation either through the constructor or through Builder; both reject a null imageId before
 * wrapping it in Variables. Variables exposes the id two ways: as an ordered value map, and as a
 * marshaller that writes it as the ID scalar. To parse a reply, responseFieldMapper hands out
 * DataMapper, which reads meAddImage through MeAddImageMapper, which in turn uses ErrorMapper for
 * each list item and UserMapper for the user. Each response class keeps a static FIELDS array that
 * both its mapper and its marshaller index by position, and caches toString and hashCode in
 * volatile fields after first use.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddPhotoMutation implements Mutation<AddPhotoMutation.Data, AddPhotoMutation.Data, Operation.Variables> {
    /**
     * One shared instance for every AddPhotoMutation; name() returns it unchanged, so all
     * operations built here report the same name.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "addPhoto";
        }
    };
    /**
     * Assigned once in the constructor; getVariablesObject returns it as the concrete Variables
     * type, while variables() returns the same object under the interface type.
     */
    private final AddPhotoMutation.Variables variables;

    /**
     * The wrapped type and the parsed type are both Data, so this only routes the value through
     * castData, which returns it as is.
     */
    @Override
    public AddPhotoMutation.Data wrapData(AddPhotoMutation.Data data) {
        return castData((AddPhotoMutation.Data) data);
    }

    @Override
    public Operation.Variables variables() {
        return getVariablesObject();
    }

    /**
     * The null check runs before Variables is created, so any mutation built through this
     * constructor or through Builder.build carries a non-null imageId.
     */
    public AddPhotoMutation(String imageId) {
        Utils.checkNotNull(imageId, "imageId == null");
        variables = new AddPhotoMutation.Variables(imageId);
    }

    @Override
    public String operationId() {
        return "447e81bd274739655cb86b111d1a07fb1fc613cf81c74370a868c5dd1a6d7aac";
    }

    @Override
    public String queryDocument() {
        // The selection here must line up with the FIELDS arrays below: meAddImage maps to
        // Data.FIELDS, its three subfields to MeAddImage.FIELDS, and the errors and user
        // selections to Error.FIELDS and User.FIELDS. Adding or reordering a field in this text
        // without changing those arrays and mappers would leave the parsed objects out of step
        // with the reply.
        return "mutation addPhoto($imageId: ID!) {\n"
                + "  meAddImage(input: {imageId: $imageId}) {\n"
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

    public AddPhotoMutation.Variables getVariablesObject() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<AddPhotoMutation.Data> responseFieldMapper() {
        // A new mapper is made on each call; it creates its own nested MeAddImageMapper, which in
        // turn makes ErrorMapper and UserMapper, so no mapper state is shared between calls.
        return new AddPhotoMutation.Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public AddPhotoMutation.Data castData(AddPhotoMutation.Data data) {
        return data;
    }

    public static AddPhotoMutation.Builder builder() {
        return new AddPhotoMutation.Builder();
    }

    /**
     * Mutable helper: imageId can be set any number of times and the last value wins. Calling
     * build without ever setting it fails with the message "imageId == null" instead of producing
     * an operation.
     */
    public static final class Builder {
        private String imageId;

        Builder() {
        }

        public AddPhotoMutation.Builder imageId(String imageId) {
            this.imageId = imageId;
            return this;
        }

        /**
         * Each call makes a new AddPhotoMutation, so one builder can yield several operations with
         * the same id.
         */
        public AddPhotoMutation build() {
            Utils.checkNotNull(imageId, "imageId == null");
            return new AddPhotoMutation(imageId);
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, and only "imageId" is ever put, so the map holds
         * exactly one entry. Being transient, it is left out if the object is serialized.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final String imageId;

        Variables(String imageId) {
            this.imageId = imageId;
            this.valueMap.put("imageId", imageId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or replace variables behind the
            // constructor's back.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    // Written as the ID custom scalar so that it matches the $imageId: ID!
                    // declaration in the query text.
                    writer.writeCustom("imageId", CustomType.ID, imageId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes meAddImage together with its argument, input: {imageId: $imageId}. The
         * innermost map, with kind Variable and variableName imageId, says the value comes from
         * the variable rather than from a literal. The true flag marks the field as optional, so
         * meAddImage may be null.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("meAddImage", "meAddImage", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(1).put("imageId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "imageId").build()).build()).build(), true, Collections.emptyList())};

        final MeAddImage meAddImage;

        /**
         * The three cache fields are volatile so a value one thread stores is seen by others. If
         * threads race, each computes the same result from the final fields, so a repeated
         * computation is harmless.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        /**
         * A separate flag is needed because a computed hash can legitimately be 0, which
         * cachedHashCode alone could not tell apart from "not yet computed".
         */
        private volatile boolean hashCodeComputed;

        public Data(MeAddImage meAddImage) {
            this.meAddImage = meAddImage;
        }

        public MeAddImage getMeAddImage() {
            return this.meAddImage;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null meAddImage is written as a null object rather than skipped, so the
                    // key still appears in the output.
                    writer.writeObject(FIELDS[0], meAddImage != null ? meAddImage.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "meAddImage=" + meAddImage
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both have a null meAddImage or when their
                // meAddImage values are equal.
                return ((this.meAddImage == null) ? (that.meAddImage == null) : this.meAddImage.equals(that.meAddImage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field step multiplies by 1000003 and then XORs in the field's hash. With a null
            // meAddImage: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (meAddImage == null) ? 0 : meAddImage.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<AddPhotoMutation.Data> {
            final AddPhotoMutation.MeAddImage.MeAddImageMapper meAddImageFieldMapper = new MeAddImage.MeAddImageMapper();

            @Override
            public AddPhotoMutation.Data map(ResponseReader reader) {
                // readObject is given an ObjectReader that hands the nested reader to the reused
                // MeAddImageMapper, so the Data object is built from whatever that mapper returns.
                return new AddPhotoMutation.Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<AddPhotoMutation.MeAddImage>() {
                    @Override
                    public MeAddImage read(ResponseReader reader) {
                        return DataMapper.this.meAddImageFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class MeAddImage {
        /**
         * Order matters: index 0 is the required __typename, 1 the required errors list and 2 the
         * optional user. The marshaller and the mapper both use these indices directly.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("errors", "errors", null, false, Collections.emptyList()), ResponseField.forObject("user", "user", null, true, Collections.emptyList())};

        final String typename;

        final List<AddPhotoMutation.Error> errors;

        final AddPhotoMutation.User user;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * typename and errors must be non-null and fail the check otherwise; an empty errors list
         * passes. user may be null.
         */
        public MeAddImage(String typename, List<Error> errors, User user) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.errors = Utils.checkNotNull(errors, "errors == null");
            this.user = user;
        }

        public List<AddPhotoMutation.Error> getErrors() {
            return this.errors;
        }

        public AddPhotoMutation.User getUser() {
            return this.user;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The list writer casts each element to Error, so the errors list must hold
                    // only Error objects or marshalling fails with a ClassCastException.
                    writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Error) value).marshaller());
                        }
                    });
                    writer.writeObject(FIELDS[2], user != null ? user.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "MeAddImage{"
                        + "__typename=" + typename + ", "
                        + "errors=" + errors + ", "
                        + "user=" + user
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MeAddImage) {
                MeAddImage that = (MeAddImage) o;
                // typename and errors are compared without null checks because the constructor
                // already rejected null for both; only user needs a null-aware comparison.
                return this.typename.equals(that.typename)
                        && this.errors.equals(that.errors)
                        && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same multiply-then-XOR chain as in Data, applied over three fields in FIELDS
            // order; a null user contributes 0 to the final XOR.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                h *= 1000003;
                h ^= (user == null) ? 0 : this.user.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class MeAddImageMapper implements ResponseFieldMapper<AddPhotoMutation.MeAddImage> {
            final Error.ErrorMapper errorFieldMapper = new Error.ErrorMapper();

            final User.UserMapper userFieldMapper = new User.UserMapper();

            @Override
            public AddPhotoMutation.MeAddImage map(ResponseReader reader) {
                // Fields are read in the same order as FIELDS, one after another from the same
                // reader.
                final String typename = reader.readString(MeAddImage.FIELDS[0]);
                // Each list item is read as an object and handed to the single ErrorMapper
                // instance, which is reused for every element.
                final List<Error> errors = reader.readList(MeAddImage.FIELDS[1], new ResponseReader.ListReader<AddPhotoMutation.Error>() {
                    @Override
                    public AddPhotoMutation.Error read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<AddPhotoMutation.Error>() {
                            @Override
                            public Error read(ResponseReader reader) {
                                return errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final User user = reader.readObject(MeAddImage.FIELDS[2], new ResponseReader.ObjectReader<AddPhotoMutation.User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                // If readList yields null for errors, or readString yields null for __typename,
                // the constructor's checks reject it, so a MeAddImage never holds a null error
                // list.
                return new MeAddImage(typename, errors, user);
            }
        }
    }

    public static class User {
        /**
         * __typename is a required string; id is the required ID custom scalar, which matches the
         * user { id } selection.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};

        final String typename;

        final String id;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * Both values are required, so a user in the reply that lacks either one cannot be turned
         * into a User.
         */
        public User(String typename, String id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public String getId() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast is needed because FIELDS is typed as ResponseField, while
                    // writeCustom needs a CustomTypeField. Index 1 is built with forCustomType, so
                    // the cast holds.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], (Object) id);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "User{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                AddPhotoMutation.User that = (AddPhotoMutation.User) o;
                // No null checks are needed because the constructor guarantees that both fields
                // are non-null.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class UserMapper implements ResponseFieldMapper<AddPhotoMutation.User> {
            @Override
            public AddPhotoMutation.User map(ResponseReader reader) {
                final String typename = reader.readString(User.FIELDS[0]);
                // The custom-type read returns Object, and the cast to String fails if the ID
                // value did not come back as a String.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) User.FIELDS[1]);
                return new AddPhotoMutation.User(typename, id);
            }
        }
    }

    public static class Error {
        /**
         * Only __typename is required; field and messages are both marked optional, so either can
         * be null.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("field", "field", null, true, Collections.emptyList()), ResponseField.forList("messages", "messages", null, true, Collections.emptyList())};

        final String typename;

        final String field;

        final List<String> messages;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. field and messages may be null, which is why equals, hashCode
         * and the marshaller below all allow for null.
         */
        public Error(String typename, String field, List<String> messages) {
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
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], field);
                    // Each message is written as a plain string, one list item at a time.
                    writer.writeList(FIELDS[2], messages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(value);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Error{"
                        + "__typename=" + typename + ", "
                        + "field=" + field + ", "
                        + "messages=" + messages
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                AddPhotoMutation.Error that = (AddPhotoMutation.Error) o;
                // field and messages each use a null-aware comparison, so two errors that both
                // lack a field still compare equal.
                return this.typename.equals(that.typename)
                        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                        && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A null field or null messages list adds 0 to the XOR step, which matches the
                // null handling in equals.
                h ^= (field == null) ? 0 : this.field.hashCode();
                h *= 1000003;
                h ^= (messages == null) ? 0 : this.messages.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class ErrorMapper implements ResponseFieldMapper<AddPhotoMutation.Error> {
            @Override
            public AddPhotoMutation.Error map(ResponseReader reader) {
                final String typename = reader.readString(Error.FIELDS[0]);
                final String field = reader.readString(Error.FIELDS[1]);
                // Each item in messages is read as a string; if the list itself is null, it goes
                // straight to the constructor, which accepts it.
                final List<String> messages = reader.readList(Error.FIELDS[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // typename is the only value checked here; a null field or messages list is kept
                // as null.
                return new Error(typename, field, messages);
            }
        }
    }
}
