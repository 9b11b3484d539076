/*
 * Chooses, once when the class loads, the Delay used as the default timer source: the main
 * dispatcher if the kotlinx.coroutines.main.delay system property is set and a main dispatcher is
 * present, otherwise DefaultExecutor.
 */
package app.eventloop;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatchersKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class MainDispatchers {
    /**
     * Declared before defaultDelay because static fields initialise in order and
     * createDefaultDelay reads this flag.
     */
    private static final boolean mainDelayEnabled = SystemPropsKt.systemProp("kotlinx.coroutines.main.delay", false);
    private static final Delay defaultDelay = createDefaultDelay();

    public static final Delay getDefaultDelay() {
        return defaultDelay;
    }

    private static final Delay createDefaultDelay() {
        if (!mainDelayEnabled) return DefaultExecutor.INSTANCE;
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // A missing main dispatcher, or one that is not a Delay, falls back to DefaultExecutor.
        return !(MainDispatchersKt.isMissing(dispatcher)) && (dispatcher instanceof Delay)
                ? (Delay) dispatcher : DefaultExecutor.INSTANCE;
    }

}
