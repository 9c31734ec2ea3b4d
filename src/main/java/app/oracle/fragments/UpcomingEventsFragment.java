/*
 * Shows one upcoming event. A default picture appears first; then the image address and the event
 * page address are read from the Firebase Realtime Database and kept current by listeners attached
 * in onStart. The image listener reloads the picture on every change, and the button opens the
 * latest stored event page through a view intent. onStart runs after onCreateView, so the
 * ImageView that the image listener writes to is already set.
 */
package app.oracle.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.thesoulpathway.oraclecards.R;

public class UpcomingEventsFragment extends Fragment implements View.OnClickListener {

    /**
     * References to two top-level keys of the database. The listeners cast each value to String,
     * so each key must hold a string.
     */
    DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference();
    DatabaseReference eventUrlRef = databaseRef.child("EventUrl");
    DatabaseReference eventImageUrlRef = databaseRef.child("EventImageUrl");

    private String eventUrl;
    private String eventImageUrl;
    private ImageView eventImage;

    String defaultImageUrl = "https://i.imgur.com/tGbaZCY.jpg";

    public UpcomingEventsFragment() {
    }

    @Override
    public void onStart() {

        super.onStart();

        // Each onDataChange fires once with the current value and again on every later change; a
        // missing key yields null.
        eventUrlRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                eventUrl = (String) dataSnapshot.getValue();
            }
        });

        eventImageUrlRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                eventImageUrl = (String) dataSnapshot.getValue();
                // Each new value replaces whatever picture the view currently shows, starting with
                // the default from onCreateView.
                Picasso.get().load(eventImageUrl).into(eventImage);
            }
        });

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_upcoming_events, container, false);

        Button yourEventsButton = (Button) rootView.findViewById(R.id.buttonUpcomingEvents);
        yourEventsButton.setOnClickListener(this);

        eventImage = (ImageView) rootView.findViewById(R.id.imageViewUpcomingEvents);
        // Default picture, shown until the database listener supplies the event image.
        Picasso.get().load(defaultImageUrl).into(eventImage);

        return rootView;

    }

    @Override
    public void onClick(View view) {

        if  (view.getId() == R.id.buttonUpcomingEvents) {
            // Until the database value arrives there is no event to open, so the tap does nothing.
            if (eventUrl == null) {
                return;
            }
            Intent i;

            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(eventUrl));
            startActivity(i);
        }
    }
}
