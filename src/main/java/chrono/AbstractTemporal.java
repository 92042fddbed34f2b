/*
 * Default field access for temporal objects. get narrows the long from getLong to an int through
 * the field's range. range checks support for standard fields and hands other fields to the field
 * itself. query answers null for chronology, precision and zone id and lets the query handle
 * everything else. Subclasses supply getLong and isSupported.
 */
package chrono;

import app.download.MiscUtils;
import temporal.FieldAccessor;
import temporal.FieldRange;
import temporal.Queries;
import temporal.Query;
import temporal.StandardField;
import temporal.TimeField;
import temporal.UnsupportedFieldException;

import strings.StringDecoder;

public abstract class AbstractTemporal implements FieldAccessor {

  @Override
  public int get(final TimeField field) {
    return range(field).toValidInt(getLong(field), field);
  }

  @Override
  public <R> R query(final Query<R> query) {
    if (query == Queries.CHRONOLOGY || query == Queries.PRECISION ||
        query == Queries.ZONE_ID) {
      return null;
    }
    return query.queryFrom(this);
  }

  @Override
  public FieldRange range(final TimeField field) {
    if (field instanceof StandardField) {
      if (isSupported(field)) {
        return field.range();
      }
      // An unsupported standard field throws here instead of yielding a range.
      throw new UnsupportedFieldException(MiscUtils.concatStringObject(StringDecoder.decode(9521), field));
    }
    return field.rangeRefinedBy(this);
  }
}
