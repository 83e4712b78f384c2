/*
 * Handles uncaught coroutine failures by sorting each one into one of three outcomes. At most one
 * popup is raised, and only through an optional host.
 */
package app.coroutines.errors;

import app.config2.NetworkUtilsKt;
import app.ext.AppExtensionsKt;
import app.popup.PopupFactory;
import app.popup.PopupHost;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Отлавливает ошибки корутин и выводит popup через [reporter], если он задан.
 *
 * Сетевые ошибки -> [PopupFactory.noConnection]
 * [CancellationException] игнорируется
 * Прочие ошибки передаются в [AppExtensionsKt.reportException] -> [PopupFactory.unexpectedError]
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

  /**
   * May be null. Then no popup is shown, but unexpected errors are still passed to
   * reportException.
   */
  public final PopupHost reporter;

  /**
   * The key goes to the context element base. Coroutines look up exception handlers by
   * CoroutineExceptionHandler.Key, so passing any other key hides this handler from them.
   */
  public CoroutineErrorHandler(CoroutineContext.Key<?> key, PopupHost reporter) {
    super(key);
    this.reporter = reporter;
  }

  @Override public void handleException(CoroutineContext context, Throwable exception) {
    // The network check comes first, so a network failure is never sent to reportException,
    // whatever its type.
    if (NetworkUtilsKt.isNetworkException(exception)) {
      final PopupHost s = this.reporter;
      if (s == null) return;
      final PopupFactory.DialogFactory c = PopupFactory.Companion;
      s.dispatch(PopupFactory.noConnection);
    }
    else if (!(exception instanceof CancellationException)) {
      // Reporting happens before the host null check, so an error is recorded even when no popup
      // can be shown.
      AppExtensionsKt.reportException(exception);
      final PopupHost s = this.reporter;
      if (s == null) return;
      final PopupFactory.DialogFactory c = PopupFactory.Companion;
      s.dispatch(PopupFactory.unexpectedError);
    }
  }
}
