/*
 * One test drives the menu by hand through a RoboMenu and checks each item's screen; the other
 * opens every screen in turn and follows its banner through the AdView stub's state.
 */
package app.oracle.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdView;
import com.thesoulpathway.oraclecards.R;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import java.util.Arrays;
import java.util.List;

/** Starts the app (the README's start command) and walks its menu. */
public class MainActivityTest extends AppTest {

    @Test
    public void startsOnPersonalReadingAndTheMenuReachesEachScreen() {
        assertTrue(screen() instanceof PersonalReadingFragment);
        assertNotNull(screen().getView());

        // The menu is inflated into this fake, and items are matched to screens by position, so
        // reordering main_menu means reordering this list.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        List<Class<?>> screens = Arrays.asList(PersonalReadingFragment.class, OnlineCoursesFragment.class,
                ServicesFragment.class, ShamanicArtworkFragment.class, SocialMediaFragment.class,
                UpcomingEventsFragment.class);
        assertEquals(screens.size(), menu.size());
        for (int i = 0; i < menu.size(); i++) {
            assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
            shadowOf(getMainLooper()).idle();
            // The item's title is the failure message.
            assertEquals(menu.getItem(i).getTitle().toString(), screens.get(i), screen().getClass());
            assertNotNull(screen().getView());
        }
    }

    @Test
    public void bannersLoadWithTheirViewAndFollowPauseResumeAndDestroy() {
        int[] menuItems = {R.id.menuPersonalReading, R.id.menuOnlineCourses, R.id.menuServices,
                R.id.menuShamanicArtwork, R.id.menuSocialMedia, R.id.menuUpcomingEvents};
        AdView previous = null;
        for (int menuItem : menuItems) {
            open(menuItem);
            if (previous != null) {
                // Replacing a screen must reach its banner's destroy.
                assertEquals("destroyed", previous.state);
            }
            if (menuItem == R.id.menuUpcomingEvents) {
                // The last screen is only checked for destroying the previous banner.
                break;
            }
            AdView banner = view(R.id.adView);
            assertNotNull(banner.request);
            // Requires resume after loadAd, which alone would leave "loaded".
            assertEquals("resumed", banner.state);
            // Pausing the activity must reach the banner through the screen's onPause.
            controller.pause();
            assertEquals("paused", banner.state);
            controller.resume();
            assertEquals("resumed", banner.state);
            previous = banner;
        }
    }
}
