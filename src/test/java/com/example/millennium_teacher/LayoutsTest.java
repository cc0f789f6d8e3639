/*
 * Inflates every layout resource in the generated R class through its view-binding class and
 * checks that each binding has a root view. Each layout name is turned into a class name, and the
 * class is loaded by reflection. Its static inflate(LayoutInflater) method is then called. Layouts
 * with no matching binding class are skipped. The final count fixes how many layouts bound.
 */
package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Every layout inflates and binds through the project's binding class of the same name. */
public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fresco is set up before anything is inflated, so that any of its views in a layout can
        // inflate.
        Fresco.initialize(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.example.millennium_teacher.databinding.");
            // Snake case becomes Pascal case: a layout named activity_home gives
            // ActivityHomeBinding. A leading or doubled underscore makes an empty part, and
            // charAt(0) would throw on it.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException libraryLayout) {
                continue;
            }
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(layout.getName(), binding.getRoot());
            bound++;
        }
        // The number of layouts that found a binding class, so adding or removing a bound layout
        // changes it and fails the test.
        assertEquals(51, bound);
    }
}
