/*
 * Static Android helpers: starting a service by class, checking whether a package owns a running
 * task, flattening a map into a JSON string, and showing a long toast from any thread by posting
 * it to the main looper.
 */
package com.vellalia.jzql;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AUtils {
	public static final String TAG = AUtils.class.getName();

	public static void runService(Context context,Class<?> clss)
	{
		Log.d(TAG, "starting a service:"+clss.getName());
		Intent intent =new Intent(context,clss);
		context.startService(intent);
	}
	
	public static boolean isAppExisted(Context context,String pkgName)
	{
				ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				// Only the first 100 tasks the system reports are checked.
				List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
				boolean isAppRunning = false;
				for (ActivityManager.RunningTaskInfo info : runningTaskInfos) {
					// A task counts only when both its top and its base activity belong to the
					// package; the first such task decides the result.
					if (info.topActivity.getPackageName().equals(pkgName)
						  && info.baseActivity.getPackageName().equals(pkgName)) {
						isAppRunning = info.numRunning>0;
						break;
					}
				}
				return isAppRunning;
	}

	/**
	 * Serializes the map into a flat JSON object with every value written as a string.
	 */
	public static String map2Json(HashMap<String, Object> map){
		String mReval = "{";
		char sign = '"';
		for (Map.Entry<String, Object> entry : map.entrySet()) {  
			 mReval +=(sign+String.valueOf(entry.getKey()).replace("\\", "\\\\").replace("\"", "\\\"")+sign+":");
			 mReval +=(sign+(entry.getValue()==null?"":entry.getValue().toString().replace("\\", "\\\\").replace("\"", "\\\""))+sign+",");
		 }  
		 // Cuts the trailing comma after the last value; for an empty map lastIndexOf gives -1,
		 // Math.max raises it to 1, so "{" remains and the result is "{}".
		 mReval = mReval.substring(0, Math.max(1, mReval.lastIndexOf(",")));
		 mReval +="}";
		 return mReval;
	}
	
	public static void ToastD(final Context context, final String str) {
		// Posting to the main looper lets callers on background threads show the toast.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, str, Toast.LENGTH_LONG).show();
			}
		});
	}
}
