/*
 * A BaseRule for sizes, which adds wrapDimension beside the resolved value it inherits.
 */
package androidx.constraintlayout.core.widgets.analyzer;

/**
 * The size of a run, with the size its content wraps to.
 */
public class Dimension extends BaseRule {
    public int wrapDimension;

    public Dimension(ConstraintWidget run) {
        super(run);
    }
}
