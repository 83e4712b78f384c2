/*
 * Builds a chainable dialog on the generic layout where every part starts hidden and each setter
 * reveals only what the caller fills in. The constructor makes the window background transparent,
 * hides the header, message, image, spacer and both buttons, and gives each button a listener that
 * only dismisses. onPositive and onNegative replace those listeners with ones that dismiss and
 * then run an action. The text setters show their button, and show the spacer only once both
 * buttons are visible, so calling them in either order gives the same layout; every setter returns
 * this.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDialog {
  /**
   * Created in the constructor with its content view already set, so every findViewById call in
   * the setters finds its view.
   */
  public final Dialog dialog;

  public PopupDialog(Context context, boolean cancelable) {
    Intrinsics.checkNotNullParameter(context, "context");
    Dialog dialog = new Dialog(context);
    Window window = dialog.getWindow();
    if (window != null) {
      // Colour 0 is fully transparent, which lets the layout's own background define the visible
      // shape.
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
    dialog.setContentView(R.layout.dialog_generic);
    TextView header = (TextView) dialog.findViewById(R.id.header);
    Intrinsics.checkNotNullExpressionValue(header, "header");
    AppExtensionsKt.setGone(header);
    TextView message = (TextView) dialog.findViewById(R.id.message);
    Intrinsics.checkNotNullExpressionValue(message, "message");
    AppExtensionsKt.setGone(message);
    ImageView image = (ImageView) dialog.findViewById(R.id.image);
    Intrinsics.checkNotNullExpressionValue(image, "image");
    AppExtensionsKt.setGone(image);
    Space space = (Space) dialog.findViewById(R.id.space);
    Intrinsics.checkNotNullExpressionValue(space, "space");
    AppExtensionsKt.setGone(space);
    Button positive = (Button) dialog.findViewById(R.id.positive);
    Intrinsics.checkNotNullExpressionValue(positive, "positive");
    AppExtensionsKt.setGone(positive);
    ((Button) dialog.findViewById(R.id.positive)).setOnClickListener(new DismissClickListener(0, dialog));
    Button negative = (Button) dialog.findViewById(R.id.negative);
    Intrinsics.checkNotNullExpressionValue(negative, "negative");
    AppExtensionsKt.setGone(negative);
    ((Button) dialog.findViewById(R.id.negative)).setOnClickListener(new DismissClickListener(1, dialog));
    // One flag controls both touch-outside and back-press cancelling; with false, the dialog
    // closes only through its buttons.
    dialog.setCanceledOnTouchOutside(cancelable);
    dialog.setCancelable(cancelable);
    this.dialog = dialog;
  }

  public final PopupDialog onNegative(Function0<Unit> action) {
    Intrinsics.checkNotNullParameter(action, "action");
    Dialog target = dialog;
    ((Button) target.findViewById(R.id.negative)).setOnClickListener(new NegativeClickListener(target, this, action));
    return this;
  }

  public final PopupDialog onPositive(Function0<Unit> action) {
    Intrinsics.checkNotNullParameter(action, "action");
    Dialog target = dialog;
    ((Button) target.findViewById(R.id.positive)).setOnClickListener(new PositiveClickListener(target, this, action));
    return this;
  }

  public final PopupDialog setHeader(int textRes) {
    TextView header = (TextView) dialog.findViewById(R.id.header);
    header.setText(textRes);
    AppExtensionsKt.showView(header);
    return this;
  }

  public final PopupDialog setMessage(int textRes) {
    TextView message = (TextView) dialog.findViewById(R.id.message);
    message.setText(textRes);
    AppExtensionsKt.showView(message);
    return this;
  }

  public final PopupDialog setNegativeText(int textRes) {
    Dialog target = dialog;
    ((Button) target.findViewById(R.id.negative)).setText(textRes);
    Button negative = (Button) target.findViewById(R.id.negative);
    Intrinsics.checkNotNullExpressionValue(negative, "negative");
    AppExtensionsKt.showView(negative);
    Button positive = (Button) target.findViewById(R.id.positive);
    Intrinsics.checkNotNullExpressionValue(positive, "positive");
    // The spacer goes between the buttons only when both are shown: setPositiveText followed by
    // setNegativeText leaves it hidden after the first call and shows it on the second.
    if (AppExtensionsKt.isVisible(positive)) {
      Space space = (Space) target.findViewById(R.id.space);
      Intrinsics.checkNotNullExpressionValue(space, "space");
      AppExtensionsKt.showView(space);
    }
    return this;
  }

  public final PopupDialog setPositiveText(int textRes) {
    Dialog target = dialog;
    ((Button) target.findViewById(R.id.positive)).setText(textRes);
    Button positive = (Button) target.findViewById(R.id.positive);
    Intrinsics.checkNotNullExpressionValue(positive, "positive");
    AppExtensionsKt.showView(positive);
    Button negative = (Button) target.findViewById(R.id.negative);
    Intrinsics.checkNotNullExpressionValue(negative, "negative");
    if (AppExtensionsKt.isVisible(negative)) {
      Space space = (Space) target.findViewById(R.id.space);
      Intrinsics.checkNotNullExpressionValue(space, "space");
      AppExtensionsKt.showView(space);
    }
    return this;
  }
}
