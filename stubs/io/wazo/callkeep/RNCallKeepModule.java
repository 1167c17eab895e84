// Stand-in for react-native-callkeep's module: keeps whether every requested call permission was granted.
package io.wazo.callkeep;

import android.content.pm.PackageManager;

public class RNCallKeepModule {
  public static Boolean permissionsGranted;

  /**
   * Ignores requestCode and permissions; react-native-callkeep acts only on its own code.
   */
  public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    permissionsGranted = true;
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        permissionsGranted = false;
      }
    }
  }
}
