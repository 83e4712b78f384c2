/*
 * Fills a generic dialog layout as a confirmation prompt: it hides the image, sets the header and
 * message text and labels the negative button. It shows the positive button and the spacer beside
 * it only when a positive label is given. Both buttons get a ConfirmDialogClickListener that holds
 * this configurer and the dialog, with index 0 for the positive button and 1 for the negative one,
 * so the listener can reach onConfirm. It runs as the config step of a dialog whose content view
 * is already set, because every view is looked up by id.
 */
package app.popup;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ConfirmDialogClickListener;

public final class DialogContentConfigurer extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public final int headerRes;
  public final int messageRes;
  /**
   * Null hides the positive button and the spacer, so showConfirmDialog with a null label gives a
   * dialog with one button.
   */
  public final Integer positiveRes;
  public final int negativeRes;
  public final Function0 onConfirm;

  public DialogContentConfigurer(int headerRes, int messageRes, Integer positiveRes, Function0 onConfirm, int negativeRes) {
    super(1);
    this.headerRes = headerRes;
    this.messageRes = messageRes;
    this.positiveRes = positiveRes;
    this.onConfirm = onConfirm;
    this.negativeRes = negativeRes;
  }

  @Override
  public Unit invoke(Dialog dialog) {
    Intrinsics.checkNotNullParameter(dialog, "$receiver");
    View image = dialog.findViewById(R.id.image);
    Intrinsics.checkNotNullExpressionValue(image, "findViewById<TextView>(R.id.image)");
    AppExtensionsKt.setGone(image);
    TextView header = (TextView) dialog.findViewById(R.id.header);
    header.setText(this.headerRes);
    TextView message = (TextView) dialog.findViewById(R.id.message);
    message.setText(this.messageRes);
    View space = dialog.findViewById(R.id.space);
    Intrinsics.checkNotNullExpressionValue(space, "findViewById<TextView>(R.id.space)");
    AppExtensionsKt.setVisible(space, this.positiveRes != null);
    TextView positive = (TextView) dialog.findViewById(R.id.positive);
    AppExtensionsKt.setVisible(positive, this.positiveRes != null);
    Number number = this.positiveRes;
    if (number != null) {
      positive.setText(number.intValue());
    }
    positive.setOnClickListener(new ConfirmDialogClickListener(0, this, dialog));
    TextView negative = (TextView) dialog.findViewById(R.id.negative);
    negative.setText(this.negativeRes);
    negative.setOnClickListener(new ConfirmDialogClickListener(1, this, dialog));
    return Unit.INSTANCE;
  }
}
