package com.britefen.ymchat

import android.os.Bundle

import androidx.fragment.app.commit

import com.krishe.nidaan.R

import androidx.appcompat.app.AppCompatActivity

class YellowBotWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yellow_bot_web_view)
        if (savedInstanceState == null) supportFragmentManager.commit {
            val ymWebViewFragment = WebViewFragment()
            this.replace(R.id.container, ymWebViewFragment)
            // The first fragment goes on the back stack, so a default back press would pop it and
            // leave the container empty.
            addToBackStack(null)
        }

    }

    override fun onBackPressed() {
        // A back stack of exactly one entry finishes the activity. Any other size uses the default
        // back handling.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else
            super.onBackPressed()
    }
}
