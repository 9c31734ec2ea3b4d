package app.oracle.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

/**
 * Pages through a fixed array of image URLs, one ImageView per page.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private Context ourContext;
    private String[] imageURLS;

    ImagePagerAdapter(Context ctx, String[] imageUrls) { // take in an array of image URLs
        ourContext = ctx;
        // Keeps the caller's array reference rather than a copy.
        imageURLS = imageUrls; // assign to our own variable
    }

    // removes the page's view from the container
    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // An empty array gives zero pages.
        return imageURLS.length;
    } // return the length of that image URL array

    @Override
    public Object instantiateItem(ViewGroup collection, int position) { //view starts from 0 onwards

        final ImageView imageView = new ImageView(ourContext);
        // position runs from 0 to getCount() - 1 and indexes the URL array directly.
        Picasso.get().load(imageURLS[position]).fit().centerCrop().into(imageView);
        collection.addView(imageView);
        // The ImageView itself is the page key, which is why isViewFromObject can compare by
        // identity.
        return imageView; // return view will be sent to isViewFromObject
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
