/*
 * Describes a paged cinema lookup as a GraphQL query. The builder or the constructor takes
 * rangeStart, limit and an optional search. GetAllCinemasVariables turns them into both a
 * name-to-value map and a writer-driven marshaller, and queryDocument supplies the query text that
 * refers to those names. When a response arrives, responseFieldMapper returns
 * GetAllCinemasDataMapper, which reads the cinemas list and hands each element to
 * Cinema.CinemaMapper. The static fields arrays are indexed by position in the mappers and
 * marshallers, so arrays, mappers and marshallers must stay aligned, and each value class caches
 * its toString and hashCode after first use.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetAllCinemasQuery implements Query<GetAllCinemasQuery.GetAllCinemasData, GetAllCinemasQuery.GetAllCinemasData, Operation.Variables>
{
	/**
	 * Shared by every instance; name() returns this same object, and its name matches the
	 * operation name in queryDocument.
	 */
	private static final OperationName operationName = new OperationName()
	{
		@Override
		public String name()
		{
			return "getAllCinemas";
		}
	};
	
	private final GetAllCinemasVariables variables;

	/**
	 * Casts the generic data to GetAllCinemasData and passes it through wrapData, which returns it
	 * unchanged; any other Operation.Data type fails with ClassCastException.
	 */
	public Object a(Operation.Data data)
	{
		return wrapData((GetAllCinemasData) data);
	}
	
	@Override
	public Operation.Variables variables()
	{
		return getVariables();
	}
	
	/**
	 * search must be non-null but may be Input.absent() to leave the argument out; a null search
	 * throws before any variables are built.
	 */
	public GetAllCinemasQuery(long rangeStart, long limit, Input<String> search)
	{
		Utils.checkNotNull(search, "search == null");
		this.variables = new GetAllCinemasVariables(rangeStart, limit, search);
	}
	
	public GetAllCinemasVariables getVariables()
	{
		return variables;
	}
	
	@Override
	public ResponseFieldMapper<GetAllCinemasData> responseFieldMapper()
	{
		return new GetAllCinemasData.GetAllCinemasDataMapper();
	}
	
	public static GetAllCinemasBuilder builder()
	{
		return new GetAllCinemasBuilder();
	}
	
	@Override
	public OperationName name()
	{
		return operationName;
	}
	
	public GetAllCinemasData wrapData(GetAllCinemasData data)
	{
		return data;
	}
	
	@Override
	public String queryDocument()
	{
		// The $-names here must match the keys written by GetAllCinemasVariables and the argument
		// map in GetAllCinemasData.fields, and the selected fields line up with the entries of
		// Cinema.fields.
		return "query getAllCinemas($rangeStart: Int!, $limit: Int!, $search: String) {\n"
					+ "  cinemas(rangeStart: $rangeStart, limit: $limit, search: $search) {\n"
					+ "    __typename\n"
					+ "    id\n"
					+ "    title\n"
					+ "    address\n"
					+ "  }\n"
					+ "}";
	}
	
	@Override
	public String operationId()
	{
		return "299f90d7436e26306324e10af00c807c9156d90ea331e192bec032276302f49f";
	}
	
	public static final class GetAllCinemasVariables extends Operation.Variables
	{
		/**
		 * Insertion-ordered, so valueMap() lists rangeStart, limit, then search; transient keeps
		 * it out of Java serialization.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
		private final long rangeStart;
		private final long limit;
		private final Input<String> search;
		
		GetAllCinemasVariables(long rangeStart, long limit, Input<String> search)
		{
			this.rangeStart = rangeStart;
			this.limit = limit;
			this.search = search;
			valueMap.put("rangeStart", rangeStart);
			valueMap.put("limit", limit);
			
			// search is only sent when it was set
			if (search.defined)
			{
				valueMap.put("search", search.value);
			}
		}
		
		@Override
		public Map<String, Object> valueMap()
		{
			// Read-only view over the same map, so callers cannot add or drop variables through
			// it.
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
					writer.writeLong("rangeStart", rangeStart);
					writer.writeLong("limit", limit);
					
					// Same defined check as the constructor, so the written variables and
					// valueMap() agree; an absent search writes no entry at all.
					if (search.defined)
					{
						writer.writeString("search", search.value);
					}
				}
			};
		}
	}
	
	public static class GetAllCinemasData implements Operation.Data
	{
		/**
		 * Single entry for the cinemas field: each argument is marked as a Variable reference by
		 * name, so its value comes from the operation variables rather than a literal, and the
		 * true flag marks the list as optional.
		 */
		static final ResponseField[] fields = {
				ResponseField.forList("cinemas", "cinemas", new UnmodifiableMapBuilder(3)
						.put("search", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "search")
								.build())
						.put("rangeStart", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "rangeStart")
								.build())
						.put("limit", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "limit")
								.build())
						.build(),
						true, Collections.emptyList())
		};
		
		/**
		 * May be null when the response has no cinemas list; equals, hashCode and toString all
		 * handle that case.
		 */
		final List<Cinema> cinemas;
		
		public GetAllCinemasData(List<Cinema> cinemas)
		{
			this.cinemas = cinemas;
		}
		
		public List<Cinema> getCinemas()
		{
			return this.cinemas;
		}
		
		@Override
		public ResponseFieldMarshaller marshaller()
		{
			return new ResponseFieldMarshaller()
			{
				@Override
				public void marshal(ResponseWriter writer)
				{
					// Each element is written through its own Cinema marshaller, so the list must
					// hold only Cinema objects.
					writer.writeList(fields[0], cinemas, new ResponseWriter.ListWriter()
					{
						@Override
						public void write(Object item, ResponseWriter.ListItemWriter listItemWriter)
						{
							listItemWriter.writeObject(((Cinema) item).marshaller());
						}
					});
				}
			};
		}
		
		/**
		 * Built on the first toString call and reused afterwards.
		 */
		private volatile String cachedToString;
		
		@Override
		public String toString()
		{
			if (cachedToString == null)
			{
				cachedToString = "Data{"
										+ "cinemas=" + cinemas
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
			
			if (o instanceof GetAllCinemasData)
			{
				GetAllCinemasData that = (GetAllCinemasData) o;
				
				return (this.cinemas == null) ? (that.cinemas == null) : this.cinemas.equals(that.cinemas);
			}
			
			return false;
		}
		
		private volatile int cachedHashCode;
		private volatile boolean hashCodeComputed;
		
		@Override
		public int hashCode()
		{
			// Computed once: h starts at 1, is multiplied by 1000003 and XORed with the list hash;
			// for an empty list (hash 1) this gives 1000003 ^ 1 = 1000002, and a null list gives
			// 1000003.
			if (!hashCodeComputed)
			{
				int h = 1;
				h *= 1000003;
				h ^= (this.cinemas == null) ? 0 : this.cinemas.hashCode();
				cachedHashCode = h;
				// Set after cachedHashCode, so a thread that sees the volatile flag also sees the
				// stored hash.
				hashCodeComputed = true;
			}
			
			return cachedHashCode;
		}
		
		public static final class GetAllCinemasDataMapper implements ResponseFieldMapper<GetAllCinemasData>
		{
			final Cinema.CinemaMapper cinemaMapper = new Cinema.CinemaMapper();
			
			@Override
			public GetAllCinemasData map(ResponseReader reader)
			{
				// Reads the list described by fields[0]; each item is read as an object and mapped
				// by the single shared cinemaMapper.
				List<Cinema> cinemas = reader.readList(fields[0], new ResponseReader.ListReader<Cinema>()
				{
					@Override
					public Cinema read(ResponseReader.ListItemReader listItemReader)
					{
						return listItemReader.readObject(new ResponseReader.ObjectReader<Cinema>()
						{
							@Override
							public Cinema read(ResponseReader reader)
							{
								return cinemaMapper.map(reader);
							}
						});
					}
				});
				
				return new GetAllCinemasData(cinemas);
			}
		}
	}
	
	public static class Cinema
	{
		/**
		 * Positions here are relied on by index in the marshaller and CinemaMapper; address is the
		 * only optional field, and id is declared as CustomType.ID.
		 */
		final static ResponseField[] fields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
				ResponseField.forString("title", "title", null, false, Collections.emptyList()),
				ResponseField.forString("address", "address", null, true, Collections.emptyList())
		};
		
		final String typename;
		final String id;
		final String title;
		final String address;
		
		public Cinema(String typename, String id, String title, String address)
		{
			// typename, id and title are required and throw with the given message when null;
			// address may be null.
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.id = Utils.checkNotNull(id, "id == null");
			this.title = Utils.checkNotNull(title, "title == null");
			this.address = address;
		}
		
		public String getId()
		{
			return id;
		}
		
		public String getTitle()
		{
			return title;
		}
		
		public String getAddress()
		{
			return address;
		}
		
		public ResponseFieldMarshaller marshaller()
		{
			return new ResponseFieldMarshaller()
			{
				@Override
				public void marshal(ResponseWriter writer)
				{
					writer.writeString(fields[0], typename);
					// the Object cast selects the custom-type overload
					writer.writeCustom((ResponseField.CustomTypeField) fields[1], (Object) id);
					writer.writeString(fields[2], title);
					// address may be null, matching its optional entry in fields.
					writer.writeString(fields[3], address);
				}
			};
		}
		
		private volatile String cachedToString;
		
		@Override
		public String toString()
		{
			if (cachedToString == null)
			{
				cachedToString = "Cinema{"
										+ "__typename=" + typename + ", "
										+ "id=" + id + ", "
										+ "title=" + title + ", "
										+ "address=" + address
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
			
			if (o instanceof Cinema)
			{
				Cinema that = (Cinema) o;
				
				// typename, id and title are never null after construction, so only address needs
				// a null check.
				return this.typename.equals(that.typename)
						&& this.id.equals(that.id)
						&& this.title.equals(that.title)
						&& ((this.address == null) ? (that.address == null) : this.address.equals(that.address));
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
				// Multiply by 1000003 and XOR, one step per field in declaration order; a null
				// address contributes 0 at the last step.
				int h = 1;
				h *= 1000003;
				h ^= this.typename.hashCode();
				h *= 1000003;
				h ^= this.id.hashCode();
				h *= 1000003;
				h ^= this.title.hashCode();
				h *= 1000003;
				h ^= (address == null) ? 0 : address.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			
			return cachedHashCode;
		}
		
		
		public static final class CinemaMapper implements ResponseFieldMapper<Cinema>
		{
			@Override
			public Cinema map(ResponseReader reader)
			{
				final String typename = reader.readString(fields[0]);
				// id goes through the custom-type read path because its field is declared as
				// CustomType.ID, and is held as a String.
				final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
				final String title = reader.readString(fields[2]);
				final String address = reader.readString(fields[3]);
				
				// The constructor rejects a response missing typename, id or title.
				return new Cinema(typename, id, title, address);
			}
		}
	}
	
	public static final class GetAllCinemasBuilder
	{
		private long rangeStart;
		private long limit;
		/**
		 * Absent by default, so a query built without calling search() leaves the search variable
		 * out entirely.
		 */
		private Input<String> search = Input.absent();
		
		GetAllCinemasBuilder() {}
		
		/**
		 * rangeStart and limit stay 0 when their setters are never called.
		 */
		public GetAllCinemasBuilder rangeStart(long rangeStart)
		{
			this.rangeStart = rangeStart;
			return this;
		}
		
		public GetAllCinemasBuilder limit(long limit)
		{
			this.limit = limit;
			return this;
		}
		
		public GetAllCinemasBuilder search(String search)
		{
			// fromNullable marks the input as defined even for null, so search(null) still puts a
			// search entry into the variables instead of omitting it.
			this.search = Input.fromNullable(search);
			return this;
		}
		
		public GetAllCinemasQuery build()
		{
			// Each build creates a new query with its own variables; the builder keeps its values
			// and can be reused.
			return new GetAllCinemasQuery(rangeStart, limit, search);
		}
	}
}
