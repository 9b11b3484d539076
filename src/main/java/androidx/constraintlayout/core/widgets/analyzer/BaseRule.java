/*
 * A node in a dependency graph of layout values. Each rule records what it reads from and what
 * reads from it, along with an offset, a margin and a Dimension. Its value is written only once,
 * through resolve.
 */
package androidx.constraintlayout.core.widgets.analyzer;

import java.util.ArrayList;
import java.util.List;

/**
 * One side or the size of a run: a value resolved once, the rules it reads from (targets) and the
 * rules that read from it (dependents).
 */
public class BaseRule {
    final ConstraintWidget run;
    final List targets = new ArrayList();
    final List dependents = new ArrayList();
    int offset;
    int margin;
    Dimension dimension;
    public boolean resolved;
    public int value;

    public BaseRule(ConstraintWidget run) {
        this.run = run;
    }

    /**
     * A rule already resolved keeps its first value.
     */
    public void resolve(int value) {
        // Keeps the first value: resolve(10) followed by resolve(20) leaves value at 10.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
    }
}
