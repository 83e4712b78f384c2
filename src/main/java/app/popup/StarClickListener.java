/*
 * Handles a tap on one of five rating stars. It maps the tapped view's id to a rating that starts
 * at 1, animates the dialog's progress background up to that rating, and when the animation ends
 * reports the rating through the initializer's onRated and dismisses the dialog. If the progress
 * view has no background, nothing is reported and the dialog stays open.
 */
package app.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StarClickListener implements View.OnClickListener {
  public final StarRatingInitializer controller;
  public final Dialog dialog;
  public final Integer[] starIds;

  public StarClickListener(StarRatingInitializer controller, Dialog dialog, Integer[] starIds) {
    this.controller = controller;
    this.dialog = dialog;
    this.starIds = starIds;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int rating;
    Integer[] ids = this.starIds;
    int length = ids.length;
    int i = 0;
    while (true) {
      if (i >= length) {
        i = -1;
        break;
      } else if (ids[i].intValue() == view.getId()) {
        break;
      } else {
        i++;
      }
    }
    // The position in starIds plus one, so the third star gives 3; an id that is not in the array
    // leaves i at -1 and the rating at 0.
    rating = i + 1;
    // Each star adds 2000 to the drawable level, so five stars reach 10000, the top of Android's
    // level range, and three stars stop at 6000.
    Drawable background = this.dialog.findViewById(R.id.progress).getBackground();
    if (background != null) {
      // fill the progress drawable up to the chosen star, then report and close
      Animator progressAnimator = ObjectAnimator.ofInt(background, "level", 0, rating * 2000).setDuration(300L);
      Intrinsics.checkNotNullExpressionValue(progressAnimator, "ObjectAnimator\n         \u2026        .setDuration(300)");
      final class RatingEndAction extends Lambda<Unit> implements Function1<Animator, Unit> {
        public RatingEndAction() {
          super(1);
        }

        @Override
        public Unit invoke(Animator animator) {
          Intrinsics.checkNotNullParameter(animator, "it");
          StarClickListener.this.controller.onRated.invoke(rating);
          StarClickListener.this.dialog.dismiss();
          return Unit.INSTANCE;
        }
      }

      progressAnimator.addListener(new AnimatorEndListener(new RatingEndAction()));
      progressAnimator.start();
    }
  }
}
