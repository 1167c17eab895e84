/*
 * Hosts the React Native app: it shows the splash dialog before the React activity is created,
 * forwards permission results with request code 1337 to RNCallKeepModule, and names the JavaScript
 * component to render.
 */
package com.galretix;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.galretix.modules.SplashScreen.SplashScreenModule;

import io.wazo.callkeep.RNCallKeepModule;

public class MainActivity extends ReactActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      // The splash dialog is built and shown before super.onCreate sets up the React view.
      SplashScreenModule.show(this);
      super.onCreate(savedInstanceState);
  }

  @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
       super.onRequestPermissionsResult(requestCode, permissions, grantResults);
       // An empty grantResults array, as when the request was cancelled, is not forwarded, and any
       // other request code is ignored.
       if (grantResults.length > 0) {
           switch (requestCode) {
               case 1337:
                   RNCallKeepModule.onRequestPermissionsResult(requestCode, permissions, grantResults);
                   break;
               default:
                   break;
           }
       }
   }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "Galretix";
  }
}
