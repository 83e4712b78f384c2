/*
 * Map function that yields true only for a non-null Integer equal to value; with value 2, input 2
 * gives true, while null or 3 give false.
 */
package app.search;

import androidx.arch.core.util.Function;

public final class IntEqualsPredicate<I, O> implements Function {
  public final int value;

  public IntEqualsPredicate(int i) {
    this.value = i;
  }

  @Override
  public Object apply(Object o) {
    Integer num = (Integer) o;
    return num != null && num.intValue() == this.value;
  }
}
