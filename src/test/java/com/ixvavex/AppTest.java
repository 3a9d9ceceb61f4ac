/*
 * Robolectric tests that every generated R field resolves back to its own type and name, and that
 * the activity has its splash theme in the manifest and the app theme once set up.
 */
package com.ixvavex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyResourceSitsAtItsId() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (var type : R.class.getDeclaredClasses()) {
      for (var f : type.getDeclaredFields()) {
        int id = f.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names such as style names may contain dots, which R field names carry as
        // underscores.
        assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void startsInSplashThenAppTheme() throws Exception {
    var a = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The manifest theme is read from ActivityInfo, so the setTheme call in onCreate does not
    // change it.
    int splash = a.getPackageManager().getActivityInfo(a.getComponentName(), 0).theme;
    assertEquals(a.getColor(R.color.splashscreen_background), a.obtainStyledAttributes(splash, new int[] {android.R.attr.windowSplashScreenBackground}).getColor(0, 0));
    // Without a theme id, attributes resolve against the activity's current theme, which onCreate
    // set.
    assertEquals(a.getColor(R.color.colorPrimary), a.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0));
  }
}
