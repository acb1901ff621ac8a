/*
 * Walkthrough screen with a five-page fragment pager, a circle page indicator, and a next button
 * that marks the walkthrough as seen and opens mobile-number entry. onCreate binds the views,
 * attaches the adapter and indicator, and installs a page-change listener and a page transformer.
 * It then starts a Timer that runs a DelayedPostTask wrapping an auto-scroll task, first after 200
 * ms and then every 1500 ms. onDestroy cancels the timer and clears every message on uiHandler.
 */
package com.valmelor.matrimony.core.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.viewpagerindicator.CirclePageIndicator;
import com.valmelor.matrimony.core.mobile.MobileNumberActivity;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.Timer;

public class WalkthrougActivity extends FragmentActivity implements View.OnClickListener {

    @Bind(R.id.indicator)
    CirclePageIndicator indicator;

    @Bind(R.id.pager)
    ViewPager pager;


    @Bind(R.id.nextBtn)
    Button nextBtn;
    private int currentPage=0;
    private WalkthroughPagerAdapter pagerAdapter;
    Timer slideTimer;
    Handler uiHandler;
    int navigationStep=0;
    final long transitionDelayMs=500;
    final long slideIntervalMs=3000;
    int maxPageCount=3;

    @Override
    public void onClick(View view)
    {
        // Saving the walkthrough as seen makes SplashActivity skip this screen on later launches.
        // Everything pending on uiHandler is removed before leaving, and NEW_TASK with CLEAR_TASK
        // leaves no way back here.
        if(view.getId()==R.id.nextBtn)
        {
            SessionPrefs.setWalkthroughSeen(true);
            navigationStep=6;
            uiHandler.removeCallbacksAndMessages(null);
            SessionPrefs.setNavigationPoint("mobile_number");
            SessionPrefs.setNavigationSubPoint("country_code");
            Intent intent = new Intent(this, MobileNumberActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

    }
    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_walkthroug);
            ButterKnife.bind(this);
            // Created in onCreate on the main thread, so it uses the main looper, and it exists
            // before the timer starts.
            uiHandler = new Handler();
             pagerAdapter = new WalkthroughPagerAdapter(getSupportFragmentManager());
             pager.setAdapter(pagerAdapter);
            indicator.setViewPager(pager);
            pager.requestTransparentRegion(pager);
            nextBtn.setOnClickListener(this);

        indicator.setOnPageChangeListener(new WalkthroughPageChangeListener(this));

        pager.setPageTransformer(false,new WalkthroughPageTransformer(this));

        WalkthroughAutoScrollTask slideUpdTask=new WalkthroughAutoScrollTask(this);

        slideTimer = new Timer();
        // java.util.Timer runs its tasks on its own background thread, so any view work in the
        // scheduled task has to reach the main thread some other way.
        slideTimer.schedule(new DelayedPostTask(this,slideUpdTask), 200, 1500);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no further run is scheduled, then messages already
        // posted to uiHandler are dropped.
        slideTimer.cancel();
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Maps pager positions 0 to 4 to the five walkthrough fragments, and getCount of 5 keeps the
     * pager within that range. Any other position would return null.
     */
    public class WalkthroughPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public WalkthroughPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {

            switch (position)
            {
                case 0:
                    return new Walkthrough1Fragment();
                case 1:
                    return new Walkthrough2Fragment();
                case 2:
                    return new Walkthrough3Fragment();
                case 3:
                    return new Walkthrough4Fragment();
                case 4:
                    return new Walkthrough5Fragment();

            }
            return null;
        }

        @Override
        public int getCount()
        {
            return 5;
        }


    }


}
