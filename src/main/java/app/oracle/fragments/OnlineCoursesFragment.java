/*
 * Shows a screen of four courses, each with a heading in a font from the app's assets, a cover
 * image that Picasso fetches from remote storage, and a button. onCreateView builds the view,
 * starts a banner ad load and wires every button to this fragment. onClick is therefore the one
 * place where a button id is turned into a web address and handed to the system as a view intent.
 * The ad view found in onCreateView is paused, resumed and destroyed in step with the fragment's
 * lifecycle callbacks.
 */
package app.oracle.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.thesoulpathway.oraclecards.R;

public class OnlineCoursesFragment extends Fragment implements View.OnClickListener {

    View rootView;
    androidx.fragment.app.FragmentManager ft;
    /**
     * Set in onCreateView and null until then, which is why each lifecycle hook checks it before
     * use.
     */
    private AdView adView;

    private ImageView archetypeImage;
    private ImageView warriorImage;
    private ImageView shadowImage;
    private ImageView relationshipsImage;

    String archetypeImageUrl = "https://firebasestorage.googleapis.com/v0/b/sample-project.example/o/courses%2FArchetypes-for-Life.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    String warriorImageUrl = "https://firebasestorage.googleapis.com/v0/b/sample-project.example/o/courses%2FAwaken-Your-Inner-Warrior.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    String shadowImageUrl = "https://firebasestorage.googleapis.com/v0/b/sample-project.example/o/courses%2FHonoring%20and%20Healing%20Your%20Shadow%20-%20App%20Image.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    String relationshipsImageUrl = "https://firebasestorage.googleapis.com/v0/b/sample-project.example/o/courses%2FConscious%20Relationships%20%26%20The%20Journey%20of%20Divine%20Love.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    @Override
    public void onPause() {
        // Ad work is paused before the fragment's own pause runs; onResume does the reverse and
        // resumes only after super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay even though it does nothing.
     */
    public OnlineCoursesFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_online_courses, container, false);

        //sets adview
        adView = rootView.findViewById(R.id.adView);
        // The default request adds no extra options, and loading starts here, before the inflated
        // view has been attached to the screen.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        TextView onlineCoursesTextView = (TextView) rootView.findViewById(R.id.OnlineCoursesTextView);
        // The font file must exist at this asset path, or creating the Typeface fails. The single
        // Typeface built here is reused for all five headings below.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/YanoneKaffeesatz-Light.ttf");
        onlineCoursesTextView.setTypeface(typeface);

        TextView archtypesCoursesTextView = (TextView) rootView.findViewById(R.id.ArchtypesForLifeCoursesTextView);
        archtypesCoursesTextView.setTypeface(typeface);

        TextView warriorCoursesTextView = (TextView) rootView.findViewById(R.id.AwakenYourInnerWarriorCoursesTextView);
        warriorCoursesTextView.setTypeface(typeface);

        TextView shadowCoursesTextView = (TextView) rootView.findViewById(R.id.HonouringAndHealingYourShadowCoursesTextView);
        shadowCoursesTextView.setTypeface(typeface);

        TextView relationshipsTextView = (TextView) rootView.findViewById(R.id.ConsciousRelationshipsCoursesTextView);
        relationshipsTextView.setTypeface(typeface);

        // images
        archetypeImage = (ImageView)rootView.findViewById(R.id.ArchtypesForLifeImageView);
        // Picasso loads each image in the background and sets it on the main thread when done, so
        // this method returns at once and the images appear later. No fit or crop is requested, so
        // scaling is left to each ImageView's own settings.
        Picasso.get().load(archetypeImageUrl).into(archetypeImage);
        warriorImage = (ImageView)rootView.findViewById(R.id.AwakenYourInnerWarriorImageView);
        Picasso.get().load(warriorImageUrl).into(warriorImage);
        shadowImage = (ImageView)rootView.findViewById(R.id.HonouringAndHealingYourShadowImageView);
        Picasso.get().load(shadowImageUrl).into(shadowImage);
        relationshipsImage = (ImageView)rootView.findViewById(R.id.ConsciousRelationshipsImageView);
        Picasso.get().load(relationshipsImageUrl).into(relationshipsImage);


        // Coding for the buttons starts here
        // Button object to link buttons to listener
        Button archtypesCoursesButton = (Button) rootView.findViewById(R.id.ArchtypesForLifeCoursesButton);
        // All four buttons share this fragment as listener, so any new button needs both a
        // listener here and a matching case in onClick.
        archtypesCoursesButton.setOnClickListener(this);

        Button warriorCoursesButton = (Button) rootView.findViewById(R.id.AwakenYourInnerWarriorCoursesButton);
        warriorCoursesButton.setOnClickListener(this);

        Button shadowCoursesButton = (Button) rootView.findViewById(R.id.HonouringAndHealingYourShadowCoursesButton);
        shadowCoursesButton.setOnClickListener(this);

        Button relationshipCoursesButton = (Button) rootView.findViewById(R.id.ConsciousRelationshipsCoursesButton);
        relationshipCoursesButton.setOnClickListener(this);



        return rootView;
    }

    @Override
    public void onClick(View view) {

        Intent i;
        ft = getActivity().getSupportFragmentManager();


        ft.beginTransaction();

        // pick the url depending on which button has been clicked
        String newUrl = "";

        i = new Intent(Intent.ACTION_VIEW);
        // Example: a tap on the warrior course button carries that button's id, which matches the
        // second case, so newUrl becomes that course's page. An unmatched id returns early, so no
        // intent is started with the empty string.
        switch (view.getId()) {
            case R.id.ArchtypesForLifeCoursesButton:
                newUrl = "https://www.udemy.com/course/archetypes-for-life/";
                break;
            case R.id.AwakenYourInnerWarriorCoursesButton:
                newUrl = "https://www.udemy.com/course/awaken-your-inner-warrior/" ;
                break;
            case R.id.HonouringAndHealingYourShadowCoursesButton:
                newUrl = "https://www.udemy.com/course/honor-and-heal-your-shadow/";
                break;
            case R.id.ConsciousRelationshipsCoursesButton:
                newUrl = "https://www.udemy.com/course/conscious-relationships-the-journey-of-divine-love/";
                break;
            default:
                return;
        }

        // ACTION_VIEW with an https Uri lets the system pick an app that can show the page.
        i.setData(Uri.parse(newUrl));
        startActivity(i);

    }

    @Override
    public void onDestroy() {
        // Releases the ad view's resources. The null check covers a fragment destroyed without
        // ever creating its view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
