package com.example.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.example.model.AppEntry;
import com.example.data.AppCache;
import com.hd.fnaffy.FreddyWallpaperHD10.core.AppObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the shared AppObject fields from a JSON array fetched from serverUrl, or from the cached
 * copy. doInBackground always returns false, so the result does not say whether loading worked.
 */
public class AppListTask extends AsyncTask<Void, Void, Boolean> {
	
	private String serverUrl;
	private Context context;

	public AppListTask(String serverUrl, Context context) {
		this.serverUrl = serverUrl;
		this.context = context;		
	}
	
	/**
	 * The entry whose Id equals appId fills AppObject's own fields and is never added to the list.
	 * Other entries with an "Ignore" key, whatever its value, are skipped. Missing fields read as
	 * 0 or as an empty string.
	 */
	private void parseApps(JSONArray appArr) throws JSONException {
		// loop through the json array
		for (int i = 0; i < appArr.length(); i++) {
			JSONObject obj = appArr.getJSONObject(i);
			
			//the entry of the app we are in fills the app's own info
			if (obj.optInt("Id") == Integer.valueOf(AppObject.appId)) {
				AppObject.total = obj.optInt("Total");
				AppObject.appName = obj.optString("Name");
				AppObject.thumbnailUrl = obj.optString("ImgSrc");
				AppObject.imageUrl = obj.optString("Image");
				AppObject.appUrl = obj.optString("AppSrc");
			} else if (obj.has("Ignore")) {
				//ignore this app
			} else {
				AppEntry appEntry = new AppEntry();
				appEntry.setId(obj.optInt("Id"));
				appEntry.setTotal(obj.optInt("Total"));
				appEntry.setName((obj.optString("Name")));
				appEntry.setImage(obj.optString("Image"));
				appEntry.setImgSrc(obj.optString("ImgSrc"));
				appEntry.setAppSrc((obj.optString("AppSrc")));
				
				AppObject.appList.add(appEntry);
			}
			
		}
	}
	
	@Override
	protected Boolean doInBackground(Void... voids) {
		// loads the app list from the server or the cache. On errors the cache is marked for refresh
		AppCache dataManager = new AppCache();
		// A fresh list on every run, so repeated runs never add duplicate entries.
		AppObject.appList = new ArrayList<AppEntry>();
		// check if the cache needs refresh
		if (dataManager.needsRefresh(context)) {
			// do the server access
			HttpClient client = new DefaultHttpClient();
			client.getParams().setParameter("Accept", "JSON");

			HttpGet get = new HttpGet(serverUrl);

			try {
				HttpResponse httpResponse = client.execute(get);

				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					// extract the response string & save to stream
					ByteArrayOutputStream byteArrOS = new ByteArrayOutputStream();
					// The body is decoded with the platform default charset by toString().
					httpResponse.getEntity().writeTo(byteArrOS);
					byteArrOS.close();
					JSONArray appArr = new JSONArray(byteArrOS.toString());
					
					//parse the apps
					parseApps(appArr);

					// save the JSON string in cache
					dataManager.saveJson(appArr.toString(), context);
				} else {
					// A status other than 200 falls back to the cache, but the cache is still
					// marked updated below.
					JSONArray appArr = new JSONArray(dataManager.loadJson(context));
					//parse the apps
					parseApps(appArr);
				}
				dataManager.markUpdated(context);
			} catch (ClientProtocolException e2) {
				dataManager.setNeedsRefresh(context, true);
				e2.printStackTrace();
			} catch (IOException e2) {
				// No response was read, so the cache keeps its refresh flag and is parsed only for
				// this run.
				dataManager.setNeedsRefresh(context, true);
				e2.printStackTrace();
				try {
					// the server can't be reached: fall back to the cached JSON
					parseApps(new JSONArray(dataManager.loadJson(context)));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} catch (JSONException e2) {
				dataManager.setNeedsRefresh(context, true);
				e2.printStackTrace();
			}
		} else {
			try {
				// read the JSON from the cache
				JSONArray appArr = new JSONArray(dataManager.loadJson(context));
				//parse the apps				
				parseApps(appArr);
			} catch (Exception e) {
				// some exception. Mark the cache for refresh
				dataManager.setNeedsRefresh(context, true);
			}
		}
		return false;
	}
}
