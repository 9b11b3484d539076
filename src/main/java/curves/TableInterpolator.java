package curves;

import android.view.animation.Interpolator;

/**
* A custom interpolator that uses a uniform sample table and linear interpolation.
*/
abstract class TableInterpolator implements Interpolator {
    private final float[] values;
    private final float delta;

    /**
     * Creates an interpolator with the specified uniform sample table.
     *
     * @param entries the sampled values.
     */
    protected TableInterpolator(float[] entries) {
        values = entries;
        // This is the spacing between samples, so the table needs at least two entries; 5 entries
        // give 0.25.
        delta = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float progress) {
        // The endpoints are pinned to 0 and 1 whatever the table's first and last values are.
        if (progress >= 1f) return 1f;
        if (progress <= 0f) return 0f;

        // The clamp keeps firstIndex + 1 in bounds when float rounding lands on the last sample.
        int firstIndex = Math.min((int) (progress * (values.length - 1)), values.length - 2);
        float sliceStart = firstIndex * delta;
        float ratio = (progress - sliceStart) / delta;
        return values[firstIndex] + ratio * (values[firstIndex + 1] - values[firstIndex]);
    }
}
