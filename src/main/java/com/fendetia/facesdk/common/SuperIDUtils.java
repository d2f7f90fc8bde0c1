/*
 * Returns the display's pixel size from the context's resources, height at index 0 and width at
 * index 1.
 */
package com.fendetia.facesdk.common;

import android.content.Context;
import android.util.DisplayMetrics;

public class SuperIDUtils {

    /**
     * 屏幕尺寸: {高, 宽}
     */
    public static int[] getScreenSizeArray(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[] {metrics.heightPixels, metrics.widthPixels};
    }
}
