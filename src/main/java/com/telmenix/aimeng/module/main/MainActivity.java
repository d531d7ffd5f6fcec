/*
 * Hosts the app's four main pages in a ViewPager and keeps a bottom navigation bar in step with
 * it. onCreate binds the views, then setupViewPager fills the fragment list, installs the adapter
 * and adds two listeners: a menu tap moves the pager, and a swipe selects the matching menu item.
 * The Back key finishes the activity, and onDestroy passes the activity to the event bus helper to
 * unregister.
 */
package com.telmenix.aimeng.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.module.main.adapter.MainViewPageAdapter;
import com.telmenix.aimeng.module.main.fragment.HomeFragment;
import com.telmenix.aimeng.module.main.fragment.MineFragment;
import com.telmenix.aimeng.module.main.fragment.RoomFragment;
import com.telmenix.aimeng.module.main.fragment.ShowFragment;

import java.util.ArrayList;
import java.util.List;

import setup.EventBusUtils;

public class MainActivity extends BaseActivity {
    @BindView(R.id.main_bottomNavigationView)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.id_main_viewpager)
    ViewPager mainViewPager;

    /**
     * The order of this list is the pager index both listeners rely on: home 0, room 1, show 2,
     * mine 3.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setupViewPager, which uses both bound views.
        ButterKnife.bind(this);
        setupViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfNeeded(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity through exitApp() and skips super.onKeyDown; returning
        // false reports the key as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exitApp() {
        finish();
    }

    private void setupViewPager() {
        fragments.add(new HomeFragment());
        fragments.add(new RoomFragment());
        fragments.add(new ShowFragment());
        fragments.add(new MineFragment());

        // A null tint list lets the menu icons show their own drawable colors instead of one
        // shared tint.
        mBottomNavigationView.setItemIconTintList(null);
        //适配ViewPager
        MainViewPageAdapter pageAdapter = new MainViewPageAdapter(getSupportFragmentManager(), fragments);
        // With four pages, a limit of 4 keeps every fragment alive, so switching tabs does not
        // rebuild pages.
        mainViewPager.setOffscreenPageLimit(4);
        mainViewPager.setAdapter(pageAdapter);

        //绑定bindViewPager
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            // Each menu id maps to a fixed page index; for example id_bottom_menu_3 moves the
            // pager to index 2. Returning true marks the tapped item as selected.
            switch (item.getItemId()) {
                case R.id.id_bottom_menu_1:
                    mainViewPager.setCurrentItem(0);
                    return true;
                case R.id.id_bottom_menu_2:
                    mainViewPager.setCurrentItem(1);
                    return true;
                case R.id.id_bottom_menu_3:
                    mainViewPager.setCurrentItem(2);
                    return true;
                case R.id.id_bottom_menu_4:
                    mainViewPager.setCurrentItem(3);
                    return true;
                default:
                    break;
            }

            // Unknown ids return false, so the bar keeps its previous selection.
            return false;
        });

        mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // This is the menu mapping in reverse. Selecting the item runs the menu listener,
                // which asks for the index that is already shown.
                switch (position) {
                    case 0:
                        mBottomNavigationView.setSelectedItemId(R.id.id_bottom_menu_1);
                        break;
                    case 1:
                        mBottomNavigationView.setSelectedItemId(R.id.id_bottom_menu_2);
                        break;
                    case 2:
                        mBottomNavigationView.setSelectedItemId(R.id.id_bottom_menu_3);
                        break;
                    case 3:
                        mBottomNavigationView.setSelectedItemId(R.id.id_bottom_menu_4);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means later getIntent calls see it, not the intent that first
        // started the activity.
        setIntent(intent);
    }
}
