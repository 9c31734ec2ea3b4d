/*
 * Every screen change, at start and from the menu, goes through show, and each pick builds a fresh
 * fragment, so a screen opened twice starts over with none of its earlier state.
 */
package com.thesoulpathway.oraclecards;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.oracle.fragments.OnlineCoursesFragment;
import app.oracle.fragments.PersonalReadingFragment;
import app.oracle.fragments.ServicesFragment;
import app.oracle.fragments.ShamanicArtworkFragment;
import app.oracle.fragments.SocialMediaFragment;
import app.oracle.fragments.UpcomingEventsFragment;

/**
 * Holds the screens in containerView: the Personal Reading screen first, then whichever one the
 * options menu names.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Null only on a first start; after recreation the fragment manager puts back the screen
        // that was shown, and a new replace here would throw it away.
        if (savedInstanceState == null) {
            show(new PersonalReadingFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuPersonalReading:
                show(new PersonalReadingFragment());
                return true;
            case R.id.menuOnlineCourses:
                show(new OnlineCoursesFragment());
                return true;
            case R.id.menuServices:
                show(new ServicesFragment());
                return true;
            case R.id.menuShamanicArtwork:
                show(new ShamanicArtworkFragment());
                return true;
            case R.id.menuSocialMedia:
                show(new SocialMediaFragment());
                return true;
            case R.id.menuUpcomingEvents:
                show(new UpcomingEventsFragment());
                return true;
            default:
                // Ids this switch doesn't know go to the superclass, which gives its own answer
                // rather than true.
                return super.onOptionsItemSelected(item);
        }
    }

    private void show(Fragment screen) {
        // replace drops the current screen and nothing goes on the back stack, so Back doesn't
        // return to it; commit runs later on the main looper, which is why the tests idle it after
        // a switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, screen).commit();
    }
}
