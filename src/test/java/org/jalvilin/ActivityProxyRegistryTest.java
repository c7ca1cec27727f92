/*
 * Checks that ActivityProxyRegistry builds a fresh proxy from a class name, gives null for an
 * unknown name, and does not match a plain framework Activity in isOA.
 */
package org.jalvilin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityProxyRegistryTest {

    /**
     * Public, static and with an implicit no-arg constructor, so it can be created from its class
     * name alone.
     */
    public static class Proxy implements IActivityLifecycle {
    }

    @Test
    public void proxiesAreMadeByClassNameAndActivitiesMatchedByMap() {
        IActivityLifecycle first = ActivityProxyRegistry.getProxy(Proxy.class.getName());
        assertTrue(first instanceof Proxy);
        // A second call returns another instance, so proxies are not cached.
        assertNotSame(first, ActivityProxyRegistry.getProxy(Proxy.class.getName()));
        // An unknown class name yields null rather than an exception.
        assertNull(ActivityProxyRegistry.getProxy("org.jalvilin.NoSuchProxy"));

        assertFalse(ActivityProxyRegistry.isOA(Robolectric.buildActivity(Activity.class).get()));
    }
}
