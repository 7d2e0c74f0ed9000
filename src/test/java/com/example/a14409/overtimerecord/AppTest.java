package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.event.AllEvent;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.google.common.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's Robolectric tests: each test starts with fresh databases, the privacy terms
 * agreed and the first-run setup done (a test of the first run sets isStartState back).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    @Before
    public void freshApp() throws Exception {
        for (String name : new String[]{"weakReference", "planWeakReference"}) {
            Field field = DB.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // blankj keeps its SharedPreferences across tests, so they are emptied here
        SPUtils.getInstance().clear();
        SPUtils.getInstance("salary").clear();
        SPUtils.getInstance("message_info").clear();
        // ButterKnife's click debounce is static too: a test that ends right after a click leaves it off
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        SPStaticUtils.put("KEY_IS_SHOW_PRIVACYDIALOG", true);
        SPStaticUtils.put("isStartState", false);
        // The app's event buses are static and MainActivity never leaves its bus, so the screens of
        // earlier tests are dropped from them.
        clearSubscribers(EventUtils.eventBus);
        Field planTypeBus = AllEvent.PlanTypeEvent.class.getDeclaredField("eventBus");
        planTypeBus.setAccessible(true);
        clearSubscribers((EventBus) planTypeBus.get(null));
    }

    private static void clearSubscribers(EventBus bus) throws Exception {
        Field registry = EventBus.class.getDeclaredField("subscribers");
        registry.setAccessible(true);
        Object subscribers = registry.get(bus);
        Field map = subscribers.getClass().getDeclaredField("subscribers");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(subscribers)).clear();
    }

    /** Lets network and database work still under way land in the test that started it. */
    @After
    public void settle() throws InterruptedException {
        Thread.sleep(300);
        try {
            idle();
        } catch (RuntimeException e) {
            // a late answer reaching a screen the test has finished with
        }
    }

    /** Runs what is due on the main looper, background tasks included, until the condition holds or 5 s pass. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent());
    }

    /**
     * Taps the view as a person would: its scrolling parents first bring it on screen, then it must
     * be shown whole inside its window. What the tap sets off runs before it returns.
     */
    protected static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        assertTrue("not on screen: " + view, view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.height() == view.getHeight() && shown.width() == view.getWidth());
        view.performClick();
        idle();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(com.blankj.utilcode.util.Utils.getApp()).getNextStartedActivity();
    }
}
