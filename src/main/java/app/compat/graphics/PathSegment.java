/*
 * Holds one path command as a verb character plus its float operands, and turns an elliptical arc
 * between two points into cubic curves appended to an android Path. addArc maps both endpoints
 * into a frame where the ellipse is a unit circle, finds the centre there and maps it back. It
 * then emits one cubic per slice of at most pi/4, carrying each slice's end point and tangent into
 * the next.
 */
package app.compat.graphics;

import android.graphics.Path;
import android.util.Log;

import java.util.Arrays;

public final class PathSegment {
    /**
     * The first constructor keeps the caller's array, so writes through either reference are
     * shared.
     */
    public final float[] points;
    public char verb;

    public PathSegment(char verb, float[] fArr) {
        this.verb = verb;
        this.points = fArr;
    }

    /**
     * Appends an elliptical arc from (x0, y0) to (x1, y1) to the path as a series of cubic curves.
     */
    public static void addArc(Path path, float x0, float y0, float x1, float y1, float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep) {
        // Rotate by minus the rotation and divide by the radii so the ellipse becomes a unit
        // circle; rotation 0, radiusX 2 and x0 4 give x0p 2.
        double rotationRadians = Math.toRadians(rotation);
        double cos = Math.cos(rotationRadians);
        double sin = Math.sin(rotationRadians);
        double startX = x0;
        double startY = y0;
        double rx = radiusX;
        double x0p = (startY * sin + startX * cos) / rx;
        double ry = radiusY;
        double y0p = (startY * cos + -x0 * sin) / ry;
        double endY = y1;
        double x1p = (endY * sin + x1 * cos) / rx;
        double y1p = (endY * cos + -x1 * sin) / ry;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distanceSquared = dy * dy + dx * dx;
        // Coincident endpoints define no arc, so nothing is appended.
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // A unit circle's chord is at most 2, and this is negative exactly when d exceeds 2; the
        // radii then grow by d/1.99999, about 1.5 for d² = 9, and the retry sees a chord just
        // under 2.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            addArc(path, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotation, largeArc, sweep);
            return;
        }
        // (dx, dy)·root has length sqrt(1 − d²/4), the distance from the chord midpoint to the
        // centre; swapping its components makes it perpendicular to the chord.
        double root = Math.sqrt(discriminant);
        double offsetX = dx * root;
        double offsetY = root * dy;
        double centerX;
        double centerY;
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        } else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double angle = Math.atan2(y0p - centerY, x0p - centerX);
        double sweepAngle = Math.atan2(y1p - centerY, x1p - centerX) - angle;
        // If the raw sweep's sign disagrees with the sweep flag, one full turn is added or removed
        // so the arc runs the requested way.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double cx = scaledCenterX * cos - scaledCenterY * sin;
        double cy = scaledCenterY * cos + scaledCenterX * sin;
        // A sweep of pi gives 4 slices and 1.2·pi gives 5.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(rotationRadians);
        double sinTheta = Math.sin(rotationRadians);
        double cosStart = Math.cos(angle);
        double sinStart = Math.sin(angle);
        double negativeRx = -rx;
        double negativeRxCos = negativeRx * cosTheta;
        double rySin = ry * sinTheta;
        double derivativeX = negativeRxCos * sinStart - rySin * cosStart;
        double negativeRxSin = negativeRx * sinTheta;
        double ryCos = ry * cosTheta;
        double derivativeY = cosStart * ryCos + sinStart * negativeRxSin;
        double segmentAngle = sweepAngle / segments;
        int i = 0;
        while (i < segments) {
            double nextAngle = angle + segmentAngle;
            double sinNext = Math.sin(nextAngle);
            double cosNext = Math.cos(nextAngle);
            double pointX = rx * cosTheta * cosNext + cx - rySin * sinNext;
            double pointY = ryCos * sinNext + (rx * sinTheta * cosNext + cy);
            double nextDerivativeX = negativeRxCos * sinNext - rySin * cosNext;
            double nextDerivativeY = cosNext * ryCos + sinNext * negativeRxSin;
            double delta = nextAngle - angle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // Control points sit alpha times the tangent away from each end, and alpha depends
            // only on the slice angle.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            // The first control point uses (x0, y0), so the path's current point is expected to be
            // there before the call.
            path.cubicTo((float) (derivativeX * alpha + startX), (float) (derivativeY * alpha + startY), (float) (pointX - alpha * nextDerivativeX),
                    (float) (pointY - alpha * nextDerivativeY), (float) pointX, (float) pointY);
            i++;
            angle = nextAngle;
            derivativeY = nextDerivativeY;
            derivativeX = nextDerivativeX;
            startX = pointX;
            startY = pointY;
        }
    }

    /**
     * Copies the operands so edits to the new segment leave the source untouched.
     */
    public PathSegment(PathSegment pathSegment) {
        this.verb = pathSegment.verb;
        float[] fArr = pathSegment.points;
        this.points = Arrays.copyOf(fArr, fArr.length);
    }
}
