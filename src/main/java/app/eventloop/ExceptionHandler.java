package app.eventloop;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.CoroutineContext;

/**
 * This is a context element. Key is a singleton, so a context holds at most one handler.
 */
public interface ExceptionHandler extends CoroutineContext.Element {

	/**
	 * Key for {@link ExceptionHandler} instance in the coroutine context.
	 */
	static final ExceptionHandlerKey Key = ExceptionHandlerKey.INSTANCE;

	/**
	 * Handles uncaught [exception] in the given [context].
	 */
	void handleException(CoroutineContext context, final Throwable exception) throws IllegalAccessException, InvocationTargetException;

	static final class ExceptionHandlerKey implements CoroutineContext.Key {

		static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();

		/**
		 * The private constructor keeps INSTANCE as the only key.
		 */
		private ExceptionHandlerKey() {
		}
	}


}
