/*
 * Tests the start screen: reads its backCardUrl and currentCardUrl fields directly, checks which
 * URL an image view shows through AppTest's width trick, follows Book a Reading to the discovery
 * call and back, and checks the outbound links.
 */
package app.oracle.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.thesoulpathway.oraclecards.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class PersonalReadingFragmentTest extends AppTest {

    /**
     * Card numbers 1 to 55: [1-9], then 10 to 49, then 50 to 55; for example Card+23+-+Name.png
     * matches through [1-4][0-9].
     */
    private static final String CARD = "https://cards\\.example/Card\\+([1-9]|[1-4][0-9]|5[0-5])\\+-\\+.+\\.png";

    private PersonalReadingFragment reading() {
        return (PersonalReadingFragment) screen();
    }

    @Test
    public void showsTheCardBackThenGetCardShowsTheDrawnCardAndLogsIt() {
        PersonalReadingFragment reading = reading();
        // The back shows first even though currentCardUrl is already set, so a card is drawn
        // before any click.
        assertShows(view(R.id.imageViewCards), reading.backCardUrl);
        assertTrue(reading.currentCardUrl, reading.currentCardUrl.matches(CARD));

        click(R.id.buttonGetCard);
        assertShows(view(R.id.imageViewCards), reading.currentCardUrl);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("myTag");
        // The last line logged under myTag must be the drawn card's URL.
        assertEquals(reading.currentCardUrl, logs.get(logs.size() - 1).msg);
    }

    @Test
    public void readCardShowsTheDrawnCardsMeaning() throws Exception {
        click(R.id.buttonReadCard);
        // Keeps only the number: a URL ending in Card+23+-+Name.png gives 23.
        String number = reading().currentCardUrl.replaceFirst(".*/Card\\+(\\d+)\\+.*", "$1");
        TextView meaning = view(R.id.CardReadingTextView);
        assertEquals(View.VISIBLE, meaning.getVisibility());
        for (Field name : R.string.class.getFields()) {
            // The trailing underscore keeps card 2 from matching card_23_ names.
            if (name.getName().startsWith("card_" + number + "_")) {
                assertEquals(activity.getString(name.getInt(null)), meaning.getText().toString());
                return;
            }
        }
        throw new AssertionError("no meaning for card " + number);
    }

    @Test
    public void refreshMakesTheViewAgainAndDrawsAgain() {
        PersonalReadingFragment reading = reading();
        View before = reading.getView();
        click(R.id.buttonReadCard);
        // Cleared so the match below proves Refresh drew again; String.valueOf turns a null into a
        // failing "null" instead of a NullPointerException.
        reading.currentCardUrl = null;

        click(R.id.buttonRefresh);
        // Same fragment, new view: Refresh rebuilds the view rather than the fragment.
        assertSame(reading, screen());
        assertNotSame(before, reading.getView());
        assertEquals(View.GONE, ((View) view(R.id.CardReadingTextView)).getVisibility());
        assertTrue(String.valueOf(reading.currentCardUrl), String.valueOf(reading.currentCardUrl).matches(CARD));
    }

    @Test
    public void bookAReadingShowsTheDiscoveryCallAndBackReturnsToTheReading() {
        PersonalReadingFragment reading = reading();
        click(R.id.buttonBookAReading);
        assertTrue(screen() instanceof DiscoveryCallFragment);

        // Back returns here, so booking, unlike a menu switch, must put its transaction on the
        // back stack.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertSame(reading, screen());
        assertTrue(reading.isResumed());
    }

    @Test
    public void discoveryCallPagesThroughItsImagesAndOpensTheBookingPage() {
        click(R.id.buttonBookAReading);
        DiscoveryCallFragment call = (DiscoveryCallFragment) screen();
        ViewPager pager = view(R.id.discoveryCallViewPager);
        assertTrue(pager.getAdapter() instanceof ImagePagerAdapter);
        assertEquals(3, pager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            // Without smooth scrolling the page is set at once; ViewPager's default offscreen
            // limit of one keeps pages 1 and 2 on the last page, hence the two children checked
            // below.
            pager.setCurrentItem(page, false);
            idleUntil(() -> everyPageShowsAnImage(pager));
            assertTrue(everyPageShowsAnImage(pager));
        }
        assertEquals("pages past the next are removed", 2, pager.getChildCount());
        assertTrue(requested.containsAll(Arrays.asList(call.imageUrls)));

        assertOpens(R.id.buttonDiscoveryCall, "https://www.provider.example/discovery-call/");
    }

    private static boolean everyPageShowsAnImage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Assumes the adapter's pages are ImageViews.
            if (((ImageView) pager.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void buyTheCardsOpensTheShop() {
        assertOpens(R.id.buyTheCardsButton, "https://www.cardshop.example/oracle-cards/");
    }
}
