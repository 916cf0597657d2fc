package com.e4a.runtime;

import android.content.Context;

import com.e4a.runtime.android.mainActivity;

/** Stand-in for the host runtime (com.e4a.runtime), which no registry serves: only what this component uses. */
public class u7cfbu7edfu76f8u5173u7c7b {

	/** The id of the app's resource of that name and type, 0 when there is none. */
	public static int 取资源索引(String 名称, String 类型) {
		Context context = mainActivity.getContext();
		return context.getResources().getIdentifier(名称, 类型, context.getPackageName());
	}

	/** dp to pixels for the display's density. */
	public static int 取绝度像素(int dp) {
		return (int) (dp * mainActivity.getContext().getResources().getDisplayMetrics().density + 0.5f);
	}
}
