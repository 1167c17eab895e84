// Stand-in for React Native's ReactApplication: how the host gets the application's packages.
package com.facebook.react;

import java.util.List;

public interface ReactApplication {
  /**
   * React Native's ReactApplication declares getReactNativeHost instead; packages come from that
   * host.
   */
  List<ReactPackage> getPackages();
}
