/*
 * Checks the background picker end to end: tapping the third of sixteen thumbnails stores its
 * address under bgTopUrl and closes both the picker and the settings screen beneath it. The test
 * then reopens the picker to see the selection mark on that thumbnail. Finally it opens the home
 * screen and uses glideModel to read which address Glide was asked to load into the top image.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.request.Request;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;

import org.junit.Test;

import java.lang.reflect.Field;

public class BgSetTest extends AppTest {

    @Test
    public void tappedThumbnailBecomesTheHomeBackground() throws Exception {
        SettingActivity settings = start(SettingActivity.class);
        BgSetActivity bgSet = start(BgSetActivity.class);
        RecyclerView list = bgSet.findViewById(R.id.rv_list);
        assertEquals(16, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        idle();
        String chosen = SPStaticUtils.getString("bgTopUrl");
        assertTrue(chosen, chosen.endsWith("/d76933f3-9ae1-4b4c-8513-951b51ec8bae.png"));
        assertTrue(bgSet.isFinishing());
        assertTrue(settings.isFinishing());

        View selected = start(BgSetActivity.class).<RecyclerView>findViewById(R.id.rv_list).getChildAt(2);
        assertEquals(View.VISIBLE, selected.findViewById(R.id.tv_bg_select).getVisibility());
        assertEquals(chosen, glideModel(start(MainActivity.class).findViewById(R.id.iv_bg_top)));
    }

    /** The address Glide was last asked to load into the view. */
    private static Object glideModel(View view) throws Exception {
        // Glide keeps the view's current request as a tag under its own id. Its model field is
        // private, so reflection reads the address the request was built with.
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
