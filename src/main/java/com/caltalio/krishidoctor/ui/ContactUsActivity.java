/*
 * Shows a contact screen with four tappable areas and an options menu whose language item opens
 * the language picker. Each area gets its own ContactActionListener built from this activity and
 * an index, and any other menu item goes to the base class.
 */
package com.caltalio.krishidoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.splash.BaseActivity2;
import app.splash.ContactActionListener;

import com.krishe.nidaan.R;

public class ContactUsActivity extends BaseActivity2 {

    public LinearLayout homeNavLayout;
    public ConstraintLayout callSupportTeamLayout;
    public LinearLayout facebookPageLayout;
    public LinearLayout youtubePageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setupCustomActionBar();
        // These lookups must follow setContentView, because before the layout is set findViewById
        // finds nothing and the listener calls below would fail.
        homeNavLayout = findViewById(R.id.container_home_nav);
        callSupportTeamLayout = findViewById(R.id.cl_callSupportTeam);
        facebookPageLayout = findViewById(R.id.ll_openFBPage);
        youtubePageLayout = findViewById(R.id.ll_openYoutubePage);

        // Each area gets a separate listener that carries this activity and a distinct index from
        // 0 to 3, so one listener class serves all four areas.
        homeNavLayout.setOnClickListener(new ContactActionListener(this, 0));
        callSupportTeamLayout.setOnClickListener(new ContactActionListener(this, 1));
        facebookPageLayout.setOnClickListener(new ContactActionListener(this, 2));
        youtubePageLayout.setOnClickListener(new ContactActionListener(this, 3));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_contact_us, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // For Language Menu
        if (id == R.id.action_language) {
            // The language screen is started on top of this one rather than replacing it.
            startActivity(new Intent(this, LanguageActivity.class));
            return true;
        }
        // Unhandled items go to the base class, which returns false for items it does not consume.
        return super.onOptionsItemSelected(item);
    }

}
