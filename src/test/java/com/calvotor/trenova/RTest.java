/*
 * Robolectric tests check that every constant in the generated R class names a real resource, and
 * that the manifest's label and theme match the app's string and style.
 */
package com.calvotor.trenova;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each nested type, such as string or style, becomes the type part of the expected
        // resource name.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = field.getName();
                // Style fields carry dots as underscores, so every underscore is treated as a dot:
                // field Base_Theme is compared with style/Base.Theme.
                if (type == R.style.class) {
                    name = name.replace('_', '.');
                    // Styles are checked by applying them to a fresh theme, since they are not
                    // read as single values.
                    res.newTheme().applyStyle(id, true);
                } else {
                    // Resolving the value makes an unknown id fail before the name is compared.
                    res.getValue(id, new TypedValue(), true);
                }
                assertEquals("com.calvotor.trenova:" + type.getSimpleName() + "/" + name, res.getResourceName(id));
            }
        }
    }

    @Test
    public void appStartsFromManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }
}
