/*
 * Describes a GraphQL mutation that takes one clientMutationId and returns a payload holding a
 * code and a list of field errors. GetClientCodeVariables exposes the id both as a map and through
 * a marshaller. queryDocument wraps the id in an input object, and GetClientCodeData.fields
 * records the same nesting as argument metadata. Parsing runs downward: GetClientCodeDataMapper
 * reads the payload object, GetClientCodePayloadMapper reads typename, errors and code by fields
 * index, and GetClientCodeErrorMapper reads each error with its messages. Marshallers write by the
 * same indices, and each value class caches its string and hash after first use.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetClientCodeMutation implements Mutation<GetClientCodeMutation.GetClientCodeData, GetClientCodeMutation.GetClientCodeData, Operation.Variables>
{
	/**
	 * Single shared name object; its name matches the mutation name in queryDocument.
	 */
	private static final OperationName operationName = new OperationName()
	{
		@Override public String name() { return "getClientCode"; }
	};
	
	private final GetClientCodeVariables variables;
	
	/**
	 * Casts to GetClientCodeData and returns it through wrapData unchanged; any other data type
	 * fails with ClassCastException.
	 */
	public Object a(Operation.Data data)
	{
		return wrapData((GetClientCodeData) data);
	}
	
	@Override
	public Operation.Variables variables()
	{
		return getVariables();
	}
	
	/**
	 * Not checked: any long, including zero or a negative value, is stored as the only variable.
	 */
	public GetClientCodeMutation(long clientMutationId)
	{
		this.variables = new GetClientCodeVariables(clientMutationId);
	}
	
	public GetClientCodeVariables getVariables()
	{
		return variables;
	}
	
	@Override
	public ResponseFieldMapper<GetClientCodeData> responseFieldMapper()
	{
		return new GetClientCodeData.GetClientCodeDataMapper();
	}
	
	public static GetClientCodeBuilder builder()
	{
		return new GetClientCodeBuilder();
	}
	
	@Override
	public OperationName name()
	{
		return operationName;
	}
	
	public GetClientCodeData wrapData(GetClientCodeData data)
	{
		return data;
	}
	
	@Override
	public String queryDocument()
	{
		// The argument is an inline input object whose clientMutationId comes from the variable;
		// the selected payload and error fields line up with the fields arrays below.
		return "mutation getClientCode($clientMutationId: Int!) {\n"
					+ "  getClientCode(input: {clientMutationId: $clientMutationId}) {\n"
					+ "    __typename\n"
					+ "    errors {\n"
					+ "      __typename\n"
					+ "      field\n"
					+ "      messages\n"
					+ "    }\n"
					+ "    code\n"
					+ "  }\n"
					+ "}";
	}
	
	@Override
	public String operationId()
	{
		return "df22e1507abab4a603f4467d6d3d7087ca133c9e51d071c3df7b0e9df75c29da";
	}
	
	public static final class GetClientCodeVariables extends Operation.Variables
	{
		/**
		 * Holds the single clientMutationId entry; transient keeps it out of Java serialization.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
		private final long clientMutationId;
		
		GetClientCodeVariables(long clientMutationId)
		{
			this.clientMutationId = clientMutationId;
			valueMap.put("clientMutationId", clientMutationId);
		}
		
		@Override
		public Map<String, Object> valueMap()
		{
			return Collections.unmodifiableMap(valueMap);
		}
		
		@Override
		public InputFieldMarshaller marshaller()
		{
			return new InputFieldMarshaller()
			{
				@Override
				public void marshal(InputFieldWriter writer) throws IOException
				{
					// Written every time, because a primitive long cannot be absent the way an
					// Input can.
					writer.writeLong("clientMutationId", clientMutationId);
				}
			};
		}
	}
	
	public static class GetClientCodeData implements Operation.Data
	{
		/**
		 * The argument metadata nests clientMutationId inside input as a Variable reference,
		 * mirroring the input object in queryDocument; true marks the payload object as optional.
		 */
		final static ResponseField[] fields = {
				ResponseField.forObject("getClientCode", "getClientCode", new UnmodifiableMapBuilder(1)
						.put("input", new UnmodifiableMapBuilder(1)
								.put("clientMutationId", new UnmodifiableMapBuilder(2)
										.put("kind", "Variable")
										.put("variableName", "clientMutationId")
										.build())
								.build())
						.build(),
						true, Collections.emptyList())
		};
		
		/**
		 * May be null when the response has no getClientCode object; the methods below guard
		 * against that.
		 */
		final GetClientCodePayload payload;
		
		public GetClientCodeData(GetClientCodePayload payload)
		{
			this.payload = payload;
		}
		
		public GetClientCodePayload getPayload()
		{
			return this.payload;
		}
		
		@Override
		public ResponseFieldMarshaller marshaller()
		{
			return new ResponseFieldMarshaller()
			{
				@Override
				public void marshal(ResponseWriter writer)
				{
					// A null payload is passed on as a null marshaller rather than dereferenced.
					writer.writeObject(fields[0], payload != null ? payload.marshaller() : null);
				}
			};
		}
		
		private volatile String cachedToString;
		
		@Override
		public String toString()
		{
			if (cachedToString == null)
			{
				// Labels the payload with its response name getClientCode, not the Java field
				// name.
				cachedToString = "Data{"
										+ "getClientCode=" + payload
										+ "}";
			}
			
			return cachedToString;
		}
		
		@Override
		public boolean equals(Object o)
		{
			if (o == this)
			{
				return true;
			}
			
			if (o instanceof GetClientCodeData)
			{
				GetClientCodeData that = (GetClientCodeData) o;
				
				// Two data objects with no payload compare as equal.
				return (this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload);
			}
			
			return false;
		}
		
		private volatile int cachedHashCode;
		private volatile boolean hashCodeComputed;
		
		@Override
		public int hashCode()
		{
			if (!hashCodeComputed)
			{
				// h = 1 * 1000003, XORed with the payload hash; with no payload the result is
				// 1000003.
				int h = 1;
				h *= 1000003;
				h ^= (payload == null) ? 0 : payload.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			
			return cachedHashCode;
		}
		
		
		public static final class GetClientCodeDataMapper implements ResponseFieldMapper<GetClientCodeData>
		{
			final GetClientCodePayload.GetClientCodePayloadMapper payloadMapper = new GetClientCodePayload.GetClientCodePayloadMapper();
			
			@Override
			public GetClientCodeData map(ResponseReader reader)
			{
				// The payload object is read through the shared payloadMapper and wrapped in a new
				// data object.
				final GetClientCodePayload payload = reader.readObject(fields[0], new ResponseReader.ObjectReader<GetClientCodePayload>()
				{
					@Override
					public GetClientCodePayload read(ResponseReader reader)
					{
						return payloadMapper.map(reader);
					}
				});
				
				return new GetClientCodeData(payload);
			}
		}
	}
	
	public static class GetClientCodePayload
	{
		/**
		 * Positions are used by index in the marshaller and mapper; only code is optional, and
		 * errors is required even though it may be empty.
		 */
		final static ResponseField[] fields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
				ResponseField.forString("code", "code", null, true, Collections.emptyList())
		};
		
		final String typename;
		final List<GetClientCodeError> errors;
		final String code;
		
		public GetClientCodePayload(String typename, List<GetClientCodeError> errors, String code)
		{
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			// errors must be a list even when there are no errors; an empty list passes, a null
			// list throws here.
			this.errors = Utils.checkNotNull(errors, "errors == null");
			// code is the only payload value allowed to be null.
			this.code = code;
		}
		
		public String getCode()
		{
			return code;
		}
		
		public ResponseFieldMarshaller marshaller()
		{
			return new ResponseFieldMarshaller()
			{
				@Override
				public void marshal(ResponseWriter writer)
				{
					writer.writeString(fields[0], typename);
					// Each error is written through its own marshaller, so the list must contain
					// only GetClientCodeError items.
					writer.writeList(fields[1], errors, new ResponseWriter.ListWriter()
					{
						@Override
						public void write(Object item, ResponseWriter.ListItemWriter listItemWriter)
						{
							listItemWriter.writeObject(((GetClientCodeError) item).marshaller());
						}
					});
					writer.writeString(fields[2], code);
				}
			};
		}
		
		private volatile String cachedToString;
		
		@Override
		public String toString()
		{
			if (cachedToString == null)
			{
				cachedToString = "GetClientCode{"
										+ "__typename=" + typename + ", "
										+ "errors=" + errors + ", "
										+ "code=" + code
										+ "}";
			}
			
			return cachedToString;
		}
		
		@Override
		public boolean equals(Object o)
		{
			if (o == this)
			{
				return true;
			}
			
			if (o instanceof GetClientCodePayload)
			{
				GetClientCodePayload that = (GetClientCodePayload) o;
				
				// typename and errors are checked as non-null at construction, so only code needs
				// a null guard; errors compare element by element through List.equals.
				return this.typename.equals(that.typename)
						&& this.errors.equals(that.errors)
						&& ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
			}
			
			return false;
		}
		
		private volatile int cachedHashCode;
		private volatile boolean hashCodeComputed;
		
		@Override
		public int hashCode()
		{
			if (!hashCodeComputed)
			{
				// Three multiply-and-XOR steps over typename, errors and code; a null code
				// contributes 0 at the last step.
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= errors.hashCode();
				h *= 1000003;
				h ^= (code == null) ? 0 : code.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			
			return cachedHashCode;
		}
		
		
		public static final class GetClientCodePayloadMapper implements ResponseFieldMapper<GetClientCodePayload>
		{
			final GetClientCodeError.GetClientCodeErrorMapper errorMapper = new GetClientCodeError.GetClientCodeErrorMapper();
			
			@Override
			public GetClientCodePayload map(ResponseReader reader)
			{
				final String typename = reader.readString(fields[0]);
				// Each list item is read as an object and passed to the shared errorMapper.
				final List<GetClientCodeError> errors = reader.readList(fields[1], new ResponseReader.ListReader<GetClientCodeError>()
				{
					@Override
					public GetClientCodeError read(ResponseReader.ListItemReader listItemReader)
					{
						return listItemReader.readObject(new ResponseReader.ObjectReader<GetClientCodeError>()
						{
							@Override
							public GetClientCodeError read(ResponseReader reader)
							{
								return errorMapper.map(reader);
							}
						});
					}
				});
				
				final String code = reader.readString(fields[2]);
				
				// The constructor rejects a payload with no typename or with a null errors list.
				return new GetClientCodePayload(typename, errors, code);
			}
		}
	}
	
	public static class GetClientCodeError
	{
		/**
		 * field and messages are optional, and messages holds plain strings rather than objects.
		 */
		final static ResponseField[] fields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("field", "field", null, true, Collections.emptyList()),
				ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
		};
		
		final String typename;
		final String field;
		final List<String> messages;
		
		public GetClientCodeError(String typename, String field, List<String> messages)
		{
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			// field and messages may both be null; only typename is required.
			this.field = field;
			this.messages = messages;
		}
		
		public ResponseFieldMarshaller marshaller()
		{
			return new ResponseFieldMarshaller()
			{
				@Override
				public void marshal(ResponseWriter writer)
				{
					writer.writeString(fields[0], typename);
					writer.writeString(fields[1], field);
					writer.writeList(fields[2], messages, new ResponseWriter.ListWriter()
					{
						@Override
						public void write(Object item, ResponseWriter.ListItemWriter listItemWriter)
						{
							// Messages are plain strings, so each item is written directly, with
							// no nested marshaller.
							listItemWriter.writeString(item);
						}
					});
				}
			};
		}
		
		private volatile String cachedToString;
		
		@Override
		public String toString()
		{
			if (cachedToString == null)
			{
				cachedToString = "Error{"
										+ "__typename=" + typename + ", "
										+ "field=" + field + ", "
										+ "messages=" + messages
										+ "}";
			}
			
			return cachedToString;
		}
		
		@Override
		public boolean equals(Object o)
		{
			if (o == this)
			{
				return true;
			}
			
			if (o instanceof GetClientCodeError)
			{
				GetClientCodeError that = (GetClientCodeError) o;
				
				// field and messages use null-safe comparisons, so a missing value matches only
				// another missing value.
				return this.typename.equals(that.typename)
						&& ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
						&& ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
			}
			
			return false;
		}
		
		private volatile int cachedHashCode;
		private volatile boolean hashCodeComputed;
		
		@Override
		public int hashCode()
		{
			if (!hashCodeComputed)
			{
				// Same multiply-and-XOR chain as the other classes; a null field or null messages
				// contributes 0 at its step.
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= (field == null) ? 0 : field.hashCode();
				h *= 1000003;
				h ^= (messages != null) ? messages.hashCode() : 0;
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			
			return cachedHashCode;
		}
		
		
		public static final class GetClientCodeErrorMapper implements ResponseFieldMapper<GetClientCodeError>
		{
			@Override
			public GetClientCodeError map(ResponseReader reader)
			{
				final String typename = reader.readString(fields[0]);
				final String field = reader.readString(fields[1]);
				// Message items are read as strings directly from each list item.
				final List<String> messages = reader.readList(fields[2], new ResponseReader.ListReader<String>()
				{
					@Override
					public String read(ResponseReader.ListItemReader listItemReader)
					{
						return listItemReader.readString();
					}
				});
				
				// Only a missing typename makes this constructor throw.
				return new GetClientCodeError(typename, field, messages);
			}
		}
	}
	
	public static final class GetClientCodeBuilder
	{
		/**
		 * Stays 0 when clientMutationId() is never called before build().
		 */
		private long clientMutationId;
		
		GetClientCodeBuilder() {}
		
		public GetClientCodeBuilder clientMutationId(long clientMutationId)
		{
			this.clientMutationId = clientMutationId;
			return this;
		}
		
		public GetClientCodeMutation build()
		{
			// Each build makes a new mutation; the builder keeps its value and can be reused.
			return new GetClientCodeMutation(clientMutationId);
		}
	}
}
