/*
 * Calls the listener once per loop tick, sleeping first so that a tick shorter than 16 ms is
 * padded out to about 16 ms.
 */
package task;

public class FrameThread extends LoopThread {
    public interface FrameListener {
        void onFrame();
    }
    private FrameListener listener;

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long elapsedMillis) {
        // keep at least 16 ms between frames
        if (elapsedMillis < 16) {
            try {
                // Elapsed 10 gives a 6 ms sleep. An interrupt cuts the sleep short, but the frame
                // still fires.
                sleep(16 - elapsedMillis);
            } catch (InterruptedException ignored) { }
        }
        listener.onFrame();
    }
}
