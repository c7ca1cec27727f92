/*
 * Keeps a static table, filled once at class load, that pairs lookup names with fully qualified
 * activity class names. getClassName reads that table, getProxy builds an IActivityLifecycle by
 * reflection from a class name, and isOA checks whether an activity's runtime class name is one of
 * the table's values.
 */
package org.jalvilin;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.xmiles.step_xmiles.TextResolver;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityProxyRegistry implements Serializable {
    /**
     * Values are full class names, the form isOA compares against; a later put with an equal key
     * replaces the earlier value.
     */
    private static HashMap<String, String> classNameMap = new HashMap<>();

    static {
        // Each key and value comes from TextResolver.resolve when the class loads, so the table
        // holds whatever it returns.
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
        classNameMap.put(TextResolver.resolve(""), TextResolver.resolve(""));
    }

    /**
     * Returns null when the name has no entry.
     */
    public static String getClassName(String name) {
        return classNameMap.get(name);
    }

    public static IActivityLifecycle getProxy(String name) {
        try {
            // The class needs an accessible no-argument constructor; if it does not implement
            // IActivityLifecycle, the cast throws ClassCastException, which is not caught here.
            return (IActivityLifecycle) Class.forName(name).newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // Reached only after one of the three caught failures, so callers must check for null.
        return null;
    }

    public static boolean isOA(Activity activity) {
        // containsValue scans every entry, and a subclass matches only if its own name is stored
        // as a value.
        return classNameMap.containsValue(activity.getClass().getName());
    }
}
