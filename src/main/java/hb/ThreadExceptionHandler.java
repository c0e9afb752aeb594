/*
 * Coroutine exception handler that, below API 28, forwards each exception to the thread
 * pre-handler obtained reflectively from Thread; on API 28 and later it does nothing. The lookup
 * runs once, and its result, a Method or null, is cached in _preHandler.
 */
package hb;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ThreadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  // Holds `this` until the reflective lookup of the platform pre-handler has run, then the Method or null.
  private volatile Object _preHandler;

  public ThreadExceptionHandler() {
    super(CoroutineExceptionHandler.Key);
    // Using this as the not-yet-looked-up marker lets null mean that the lookup already ran and
    // found nothing.
    _preHandler = this;
  }

  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
    if (Build.VERSION.SDK_INT < 28) {
      Method handler = null;
      Object result;
      if (_preHandler == this) {
        try {
          Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
          // A method that is not both public and static is treated as absent, since it is invoked
          // with a null receiver.
          handler = ((Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) ? m : null);
        } catch (Throwable ignore) { }
        _preHandler = handler;
      } else {
        handler = (Method) _preHandler;
      }
      try {
        result = handler != null ? handler.invoke(null) : null;
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new RuntimeException(e);
      }
      Thread.UncaughtExceptionHandler preHandler = (result instanceof Thread.UncaughtExceptionHandler) ? (Thread.UncaughtExceptionHandler) result : null;
      if (preHandler != null) {
        preHandler.uncaughtException(Thread.currentThread(), exception);
      }
    }
  }
}
