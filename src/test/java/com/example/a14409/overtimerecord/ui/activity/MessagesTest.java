/*
 * Checks the message screen. An empty store shows the empty view, and opening the home screen
 * leaves a welcome message. A link message added to the same JSON list shows as a second row.
 * Tapping the welcome row starts nothing, tapping the link row opens the web page screen with its
 * address, and the float button asks for the overlay permission.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.MessageBean;

import org.junit.Test;

import java.util.List;

public class MessagesTest extends AppTest {

    @Test
    public void messagesListTheWelcomeAndActByType() throws Exception {
        MessageActivity empty = start(MessageActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_empty).getVisibility());

        MainActivity main = start(MainActivity.class);
        tapTab(main, R.id.ll_tab5);
        main.findViewById(R.id.iv_my_ring).performClick();
        idle();
        // Keeps the intent from the ring tap, so the list screen is started the way the app
        // started it.
        Intent open = nextStarted();
        // a link message next to the welcome one, kept the way ServiceUtils.initMessage keeps them
        List<MessageBean> kept = JSON.parseArray(SPUtils.getInstance("message_info").getString("message"), MessageBean.class);
        MessageBean link = new MessageBean();
        link.setMsgType("type_url");
        link.setMsgContent("http://127.0.0.1:18765/news");
        kept.add(link);
        // Writes the list back under the same key of the message_info store, so the screen lists
        // the link after the welcome message.
        SPUtils.getInstance("message_info").put("message", kept.toString());

        MessageActivity messages = start(MessageActivity.class, open);
        RecyclerView list = messages.findViewById(R.id.activity_message_recyclerView);
        // Exactly the welcome and the added link; a welcome stored twice would break this count.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView welcome = list.getChildAt(0).findViewById(R.id.item_message_content);
        assertTrue(welcome.getText().toString().startsWith("欢迎使用记加班"));
        list.getChildAt(0).performClick();
        idle();
        assertNull(nextStarted());
        list.getChildAt(1).performClick();
        idle();
        Intent page = nextStarted();
        assertTrue(page.getComponent().getClassName().endsWith(".WebviewActivity"));
        assertEquals("http://127.0.0.1:18765/news", page.getStringExtra("url"));

        messages.findViewById(R.id.activity_message_float_dialog).performClick();
        idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
    }

    /** Taps a bottom tab as a person would: not within the tab bar's half-second guard against double taps. */
    private static void tapTab(MainActivity main, int tab) throws InterruptedException {
        // 600 ms is past the bar's 500 ms guard, so the tap is not dropped.
        Thread.sleep(600);
        main.findViewById(tab).performClick();
        idle();
    }
}
