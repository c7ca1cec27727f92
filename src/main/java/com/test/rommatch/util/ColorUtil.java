/*
 * Turns a string such as "#FF7A00" into a packed ARGB int; Color.parseColor throws
 * IllegalArgumentException on an unparsable string.
 */
package com.test.rommatch.util;

import android.graphics.Color;

public class ColorUtil {

    public static int toColor(String color) {
        return Color.parseColor(color);
    }
}
