/*
 * Dialog config step for a star-rating layout: it installs one shared StarClickListener on the
 * five star views, ordered from one star to five. It also keeps the onRated callback that the
 * listener calls with the chosen rating.
 */
package app.popup;

import android.app.Dialog;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StarRatingInitializer extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public final Function1<Integer, Unit> onRated;

  public StarRatingInitializer(Function1<? super Integer, Unit> onRated) {
    super(1);
    this.onRated = (Function1<Integer, Unit>) onRated;
  }

  @Override
  public Unit invoke(Dialog dialog) {
    Intrinsics.checkNotNullParameter(dialog, "$receiver");
    // Order matters here, because a star's index in this array plus one is the rating it reports.
    Integer[] starIds = new Integer[]{Integer.valueOf((int) R.id.one_star), Integer.valueOf((int) R.id.two_stars), Integer.valueOf((int) R.id.three_stars), Integer.valueOf((int) R.id.four_stars), Integer.valueOf((int) R.id.five_stars)};
    StarClickListener starListener = new StarClickListener(this, dialog, starIds);
    for (int i = 0; i < 5; i++) {
      dialog.findViewById(starIds[i].intValue()).setOnClickListener(starListener);
    }
    return Unit.INSTANCE;
  }
}
