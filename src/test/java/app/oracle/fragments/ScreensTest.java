/*
 * Each test opens a screen through the menu, waits for its images by URL, and clicks each button
 * in turn, checking the view intent it starts. The Upcoming Events tests first write a JSON file
 * and point the database stub at it through a system property, which stays set for the whole JVM
 * until forgetDatabase clears it.
 */
package app.oracle.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.TextView;

import com.thesoulpathway.oraclecards.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The screens that the menu reaches, besides Personal Reading. */
public class ScreensTest extends AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetDatabase() {
        // Without this, later tests would read this test's file instead of the default
        // stubs/database.json.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void onlineCoursesLoadTheirImagesAndEachButtonOpensItsCourse() {
        OnlineCoursesFragment courses = open(R.id.menuOnlineCourses);
        // Widths are handed out in request order, so these checks hold whichever image loads
        // first.
        assertShows(view(R.id.ArchtypesForLifeImageView), courses.archetypeImageUrl);
        assertShows(view(R.id.AwakenYourInnerWarriorImageView), courses.warriorImageUrl);
        assertShows(view(R.id.HonouringAndHealingYourShadowImageView), courses.shadowImageUrl);
        assertShows(view(R.id.ConsciousRelationshipsImageView), courses.relationshipsImageUrl);

        // Each click must start its own intent, as assertOpens takes exactly one per call.
        assertOpens(R.id.ArchtypesForLifeCoursesButton, "https://www.udemy.com/course/archetypes-for-life/");
        assertOpens(R.id.AwakenYourInnerWarriorCoursesButton, "https://www.udemy.com/course/awaken-your-inner-warrior/");
        assertOpens(R.id.HonouringAndHealingYourShadowCoursesButton, "https://www.udemy.com/course/honor-and-heal-your-shadow/");
        assertOpens(R.id.ConsciousRelationshipsCoursesButton,
                "https://www.udemy.com/course/conscious-relationships-the-journey-of-divine-love/");
    }

    @Test
    public void servicesLoadTheirImagesAndEachButtonOpensItsPage() {
        ServicesFragment services = open(R.id.menuServices);
        assertShows(view(R.id.SoulfulMentoringSessionsImageView), services.mentoringImageUrl);
        assertShows(view(R.id.SoulPathwayReadingsImageView), services.readingsImageUrl);

        assertOpens(R.id.SoulfulMentoringSessionsButton, "https://www.provider.example/soulful-mentoring-sessions/");
        assertOpens(R.id.SoulPathwayReadingsButton, "https://www.provider.example/personal-readings/");
    }

    @Test
    public void shamanicArtworkUsesBothFontsAndEachButtonOpensItsListing() {
        open(R.id.menuShamanicArtwork);
        // Heading and intro must both differ from the default font and from each other, and the
        // butterfly title must share the heading's font: two custom fonts in use.
        Typeface heading = ((TextView) view(R.id.bear_spirit_text)).getTypeface();
        Typeface intro = ((TextView) view(R.id.ShamanicArtworkText)).getTypeface();
        assertNotEquals(Typeface.DEFAULT, heading);
        assertNotEquals(Typeface.DEFAULT, intro);
        assertNotEquals(heading, intro);
        assertEquals(heading, ((TextView) view(R.id.butterfly_spirit_text)).getTypeface());

        String listing = "https://www.etsy.com/uk/listing/";
        assertOpens(R.id.bearButton, listing + "1133547027/digital-download-shamanic-bear-spirit");
        assertOpens(R.id.foxButton, listing + "1119775370/digital-download-shamanic-fox-spirit");
        assertOpens(R.id.horseButton, listing + "1133729457/digital-download-shamanic-horse-spirit");
        assertOpens(R.id.owlButton, listing + "1133725581/digital-download-shamanic-owl-spirit");
        assertOpens(R.id.jaguarButton, listing + "1133736231/digital-download-shamanic-jaguar-spirit");
        assertOpens(R.id.elephantButton, listing + "1119780206/digital-download-shamanic-elephant");
        assertOpens(R.id.butterflyButton, listing + "1119781802/digital-download-shamanic-butterfly");
    }

    @Test
    public void socialMediaButtonsOpenTheirProfiles() {
        open(R.id.menuSocialMedia);
        assertOpens(R.id.imageButtonTelegram, "https://t.me/samplechannel");
        assertOpens(R.id.imageButtonInstagram, "https://www.instagram.com/sampleuser/");
        assertOpens(R.id.imageButtonTwitter, "https://twitter.com/sampleuser");
        assertOpens(R.id.imageButtonLinkedIn, "https://uk.linkedin.com/in/sampleuser");
    }

    @Test
    public void upcomingEventsShowsTheEventThatTheDatabaseNames() throws Exception {
        File database = folder.newFile("database.json");
        // The screen reads EventUrl and EventImageUrl from the root of the tree.
        Files.write(database.toPath(), ("{\"EventUrl\": \"https://events.example/retreat/\","
                + " \"EventImageUrl\": \"https://events.example/retreat.jpg\"}").getBytes(StandardCharsets.UTF_8));
        // Must be set before the screen opens: the stub reads the file once, when a listener is
        // added.
        System.setProperty("firebase.database.file", database.getPath());

        open(R.id.menuUpcomingEvents);
        // The database's image, not the screen's default.
        assertShows(view(R.id.imageViewUpcomingEvents), "https://events.example/retreat.jpg");
        assertOpens(R.id.buttonUpcomingEvents, "https://events.example/retreat/");
    }

    @Test
    public void upcomingEventsKeepsTheDefaultImageAndOpensNothingWhenTheDatabaseCantBeRead() throws Exception {
        File database = folder.newFile("database.json");
        // Not JSON, so the stub's JSONObject parse throws and the listener gets onCancelled.
        Files.write(database.toPath(), "not json".getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", database.getPath());

        UpcomingEventsFragment events = open(R.id.menuUpcomingEvents);
        assertShows(view(R.id.imageViewUpcomingEvents), events.defaultImageUrl);
        click(R.id.buttonUpcomingEvents);
        // Null means the click started nothing, since no event URL was read.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
