/*
 * Gives every test a running MainActivity and helpers that act on whatever screen is in
 * containerView. Each UI action idles the main looper, where fragment transactions and clicks
 * finish; image loads also cross Picasso's threads, so image checks poll through idleUntil. The
 * Picasso singleton set before each test is cleared after it.
 */
package app.oracle.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.thesoulpathway.oraclecards.MainActivity;
import com.thesoulpathway.oraclecards.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its launcher does, with a Picasso that serves every https image itself: the
 * image for the n-th URL asked for is n pixels wide, so a view's image tells which URL it came
 * from.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Shared with Picasso's worker threads, so every read and write holds its lock; index i holds
     * the URL whose bitmap is i + 1 pixels wide.
     */
    final List<String> requested = new ArrayList<>();
    Picasso picasso;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startApp() {
        picasso = new Picasso.Builder(RuntimeEnvironment.getApplication())
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        // Other schemes fall through to Picasso's own handlers.
                        return "https".equals(data.uri.getScheme());
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) {
                        int width;
                        // Adding and counting under one lock keeps two parallel loads from getting
                        // the same width: the third URL asked for gets width 3.
                        synchronized (requested) {
                            requested.add(request.uri.toString());
                            width = requested.size();
                        }
                        Bitmap image = Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888);
                        return new Result(image, Picasso.LoadedFrom.NETWORK);
                    }
                }).build();
        // Set before the activity is built, so the first screen's images already go through this
        // instance.
        Picasso.setSingletonInstance(picasso);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopPicasso() throws Exception {
        // Picasso has no public call to clear its singleton and refuses a second one, so the field
        // is reset by reflection for the next test's startApp.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        picasso.shutdown();
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T open(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        shadowOf(getMainLooper()).idle();
        return (T) screen();
    }

    void click(int id) {
        view(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    void assertOpens(int button, String url) {
        click(button);
        // Each call takes one started intent off the queue, so the checks stay matched to the
        // clicks.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** Picasso works on its own threads and delivers after a delayed message: move the clock. */
    void idleUntil(BooleanSupplier done) {
        // At most 100 rounds of 100 ms looper time and 10 ms real sleep, about 10 s simulated and
        // 1 s real; on timeout it just returns and the caller's assert fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The URL of the image that the view shows, or null. */
    String shownUrl(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        synchronized (requested) {
            // Widths count from 1 and the list from 0: a 3-pixel-wide bitmap maps to
            // requested.get(2).
            return requested.get(((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() - 1);
        }
    }

    void assertShows(ImageView view, String url) {
        idleUntil(() -> url.equals(shownUrl(view)));
        // Asserted again so that a timeout reports the expected and the actual URL.
        assertEquals(url, shownUrl(view));
    }
}
