package androidx.lifecycle.component;

/**
 * The type of the proxies that ActivityProxyRegistry makes.
 */
public interface IActivityLifecycle {
}
