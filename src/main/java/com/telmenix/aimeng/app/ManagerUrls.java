/*
 * An older table of endpoint addresses, a page size and EventBus message codes. It is marked
 * deprecated but still read elsewhere; for instance, SortAdapter posts eventCode4002 from here.
 * Most endpoints are on one host. The fallback entries point at a second host and repeat school
 * and member paths that AppApiUrls serves from its own host. The fields are public static final,
 * so the string concatenations are compile-time constants, and the resource endpoints come in
 * create, delete and list groups that share a path segment.
 */
package com.telmenix.aimeng.app;

/**
 * Because of the annotation, each use from outside this class raises a deprecation warning,
 * including the SortAdapter reference.
 */
@Deprecated//已经废弃
public class ManagerUrls {


    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>实时
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    //
    public static final String liveUrl = "https://manager.example" + "/api/live/getlive";
    /**
     * The same live paths as in AppApiUrls, but on this class's host.
     */
    public static final String nowLiveUrl = "https://manager.example" + "/api/live/getnowlive";
    public static final String liveStreamUrl = "https://manager.example" + "/api/live/geturl";
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>视频
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    public static final String videoPathUrl = "https://manager.example" + "/api/video/getpath";
    public static final String talkRoomListUrl = "https://manager.example" + "/api/talkroom/getlist";
    public static final String talkRoomCreateUrl = "https://manager.example" + "/api/talkroom/creat";
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>预约
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    public static final String reserveAddUrl = "https://manager.example" + "/api/reserve/add";
    public static final String reserveDeleteUrl = "https://manager.example" + "/api/reserve/del";
    /**
     * Unlike the rest of its section, this field and the next use the fallback host, with the same
     * school paths as AppApiUrls.schoolListUrl and schoolGisUrl.
     */
    public static final String fallbackSchoolListUrl = "https://backup.example" + "/api/school/getlist";//学校
    public static final String fallbackSchoolGisUrl = "https://backup.example" + "/api/school/gis";
    /**
     * Watch, favorite and download each have a creat, del and getlist endpoint under their own
     * path segment.
     */
    public static final String watchCreateUrl = "https://manager.example" + "/api/watch/creat";//观看
    public static final String watchDeleteUrl = "https://manager.example" + "/api/watch/del";//观看
    public static final String watchListUrl = "https://manager.example" + "/api/watch/getlist";//观看
    public static final String favoriteCreateUrl = "https://manager.example" + "/api/favorite/creat";//收藏
    public static final String favoriteDeleteUrl = "https://manager.example" + "/api/favorite/del";//收藏
    public static final String favoriteListUrl = "https://manager.example" + "/api/favorite/getlist";//收藏
    public static final String downloadCreateUrl = "https://manager.example" + "/api/download/creat";//下载
    public static final String downloadDeleteUrl = "https://manager.example" + "/api/download/del";//下载
    public static final String downloadListUrl = "https://manager.example" + "/api/download/getlist";//下载
    public static final String messageListUrl = "https://manager.example" + "/api/xxtz/getlist";//消息任务
    public static final String messageChangeUrl = "https://manager.example" + "/api/xxtz/change";//消息任务状态set
    public static final String messageByMemberUrl = "https://manager.example" + "/api/xxtz/findbymamber";//根据member查询消息状态
    public static final String versionListUrl = "https://manager.example" + "/api/version/getlist";//版本
    public static final String feedbackCreateUrl = "https://manager.example" + "/api/yjfk/creat";//意见反馈
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>图片
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    public static final String picUploadUrl = "https://manager.example" + "/api/pic/upload";//上传单图
    public static final String picUploadsUrl = "https://manager.example" + "/api/pic/uploads";//上传多张图片
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>常量
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    public static final String baseUrl = "https://manager.example" + "/api/";
    /**
     * The same /api/ prefix as baseUrl, but on the other host; only the sendcode and login URLs
     * are built from it.
     */
    public static final String fallbackBaseUrl = "https://backup.example" + "/api/";
    public static final String fallbackSendCodeUrl = fallbackBaseUrl + "member/sendcode";
    /**
     * Written out in full rather than built from baseUrl, though it gives the same string as
     * baseUrl + "live/getlistauthbyphone"; it sits between the two fallback member URLs.
     */
    public static final String liveAuthByPhoneUrl = "https://manager.example" + "/api/live/getlistauthbyphone";
    public static final String fallbackLoginUrl = fallbackBaseUrl + "member/login";
    /**
     * From here down, each URL is baseUrl plus a relative path; for example, sortUrl resolves to
     * /api/sort/getsort on the main host.
     */
    public static final String verificationUrl = baseUrl + "member/verification";//验证码
    public static final String changePhoneUrl = baseUrl + "member/changephone";//更换手机号
    public static final String loginWxUrl = baseUrl + "member/loginbywx";//微信登陆
    public static final String bindPhoneUrl = baseUrl + "member/bindphone";//手机号绑定
    public static final String bindOpenIdUrl = baseUrl + "member/bindopenid";//主动绑定
    public static final String memberFindUrl = baseUrl + "member/find";//查询用户信息接口
    public static final String memberChangeUrl = baseUrl + "member/change";//修改用户信息接口
    public static final String changeDaysUrl = baseUrl + "member/changedays";//增加浏览天数接口
    public static final String changeDurationUrl = baseUrl + "member/changeduration";//增加浏览时长接口
    public static final String sortUrl = baseUrl + "sort/getsort";//分类
    public static final String themeUrl = baseUrl + "theme/gettheme";//主题
    public static final String hotWordListUrl = baseUrl + "hotword/getlist";//热门词语查询
    public static final String liveSearchUrl = baseUrl + "live/search";//搜索查询
    public static final String liveByThemeUrl = baseUrl + "live/getlivebytheme";//根据主题获取直播
    public static final String liveByMemberUrl = baseUrl + "live/findbymamber";//获取我的直播(预约)


    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>码
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    public static final int defaultPageSize = 10;//默认的每页大小
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>EventBusCode
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    //
    public static final int eventCode4000 = 4000;
    /**
     * The codes run from 4000 to 4004 and differ from AppConstants' 2020, 2030, 2031 and 4040, so
     * one handler can tell all of them apart by value.
     */
    public static final int eventCode4001 = 4001;
    /**
     * SortAdapter's grid cells post a Message with this code.
     */
    public static final int eventCode4002 = 4002;
    public static final int eventCode4003 = 4003;
    public static final int eventCode4004 = 4004;

}
