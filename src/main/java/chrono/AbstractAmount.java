package chrono;

import temporal.TemporalValue;
import temporal.TimeUnitValues;

/**
 * Subtracts by adding the negated amount; {@code Long.MIN_VALUE} has no positive counterpart,
 * so it is added as {@code Long.MAX_VALUE} and then one more.
 */
public abstract class AbstractAmount extends AbstractTemporal implements TemporalValue {

  @Override
  public TemporalValue minus(final long units, final TimeUnitValues unit) {
    // minus(3) becomes plus(-3). MIN_VALUE is split in two additions, since negating it overflows
    // back to itself.
    return (units == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1, unit) : plus(-units, unit));
  }
}
