package app.push;

import e.e.a.f.n.d;

import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless instance. Each failed token fetch is passed to reportException.
 */
public final class ErrorLogger implements d {
  public static final ErrorLogger INSTANCE;

  public final void d(Exception it) {
    Intrinsics.checkNotNullParameter(it, "it");
    AppExtensionsKt.reportException((Throwable)it);
  }

  static {
    ErrorLogger logger = new ErrorLogger();
    INSTANCE = logger;
  }
}
