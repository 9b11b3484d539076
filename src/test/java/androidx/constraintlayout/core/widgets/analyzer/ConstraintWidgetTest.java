/*
 * Checks how a widget run resolves a percent-sized span between two anchors on its parent. Run
 * stubs every abstract hook as a no-op that can always resolve, so resolveCenter works only from
 * the anchors, the parent's resolved run and the child's percent. The anchor helper builds the
 * owner, side and target links that resolveCenter walks.
 */
package androidx.constraintlayout.core.widgets.analyzer;

import static org.junit.Assert.assertEquals;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

import org.junit.Test;

public class ConstraintWidgetTest {
    static class Run extends ConstraintWidget {
        Run(Layout.Widget widget) { super(widget); }
        @Override boolean canResolve() { return true; }
        @Override void updateDimension() { }
        @Override public void update(Dependency target) { }
        @Override void applyConstraints() { }
        @Override void resolve() { }
    }

    /**
     * Parent anchors get a null target, which ends each chain at the parent.
     */
    private static Layout.Anchor anchor(Layout.Widget owner, ConstraintAnchor.Type side, Layout.Anchor target) {
        Layout.Anchor anchor = new Layout.Anchor();
        anchor.owner = owner;
        anchor.side = side;
        anchor.target = target;
        return anchor;
    }

    @Test
    public void percentRunTakesItsShareOfTheParentAndCentresByBias() {
        Layout.Widget parent = new Layout.Widget();
        parent.horizontalRun = new Run(parent);
        parent.horizontalRun.dimension.resolve(400);
        parent.horizontalRun.leftSide.resolve(0);
        parent.horizontalRun.rightSide.resolve(400);
        Layout.Widget child = new Layout.Widget();
        child.parent = parent;
        child.horizontalPercent = 0.25f;
        Run run = new Run(child);
        child.horizontalRun = run;
        run.resolutionState = 2;
        run.constraintType = Layout.Widget.Behavior.MATCH_CONSTRAINT;
        run.resolveCenter(run,
                anchor(child, ConstraintAnchor.Type.LEFT, anchor(parent, ConstraintAnchor.Type.LEFT, null)),
                anchor(child, ConstraintAnchor.Type.RIGHT, anchor(parent, ConstraintAnchor.Type.RIGHT, null)), 0);
        // Worked through: 0.25 of the parent's 400 gives 100, and the 300 left over splits evenly
        // on both sides, so the span sits from 150 to 250.
        assertEquals(100, run.getResolvedSize());
        assertEquals(150, run.leftSide.value);
        assertEquals(250, run.rightSide.value);
    }
}
