/*
 * resolve is the identity, so any string, null included, comes back as it went in.
 */
package com.xmiles.step_xmiles;

/**
 * The project's texts are hidden: each one is handed in already hidden and is not decoded here.
 */
public class TextResolver {

    public static String resolve(String text) {
        return text;
    }
}
