package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.millennium_teacher.bean.LoginBean;
import com.example.millennium_teacher.http.AppConfig;
import com.google.gson.Gson;
import com.jiubaisoft.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import schoolserver.SchoolServer;

/**
 * The host's part for every test: the server stand-in on loopback with the app's setting pointed
 * at it, Fresco's native-library folder, and waiting on the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        SchoolServer.start();
    }

    @Before
    public void host() throws Exception {
        File libs = new File(System.getProperty("java.io.tmpdir"), "app-native-libs");
        libs.mkdirs();
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = libs.getPath();
    }

    /** The process ends with the test: its application stops listening on the shared bus. */
    @After
    public void endProcess() {
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the value is there (not null, not false), or fails after 10 s. */
    public static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in through the server as LoginActivity does and stores the same account fields, so a
     * test starts logged in.
     */
    public static LoginBean.DataDTO.InfoDTO loginAs(String mobile, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.BASE_URL + "login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("mobile=" + mobile + "&password=" + password + "&verify=" + password
                + "&type=1&role_id=3&device_token=").getBytes(StandardCharsets.UTF_8));
        LoginBean bean = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), LoginBean.class);
        assertEquals(bean.getMessage(), 0, bean.getStatus());
        LoginBean.DataDTO.InfoDTO info = bean.getData().getInfo();
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, "userToken", info.getUserToken());
        SPUtils.put(context, "phone", info.getMobile());
        SPUtils.put(context, "name", info.getNickname());
        SPUtils.put(context, "id", info.getId() + "");
        SPUtils.put(context, "is_charge", info.getIs_charge());
        return info;
    }

    /** Starts the activity that the intent names and gives it the window focus, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one started, waiting for it. */
    public static Intent next(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }
}
