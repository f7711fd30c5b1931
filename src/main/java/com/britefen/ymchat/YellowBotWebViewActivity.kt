package com.britefen.ymchat

import android.os.Bundle

import androidx.fragment.app.commit

import com.krishe.nidaan.R

import compat.CompatActivity

class YellowBotWebViewActivity : CompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yellow_bot_web_view)
        supportFragmentManager.commit {
            val ymWebViewFragment = WebViewFragment()
            this.replace(R.id.container, ymWebViewFragment)
            // The first fragment goes on the back stack, so a default back press would pop it and
            // leave the container empty.
            addToBackStack(null)
        }

    }

    override fun onBackPressed() {
        // A size of exactly one finishes the activity. A null or any other size uses the default
        // back handling.
        if (supportFragmentManager.d?.size == 1) {
            finish()
        } else
            super.onBackPressed()
    }
}
