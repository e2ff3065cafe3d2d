/*
 * Shows a toast through a chain of show overloads that fill in defaults and end in toast. toast
 * builds the Toast from the application context and applies gravity and offsets. Shorter overloads
 * centre it with a y offset of 50.
 */
package com.zalrerex.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
	public static void show(Context context, String content, int xOffset) {
		show(context, content, xOffset, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, String content, int xOffset, int duration) {
		show(context, content, Gravity.CENTER, xOffset, 50, duration);
	}

	public static void toast(Context context, String content, int gravity,
			int xOffset, int yOffset, int duration) {
		// A null context shows nothing and raises no error.
		if (context != null) {
				// Using the application context keeps the toast from holding a reference to the
				// caller's context.
				Toast toast = Toast.makeText(context.getApplicationContext(), content,
						duration);
				toast.setText(content);
				toast.setGravity(gravity, xOffset, yOffset);
				toast.show();
		}
	}

	public static void show(Context context, String content) {
		// A duration of 0 equals Toast.LENGTH_SHORT.
		show(context, content, 0, 0);
	}



	public static void show(Context context, String content, int gravity,
			int xOffset, int yOffset, int duration) {
		toast(context, content, gravity, xOffset, yOffset, duration);
	}
}
