// Stand-in for React Native's ReactMethod annotation.
package com.facebook.react.bridge;

/**
 * Lacks runtime retention, unlike React Native's, so reflection cannot see it.
 */
public @interface ReactMethod {
}
