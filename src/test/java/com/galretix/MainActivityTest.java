/*
 * Robolectric tests of MainActivity's splash dialog, its forwarding of permission results to
 * RNCallKeepModule, and SplashScreenModule's hide and show. The module is found by building every
 * package from the application's getPackages and matching getName. The static permissionsGranted
 * field outlives each test, so it is reset to null before it is checked.
 */
package com.galretix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.galretix.modules.SplashScreen.SplashScreenModule;

import io.wazo.callkeep.RNCallKeepModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsSplashWithLogo() {
    Robolectric.buildActivity(MainActivity.class).setup();
    Dialog splash = ShadowDialog.getLatestDialog();
    assertTrue(splash.isShowing());
    assertNotNull(((ImageView) splash.findViewById(R.id.logo)).getDrawable());
  }

  @Test
  public void onlyNonEmptyResultsFor1337ReachCallKeep() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    String[] permissions = {"android.permission.CALL_PHONE"};
    RNCallKeepModule.permissionsGranted = null;
    // Code 1338 must be ignored, and 1337 with an empty result array must also stay null, although
    // the stub would set true for it.
    activity.onRequestPermissionsResult(1338, permissions, new int[] {0});
    activity.onRequestPermissionsResult(1337, permissions, new int[0]);
    assertNull(RNCallKeepModule.permissionsGranted);
    activity.onRequestPermissionsResult(1337, permissions, new int[] {0});
    assertTrue(RNCallKeepModule.permissionsGranted);
  }

  @Test
  public void javaScriptHidesAndShowsSplash() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Dialog first = ShadowDialog.getLatestDialog();
    ReactApplication app = (ReactApplication) RuntimeEnvironment.getApplication();
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    SplashScreenModule module = (SplashScreenModule) app.getPackages().stream()
        .flatMap(p -> p.createNativeModules(context).stream())
        .filter(m -> m.getName().equals("SplashScreenModule")).findFirst().get();
    module.hide();
    assertFalse(first.isShowing());
    module.show();
    // Before onHostResume this context has no current activity, so the earlier show has none to
    // open a dialog on.
    context.onHostResume(activity);
    module.show();
    Dialog second = ShadowDialog.getLatestDialog();
    assertNotSame(first, second);
    // Showing while the dialog is already visible must reuse it rather than open a third one.
    module.show();
    assertSame(second, ShadowDialog.getLatestDialog());
    second.dismiss();
    // Calls show off the main thread, then idles the main looper so any work posted to it runs
    // before the check.
    Thread thread = new Thread(module::show);
    thread.start();
    thread.join();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(second.isShowing());
    module.hide();
    assertFalse(second.isShowing());
  }
}
