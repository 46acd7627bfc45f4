/*
 * Builds a 101-entry easing table once and answers queries by linear interpolation. The static
 * initializer inverts one cubic by bisection and stores a second cubic's value at that parameter.
 * getEasing therefore only reads two neighbouring entries to return a distance and a slope.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class CubicBezierEasing {
    public static final float[] SAMPLE_TABLE = new float[101];

    // Samples the spline curve at 100 points by bisection
    static {
        float[] timeTable = new float[101];
        // xMin and yMin are not reset for each sample, so each search starts from the previous
        // root. This works because alpha grows with i and the polynomials increase on [0, 1].
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            float xMax = 1.0f;
            float x;
            float oneMinusX;
            float coefficient;
            float cube;
            while (true) {
                x = (xMax - xMin) / 2.0f + xMin;
                oneMinusX = 1.0f - x;
                coefficient = x * 3.0f * oneMinusX;
                cube = x * x * x;
                // Expanded, this is 3x(1-x)^2*0.175 + 3x^2(1-x)*0.35 + x^3; the search stops once
                // it lies within 1e-5 of alpha.
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coefficient + cube;
                if (Math.abs(tx - alpha) < 1.0E-5d) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
            // The found parameter is fed into the second cubic, 3x(1-x)^2*0.5 + 3x^2(1-x) + x^3.
            SAMPLE_TABLE[i] = (oneMinusX * 0.5f + x) * coefficient + cube;
            float yMax = 1.0f;
            float y;
            float oneMinusY;
            float yCoefficient;
            float yCube;
            while (true) {
                y = (yMax - yMin) / 2.0f + yMin;
                oneMinusY = 1.0f - y;
                yCoefficient = y * 3.0f * oneMinusY;
                yCube = y * y * y;
                float dy = (oneMinusY * 0.5f + y) * yCoefficient + yCube;
                if (Math.abs(dy - alpha) < 1.0E-5d) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                    continue;
                }
                yMin = y;
            }
            timeTable[i] = (y * 0.35000002f + oneMinusY * 0.175f) * yCoefficient + yCube;
        }
        timeTable[100] = 1.0f;
        SAMPLE_TABLE[100] = 1.0f;
    }

    /**
     * For f = 0.257, index is 25, velocity is (table[26] - table[25]) / 0.01, and distance is
     * table[25] + 0.007 * velocity. An f at or above 1 gives index 100, which skips interpolation
     * and returns distance 1 with velocity 0.
     */
    public static FlingResult getEasing(float f) {
        float velocity = 0.0f;
        float distance = 1.0f;
        float t = RangesKt.coerceIn(f, 0.0f, 1.0f);
        int index = (int) (100.0f * t);
        if (index < 100) {
            float tInf = index / 100.0f;
            int next = index + 1;
            float[] table = SAMPLE_TABLE;
            float dInf = table[index];
            velocity = (table[next] - dInf) / (next / 100.0f - tInf);
            distance = (t - tInf) * velocity + dInf;
        }
        return new FlingResult(distance, velocity);
    }
}
