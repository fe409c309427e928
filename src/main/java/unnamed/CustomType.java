/*
 * Lists three GraphQL custom scalars, each with its schema name and the Java class its values are
 * read as; field definitions in the query classes pick an entry, such as ID for ids and DATETIME
 * for birth dates.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

public enum CustomType implements ScalarType {
  DATETIME {
    @Override public String typeName() {
      return "DateTime";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  DATE {
    @Override public String typeName() {
      return "Date";
    }

    // Unlike DATETIME, DATE maps to Object, not String.
    @Override public Class javaType() {
      return Object.class;
    }
  },
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
}
