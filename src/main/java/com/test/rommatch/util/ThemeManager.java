package com.test.rommatch.util;

/**
 * A single eagerly built instance holds one fixed theme color string, in a form ColorUtil.toColor
 * parses.
 */
public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    private final String themeColor = "#FF7A00";

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public String getThemeColor() {
        return themeColor;
    }
}
