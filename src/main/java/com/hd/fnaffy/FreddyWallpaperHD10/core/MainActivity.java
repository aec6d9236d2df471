package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.example.adapter.AppListAdapter;
import com.example.ui.ImageDetailFragment;
import com.example.ui.ImageListFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hd.fnaffy.FreddyWallpaperHD10.R;

public class MainActivity extends android.support.v7.app.ActionBarActivity {
	private DrawerLayout drawerLayout;
    private ListView drawerList;
    private AppListAdapter adapter;
    private ImageListFragment listFragment;	//Home Page
    private ImageDetailFragment detailsFragment; 	//DetailScreen
    private View detailsContainer;
    /**
     * Static, so the count survives across MainActivity instances in one process, rotations
     * included.
     */
    private static int clickCount = 0;
	
    //promo interstitial
    public static InterstitialAd interstitialAd;

  private void showFeedbackDialog() {        
      AlertDialog.Builder alert = new AlertDialog.Builder(this);
      alert.setMessage(R.string.feedback_message);

      // Set up the buttons
      alert.setPositiveButton(R.string.confirm_fedback, new FeedbackConfirmListener(this));

      alert.setNegativeButton(R.string.dismiss_fedback, new FeedbackDismissListener(this));

      alert.create().show();
  }
  
  public void showDetails(int imageId) {      
      // display the details fragment
      detailsFragment = new ImageDetailFragment();
      // put the image data in the Fragment.
      Bundle arguments = new Bundle();
      arguments.putInt("id", imageId);
      detailsFragment.setArguments(arguments);

      // detailsContainer is non-null only in the two-pane layout; otherwise the details replace
      // the list.
      if (detailsContainer != null) {
          // put the fragment in place
          getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_details, detailsFragment,
        		  FragmentTag.ImageDetails.toString()).commit();
      } else {
          getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, detailsFragment,
        		  FragmentTag.ImageDetails.toString()).commit();
      }
  }
  
  public void openDrawer() {
      drawerLayout.openDrawer(Gravity.LEFT);
  }
  
  @Override
  public void onBackPressed() {
      // If the detail fragment is shown then back button will return to the 
	  // list fragment. If the back button is pressed on the list then the app will quit.
            
      if(detailsFragment ==null || !detailsFragment.isVisible() || detailsContainer!=null){
          finish();
      }else{
          getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, listFragment, 
        		  FragmentTag.ImageList.toString()).commit();
  	}
  }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.host_layout);
		
		//init interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ads_id_int));
		
		//request ads
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.setAdListener(new MainAdListener(MainActivity.this));
		interstitialAd.loadAd(adRequest);
		
		// The dialog shows on the 4th onCreate. The reset to 1 means it then shows on every 3rd
		// one after that: counts 2, 3, 4 give the dialog again.
		clickCount++;
        if(clickCount>3) {
            showFeedbackDialog();
            clickCount =1;
        }
		
		this.drawerLayout =  (DrawerLayout) findViewById(R.id.drawer_layout);
		// appName is empty until AppListTask has loaded it.
		getSupportActionBar().setTitle(AppObject.appName);
        // initialize the side menu
        this.drawerList = (ListView) findViewById(R.id.left_drawer);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(MainActivity.this));
        
      //list all the apps to side menu
        adapter = new AppListAdapter(this, 0, AppObject.appList);
        drawerList.setAdapter(adapter);
        
        // Reuses a fragment the manager has restored under the same tag instead of adding a second
        // one.
        listFragment = (ImageListFragment) getSupportFragmentManager().findFragmentByTag(FragmentTag.ImageList.toString());    
        if (listFragment == null) {
            listFragment = new ImageListFragment();
        }
        
        //the fragment takes up the whole activity for portrait mode.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, listFragment, 
        		FragmentTag.ImageList.toString()).commit();
        
        //detailsContainer is a view if it exists in the currently inflated layout
        detailsContainer = findViewById(R.id.content_frame_details);
        
        if(detailsContainer !=null) {
            detailsFragment = (ImageDetailFragment) getSupportFragmentManager().findFragmentByTag(
            		FragmentTag.ImageDetails.toString());
            if(detailsFragment == null) {   
                detailsFragment = new ImageDetailFragment();
                // put the data in the Fragment.
                Bundle arguments = new Bundle();
                // Starts the two-pane details at id 1.
                arguments.putInt("id", 1);
                detailsFragment.setArguments(arguments);
            }
            // make sure we start off with no image details
            getSupportFragmentManager().beginTransaction().remove(detailsFragment).commit();
            // Runs the removal now, so the fragment is detached from any earlier container before
            // it is placed again.
            getSupportFragmentManager().executePendingTransactions();
            // put the fragment in place
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_details, detailsFragment, 
            		FragmentTag.ImageDetails.toString()).commit();
        }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		boolean result = true;
		switch(item.getItemId())
		{
		case R.id.action_feedback:
			showFeedbackDialog();
			break;
		case R.id.action_more_apps:
			// The same menu item toggles the drawer.
			if (drawerLayout.isDrawerOpen(Gravity.LEFT)) 
				drawerLayout.closeDrawer(Gravity.LEFT);
			else
				drawerLayout.openDrawer(Gravity.LEFT);
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
