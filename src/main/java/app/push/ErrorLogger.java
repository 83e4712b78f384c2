/*
 * Shared failure listener for Play services tasks that passes each exception it receives to the
 * app's exception reporting; its single INSTANCE is created when the class loads.
 */
package app.push;

import com.google.android.gms.tasks.OnFailureListener;

import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements OnFailureListener {
  public static final ErrorLogger INSTANCE;

  public final void onFailure(Exception it) {
    Intrinsics.checkNotNullParameter(it, "it");
    AppExtensionsKt.reportException((Throwable)it);
  }

  static {
    ErrorLogger logger = new ErrorLogger();
    INSTANCE = logger;
  }
}
