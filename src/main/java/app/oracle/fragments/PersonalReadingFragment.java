/*
 * Runs a single oracle-card draw screen. The view starts on the card back and draws one card URL
 * at random from a fixed list of 55 each time it is built. On request it shows that card's image,
 * or fills a text view with the card's meaning from string resources. The drawn URL lives in
 * currentCardUrl, which both the reveal listener and showCardMeaning read, so they refer to the
 * same draw until the view is built again. Rebuilding the view, by the refresh button or by coming
 * back from the back stack, repeats the draw. The lifecycle overrides pass pause, resume and
 * destroy on to the banner ad.
 */
package app.oracle.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.thesoulpathway.oraclecards.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The view fields are assigned in onCreateView and reassigned each time the layout is inflated
 * again, so the listeners and showCardMeaning always act on the latest views through these fields.
 */
public class PersonalReadingFragment extends Fragment{
    private Button getCardButton;
    private Button readCardButton;
    private Button refreshButton;
    private Button bookReadingButton;
    private Button buyCardsButton;
    private ImageView cardImage;
    private TextView cardReadingText;
    private AdView adView;
    private TextView scrollText;
    /**
     * URL of the card drawn for the current view. It is null until the first onCreateView, then
     * set once per view build. showCardMeaning compares it literally, so it must be one of the
     * exact strings from the draw list.
     */
    String currentCardUrl;
    /**
     * Image shown before a card is revealed. It is loaded into the card image on every view build,
     * so a rebuild also hides any revealed card.
     */
    String backCardUrl = "https://images.example/backofcards.png";
    /**
     * Set only by the book-a-reading listener, which stores the hosting activity's support
     * fragment manager here rather than this fragment's parent manager.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Builds and wires the whole screen on each call, including the random draw, so anything that
     * recreates this fragment's view also draws a new card.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_personal_reading, container, false);

        // The font comes from the app's assets and is applied to both text views below, so the
        // path must match a file under assets/fonts.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/YanoneKaffeesatz-Light.ttf");

        // The scroll text is only styled here; nothing else in this class changes its content.
        scrollText = (TextView) rootView.findViewById(R.id.scrollText);
        scrollText.setTypeface(typeface);
        cardReadingText = (TextView) rootView.findViewById(R.id.CardReadingTextView);
        cardReadingText.setTypeface(typeface);


        // The ad request carries no extra options. onPause, onResume and onDestroy below act on
        // this same AdView instance through the adView field.
        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Picasso loads and decodes the image off the main thread and sets it on cardImage when
        // ready, so the card back can appear after a short delay.
        cardImage = (ImageView) rootView.findViewById(R.id.imageViewCards);
        Picasso.get()
                .load(backCardUrl).into(cardImage);


        // randomly get a new card url
        List<String> cards = new ArrayList<>();
        // List order drives the draw: index n holds card n+1, so index 0 is Card 1 and index 54 is
        // Card 55. Every string here needs a matching literal in showCardMeaning, or reading that
        // card changes nothing.
        cards.add("https://cards.example/Card+1+-+Old+Self.png");
        cards.add("https://cards.example/Card+2+-+Soul+Awakening.png");
        cards.add("https://cards.example/Card+3+-+Self+Inquiry.png");
        cards.add("https://cards.example/Card+4+-+The+Shift.png");
        cards.add("https://cards.example/Card+5+-+Transcendence.png");
        cards.add("https://cards.example/Card+6+-+Unification.png");
        cards.add("https://cards.example/Card+7+-+Higher+Self.png");
        cards.add("https://cards.example/Card+8+-+Innocent.png");
        cards.add("https://cards.example/Card+9+-+Orphan.png");
        cards.add("https://cards.example/Card+10+-+Warrior.png");
        cards.add("https://cards.example/Card+11+-+Caregiver.png");
        cards.add("https://cards.example/Card+12+-+Seeker.png");
        cards.add("https://cards.example/Card+13+-+Destroyer.png");
        cards.add("https://cards.example/Card+14+-+Lover.png");
        cards.add("https://cards.example/Card+15+-+Creator.png");
        cards.add("https://cards.example/Card+16+-+Ruler.png");
        cards.add("https://cards.example/Card+17+-+Magician.png");
        cards.add("https://cards.example/Card+18+-+Sage.png");
        cards.add("https://cards.example/Card+19+-+Fool.png");
        cards.add("https://cards.example/Card+20+-+Hero-+Heroine.png");
        cards.add("https://cards.example/Card+21+-+Mentor.png");
        cards.add("https://cards.example/Card+22+-+Threshold+Guardian.png");
        cards.add("https://cards.example/Card+23+-+Sidekicks.png");
        cards.add("https://cards.example/Card+24+-+Divine+Feminine.png");
        cards.add("https://cards.example/Card+25+-+Trickster.png");
        cards.add("https://cards.example/Card+26+-+Shapeshifter.png");
        cards.add("https://cards.example/Card+27+-+Shadow.png");
        // Entries 28 to 33 follow the same URL pattern as the rest. Only the text after the card
        // number differs, and that text is what the lookup in showCardMeaning compares.
        cards.add("https://cards.example/Card+28+-+Air.png");
        cards.add("https://cards.example/Card+29+-+Earth.png");
        cards.add("https://cards.example/Card+30+-+Fire.png");
        cards.add("https://cards.example/Card+31+-+Water.png");
        cards.add("https://cards.example/Card+32+-+Full+Moon.png");
        cards.add("https://cards.example/Card+33+-+New+Moon.png");
        cards.add("https://cards.example/Card+34+-+Bear.png");
        cards.add("https://cards.example/Card+35+-+Beaver.png");
        cards.add("https://cards.example/Card+36+-+Buffalo.png");
        cards.add("https://cards.example/Card+37+-+Butterfly.png");
        cards.add("https://cards.example/Card+38+-+Deer.png");
        cards.add("https://cards.example/Card+39+-+Dolphin.png");
        cards.add("https://cards.example/Card+40+-+Eagle.png");
        cards.add("https://cards.example/Card+41+-+Elephant.png");
        cards.add("https://cards.example/Card+42+-+Fox.png");
        cards.add("https://cards.example/Card+43+-+Horse.png");
        cards.add("https://cards.example/Card+44+-+Jaguar.png");
        cards.add("https://cards.example/Card+45+-+Owl.png");
        cards.add("https://cards.example/Card+46+-+Rabbit.png");
        cards.add("https://cards.example/Card+47+-+Raven.png");
        cards.add("https://cards.example/Card+48+-+Salmon.png");
        cards.add("https://cards.example/Card+49+-+Snake.png");
        cards.add("https://cards.example/Card+50+-+Spider.png");
        cards.add("https://cards.example/Card+51+-+Swan.png");
        cards.add("https://cards.example/Card+52+-+Turkey.png");
        cards.add("https://cards.example/Card+53+-+Turtle.png");
        cards.add("https://cards.example/Card+54+-+Whale.png");
        // This is the last of 55 entries, and the list size is the bound passed to nextInt below.
        cards.add("https://cards.example/Card+55+-+Wolf.png");

        // A new Random is created on each view build, so draws across rebuilds are independent and
        // the same card can come up twice in a row.
        Random rand = new Random();
        // nextInt(size) returns a value from 0 to size minus 1, here 0 to 54. For example, randNum
        // 3 selects Card 4, The Shift. The list is never empty, so the bound is always positive.
        int randNum = rand.nextInt(cards.size());
        // The card is chosen before any click, so the read button can show a meaning even while
        // the image still shows the card back.
        currentCardUrl = cards.get(randNum);


        getCardButton = (Button) rootView.findViewById(R.id.buttonGetCard);
        // Only reveals the card drawn in onCreateView. Repeated clicks reload the same URL and
        // never draw again.
        getCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Picasso.get()
                        .load(currentCardUrl).into(cardImage);
                // Writes the revealed URL to the debug log under the tag myTag.
                Log.d("myTag", currentCardUrl);
            }
        });

        // The read button does not depend on the get-card button having been pressed first; both
        // read the same currentCardUrl.
        readCardButton = (Button) rootView.findViewById(R.id.buttonReadCard);
        readCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the URL-to-text lookup. The reading text keeps the layout's initial
                // visibility until a branch there makes it visible.
                showCardMeaning();
            }
        });

        // Refreshing is the only way on this screen to draw a new card without leaving the
        // fragment.
        refreshButton = (Button) rootView.findViewById(R.id.buttonRefresh);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Detaching destroys this fragment's view and attaching creates it again, so
                // onCreateView runs anew. The image returns to the card back, a new card is drawn
                // and the view fields point at the new views. The parent manager is used because
                // it is the manager holding this fragment.
                getParentFragmentManager().beginTransaction()
                        .detach(PersonalReadingFragment.this)
                        .attach(PersonalReadingFragment.this)
                        .commit();
            }
        });

        bookReadingButton = (Button) rootView.findViewById(R.id.buttonBookAReading);
        bookReadingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity's manager is used so the replacement targets R.id.containerView in
                // the activity's layout.
                fragmentManager = getActivity().getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();

                FragmentTransaction fragmentTransaction1 = fragmentManager.beginTransaction();
                // Adding to the back stack lets Back return here. The replace destroys this
                // fragment's view and it is rebuilt on return, which draws a fresh card.
                fragmentTransaction1.addToBackStack("Add to Backstack");
                // commit schedules the transaction to run asynchronously instead of applying it
                // immediately.
                fragmentTransaction1.replace(R.id.containerView, new DiscoveryCallFragment()).commit();

            }
        });

        // Opens the web page where the cards can be bought.
        buyCardsButton = (Button) rootView.findViewById(R.id.buyTheCardsButton);

        // Leaves the app for an external page; this fragment stays where it is in the activity.
        buyCardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an https URI lets the system choose an app that can show web
                // pages. startActivity throws ActivityNotFoundException if no installed app
                // handles it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.cardshop.example/oracle-cards/"));
                startActivity(i);
            }});

        // The listeners above read currentCardUrl and cardImage through the fragment instance at
        // click time, not as values captured during setup.
        return rootView;

    }

    /**
     * Maps the drawn URL to its string resource by exact text comparison and shows it. Each if is
     * tested on its own with no else, but the 55 URLs are distinct, so at most one branch runs. If
     * nothing matches, the text view is left unchanged. Through the read button the URL is always
     * set, because onCreateView assigns it before wiring that button.
     */
    public void showCardMeaning() {

        // contentEquals compares the characters exactly, so case, plus signs and the file
        // extension must match the draw list entry.
        if (currentCardUrl.contentEquals("https://cards.example/Card+1+-+Old+Self.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            // Visibility is set before the text in every branch, so the first reading also reveals
            // a view that the layout may start hidden.
            cardReadingText.setText(getResources().getString(R.string.card_1_old_self));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+2+-+Soul+Awakening.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_2_soul_awakening));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+3+-+Self+Inquiry.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_3_self_inquiry));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+4+-+The+Shift.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_4_the_shift));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+5+-+Transcendence.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_5_transcendence));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+6+-+Unification.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_6_unification));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+7+-+Higher+Self.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_7_higher_self));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+8+-+Innocent.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_8_innocent));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+9+-+Orphan.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_9_orphan));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+10+-+Warrior.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_10_warrior));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+11+-+Caregiver.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_11_caregiver));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+12+-+Seeker.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_12_seeker));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+13+-+Destroyer.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_13_destroyer));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+14+-+Lover.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_14_lover));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+15+-+Creator.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_15_creator));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+16+-+Ruler.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_16_ruler));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+17+-+Magician.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_17_magician));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+18+-+Sage.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_18_sage));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+19+-+Fool.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_19_fool));
        }
        // This URL has a hyphen after Hero, and the literal must match the list entry character
        // for character.
        if (currentCardUrl.contentEquals("https://cards.example/Card+20+-+Hero-+Heroine.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_20_hero_heroine));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+21+-+Mentor.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            // The resource identifier here is capitalised differently from the others, and the R
            // field must match the resource name exactly.
            cardReadingText.setText(getResources().getString(R.string.card_21_Mentor));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+22+-+Threshold+Guardian.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_22_threshold_guardian));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+23+-+Sidekicks.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_23_sidekicks));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+24+-+Divine+Feminine.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_24_divine_feminine));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+25+-+Trickster.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_25_trickster));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+26+-+Shapeshifter.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_26_shapeshifter));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+27+-+Shadow.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_27_shadow));
        }
        // The element cards follow the same pattern: one literal, one resource per card, with no
        // shared lookup table.
        if (currentCardUrl.contentEquals("https://cards.example/Card+28+-+Air.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_28_air));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+29+-+Earth.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_29_earth));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+30+-+Fire.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_30_fire));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+31+-+Water.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_31_water));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+32+-+Full+Moon.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_32_full_moon));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+33+-+New+Moon.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_33_new_moon));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+34+-+Bear.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_34_bear));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+35+-+Beaver.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_35_beaver));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+36+-+Buffalo.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_36_buffalo));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+37+-+Butterfly.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_37_butterfly));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+38+-+Deer.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_38_deer));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+39+-+Dolphin.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_39_dolphin));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+40+-+Eagle.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_40_eagle));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+41+-+Elephant.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_41_elephant));
        }
        // Adding a card means adding both a list entry in onCreateView and a branch here with a
        // new string resource.
        if (currentCardUrl.contentEquals("https://cards.example/Card+42+-+Fox.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_42_fox));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+43+-+Horse.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_43_horse));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+44+-+Jaguar.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_44_jaguar));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+45+-+Owl.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_45_owl));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+46+-+Rabbit.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_46_rabbit));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+47+-+Raven.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_47_raven));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+48+-+Salmon.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_48_salmon));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+49+-+Snake.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_49_snake));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+50+-+Spider.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_50_spider));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+51+-+Swan.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_51_swan));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+52+-+Turkey.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_52_turkey));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+53+-+Turtle.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_53_turtle));
        }
        if (currentCardUrl.contentEquals("https://cards.example/Card+54+-+Whale.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_54_whale));
        }
        // This is the last of 55 branches, one for each entry in the draw list.
        if (currentCardUrl.contentEquals("https://cards.example/Card+55+-+Wolf.png")) {
            cardReadingText.setVisibility(View.VISIBLE);
            cardReadingText.setText(getResources().getString(R.string.card_55_wolf));
        }

    }



    /** Lifecycle callback, forwarded to the banner ad. */
    @Override
    public void onDestroy() {
        // adView is only assigned in onCreateView, so it is null if the view was never created.
        // destroy releases the ad's resources before the fragment itself is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Lifecycle callback, forwarded to the banner ad. */
    @Override
    public void onResume() {
        // super runs first and the ad resumes after, the reverse of onPause, where the ad is
        // paused before super.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Lifecycle callback, forwarded to the banner ad. */
    @Override
    public void onPause() {
        // Pauses any extra processing the ad view does while the fragment is not in the
        // foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

}
