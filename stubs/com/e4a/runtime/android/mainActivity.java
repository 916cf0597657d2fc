package com.e4a.runtime.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.e4a.runtime.components.ComponentContainer;

/** Stand-in for the host runtime (com.e4a.runtime), which no registry serves: only what this component uses. */
public class mainActivity extends Activity implements ComponentContainer {

	private static mainActivity context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
	}

	/** The running Activity. */
	public static Context getContext() {
		return context;
	}
}
