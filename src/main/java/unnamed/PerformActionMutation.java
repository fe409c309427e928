/*
 * Builds and parses one GraphQL mutation with Apollo: it sends a user ID and a Vote and reads back
 * a payload of errors and an optional action result. The constructor or PerformActionBuilder
 * stores the inputs in PerformActionVariables, which writes them out, while OPERATION_DEFINITION
 * and OPERATION_ID identify the request. On a response, responseFieldMapper() starts a chain of
 * mappers: PerformActionDataMapper calls PerformActionMapper, which calls PerformActionErrorMapper
 * and ActionMapper. Each value class reads and writes through the same positional $responseFields
 * array, holds only final fields, and caches its toString and hashCode after the first call.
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
 * Instances cannot change once built: the only state is the variables object created in the
 * constructor.
 */
public final class PerformActionMutation implements Mutation<PerformActionMutation.PerformActionData,
        PerformActionMutation.PerformActionData, PerformActionMutation.PerformActionVariables> {
    /**
     * Query text sent with the request; its selection must include every field that the
     * $responseFields arrays below expect, or mapping will meet fields absent from the response.
     */
    private static final String OPERATION_DEFINITION =
            "mutation performAction($toUserId: ID!, $action: ActionEnum!) {\n" +
                    "  performAction(input: {toUserId: $toUserId, action: $action}) {\n" +
                    "    __typename\n" +
                    "    errors {\n" +
                    "      __typename\n" +
                    "      field\n" +
                    "      messages\n" +
                    "    }\n" +
                    "    action {\n" +
                    "      __typename\n" +
                    "      action\n" +
                    "      isMutual\n" +
                    "      chatId\n" +
                    "    }\n" +
                    "  }\n" +
                    "}";
    
    /**
     * Fixed identifier returned by operationId(); nothing here recomputes it from
     * OPERATION_DEFINITION, so an edit to the query text leaves this value as it is.
     */
    private static final String OPERATION_ID =
            "dedb4d6bff920a334f6272f15d6e44f2554c9946a5a6994f1a16444a855e485f";
    
    /**
     * One stateless name object shared by every instance and returned by name().
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "performAction";
        }
    };
    
    private final PerformActionMutation.PerformActionVariables variables;
    
    /**
     * Rejects null arguments before storing them, so variables() never holds a null toUserId or
     * action.
     */
    public PerformActionMutation(String toUserId, Vote action) {
        Utils.checkNotNull(toUserId, "toUserId == null");
        Utils.checkNotNull(action, "action == null");
        variables = new PerformActionMutation.PerformActionVariables(toUserId, action);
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
    public PerformActionMutation.PerformActionVariables variables() {
        return variables;
    }
    
    /**
     * Returns a new mapper on each call; that mapper creates its child mappers once, in its field
     * initializers, and reuses them for every nested object it reads.
     */
    @Override
    public ResponseFieldMapper<PerformActionMutation.PerformActionData>
    responseFieldMapper() {
        return new PerformActionMutation.PerformActionData.PerformActionDataMapper();
    }
    
    /**
     * The data type and the wrapped result type are the same class, so there is nothing to convert
     * and the parsed data is returned as is.
     */
    @Override
    public PerformActionMutation.PerformActionData wrapData(
            PerformActionMutation.PerformActionData data) {
        return data;
    }
    
    /**
     * Builder path: set both values, then call build(), which fails if either one is missing.
     */
    public static PerformActionMutation.PerformActionBuilder builder() {
        return new PerformActionMutation.PerformActionBuilder();
    }
    
    @Override
    public OperationName name() {
        return operationName;
    }
    
    /**
     * Holds values unchecked until build(), so setters accept null and may be called in any order
     * or repeatedly, with the last value kept.
     */
    public static final class PerformActionBuilder {
        private String toUserId;
        private Vote action;
        
        /**
         * Package-private, so code outside the package gets a builder only through builder().
         */
        PerformActionBuilder() {
        }
        
        public PerformActionMutation.PerformActionBuilder setToUserId(String toUserId) {
            this.toUserId = toUserId;
            return this;
        }
        
        public PerformActionMutation.PerformActionBuilder setAction(Vote action) {
            this.action = action;
            return this;
        }
        
        /**
         * Repeats the constructor's null checks, so a missing value fails with the same message
         * whichever way the mutation is created.
         */
        public PerformActionMutation build() {
            Utils.checkNotNull(toUserId, "toUserId == null");
            Utils.checkNotNull(action, "action == null");
            return new PerformActionMutation(toUserId, action);
        }
    }
    
    /**
     * Keeps the two inputs in two forms: plain fields read by marshaller() and an ordered map
     * returned by valueMap().
     */
    public static final class PerformActionVariables extends Operation.Variables {
        private final String toUserId;
        
        private final Vote action;
        
        /**
         * LinkedHashMap keeps the insertion order, toUserId then action; transient leaves the map
         * out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        PerformActionVariables(String toUserId, Vote action) {
            this.toUserId = toUserId;
            this.action = action;
            this.valueMap.put("toUserId", toUserId);
            this.valueMap.put("action", action);
        }
        
        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add, replace or remove variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }
        
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // toUserId goes through the ID custom type to match the $toUserId: ID!
                    // declaration in the query text.
                    inputFieldWriter.writeCustom("toUserId", CustomType.ID, toUserId);
                    // The Vote is sent as the text of its name(), which assumes action is
                    // non-null, as both creation paths ensure.
                    inputFieldWriter.writeString("action", action.name());
                }
            };
        }
    }
    
    /**
     * Top-level response data: holds the single performAction object, which may be null.
     */
    public static class PerformActionData implements Operation.Data {
        /**
         * The arguments map mirrors the input object in OPERATION_DEFINITION: toUserId and action
         * are marked as bound to the variables of the same name rather than given as literal
         * values, and the trailing true marks performAction as optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("performAction", "performAction", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("toUserId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "toUserId")
                                        .build())
                                .put("action", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "action")
                                        .build())
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };
        
        final PerformActionMutation.PerformAction performAction;
        
        /**
         * Lazily filled caches. volatile makes a value written by one thread visible to others;
         * because the fields are final, a race between two threads only computes the same result
         * twice.
         */
        private volatile String $toString;
        
        private volatile int $hashCode;
        
        private volatile boolean $hashCodeMemoized;
        
        public PerformActionData(PerformActionMutation.PerformAction performAction) {
            this.performAction = performAction;
        }
        
        public PerformActionMutation.PerformAction getPerformAction() {
            return this.performAction;
        }
        
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Passes null instead of a marshaller when performAction is absent, matching
                    // the optional field declared in $responseFields.
                    responseWriter.writeObject($responseFields[0], PerformActionData.this.performAction != null ? PerformActionData.this.performAction.marshaller() : null);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "performAction=" + performAction
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PerformActionData) {
                PerformActionMutation.PerformActionData that = (PerformActionMutation.PerformActionData) o;
                // Null-safe comparison of the only field, so two instances that both lack
                // performAction are equal.
                return ((this.performAction == null) ? (that.performAction == null) : this.performAction.equals(that.performAction));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // The hash starts at 1, multiplies by 1000003, then XORs the field's hash; with
            // performAction null this gives 1 * 1000003 ^ 0 = 1000003. $hashCode is written before
            // the flag, so a thread that sees the flag set also sees the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (performAction == null) ? 0 : performAction.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Entry point of the read chain: reads the one top-level field and hands its nested object
         * to PerformActionMapper.
         */
        public static final class PerformActionDataMapper implements ResponseFieldMapper<PerformActionMutation.PerformActionData> {
            final PerformActionMutation.PerformAction.PerformActionMapper performActionFieldMapper = new PerformActionMutation.PerformAction.PerformActionMapper();
            
            @Override
            public PerformActionMutation.PerformActionData map(ResponseReader reader) {
                // The callback receives a reader scoped to the nested object, so
                // PerformActionMapper sees only that object's fields.
                final PerformActionMutation.PerformAction performAction = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PerformActionMutation.PerformAction>() {
                    @Override
                    public PerformActionMutation.PerformAction read(ResponseReader reader) {
                        return performActionFieldMapper.map(reader);
                    }
                });
                return new PerformActionMutation.PerformActionData(performAction);
            }
        }
    }
    
    /**
     * Mutation payload: a non-null typename, a non-null errors list and an action result that may
     * be null.
     */
    public static class PerformAction {
        /**
         * Order matters: marshaller() and PerformActionMapper both address fields by index, 0
         * typename, 1 errors, 2 action. errors is declared non-optional while action is optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("action", "action", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        
        final String __typename;
        
        final List<PerformActionMutation.PerformActionError> errors;
        
        final PerformActionMutation.Action action;
        
        private volatile String $toString;
        
        private volatile int $hashCode;
        
        private volatile boolean $hashCodeMemoized;
        
        /**
         * Throws on a null typename or errors list, so a response lacking either fails while being
         * mapped instead of later in caller code.
         */
        public PerformAction(String __typename, List<PerformActionMutation.PerformActionError> errors, PerformActionMutation.Action action) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.errors = Utils.checkNotNull(errors, "errors == null");
            this.action = action;
        }
        
        public List<PerformActionMutation.PerformActionError> getErrors() {
            return this.errors;
        }
        
        public PerformActionMutation.Action getAction() {
            return this.action;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], PerformAction.this.__typename);
                    // Each list element is cast to PerformActionError and written through its own
                    // marshaller, so the list may hold only that type.
                    responseWriter.writeList($responseFields[1], PerformAction.this.errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((PerformActionMutation.PerformActionError) value).marshaller());
                        }
                    });
                    responseWriter.writeObject($responseFields[2], PerformAction.this.action != null ? PerformAction.this.action.marshaller() : null);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PerformAction{"
                        + "__typename=" + __typename + ", "
                        + "errors=" + errors + ", "
                        + "action=" + action
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PerformAction) {
                PerformActionMutation.PerformAction that = (PerformActionMutation.PerformAction) o;
                // typename and errors are compared directly because the constructor guarantees
                // they are non-null; only action needs a null check.
                return this.__typename.equals(that.__typename)
                        && this.errors.equals(that.errors)
                        && ((this.action == null) ? (that.action == null) : this.action.equals(that.action));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // Same mixing as PerformActionData.hashCode, applied to three fields in order:
            // multiply by 1000003, then XOR in the next field's hash, with a null action adding 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                h *= 1000003;
                h ^= (action == null) ? 0 : action.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class PerformActionMapper implements ResponseFieldMapper<PerformActionMutation.PerformAction> {
            /**
             * Created once per PerformActionMapper and reused for every error item and for the
             * action object.
             */
            final PerformActionMutation.PerformActionError.PerformActionErrorMapper performActionErrorFieldMapper = new PerformActionMutation.PerformActionError.PerformActionErrorMapper();
            
            final PerformActionMutation.Action.ActionMapper actionFieldMapper = new PerformActionMutation.Action.ActionMapper();
            
            @Override
            public PerformActionMutation.PerformAction map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each list item is read as a nested object and mapped by the shared error mapper;
                // the resulting list goes to the constructor, which rejects a null list.
                final List<PerformActionMutation.PerformActionError> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<PerformActionMutation.PerformActionError>() {
                    @Override
                    public PerformActionMutation.PerformActionError read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PerformActionMutation.PerformActionError>() {
                            @Override
                            public PerformActionMutation.PerformActionError read(ResponseReader reader) {
                                return performActionErrorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final PerformActionMutation.Action action = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PerformActionMutation.Action>() {
                    @Override
                    public PerformActionMutation.Action read(ResponseReader reader) {
                        return actionFieldMapper.map(reader);
                    }
                });
                return new PerformActionMutation.PerformAction(__typename, errors, action);
            }
        }
    }
    
    /**
     * Action result: the Vote echoed back, whether it is mutual, and a chat ID that may be null.
     */
    public static class Action {
        /**
         * Four positional fields. action and chatId are optional and isMutual is not; chatId uses
         * the ID custom type, which is why marshaller() and ActionMapper cast index 3 to
         * CustomTypeField.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("action", "action", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isMutual", "isMutual", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("chatId", "chatId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
        };
        
        final String __typename;
        
        /**
         * Null when the response carries no action string.
         */
        final Vote action;
        
        final boolean isMutual;
        
        final String chatId;
        
        private volatile String $toString;
        
        private volatile int $hashCode;
        
        private volatile boolean $hashCodeMemoized;
        
        public Action(String __typename, Vote action, boolean isMutual,
                      String chatId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.action = action;
            this.isMutual = isMutual;
            this.chatId = chatId;
        }
        
        public Vote getAction() {
            return this.action;
        }
        
        public boolean isMutual() {
            return this.isMutual;
        }
        
        public String getChatId() {
            return this.chatId;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], Action.this.__typename);
                    // Writes the Vote's name(), the same text form that ActionMapper reads back,
                    // or null when action is absent.
                    responseWriter.writeString($responseFields[1], Action.this.action != null ? Action.this.action.name() : null);
                    responseWriter.writeBoolean($responseFields[2], Action.this.isMutual);
                    // chatId, which may be null, is written through the ID custom type.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Action.this.chatId);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Action{"
                        + "__typename=" + __typename + ", "
                        + "action=" + action + ", "
                        + "isMutual=" + isMutual + ", "
                        + "chatId=" + chatId
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Action) {
                PerformActionMutation.Action that = (PerformActionMutation.Action) o;
                // The typename is compared directly because the constructor rejects null; action
                // and chatId are compared null-safely, and isMutual by value.
                return this.__typename.equals(that.__typename)
                        && ((this.action == null) ? (that.action == null) : this.action.equals(that.action))
                        && this.isMutual == that.isMutual
                        && ((this.chatId == null) ? (that.chatId == null) : this.chatId.equals(that.chatId));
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
                h ^= (action == null) ? 0 : action.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so isMutual always adds
                // one of those two values to the mix.
                h ^= Boolean.valueOf(isMutual).hashCode();
                h *= 1000003;
                h ^= (chatId == null) ? 0 : chatId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class ActionMapper implements ResponseFieldMapper<PerformActionMutation.Action> {
            @Override
            public PerformActionMutation.Action map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Vote action;
                final String $action = reader.readString($responseFields[1]);
                // Converts the text back to a Vote only when it is present, so null stays null;
                // how a name maps to a constant is decided by Vote.safeValueOf.
                action = $action != null ? Vote.safeValueOf($action) : null;
                final boolean isMutual = reader.readBoolean($responseFields[2]);
                // chatId is read through the ID custom type and kept as a String.
                final String chatId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                return new PerformActionMutation.Action(__typename, action, isMutual, chatId);
            }
        }
    }
    
    /**
     * One error entry from the payload: a typename, an optional field name and an optional list of
     * message strings.
     */
    public static class PerformActionError {
        /**
         * field and messages are both optional, so unlike the payload's errors list, messages may
         * be null here.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        
        final String __typename;
        
        final String field;
        
        final List<String> messages;
        
        private volatile String $toString;
        
        private volatile int $hashCode;
        
        private volatile boolean $hashCodeMemoized;
        
        public PerformActionError(String __typename, String field, List<String> messages) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], PerformActionError.this.__typename);
                    responseWriter.writeString($responseFields[1], PerformActionError.this.field);
                    responseWriter.writeList($responseFields[2], PerformActionError.this.messages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each message is written as a plain string list item.
                            listItemWriter.writeString(value);
                        }
                    });
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                // The text form is labelled Error, not with the class name.
                $toString = "Error{"
                        + "__typename=" + __typename + ", "
                        + "field=" + field + ", "
                        + "messages=" + messages
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PerformActionError) {
                PerformActionMutation.PerformActionError that = (PerformActionMutation.PerformActionError) o;
                // field and messages are compared null-safely because the constructor accepts null
                // for both.
                return this.__typename.equals(that.__typename)
                        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                        && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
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
                h ^= (field == null) ? 0 : field.hashCode();
                h *= 1000003;
                // A null messages list adds 0; otherwise List.hashCode combines the hashes of the
                // messages in order.
                h ^= (messages == null) ? 0 : messages.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class PerformActionErrorMapper implements ResponseFieldMapper<PerformActionMutation.PerformActionError> {
            @Override
            public PerformActionMutation.PerformActionError map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String field = reader.readString($responseFields[1]);
                // Reads messages as a list of strings; the list is passed to the constructor as
                // returned by the reader.
                final List<String> messages = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new PerformActionMutation.PerformActionError(__typename, field, messages);
            }
        }
    }
}
