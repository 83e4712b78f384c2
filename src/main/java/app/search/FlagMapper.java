/*
 * Second stage of the MappedLiveData built by VideoCell.SearchStateFactory: each Boolean from the
 * favorite source becomes a FlagHolder.
 */
package app.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagMapper extends Lambda implements Function1 {
  public FlagMapper(VideoCell.SearchStateFactory factory) {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    Boolean bool = (Boolean) obj;
    return new FlagHolder(this, bool);
  }
}
