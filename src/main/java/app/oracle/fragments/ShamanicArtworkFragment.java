/*
 * Shows a gallery of seven spirit-animal artworks, each with a caption and a button that opens the
 * artwork's listing page in another app through a view intent. onCreateView inflates the layout
 * and starts a banner ad load. It also sets two asset fonts, one for the seven captions and
 * another for the intro text, and registers this fragment as listener for all seven buttons.
 * onClick is the only place that maps button ids to addresses, and the lifecycle hooks pause,
 * resume and destroy the ad view in step with the fragment.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.thesoulpathway.oraclecards.R;

public class ShamanicArtworkFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned only in onCreateView. The lifecycle hooks check for null, so a call before the view
     * exists does nothing.
     */
    private AdView adView;
    androidx.fragment.app.FragmentManager ft;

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
     * Must stay public with no arguments so the framework can re-create the fragment.
     */
    public ShamanicArtworkFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_shamanic_artwork, container, false);

        //sets adview
        adView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        TextView bearText = (TextView) rootView.findViewById(R.id.bear_spirit_text);
        // This display font is used only for the seven animal captions. Both font files must be
        // present under assets, or creating the Typeface fails.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/AmaticSC-Bold.ttf");
        bearText.setTypeface(typeface);

        TextView foxText = (TextView) rootView.findViewById(R.id.fox_spirit_text);
        foxText.setTypeface(typeface);

        TextView horseText = (TextView) rootView.findViewById(R.id.horse_spirit_text);
        horseText.setTypeface(typeface);

        TextView owlText = (TextView) rootView.findViewById(R.id.owl_spirit_text);
        owlText.setTypeface(typeface);

        TextView jaguarText = (TextView) rootView.findViewById(R.id.jaguar_spirit_text);
        jaguarText.setTypeface(typeface);

        TextView elephantText = (TextView) rootView.findViewById(R.id.elephant_spirit_text);
        elephantText.setTypeface(typeface);

        TextView butterflyText = (TextView) rootView.findViewById(R.id.butterfly_spirit_text);
        butterflyText.setTypeface(typeface);

        TextView shamanicintroText = (TextView) rootView.findViewById(R.id.ShamanicArtworkText);
        // A second Typeface is created just for the intro text, so the page mixes two fonts.
        Typeface typeface2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/YanoneKaffeesatz-Light.ttf");
        shamanicintroText.setTypeface(typeface2);




        // Coding for the buttons starts here
        // Button object to link buttons to listener
        Button bearButton = (Button) rootView.findViewById(R.id.bearButton);
        // Buttons are registered here in a different order from the case labels in onClick. That
        // order does not matter, because matching is by id alone.
        bearButton.setOnClickListener(this);

        Button foxButton = (Button) rootView.findViewById(R.id.foxButton);
        foxButton.setOnClickListener(this);

        Button horseButton = (Button) rootView.findViewById(R.id.horseButton);
        horseButton.setOnClickListener(this);

        Button butterflyButton = (Button) rootView.findViewById(R.id.butterflyButton);
        butterflyButton.setOnClickListener(this);

        Button elephantButton = (Button) rootView.findViewById(R.id.elephantButton);
        elephantButton.setOnClickListener(this);

        Button owlButton = (Button) rootView.findViewById(R.id.owlButton);
        owlButton.setOnClickListener(this);

        Button jaguarButton = (Button) rootView.findViewById(R.id.jaguarButton);
        jaguarButton.setOnClickListener(this);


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
        // Example: a tap on the owl button matches its case and newUrl becomes the owl listing.
        // Seven ids map to seven distinct pages, and any other id returns early without starting
        // an intent.
        switch (view.getId()) {
            case R.id.bearButton:
                newUrl = "https://www.etsy.com/uk/listing/1133547027/digital-download-shamanic-bear-spirit" ;
                break;
            case R.id.foxButton:
                newUrl = "https://www.etsy.com/uk/listing/1119775370/digital-download-shamanic-fox-spirit" ;
                break;
            case R.id.horseButton:
                newUrl = "https://www.etsy.com/uk/listing/1133729457/digital-download-shamanic-horse-spirit" ;
                break;
            case R.id.butterflyButton:
                newUrl = "https://www.etsy.com/uk/listing/1119781802/digital-download-shamanic-butterfly" ;
                break;
            case R.id.elephantButton:
                newUrl = "https://www.etsy.com/uk/listing/1119780206/digital-download-shamanic-elephant";
                break;
            case R.id.owlButton:
                newUrl = "https://www.etsy.com/uk/listing/1133725581/digital-download-shamanic-owl-spirit";
                break;
            case R.id.jaguarButton:
                newUrl = "https://www.etsy.com/uk/listing/1133736231/digital-download-shamanic-jaguar-spirit";
                break;
            default:
                return;
        }

        // The parsed address becomes the intent's data, so the system picks an app able to open
        // web pages.
        i.setData(Uri.parse(newUrl));
        startActivity(i);

    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before the fragment's own teardown, and only if onCreateView ever
        // set it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
