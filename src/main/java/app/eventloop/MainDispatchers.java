package app.eventloop;

import internal.Platform;
import internal.SystemProps;

public abstract class MainDispatchers {
    private static final boolean mainDelayEnabled = SystemProps.getbooleanSystemProp("kotlinx.coroutines.main.delay", false);
    /**
     * This must stay below mainDelayEnabled. Static fields initialize in order, so if they were
     * swapped the flag would be read as false.
     */
    private static final Delay mainDispatcher = createMainDispatcher();

    public static final Delay getMainDispatcher() {
        return mainDispatcher;
    }

    private static final Delay createMainDispatcher() {
        if (!mainDelayEnabled) return DefaultExecutor.INSTANCE;
        MainDispatcher dispatcher = Dispatchers.getMain();
        // This falls back to DefaultExecutor when the dispatcher is missing or does not implement
        // Delay.
        return !(Platform.isMissingDispatcher(dispatcher)) && (dispatcher instanceof Delay)
                ? (Delay) dispatcher : DefaultExecutor.INSTANCE;
    }

}
