package com.ZendeZo.Bhabhi.PhotoEditor;

import android.graphics.PointF;

public class Vector2D extends PointF{

    /**
     * Gets the angle between two vectors in degrees
     * @param a The first vector
     * @param b The second vector
     * @return The angle in degrees
     */
    public static float angleBetween(Vector2D a, Vector2D b) {
        // Both arguments are normalized in place. The result is not wrapped, e.g. (1,0) to (0,1)
        // gives 90.
        a.normalize();
        b.normalize();
        return (float) Math.toDegrees(Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
    }

    
    /**
     * A zero-length vector yields NaN components.
     */
    public void normalize() {
        float lengthSquared = x * x + y * y;
        float divisor = (float)Math.sqrt(lengthSquared);
        x /= divisor;
        y /= divisor;
    }
}
