/*
 * Returns the application's React packages as an immutable one-item list holding
 * SplashScreenPackage, so callers find the splash module only through it.
 */
package com.galretix;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactPackage;
import com.galretix.modules.SplashScreen.SplashScreenPackage;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  @Override
  public List<ReactPackage> getPackages() {
    return Collections.singletonList(new SplashScreenPackage());
  }
}
