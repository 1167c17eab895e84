// Stand-in for React Native's ReactActivity: the JavaScript engine is not rebuilt here.
package com.facebook.react;

import android.app.Activity;

/**
 * Forwards no lifecycle or permission callbacks, unlike React Native's ReactActivity, which passes
 * them to its delegate.
 */
public abstract class ReactActivity extends Activity {
  protected abstract String getMainComponentName();
}
