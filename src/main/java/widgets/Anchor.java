/*
 * One side or center point of a ConstraintWidget that can be linked to another anchor with a
 * margin. connect validates the pairing, stores the target and registers this anchor in the
 * target's mDependents set, so each link is known from both ends, and reset undoes that
 * registration. getMargin picks the normal or gone margin from the owners' visibility, and the
 * anchor also holds a resolved final value and a lazily created SolverVariable.
 */
package widgets;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

import camera.layout.WidgetChain;

import pool.SolverVariable;

import viewtools.ViewBinder;

import java.util.ArrayList;
import java.util.HashSet;

public final class Anchor {
    /**
     * Anchors whose mTarget is this one; created on first connect and set back to null when the
     * last dependent leaves, so null means none.
     */
    public HashSet<Anchor> mDependents = null;
    /**
     * Integer.MIN_VALUE is the unset sentinel; getMargin only uses the gone margin when it differs
     * from it.
     */
    public int mGoneMargin = Integer.MIN_VALUE;
    /**
     * mFinalValue counts only while this is true; getFinalValue reports 0 otherwise.
     */
    public boolean mHasFinalValue;
    public SolverVariable mSolverVariable;
    public Anchor mTarget;
    public final ConstraintAnchor$Type mType;
    public int mMargin = 0;
    public int mFinalValue;
    public final ConstraintWidget mOwner;

    public Anchor(ConstraintWidget owner, ConstraintAnchor$Type type) {
        this.mOwner = owner;
        this.mType = type;
    }

    /**
     * No gone margin and no forcing are used, and the boolean result is dropped, so an invalid
     * target leaves the anchor unchanged without notice.
     */
    public final void connect(Anchor target, int margin) {
        this.connect(target, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null target disconnects through reset and still returns true; an invalid target returns
     * false with no state changed, unless forceConnection skips validation.
     */
    public final boolean connect(Anchor target, int margin, int goneMargin, boolean forceConnection) {
        if (target == null) {
            this.reset();
            return true;
        } else if (!forceConnection && !this.isValidConnection(target)) {
            return false;
        } else {
            this.mTarget = target;
            if (this.mTarget.mDependents == null) {
                this.mTarget.mDependents = new HashSet<>();
            }

            HashSet<Anchor> dependents = mTarget.mDependents;
            if (dependents != null) {
                dependents.add(this);
            }

            this.mMargin = margin;
            this.mGoneMargin = goneMargin;
            return true;
        }
    }

    /**
     * Resolves the owning widget of every dependent via ViewBinder.resolveWidget with the same
     * orientation, list and chain; HashSet order decides the visiting order.
     */
    public final void resolveDependents(int orientation, WidgetChain chainInfo, ArrayList<ConstraintWidget> widgets) {
        HashSet<Anchor> dependents = this.mDependents;
        if (dependents != null) {

            for (Anchor dependent : dependents) {
                ViewBinder.resolveWidget(dependent.mOwner, orientation, widgets, chainInfo);
            }

        }
    }

    public final int getFinalValue() {
        if (!this.mHasFinalValue) {
            return 0;
        } else {
            return this.mFinalValue;
        }
    }

    /**
     * Example: margin 16 and gone margin 4 give 4 when the target's owner has visibility 8 and 16
     * otherwise; if this anchor's own owner has visibility 8 the result is 0 regardless.
     */
    public final int getMargin() {
        if (this.mOwner.visibility == 8) {
            return 0;
        } else {
            return this.mGoneMargin != Integer.MIN_VALUE && this.mTarget != null && mTarget.mOwner.visibility == 8 ? mGoneMargin : this.mMargin;
        }
    }

    /**
     * Maps LEFT, RIGHT, TOP and BOTTOM to the owner's anchor for the same side; NONE, the center
     * types and BASELINE yield null.
     */
    public final Anchor getWidgetAnchor() {
        switch (this.mType) {
            case LEFT:
                return this.mOwner.leftAnchor;
            case NONE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case BASELINE:
                return null;
            case RIGHT:
                return this.mOwner.rightAnchor;
            case TOP:
                return this.mOwner.topAnchor;
            case BOTTOM:
                return this.mOwner.bottomAnchor;
            default:
                throw new AssertionError(this.mType.name());
        }
    }

    /**
     * Dependents must be LEFT, RIGHT, TOP or BOTTOM anchors, because getWidgetAnchor returns null
     * for other types and isConnected is called on its result.
     */
    public final boolean hasConnectedDependent() {
        if (this.mDependents == null) {
            return false;
        } else {
            for (Anchor dependent : mDependents) {
                if (dependent.getWidgetAnchor().isConnected()) {
                    return true;
                }
            }

            return false;
        }
    }

    public final boolean isConnected() {
        return this.mTarget != null;
    }

    /**
     * Same-type links are allowed, with BASELINE also needing a baseline on both owners. Otherwise
     * LEFT and RIGHT pair with each other and TOP and BOTTOM with each other, a Guideline target
     * also offering CENTER_X or CENTER_Y respectively; CENTER takes any other type except
     * BASELINE, CENTER_X and CENTER_Y; BASELINE takes anything but LEFT and RIGHT; NONE, CENTER_X
     * and CENTER_Y take no other type. Example: TOP to a Guideline's CENTER_Y is valid, to an
     * ordinary widget's CENTER_Y it is not.
     */
    public final boolean isValidConnection(Anchor anchor) {
        if (anchor == null) {
            return false;
        } else {
            ConstraintAnchor$Type type = anchor.mType;
            ConstraintWidget widget = anchor.mOwner;
            boolean valid;
            boolean sameAxis;
            if (type == this.mType) {
                if (this.mType == ConstraintAnchor$Type.BASELINE) {
                    valid = widget.hasBaseline && this.mOwner.hasBaseline;
                } else {
                    valid = true;
                }
            } else {
                switch (this.mType) {
                    case CENTER:
                        valid = type != ConstraintAnchor$Type.BASELINE && type != ConstraintAnchor$Type.CENTER_X && type != ConstraintAnchor$Type.CENTER_Y;
                        break;
                    case LEFT:
                        sameAxis = type == ConstraintAnchor$Type.LEFT || type == ConstraintAnchor$Type.RIGHT;
                        if (widget instanceof Guideline) {
                            valid = sameAxis || type == ConstraintAnchor$Type.CENTER_X;
                        } else {
                            valid = sameAxis;
                        }
                        break;
                    case RIGHT:
                        sameAxis = type == ConstraintAnchor$Type.LEFT || type == ConstraintAnchor$Type.RIGHT;
                        if (widget instanceof Guideline) {
                            valid = sameAxis || type == ConstraintAnchor$Type.CENTER_X;
                        } else {
                            valid = sameAxis;
                        }
                        break;
                    case TOP:
                        sameAxis = type == ConstraintAnchor$Type.TOP || type == ConstraintAnchor$Type.BOTTOM;
                        if (widget instanceof Guideline) {
                            valid = sameAxis || type == ConstraintAnchor$Type.CENTER_Y;
                        } else {
                            valid = sameAxis;
                        }
                        break;
                    case BOTTOM:
                        sameAxis = type == ConstraintAnchor$Type.TOP || type == ConstraintAnchor$Type.BOTTOM;
                        if (widget instanceof Guideline) {
                            valid = sameAxis || type == ConstraintAnchor$Type.CENTER_Y;
                        } else {
                            valid = sameAxis;
                        }
                        break;
                    case NONE:
                    case CENTER_X:
                    case CENTER_Y:
                        valid = false;
                        break;
                    case BASELINE:
                        valid = type != ConstraintAnchor$Type.LEFT && type != ConstraintAnchor$Type.RIGHT;
                        break;
                    default:
                        throw new AssertionError(this.mType.name());
                }
            }

            return valid;
        }
    }

    public final void reset() {
        Anchor target = this.mTarget;
        if (target != null) {
            HashSet<Anchor> dependents = target.mDependents;
            if (dependents != null) {
                dependents.remove(this);
                // Dropping the emptied set restores the null-means-none state that connect
                // re-creates lazily.
                if (this.mTarget.mDependents.size() == 0) {
                    this.mTarget.mDependents = null;
                }
            }
        }

        // Every own link field returns to the value a fresh anchor starts with, including an unset
        // gone margin and no final value.
        this.mDependents = null;
        this.mTarget = null;
        this.mMargin = 0;
        this.mGoneMargin = Integer.MIN_VALUE;
        this.mHasFinalValue = false;
        this.mFinalValue = 0;
    }

    /**
     * An existing SolverVariable is reset and reused instead of replaced, so references held
     * elsewhere keep pointing at the same object.
     */
    public final void createSolverVariable() {
        SolverVariable variable = this.mSolverVariable;
        if (variable == null) {
            this.mSolverVariable = new SolverVariable(SolverVariable$Type.UNRESTRICTED);
        } else {
            variable.reset();
        }

    }

    public final void setFinalValue(int value) {
        this.mFinalValue = value;
        this.mHasFinalValue = true;
    }

    @Override
    public final String toString() {
        // Prints as owner debug name, colon and type, for example "button:LEFT".
        return this.mOwner.debugName + ":" + this.mType.toString();
    }
}
