/*
 * Forwards each tick's elapsed milliseconds to a listener. setListener must be called before
 * launch, because onTick calls the listener without a null check.
 */
package task;

public class ElapsedForwarder extends LoopThread {
    public interface ElapsedListener {
        void onElapsed(long elapsedMillis);
    }

    private ElapsedListener listener;

    public void setListener(ElapsedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long elapsedMillis) {
        listener.onElapsed(elapsedMillis);
    }
}
