package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.Guideline;

/**
 * One axis run of a widget; vertical runs use leftSide and rightSide for top and bottom.
 */
public abstract class ConstraintWidget implements Dependency {

	Guideline guideline;
	/**
	 * Selects the sizing rule in resolveDimension, 0 to 3; any other value leaves the dimension
	 * unchanged.
	 */
	public int resolutionState;
	protected Layout.Widget.Behavior constraintType;
	Dimension dimension = new Dimension(this);
	public int margin = 0;
	boolean resolved = false;
	public BaseRule leftSide = new BaseRule(this);
	public BaseRule rightSide = new BaseRule(this);
	enum Mode {NONE, START, END, CENTER}
	protected Mode dimensionBehavior = Mode.NONE;
	Layout.Widget widget;

	public ConstraintWidget(Layout.Widget widget) {
		this.widget = widget;
	}

	/**
	 * Cases 2 and 3 return without resolving while their reference size is unknown, so the call
	 * can be repeated once it is known.
	 */
	private void resolveDimension(int orientation, int target) {
		BaseRule referenceDimension;

		switch (resolutionState) {

			// apply the widget's limits to the target size
			case 0:
				dimension.resolve(clampSize(target, orientation));
			break;

			// clamp wrap content so it doesn't exceed the available target
			case 1:
				dimension.resolve(Math.min(clampSize(dimension.wrapDimension, orientation), target));
			break;

			// percentage constraint — compute size relative to parent
			case 2:
				Layout.Widget parent = widget.getParent();
				if ( parent == null ) {
					return;
				}

				referenceDimension = (orientation == 0) ? parent.horizontalRun.dimension : parent.verticalRun.dimension;
				if ( !referenceDimension.resolved ) {
					return ;
				}

				float percent = (orientation == 0) ? widget.horizontalPercent : widget.verticalPercent;
				// Rounds half up: a parent of 400 at 0.25 gives 100.
				dimension.resolve(clampSize((int)(referenceDimension.value * percent + 0.5F), orientation));
			break;

			// ratio constraint — derive the free axis from a resolved one
			case 3:
				// When both axes are sized by the ratio there is no axis to derive from, so
				// neither is resolved here.
				if (
					widget.horizontalRun.constraintType == Layout.Widget.Behavior.MATCH_CONSTRAINT
						&& widget.horizontalRun.resolutionState == 3
					&& widget.verticalRun.constraintType == Layout.Widget.Behavior.MATCH_CONSTRAINT
						&& widget.verticalRun.resolutionState == 3
				) {
					return;
				}

				ConstraintWidget referenceRun = (orientation == 0) ? widget.verticalRun : widget.horizontalRun;
				if ( referenceRun.dimension.resolved ) {
					float aspectRatio = widget.aspectRatio();
					int finalDimension = 0;
					// Vertical divides by the ratio and horizontal multiplies: ratio 2 with a
					// width of 100 gives a height of 50, and a height of 50 gives a width of 100.
					if ( orientation == 1 ) {
						finalDimension = (int)(referenceRun.dimension.value / aspectRatio + 0.5F);
					} else {
						finalDimension = (int)(referenceRun.dimension.value * aspectRatio + 0.5F);
					}
					dimension.resolve(finalDimension);
				}
			break;
		}
	}

	protected void onAddedToSolver(Dependency dependency) {
		// override per-component if needed
	}

	abstract boolean canResolve();

	/** Returns the resolved size, or 0 if unresolved. */
	public long getResolvedSize() {
		return dimension.resolved ? dimension.value : 0;
	}

	/**
	 * Applies the widget's min and max limits for the axis to a size;
	 * a positive max takes the place of the min limit.
	 *
	 * @param value The requested size.
	 * @param orientation  0 for the horizontal axis, otherwise vertical.
	 * @return The limited size value.
	 */
	protected final int clampSize(int value, int orientation) {
		int result;
		if ( orientation == 0 ) {
			int max = widget.maxWidth;
			result = Math.max(widget.minWidth, value);
			if ( max > 0 ) result = Math.min(max, value);
		} else {
			int max = widget.maxHeight;
			result = Math.max(widget.minHeight, value);
			if ( max > 0 ) result = Math.min(max, value);
		}
		return (result == value) ? value : result;
	}


	protected final BaseRule getTargetSide(Layout.Anchor anchor) {
		Layout.Anchor target = anchor.target;
		// An unconnected anchor has no side to attach to.
		if (target == null) return null;

		Layout.Widget targetWidget = target.owner;
		switch (target.side) {
			case LEFT: return targetWidget.horizontalRun.leftSide;
			case RIGHT: return targetWidget.horizontalRun.rightSide;
			case TOP: return targetWidget.verticalRun.leftSide;
			case BOTTOM: return targetWidget.verticalRun.rightSide;
			case BASELINE: return targetWidget.verticalRun.baseline;
			default: return null;
		}
	}

	protected final void connect(BaseRule start, BaseRule end, int offset,
								 Dimension dimension) {
		// The link is recorded both ways: start lists end and this run's dimension as targets,
		// while end and the given dimension list start as a dependent.
		start.targets.add(end);
		start.targets.add(this.dimension);
		start.offset = offset;
		start.dimension = dimension;
		end.dependents.add(start);
		dimension.dependents.add(start);
	}

	protected void resolveCenter(Dependency dependency, Layout.Anchor startAnchor,
	                             Layout.Anchor endAnchor, int orientation) {
		BaseRule start = getTargetSide(startAnchor);
		BaseRule end = getTargetSide(endAnchor);

		// Nothing is placed until both target sides have values.
		if (!start.resolved || !end.resolved) return;

		int startValue = start.value + startAnchor.getMargin();
		int endValue = end.value - endAnchor.getMargin();
		int distance = endValue - startValue;

		// A match-constraint size is fitted to the space between the anchors after margins.
		if (!this.dimension.resolved && constraintType == Layout.Widget.Behavior.MATCH_CONSTRAINT) {
			resolveDimension(orientation, distance);
		}

		if (!this.dimension.resolved) return;

		// Exact fit: the sides are the anchor positions and bias is not used.
		if (this.dimension.value == distance) {
			this.leftSide.resolve(startValue);
			this.rightSide.resolve(endValue);
			return;
		}

		float bias = (orientation == 0)
				? widget.getHorizontalBias()
				: widget.getVerticalBias();

		// both anchors on the same side: center on it
		if (start == end) {
			// Margins are dropped here: a side at 100 with a size of 40 gives 80 and 120.
			startValue = start.value;
			endValue = end.value;
			bias = 0.5f;
		}
		// Free space is split by bias: from 0 to 200 with a size of 100 and bias 0.3 the sides are
		// 30 and 130. A size larger than the space makes this negative, and the overflow is split
		// the same way.
		int available = endValue - startValue - this.dimension.value;
		this.leftSide.resolve((int) (startValue + 0.5f + available * bias));
		this.rightSide.resolve(this.leftSide.value + this.dimension.value);
	}



	abstract void updateDimension();

	@Override
	public abstract void update(Dependency target);

	abstract void applyConstraints();

	protected void onDimensionChanged(Dependency dimension) {
		// override per-component if needed
	}

	abstract void resolve();

	public boolean isResolved() {
		return resolved;
	}

	/**
	 * Like connect, but stores a margin instead of an offset and adds no dimension link.
	 */
	protected final void connectMargin(BaseRule start, BaseRule end, int margin) {
		start.targets.add(end);
		start.margin = margin;
		end.dependents.add(start);
	}

	/**
	 * Returns null when the anchor has no target or the target's side is not left, top, right or bottom;
	 * axis 0 picks the horizontal run.
	 */
	protected final BaseRule getAnchorSide(Layout.Anchor anchor, int axis) {
		Layout.Anchor target = anchor.target;
		if (target == null) {
			return null;
		}
		Layout.Widget targetWidget = target.owner;
		ConstraintWidget targetRun = (axis == 0) ? targetWidget.horizontalRun : targetWidget.verticalRun;
		BaseRule side = null;

		switch (target.side) {
			case LEFT:
			case TOP: side = targetRun.leftSide;
				break;

			case RIGHT:
			case BOTTOM: side = targetRun.rightSide;
				break;

			default:
				break;

		}

		return side;
	}
}
