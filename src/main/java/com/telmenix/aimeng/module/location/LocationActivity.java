/*
 * Shows schools for a city. When location is available it puts the current city in a header,
 * fetches the cities that have schools and, if the current city is among them, loads its schools
 * into a top card and a list of the rest. Any refresh runs loadSchoolCities, which may lead on to
 * showCurrentCity and loadSchoolInfo, and each path ends by finishing that refresh. currentCity is
 * the shared state: it comes from the location helper, from a location event or from a tap in the
 * three-column city grid. When location is off, a panel links to the system location settings
 * instead.
 */
package com.telmenix.aimeng.module.location;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.bean.SchoolCityListBean;
import com.telmenix.aimeng.bean.SchoolInfoBean;
import com.telmenix.aimeng.module.location.adapter.ChangeCityAdapter;
import com.telmenix.aimeng.module.location.adapter.OtherShoolAdapter;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.aimeng.view.ServerAgreementDialog;
import com.telmenix.library.base.ResultCallback;
import com.telmenix.library.event.LocationEvent;

import net.SchoolApi;

import java.util.List;

import setup.EventBusUtils;
import setup.LocationHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class LocationActivity extends BaseActivity {

    @BindView(R.id.id_back_img)
    ImageView backImgView;

    @BindView(R.id.id_toolbar_title)
    TextView mMainTitleView;

    @BindView(R.id.id_disable_location_relative)
    RelativeLayout mDisableLocationItemView;

    @BindView(R.id.id_disable_location_img)
    ImageView mDisableLocationImageView;

    @BindView(R.id.id_disable_location_switch)
    TextView mSwitchLocationView;

    @BindView(R.id.id_enable_location_relative)
    RelativeLayout mEnableLocationItemView;

    @BindView(R.id.change_city_item_view)
    LinearLayout mChangeCityItemView;

    @BindView(R.id.change_city_icon_view)
    ImageView mChangeCityIconView;

    @BindView(R.id.change_city_recycle_view)
    RecyclerView mChangeCityRecycleView;

    @BindView(R.id.location_city_view)
    TextView mCityView;

    @BindView(R.id.id_location_content_view)
    LinearLayout mLocationSchoolContentView;

    @BindView(R.id.id_category_refreshLayout)
    SmartRefreshLayout mSchoolPullRefreshLayout;
    @BindView(R.id.id_distance_last_school_value)
    TextView mDistanceSchoolValueView;

    @BindView(R.id.id_distance_last_school_phone)
    ImageView mDistanceSchoolPhoneView;

    @BindView(R.id.id_distance_last_school_name)
    TextView mDistanceSchoolNameView;
    @BindView(R.id.id_distance_last_school_desc)
    TextView mDistanceSchoolDescView;

    @BindView(R.id.id_other_linear)
    LinearLayout mOtherSchoolLinearView;

    @BindView(R.id.recycleview_other_school_view)
    RecyclerView mOtherSchoolRecycleView;

    @BindView(R.id.id_loading_data_view)
    ProgressBar mLoadingDataView;


    ServerAgreementDialog locationHelper =null;

    /**
     * Starts collapsed; toggleCityList flips it and drives both the grid's visibility and the
     * arrow icon.
     */
    private boolean cityListExpanded = false;
    /**
     * Both adapters are created on first use and then reused, so later loads call replaceData
     * instead of rebuilding the RecyclerView.
     */
    private ChangeCityAdapter changeCityAdapter = null;
    private OtherShoolAdapter otherSchoolAdapter = null;
    /**
     * Uses the fixed default city when StringUtils.isEmpty returns true for the helper's city. It is read once
     * at construction; a later location event or a city chosen in the grid replaces it.
     */
    private String currentCity = StringUtils.isEmpty(LocationHelper.getInstance().getCity())?"北京市":LocationHelper.getInstance().getCity();


    public void initView() {
        mMainTitleView.setText("");
        backImgView.setOnClickListener(v -> {
            finish();
        });

        // The listener registered here turns every refresh, whether pulled by hand or started by
        // refreshSchools, into a city-list load.
        RefreshUtils.getInstance().setupRefresh(mSchoolPullRefreshLayout, false, refreshLayout -> {
            loadSchoolCities();
        });

        // onResume calls this again, so on first start it also runs right after onCreate.
        updateLocationState();

    }

    /**
     * Relies on the listener registered through RefreshUtils in initView, so this ends in
     * loadSchoolCities.
     */
    private void refreshSchools(){
        mSchoolPullRefreshLayout.autoRefresh();
    }


    /**
     * Asks the location helper on every call, so coming back from the settings screen through
     * onResume switches panels without restarting the activity.
     */
    private void updateLocationState() {
        if (LocationHelper.getInstance().isLocationAvailable()) {
            mEnableLocationItemView.setVisibility(View.VISIBLE);
            mDisableLocationItemView.setVisibility(View.GONE);

            mChangeCityItemView.setOnClickListener(v -> {
                toggleCityList();
            });

            // Guards against an empty city, which a location event can store; the field
            // initializer alone never leaves it empty.
            if (StringUtils.isEmpty(this.currentCity) == false) {
                mCityView.setText(this.currentCity);
                refreshSchools();
                // Dropping the subscription here means a later location event no longer overwrites
                // currentCity.
                EventBusUtils.unregisterIfNeeded(this);
            }

        } else {
            mEnableLocationItemView.setVisibility(View.GONE);
            mDisableLocationItemView.setVisibility(View.VISIBLE);
            mDisableLocationImageView.setVisibility(View.VISIBLE);

            mSwitchLocationView.setOnClickListener(v -> {
                // Opens the system location settings; on return, onResume checks availability
                // again.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
        }
    }

    //加载学校所在城市
    private void loadSchoolCities() {
        SchoolApi.getCityList(new ResultCallback() {
            @Override
            public void onSuccess(Object msg) {
                // The city list is read from the onSuccess argument and cast unchecked. It must be
                // a List of SchoolCityListBean, and an empty list is the only case guarded.
                List<SchoolCityListBean> cityList = (List<SchoolCityListBean>) msg;
                // An empty list returns before the loading indicator is hidden and before the city
                // grid is filled, so both stay as they were.
                if (cityList.isEmpty()) {
                    mSchoolPullRefreshLayout.finishRefresh();
                    return;
                }

                boolean findCity = false;
                // Case-insensitive linear search; for example, currentCity "Shanghai" matches an
                // entry "SHANGHAI".
                for (SchoolCityListBean city : cityList) {
                    if (currentCity.equalsIgnoreCase(city.getCity())) {
                        findCity = true;
                        break;
                    }
                }

                mLoadingDataView.setVisibility(View.GONE);
                // When the city is missing, only the refresh is finished and no school request is
                // made; otherwise showCurrentCity starts loadSchoolInfo, which finishes the
                // refresh itself.
                if (findCity==false) {
                    mDisableLocationImageView.setVisibility(View.VISIBLE);
                    mSchoolPullRefreshLayout.finishRefresh();
                }else{
                    showCurrentCity();
                }
                // The grid is filled in both branches, so a user whose city is missing can still
                // pick one.
                setupCityList(cityList);

            }

            @Override
            public void onFailure(Object msg) {
                // Finishing first ends the refresh even when msg is not a Throwable and no toast
                // is shown.
                mSchoolPullRefreshLayout.finishRefresh();
                if (msg instanceof Throwable) {
                    ToastUtils.showShort(((Throwable) msg).getMessage());
                }
            }
        });
    }

    /**
     * Also reached from a tap in the city grid, so it sets the header and hides the indicator
     * image before requesting schools.
     */
    public void showCurrentCity(){
        mCityView.setText(currentCity);
        mDisableLocationImageView.setVisibility(View.GONE);

        loadSchoolInfo();
    }

    private void loadSchoolInfo() {
        // currentCity is read at the moment the request is made.
        SchoolApi.getSchoolList(currentCity, new ResultCallback() {
            @Override
            public void onSuccess(Object msg) {
                List<SchoolInfoBean> list = (List<SchoolInfoBean>) msg;
                // Null or empty results end the refresh without touching the school views, so the
                // previous city's schools stay on screen.
                if (list == null || list.isEmpty()) {
                    mSchoolPullRefreshLayout.finishRefresh();
                    return;
                }

                showNearestSchool(list);
                mSchoolPullRefreshLayout.finishRefresh();

            }

            @Override
            public void onFailure(Object msg) {
                // The failure's message is shown. The refresh is finished on every path.
                if (msg instanceof Throwable) {
                    ToastUtils.showShort(((Throwable) msg).getMessage());
                }

                mSchoolPullRefreshLayout.finishRefresh();
            }
        });
    }


    private void showNearestSchool(List<SchoolInfoBean> list) {
        mLocationSchoolContentView.setVisibility(View.VISIBLE);

        // The first entry fills the top card and the rest go to the list, so the order of the
        // returned list decides which school is shown as nearest.
        SchoolInfoBean nearestSchool = list.get(0);
        // Double.valueOf then %.2f rounds to two places; a distance of 3.456 shows as "3.46 KM".
        mDistanceSchoolValueView.setText(String.format("%.2f KM", Double.valueOf(nearestSchool.getDistance())));
        mDistanceSchoolPhoneView.setVisibility(View.VISIBLE);
        mDistanceSchoolPhoneView.setOnClickListener(v -> {
            Intent data = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in. The lambda captures
            // this school, and each load sets a new listener.
            data.setData(Uri.parse("tel:" + nearestSchool.getSchool_phone()));
            startActivity(data);
        });
        mDistanceSchoolNameView.setText(nearestSchool.getSchool_name());
        mDistanceSchoolDescView.setText(nearestSchool.getSchool_intro());

        if(list.size()<2){
            mOtherSchoolLinearView.setVisibility(View.GONE);
        }else{
            mOtherSchoolLinearView.setVisibility(View.VISIBLE);
        }
        // Runs even for a one-item list: subList(1,1) is empty, so the adapter is cleared instead
        // of keeping the previous city's rows.
        setupOtherSchools(list.subList(1,list.size()));
    }

    private void setupCityList(List<SchoolCityListBean> list) {

        if (changeCityAdapter == null) {

            // The first call builds the adapter and the grid; later calls only replace the data.
            changeCityAdapter = new ChangeCityAdapter(this, list);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            mChangeCityRecycleView.setLayoutManager(gridLayoutManager);
            mChangeCityRecycleView.setAdapter(changeCityAdapter);

            // The listener looks up the index in the list given on this first call, not in any
            // list passed later to replaceData.
            changeCityAdapter.setOnItemClickListener((adapter, view, index) -> {
                ToastUtils.showShort("点击了: " + list.get(index).getCity());
                // Picking a city loads its schools directly through showCurrentCity, without
                // fetching the city list again.
                currentCity = list.get(index).getCity();
                showCurrentCity();
            });
        } else {
            changeCityAdapter.replaceData(list);
        }
    }


    private void setupOtherSchools(List<SchoolInfoBean> list) {

        if (otherSchoolAdapter == null) {

            otherSchoolAdapter = new OtherShoolAdapter(this, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mOtherSchoolRecycleView.setLayoutManager(layoutManager);
            mOtherSchoolRecycleView.setAdapter(otherSchoolAdapter);
        } else {
            otherSchoolAdapter.replaceData(list);
        }
    }


    private void toggleCityList() {
        // Starting from false, the first tap shows the grid with the down arrow and the second
        // hides it with the up arrow.
        cityListExpanded = !cityListExpanded;

        mChangeCityRecycleView.setVisibility(cityListExpanded ? View.VISIBLE : View.GONE);
        mChangeCityIconView.setImageResource(cityListExpanded ? R.mipmap.arrow_down_icon : R.mipmap.arrow_up_icon);
    }

    /**
     * Order matters: the layout must exist before bind, and the views must be bound before
     * initView. Registering after initView means its unregister removes nothing here;
     * onResume runs updateLocationState again.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        initView();
        EventBusUtils.registerIfNeeded(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription in case no success event arrived and updateLocationState never
        // dropped it.
        EventBusUtils.unregisterIfNeeded(this);

    }

    /**
     * Delivered on the main thread, so views are updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event){
        switch (event.getEventKey()) {
            case "EVENT_LOCATION_SUCCESS":
                // The city is read from the helper, not from the event.
                String city = LocationHelper.getInstance().getCity();
                currentCity = city;
                mCityView.setText(city);
                // Unregistering before the refresh means only the first success event after
                // registration is handled.
                EventBusUtils.unregisterIfNeeded(this);
                refreshSchools();
                break;
            // An error changes nothing; the default or previously chosen city stays.
            case "EVENT_LOCATION_ERROR":
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateLocationState();
    }
}
