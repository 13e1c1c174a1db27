/*
 * Robolectric checks of the packaged resources. They reflect over the generated R classes to match
 * every id's type and name, and read values both by id and by name through getIdentifier. They
 * also resolve the splash theme's attributes to their resources, and decode every drawable and the
 * font headers of raw files.
 */
package com.telsabex.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  private int byName(String name, String type) {
    // getIdentifier returns 0 when no resource has that name and type, which the last test relies
    // on.
    return res.getIdentifier(name, type, "com.telsabex.movies");
  }

  @Test
  public void everyFieldOfRIsAResourceOfItsNameAndType() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dotted entry names become underscores in R field names, e.g. entry
        // Theme.App.SplashScreen is field Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void valuesReadByIdAndByName() {
    assertEquals("Movies", res.getString(R.string.app_name));
    assertEquals("localhost", res.getString(byName("react_native_dev_server_ip", "string")));
    assertEquals(8081, res.getInteger(byName("react_native_dev_server_port", "integer")));
    assertEquals(0xff023c69, res.getColor(byName("colorPrimary", "color"), null));
  }

  @Test
  public void themesResolveTheirColoursAndDrawables() {
    Resources.Theme theme = res.newTheme();
    // force=true lets the applied style override any attribute already set in the new theme.
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    int[][] expected = {
      {android.R.attr.colorPrimary, R.color.colorPrimary},
      {android.R.attr.editTextBackground, R.drawable.rn_edit_text_material},
      {android.R.attr.windowSplashScreenBackground, R.color.splashscreen_background},
      {android.R.attr.windowSplashScreenAnimatedIcon, R.drawable.splashscreen_logo}};
    TypedValue value = new TypedValue();
    for (int[] pair : expected) {
      // resolveRefs=true follows attribute references to the final resource, so resourceId names
      // that resource.
      theme.resolveAttribute(pair[0], value, true);
      assertEquals(pair[1], value.resourceId);
    }
  }

  @Test
  public void bundledImagesDecodeAndFontsAreTrueType() throws Exception {
    for (Field field : R.drawable.class.getFields()) {
      // decodeResource returns null for drawables that are not bitmaps, so such an entry fails
      // here with an exception.
      assertTrue(BitmapFactory.decodeResource(res, field.getInt(null)).getWidth() > 0);
    }
    for (Field field : R.raw.class.getFields()) {
      if (field.getName().contains("_fonts_")) {
        // A TrueType file starts with the 32-bit version 0x00010000.
        assertEquals(0x00010000, new DataInputStream(res.openRawResource(field.getInt(null))).readInt());
      }
    }
  }

  @Test
  public void aNameThatRLacksIsNotFound() {
    assertEquals(0, byName("no_such_name", "string"));
  }
}
