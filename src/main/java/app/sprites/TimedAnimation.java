package app.sprites;

import scene.SceneManager;
import util.Durations;

/**
 * Plays frames startIndex to endIndex inclusive. Auto-restart is on by default, so activation starts
 * it again whenever it has stopped.
 */
public abstract class TimedAnimation extends FrameSprite {

    private final Timing timing;
    private boolean autoRestart = true;
    private boolean resetOnStop = false;
    private boolean running = false;
    private long elapsed;
    private Listener listener;

    private int startIndex;
    private int endIndex;

    public TimedAnimation(SceneManager scene, float x, float y, SpriteAnimation frames, int startIndex, int endIndex) {
        super(scene, x, y, frames, startIndex);
        timing = new Timing();
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }


    public TimedAnimation(SceneManager scene, SpriteAnimation frames) {
        this(scene, 0.0F, 0.0F ,frames, 0, frames.size() -1 );
    }

    public void setResetOnStop(boolean resetOnStop) {
        this.resetOnStop = resetOnStop;
    }

    /**
     * Does nothing when not running, so onStop fires once per run.
     */
    public void stop () {

        if (!running) {
            return;
        }

        running = false;
        this.elapsed = 0L;

        if (resetOnStop) {
            reset();
        }

        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * Shows the first frame of the range again.
     */
    @Override
    public void reset() {
        currentIndex = startIndex;
    }

    public void setAutoRestart(boolean autoRestart) {
        this.autoRestart = autoRestart;
    }

    public void start () {

        // Repeated calls while running keep the current frame and elapsed time.
        if (running) {
            return;
        }

        currentIndex = startIndex;
        running = true;
        elapsed = 0;

        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Durations cover all frames, not just the range. Call this before the animation advances,
     * since durations stay null until then.
     */
    public void configureTiming(long duration, boolean loop) {
        timing.configure(duration, frames.size(), loop);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (autoRestart) {
            start();
        }
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    @Override
    public void update(long elapsedTime) {
        // время, которое прошло с момента последнего кадра
        if (!running) {
            return; // анимация не запущена
        }

        long totalDuration = 0; // суммарная длительность кадров диапазона

        // Durations are indexed by absolute frame number, so endIndex must be below frames.size().
        for ( int i = startIndex; i <= endIndex; i++) {
            totalDuration += timing.getDurations()[i]; // прибавляем длительность каждого кадра диапазона
        }


        elapsed += elapsedTime; // на сколько сдвинулась анимация с последнего кадра (дельта)

        if (elapsed >= totalDuration) {
            if (!timing.isLooping()) {
                // A non-looping run stops here, keeping the frame chosen on the previous advance.
                stop();
                return;
            }

            if (listener != null) listener.onLoop();
            // With three frames of 100 each the total is 300; elapsed 320 becomes 20, so frame
            // startIndex shows.
            elapsed %= totalDuration; // переходим на новый круг
        }

        long cursor = 0; // хранит время тех анимаций, через которые мы проходим (эталон для сравнения со счётчиком)

        for (int i = startIndex; i <= endIndex; i++) {
            cursor += timing.getDurations()[i]; // добавляем кадр, над которым мы находимся

            // The comparison is strict: with frames of 100, elapsed 100 shows the second frame,
            // not the first.
            if (cursor > elapsed) {  // нашли текущий кадр и сразу останавливаем цикл
                currentIndex = i; // задаем соответствующий анимационный кадр
                break;
            }
        }
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }


    private static class Timing {

        private long[] durations; // то время в течении которого должен отображаться соответс. кадр
        private long total;  // суммарная длительность
        private int count;   // количество кадров
        private boolean looping; // признак зацикленности

        public Timing() {}

        public void configure(long duration, int count, boolean looping) { // задаёт длительности кадров
            long[] durations = Durations.create(duration, count);
            load(durations, looping);
        }

        public long[] getDurations () {
            return durations;
        }

        public void load(long[] durations, boolean loop) {
            this.durations = durations;
            this.total = Durations.sum(this.durations);
            this.count = durations.length;
            this.looping = loop;
        }

        public boolean isLooping() {
            return looping;
        }

    }

    public interface Listener {
        void onLoop();
        void onStop();
        void onStart();
    }

}
