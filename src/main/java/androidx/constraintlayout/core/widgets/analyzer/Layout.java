/*
 * Data holders that a run reads, with public fields set directly and getters that just return
 * them. Widget carries one run per axis, its parent, size limits, percents, biases and ratio.
 * Anchor links one side of a widget to a side of another widget, with a margin. VerticalRun adds a
 * baseline rule.
 */
package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

/**
 * What a run reads from the layout: the widget it sizes and places, and the anchors that tie a
 * widget's sides to other widgets.
 */
public abstract class Layout {

    /**
     * A widget with one run per axis, its size limits, percent sizes, bias and ratio.
     */
    public static class Widget {
        public enum Behavior { MATCH_CONSTRAINT }

        /**
         * The horizontal run is typed ConstraintWidget, while the vertical run is a VerticalRun,
         * which also carries the baseline.
         */
        public ConstraintWidget horizontalRun;
        public VerticalRun verticalRun;
        public Widget parent;
        /**
         * Percents start at 1 and biases at 0.5; the min and max sizes and the ratio start at 0.
         */
        public float horizontalPercent = 1f;
        public float verticalPercent = 1f;
        public int minWidth;
        public int maxWidth;
        public int minHeight;
        public int maxHeight;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public float ratio;

        public Widget getParent() {
            return parent;
        }

        public float getHorizontalBias() {
            return horizontalBias;
        }

        public float getVerticalBias() {
            return verticalBias;
        }

        public float aspectRatio() {
            return ratio;
        }
    }

    /**
     * The vertical run also places the baseline.
     */
    public abstract static class VerticalRun extends ConstraintWidget {
        /**
         * Built with this run as its owner, so the baseline rule points back to the vertical run.
         */
        public BaseRule baseline = new BaseRule(this);

        public VerticalRun(Widget widget) {
            super(widget);
        }
    }

    /**
     * One side of its owner, tied to a side of another widget (target) with a margin.
     */
    public static class Anchor {
        public Widget owner;
        public ConstraintAnchor.Type side;
        public Anchor target;
        public int margin;

        public int getMargin() {
            return margin;
        }
    }
}
