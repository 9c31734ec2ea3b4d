/*
 * Builds a screen for two sessions, each with a heading in an asset font, a cover image loaded by
 * Picasso from remote storage, and a button. onCreateView also starts a banner ad load. onClick
 * maps the tapped button to a web page and opens it through a view intent, while the lifecycle
 * hooks pause, resume and destroy the ad view.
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

public class ServicesFragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * Null until onCreateView runs, so pause, resume and destroy all guard against it.
     */
    private AdView adView;

    private ImageView mentoringImage;
    private ImageView readingsImage;

    String mentoringImageUrl = "https://firebasestorage.googleapis.com/v0/b/sample-project.example/o/sessions%2FSoulful%20Mentoring%20and%20Healing%20Sessions%20-%20App%20Image.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    String readingsImageUrl = "https://firebasestorage.googleapis.com/v0/b/sample-project.example/o/sessions%2FSoulful%20Pathway%20Reading%20-%20App%20Image.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN";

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
    public ServicesFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_services, container, false);

        //sets adview
        adView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        TextView servicesTextView = (TextView) rootView.findViewById(R.id.ServicesTextView);
        // One Typeface from this asset path is shared by the title and both session headings. The
        // font file must exist, or creating the Typeface fails.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/YanoneKaffeesatz-Light.ttf");
        servicesTextView.setTypeface(typeface);

        TextView mentoringCoursesTextView = (TextView) rootView.findViewById(R.id.SoulfulMentoringSessionsTextView);
        mentoringCoursesTextView.setTypeface(typeface);

        mentoringImage = (ImageView)rootView.findViewById(R.id.SoulfulMentoringSessionsImageView);
        // The download runs in the background and fills the view later; until it finishes, the
        // view stays as the layout defines it.
        Picasso.get().load(mentoringImageUrl).into(mentoringImage);

        TextView readingsTextView = (TextView) rootView.findViewById(R.id.SoulPathwayReadingsTextView);
        readingsTextView.setTypeface(typeface);

        readingsImage = (ImageView)rootView.findViewById(R.id.SoulPathwayReadingsImageView);
        Picasso.get().load(readingsImageUrl).into(readingsImage);

        // Coding for the buttons starts here
        // Button object to link buttons to listener
        Button mentoringButton = (Button) rootView.findViewById(R.id.SoulfulMentoringSessionsButton);
        // Both buttons report to this fragment's onClick, which tells them apart only by view id.
        mentoringButton.setOnClickListener(this);

        Button readingsButton = (Button) rootView.findViewById(R.id.SoulPathwayReadingsButton);
        readingsButton.setOnClickListener(this);



        return rootView;
    }

    @Override
    public void onClick(View view) {

        Intent i;

        // pick the url depending on which button has been clicked
        String newUrl = "";

        i = new Intent(Intent.ACTION_VIEW);
        // Example: a tap on the readings button matches the second case and newUrl becomes the
        // readings page. Any id other than these two returns before the intent, still holding the
        // empty address, could be started.
        switch (view.getId()) {
            case R.id.SoulfulMentoringSessionsButton:
                newUrl = "https://www.provider.example/soulful-mentoring-sessions/" ;
                break;
            case R.id.SoulPathwayReadingsButton:
                newUrl = "https://www.provider.example/personal-readings/" ;
                break;
            default:
                return;
        }

        // The parsed address becomes the intent's data, so the system chooses an app that can open
        // web pages.
        i.setData(Uri.parse(newUrl));
        startActivity(i);

    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before the fragment finishes its own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
