/*
 * Lists past diagnosis entries in a RecyclerView whose HistoryParentAdapter is fed by a
 * HistoryListObserver watching the view model's history LiveData. onCreate builds the view model,
 * adapter and home button, and onStart attaches the observer.
 */
package com.caltalio.krishidoctor.ui.history;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.camera.core.HistoryListObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.splash.BaseActivity2;
import app.ui.ActionClickListener;

import com.krishe.nidaan.R;

import viewmodels.HistoryViewModel;

import app.ui.adapter.HistoryParentAdapter;

public class HistoryActivity extends BaseActivity2 {

	public static final int ZERO = 0;
	public HistoryViewModel historyViewModel;
	public HistoryParentAdapter historyAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(getResources().getString(R.string.title_history));
		setContentView(R.layout.activity_history);

		// ViewModelProvider returns the same HistoryViewModel for this activity across
		// configuration changes.
		historyViewModel = new ViewModelProvider(this)
		  .get(HistoryViewModel.class);

		RecyclerView rv = findViewById(R.id.rv_history);
		LinearLayout containerHomeNav = findViewById(R.id.container_home_nav);

		historyAdapter = new HistoryParentAdapter();
		rv.setHasFixedSize(true);
		rv.setAdapter(historyAdapter);
		containerHomeNav.setOnClickListener(new ActionClickListener(this));
	}

	@Override
	public void onStart() {
		super.onStart();

		//
		// observe the history entries while the activity is started
		//
		historyViewModel.historyLiveData.removeObservers(this);
		historyViewModel.historyLiveData.observe(this, new HistoryListObserver(this));
	}

}
