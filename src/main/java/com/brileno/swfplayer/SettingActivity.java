/*
 * Settings screen with two swipeable pages, general and web page, shown in a ViewPager linked to a
 * fixed-mode TabLayout. Page views and their titles sit in two parallel lists at indexes 0 and 1,
 * which the inner adapter reads for content and tab labels. An int extra "type" of 1 opens the web
 * page tab; any other value, or no extra, starts on the first. A click from the title text shows
 * the "finish_setting" ad and closes the screen.
 */
package com.brileno.swfplayer;

import ads.sdk.AdConfig;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brileno.swfplayer.view.CustomTitleView;
import com.brileno.swfplayer.view.settings.SettingsGeneralView;
import com.brileno.swfplayer.view.settings.SettingsWebPageView;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private CustomTitleView titleBar;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private List<String> pageTitles = new ArrayList<String>();

    private View generalView;
    private View webPageView;

    private List<View> pageViews = new ArrayList<View>();

    private int initialPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdConfig.showBanner(this, 4);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        initialPage = getIntent().getIntExtra("type", 0);

        titleBar = (CustomTitleView) findViewById(R.id.titlebar);
        titleBar.setOnBackClickListener(this);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        generalView = new SettingsGeneralView(this);
        webPageView = new SettingsWebPageView(this);

        pageViews.add(generalView);
        pageViews.add(webPageView);

        String titleGeneral = getResources().getString(R.string.setting_general);
        String titleWebPage = getResources().getString(R.string.setting_webpage);

        pageTitles.add(titleGeneral);
        pageTitles.add(titleWebPage);

        SettingsPagerAdapter adapter = new SettingsPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(pageTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(pageTitles.get(1)));
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the labels
        // shown come from pageTitles either way.
        tabLayout.setupWithViewPager(viewPager);

        if (initialPage == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only this id acts; the ad call runs before finish().
            case R.id.customtitleview_titletext:
                AdConfig.loadAndShowAds("finish_setting", this);
                finish();
                break;
        }
    }

    /**
     * Serves views built up front instead of creating them: instantiateItem attaches the entry at
     * the position and returns the view itself as the key, which is why isViewFromObject is an
     * identity check. destroyItem only detaches it, so a page view keeps its state when the pager
     * returns to it.
     */
    private final class SettingsPagerAdapter extends PagerAdapter {

        private List<View> pages;

        public SettingsPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public final int getCount() {
            return pages.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public final void destroyItem(ViewGroup container, int position,
                                      Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Reads the outer activity's pageTitles, which must hold an entry for every position
            // in pages.
            return pageTitles.get(position);
        }
    }

}
