/*
 * Inflates every XML file found in the module's layout folder by resolving its name to the
 * generated R.layout field, with the app theme applied, so each layout's theme attributes get
 * resolved.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;

import java.io.File;

/** Each layout of the app, from src/main/res/layout, inflates with the app's theme. */
public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflatesWithTheAppTheme() throws Exception {
        ContextThemeWrapper themed = new ContextThemeWrapper(Utils.getApp(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        // The path is relative, so the test must run with the module folder as its working
        // directory.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                int id = R.layout.class.getField(name).getInt(null);
                assertNotNull(inflater.inflate(id, new FrameLayout(themed), false));
            } catch (RuntimeException e) {
                // Wrapping the failure with the layout name shows which file broke.
                throw new AssertionError(name, e);
            }
        }
    }
}
