package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * Uses the system display density; the context argument is not used for it. E.g. 16 dp at
     * density 2.0 gives 32 px, truncated toward zero.
     */
    public static int dpToPx(Context context, int dp) {
    	context.getResources();
        
        int px = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        return px;
    }
    
    /**
     * Keeps the aspect ratio. E.g. 2000x1000 into 1000x1000 takes the first branch: height becomes
     * 1000 * 0.5 = 500, giving 1000x500.
     */
    public static Bitmap scaleBitmapToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        float destWidth = maxWidth;
        float destHeight = maxHeight;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float widthToHeightRatio = bitmapWidth / bitmapHeight;
        float heightToWidthRatio = bitmapHeight / bitmapWidth;

        if (bitmapWidth > destWidth) {
            destHeight = destWidth * heightToWidthRatio;

            // If the calculated height is greater than the max height, then scale the
            // width as well
            if (destHeight > maxHeight) {
                destWidth = maxHeight * widthToHeightRatio;
                destHeight = maxHeight;
            }
        } else if (bitmapHeight > destHeight) {
            destWidth = destHeight * widthToHeightRatio;

            // If the calculated width is greater than the max width, then scale the
            // height as well
            if (destWidth > maxWidth) {
                destWidth = maxWidth;
                destHeight = maxWidth * heightToWidthRatio;
            }
        } else {
            // The bitmap fits: scale it to the destination width or height,
            // whichever it reaches first, keeping its aspect ratio
            if (widthToHeightRatio > destWidth / destHeight) {
                destHeight = destWidth * heightToWidthRatio;
            } else if (heightToWidthRatio > destHeight / destWidth) {
                destWidth = destHeight * widthToHeightRatio;
            } else {
                // Note: if this else block is executed, then we are just
                // upscaling the image. This may lower the image quality
                destHeight = destWidth * heightToWidthRatio;
            }
        }

        // Sizes are truncated toward zero. filter=false scales without bilinear smoothing.
        return Bitmap.createScaledBitmap(bitmap, (int) destWidth, (int) destHeight, false);
    }
}
