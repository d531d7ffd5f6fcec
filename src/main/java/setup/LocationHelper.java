/*
 * Wraps an AMap location client in a lazily created singleton and caches each fix it reports in
 * fields that callers read through the getters. start builds the client once, sets options for a
 * fix every intervalSeconds, and attaches locationListener. The listener passes each result to
 * formatLocation, which stores it, refreshes the coordinates and address parts on success, posts a
 * sticky LocationEvent for success or error, and returns a report for logging. Before the first
 * successful fix, the coordinates read 0.0 and the address parts read as empty strings.
 */
package setup;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.telmenix.library.base.BaseApplication;
import com.telmenix.library.event.LocationEvent;
import log.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 高德地图帮助类
 */
public class LocationHelper {

  private static final String TAG = "xLocationManager";
  /**
   * Set only after the client is fully configured, so a start whose client construction failed can
   * be retried.
   */
  private static volatile boolean initialized = false;
  private AMapLocationClient locationClient = null;
  private AMapLocationClientOption clientOption = null;
  private SimpleDateFormat dateFormat = null;

  private Context context = null;

  /**
   * In seconds; createOption multiplies by 1000, so the default 10 gives a 10000 ms interval.
   */
  private int intervalSeconds = 10;

  private LocationHelper() {
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  /**
   * Runs for each result the client delivers; a null result is only logged and leaves every cached
   * field unchanged.
   */
  private AMapLocationListener locationListener = aMapLocation -> {
    if (aMapLocation != null) {
      String s = formatLocation(aMapLocation);
      Logger.debug(TAG, s);
    } else {
      Logger.error(TAG, "定位失败，loc is null");
    }
  };

  private String formatLocation(AMapLocation location) {
    if (null == location) {
      return null;
    }
    // Stored for every non-null result, including failed ones, so getLastLocation may return a
    // location whose error code is not 0.
    setLastLocation(location);
    StringBuilder sb = new StringBuilder();
    // Error code 0 is the only case that updates the cached coordinates and address parts.
    if (location.getErrorCode() == 0) {
      sb.append("定位成功-->\n"
          + "定位类型:"
          + location.getLocationType()
          + "\n"
          + "经    度:"
          + location.getLongitude()
          + "\n"
          + "纬    度:"
          + location.getLatitude()
          + "\n"
          + "省      :"
          + location.getProvince()
          + "\n"
          + "市      :"
          + location.getCity()
          + "\n"
          + "区/县   :"
          + location.getDistrict()
          + "\n"
          + "地    址:"
          + location.getAddress()
          + "\n"
          + "兴 趣 点:"
          + location.getPoiName()
          + "\n"
          + "定位时间:"
          + formatTime(location.getTime(), "yyyy - MM - dd HH:mm:ss ")
          + "\n");
      setLatitude(location.getLatitude());
      setLongitude(location.getLongitude());
      setAddress(location.getAddress());
      // Empty province, city or district values keep the previous ones, while latitude, longitude
      // and address are overwritten on every success.
      if (!TextUtils.isEmpty(location.getProvince())) {
        setProvince(location.getProvince());
      }
      if (!TextUtils.isEmpty(location.getCity())) {
        setCity(location.getCity());
      }
      if (!TextUtils.isEmpty(location.getDistrict())) {
        setDistrict(location.getDistrict());
      }
      // Sticky, so a subscriber that registers after this fix still receives the latest success or
      // error event.
      EventBusUtils.postSticky(new LocationEvent("EVENT_LOCATION_SUCCESS"));
    } else {
      sb.append("定位失败-->\n"
          + "错误码:"
          + location.getErrorCode()
          + "\n"
          + "错误信息:"
          + location.getErrorInfo()
          + "\n"
          + "错误描述:"
          + location.getLocationDetail()
          + "\n");
      EventBusUtils.postSticky(new LocationEvent("EVENT_LOCATION_ERROR"));
    }
    // The quality report is appended on both the success and the failure path.
    sb.append(("***定位质量报告***" + "\n" + "WIFI开关："
        + (location.getLocationQualityReport().isWifiAble() ? "开启" : "关闭")
        + "\n"
        + "GPS状态："
        + this.gpsStatusMessage(location.getLocationQualityReport().getGPSStatus())
        + "\n"
        + "GPS星数："
        + location.getLocationQualityReport().getGPSSatellites()
        + "\n"
        + "网络类型："
        + location.getLocationQualityReport().getNetworkType()
        + "\n"
        + "网络耗时："
        + location.getLocationQualityReport().getNetUseTime()
        + "\n"
        + "****************"))
        .append("\n");
    sb.append("回调时间: " + formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");
    return sb.toString();
  }

  public boolean isLocationAvailable() {
    return hasLocationProvider();
  }

  /**
   * True if either the GPS or the network provider is enabled, so network-only positioning counts
   * as available.
   */
  private boolean hasLocationProvider() {
    LocationManager lm =
        (LocationManager) BaseApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
    return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER);
  }

  /**
   * The options ask for continuous high-accuracy fixes with address lookup, a 30 s HTTP timeout
   * and caching; setLocationProtocol is static and so applies to every client, not only this
   * option set.
   */
  private AMapLocationClientOption createOption() {
    AMapLocationClientOption clientOption = new AMapLocationClientOption();
    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    clientOption.setGpsFirst(false);
    clientOption.setHttpTimeOut(30000);
    clientOption.setInterval(intervalSeconds * 1000);
    clientOption.setNeedAddress(true);
    clientOption.setOnceLocation(false);
    clientOption.setOnceLocationLatest(false);
    AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
    clientOption.setSensorEnable(true);
    clientOption.setWifiScan(true);
    clientOption.setLocationCacheEnable(true);
    clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
    return clientOption;
  }

  public static LocationHelper getInstance() {
    return Holder.INSTANCE;
  }

  private static class Holder {
    private static final LocationHelper INSTANCE = new LocationHelper();
  }

  private void startLocating() {
    locationClient.startLocation();
  }

  private void stopLocating() {
    locationClient.stopLocation();
  }

  /**
   * set up the location client once and optionally start locating
   *
   * @param post whether to start locating right away
   */
  public void start(boolean post) {
    // Later calls return at once even when post is true, so a client set up with post false is not
    // started by calling start again.
    if (initialized) return;
    context = BaseApplication.getContext();
    // The SDK requires the privacy answers before a client may be created; its constructor
    // declares Exception.
    AMapLocationClient.updatePrivacyShow(context, true, true);
    AMapLocationClient.updatePrivacyAgree(context, true);
    try {
      // On failure the method returns before options, listener or the initialized flag are set,
      // leaving locationClient null.
      locationClient = new AMapLocationClient(context);
    } catch (Exception e) {
      Logger.exception(e);
      return;
    }
    clientOption = createOption();
    locationClient.setLocationOption(clientOption);
    locationClient.setLocationListener(locationListener);
    locationClient.disableBackgroundLocation(true);
    if (post) {
      Logger.error(TAG, "定位，start======>" + getInstance());
      startLocating();
    }
    initialized = true;
  }

  private String address = "";

  public String getAddress() {
    return this.address;
  }

  private double latitude = 0.0D;

  private Location lastLocation = null;

  public double getLatitude() {
    return this.latitude;
  }

  public Location getLastLocation() {
    return this.lastLocation;
  }

  private double longitude = 0.0D;

  public double getLongitude() {
    return this.longitude;
  }

  private String province = "";

  public String getProvince() {
    return province;
  }

  /**
   * Converts a GPS coordinate into the map's coordinate system; it returns null when the
   * conversion throws.
   */
  private DPoint convertFromGps(DPoint gps) {
    CoordinateConverter converter = new CoordinateConverter(BaseApplication.getContext());
    try {
      // CoordType.GPS 待转换坐标类型
      converter.from(CoordinateConverter.CoordType.GPS);
      // 待转换坐标点 DPoint类型
      converter.coord(gps);
      // 执行转换操作
      return converter.convert();
    } catch (Exception ignore) {
      Logger.exception(ignore);
    }
    return null;
  }

  /**
   * 毫秒转化时间
   *
   * @param format "yyyy-MM-dd HH:mm:ss"
   */
  private String formatTime(long time, String format) {
    // The first call creates dateFormat with its pattern, and later calls reapply their own
    // pattern to that shared instance; formatLocation uses two patterns, so each call switches it
    // back and forth.
    SimpleDateFormat sdf = null;
    if (TextUtils.isEmpty(format)) {
      format = "yyyy-MM-dd HH:mm:ss";
    }
    if (this.dateFormat == null) {
      try {
        sdf = new SimpleDateFormat(format, Locale.CHINA);
        this.dateFormat = sdf;
      } catch (Exception ignored) {
        Logger.exception(ignored);
      }
    } else {
      sdf = this.dateFormat;
      sdf.applyPattern(format);
    }
    // "NULL" is returned only when constructing the formatter threw, such as for an invalid
    // pattern.
    return sdf == null ? "NULL" : sdf.format(time);
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  private String city = "";

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setLastLocation(Location loc) {
    this.lastLocation = loc;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  private String district = "";

  public String getDistrict() {
    return district;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  /**
   * 定位中GPS定位的状态说明
   */
  private String gpsStatusMessage(int status) {
    // Codes 0 to 4 each have a message; any other code falls through to the generic failure text.
    switch (status) {
      case 0:
        return "GPS状态正常";
      case 1:
        return "手机中没有GPS Provider，无法进行GPS定位";
      case 2:
        return "GPS关闭，建议开启GPS，提高定位质量";
      case 3:
        return "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
      case 4:
        return "没有GPS定位权限，建议开启gps定位权限";
      default:
        break;
    }
    return "定位失败";
  }
}
