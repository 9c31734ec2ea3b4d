/*
 * Builds the booking screen in onCreateView: it inflates the layout, backs the pager with an
 * ImagePagerAdapter over imageUrls, and makes the fragment itself the book button's listener, so
 * every click lands in onClick and starts a view intent for the booking page.
 */
package app.oracle.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.thesoulpathway.oraclecards.R;

/**
 * Offers a discovery call: pages through three images and has a button that opens the booking
 * page through an ACTION_VIEW intent.
 */
public class DiscoveryCallFragment extends Fragment implements View.OnClickListener {

    /**
     * Package-private, so tests in this package can check that every one of these URLs was asked
     * for.
     */
    String[] imageUrls = {
            "https://images.example/discovery-call-1.jpg",
            "https://images.example/discovery-call-2.jpg",
            "https://images.example/discovery-call-3.jpg"
    };

    public DiscoveryCallFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discovery_call, container, false);

        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.discoveryCallViewPager);
        viewPager.setAdapter(new ImagePagerAdapter(getContext(), imageUrls));

        Button bookButton = (Button) rootView.findViewById(R.id.buttonDiscoveryCall);
        // onClick never looks at which view was clicked, so any other view given this listener
        // would open the same page.
        bookButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.provider.example/discovery-call/"));
        startActivity(i);
    }
}
