/*
 * Shows a social-media screen: a title and a link line in an asset font, a banner ad, and four
 * image buttons that each open a profile page. onCreateView prepares the views and wires every
 * button to this fragment. onClick turns the tapped button's id into a profile address and starts
 * a view intent, and the lifecycle hooks pause, resume and destroy the ad view.
 */
package app.oracle.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.thesoulpathway.oraclecards.R;

public class SocialMediaFragment extends Fragment implements View.OnClickListener {

    View rootView;
    androidx.fragment.app.FragmentManager ft;
    /**
     * Null until onCreateView runs, hence the null checks in each lifecycle hook.
     */
    private AdView adView;

    @Override
    public void onPause() {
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
     * Kept public and empty so the framework can re-create the fragment.
     */
    public SocialMediaFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_social_media, container, false);

        TextView socialMediaTextView = (TextView) rootView.findViewById(R.id.SocialMediaTextView);
        TextView linkTextView = (TextView) rootView.findViewById(R.id.WebsiteLink);
        // The same Typeface styles both text views; the font file must exist at this asset path.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/YanoneKaffeesatz-Light.ttf");
        socialMediaTextView.setTypeface(typeface);
        linkTextView.setTypeface(typeface);

        //sets adview
        adView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Coding for the buttons
        ImageButton telegramButton = (ImageButton) rootView.findViewById(R.id.imageButtonTelegram);
        // Each ImageButton's id must match a case label in onClick; otherwise a tap falls through
        // to the default and does nothing.
        telegramButton.setOnClickListener(this);

        ImageButton instagramButton = (ImageButton) rootView.findViewById(R.id.imageButtonInstagram);
        instagramButton.setOnClickListener(this);

        ImageButton twitterButton = (ImageButton) rootView.findViewById(R.id.imageButtonTwitter);
        twitterButton.setOnClickListener(this);

        ImageButton linkedinButton = (ImageButton) rootView.findViewById(R.id.imageButtonLinkedIn);
        linkedinButton.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onClick(View view) {

        ft = getActivity().getSupportFragmentManager();

        ft.beginTransaction();

        // pick the url depending on which button has been clicked
        String newURL = "";

        Intent i = new Intent(Intent.ACTION_VIEW);
        // Example: a tap on the Instagram image button falls into the case for its id, and newURL
        // takes that profile address. Any other id returns before the intent, already built above,
        // is started.
        switch (view.getId()) {
            case R.id.imageButtonTelegram:
                newURL = "https://t.me/samplechannel";
                break;
            case R.id.imageButtonTwitter:
                newURL = "https://twitter.com/sampleuser";
                break;
            case R.id.imageButtonInstagram:
                newURL = "https://www.instagram.com/sampleuser/";
                break;
            case R.id.imageButtonLinkedIn:
                newURL = "https://uk.linkedin.com/in/sampleuser";
                break;
            default:
                return;
        }

        // With the address as its data, the view intent opens in whichever installed app handles
        // that link.
        i.setData(Uri.parse(newURL));
        startActivity(i);


    }

    @Override
    public void onDestroy() {
        // Releases the ad view before the fragment's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
