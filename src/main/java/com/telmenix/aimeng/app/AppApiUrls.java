/*
 * Holds the endpoint addresses and status codes the app uses for one host, as interface fields
 * that are implicitly public static final. The live endpoints write out the full address. The
 * member, display, course, pay and school endpoints are built from baseUrl, which is declared
 * before any field that uses it. The groups follow the section banners: live, member, home
 * display, course, order and school.
 */
package com.telmenix.aimeng.app;

/**
 * 接口url
 */
public interface AppApiUrls {
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>实时
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    //
    String liveUrl = "https://app.example" + "/api/live/getlive";
    /**
     * Like its neighbours, it writes out the host and the /api/ prefix in full, giving the same
     * string that baseUrl + "live/getnowlive" would give.
     */
    String nowLiveUrl = "https://app.example" + "/api/live/getnowlive";
    String downLiveUrl = "https://app.example" + "/api/live/getdownlive";
    String liveStreamUrl = "https://app.example" + "/api/live/geturl";
    String liveListAuthUrl = "https://app.example" + "/api/live/getlistauthbyphone";
    String liveLookbackAuthUrl = "https://app.example" + "/api/live/getlookbackauthbyphone";//直播回放验证
    String liveLookbackAddressUrl = "https://app.example" + "/api/live/getLookBackAddressByLiveId";//直播回放地址

    /**
     * Read and submit endpoints for talk content, both under the live path.
     */
    String talkContentUrl = "https://app.example" + "/api/live/getTalkContent";
    String submitTalkContentUrl = "https://app.example" + "/api/live/submitTalkContent";

    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>状态码
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    int codeSuccess = 200;//请求成功
    /**
     * Both codes match the HTTP status numbers, 200 OK and 400 Bad Request.
     */
    int codeBadRequest = 400;//错误请求，有误
    /**
     * Each URL below is this prefix plus a relative path; for example, sendCodeUrl ends in
     * /api/member/sendcode.
     */
    String baseUrl = "https://app.example" + "/api/";
    String sendCodeUrl = baseUrl + "member/sendcode";
    String loginUrl = baseUrl + "member/login";
    String changeNickUrl = baseUrl + "member/changenick";
    String checkPrincipalUrl = baseUrl + "school/checkisprincipalbyphone";
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>首页
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    String rotationUrl = baseUrl + "display/rotation";//轮播
    String contentUrl = baseUrl + "display/content";//主页的课程获取
    String searchUrl = baseUrl + "display/search";//搜索
    String coursesByCategoryUrl = baseUrl + "display/getCoursesByCatagory";
    String popMessageUrl = baseUrl + "display/popmessage";//弹出通知层
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>课程
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    String mineCourseUrl = baseUrl + "course/mine";//课程
    String courseContentUrl = baseUrl + "course/content";//课程
    String courseTypesUrl = baseUrl + "course/types";//版块
    String coursesBySubtypeUrl = baseUrl + "course/getcoursesbysubtypeid";//版块
    String courseDetailUrl = baseUrl + "course/detail";//课程详情
    String lessonsByCourseUrl = baseUrl + "course/getlessonsbycourseid";//课节
    String addressByVideoUrl = baseUrl + "course/getaddressbyvideoid";
    String changeLessonCurrentUrl = baseUrl + "course/changeLessonCurrent";//课节
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>订单
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    String generateOrderUrl = baseUrl + "pay/generateOrder";//微信支付
    String generateAliOrderUrl = baseUrl + "pay/generateAliOrder";//阿里支付
    //
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>学校
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    String schoolListUrl = baseUrl + "school/getlist";//学校
    String schoolGisUrl = baseUrl + "school/gis";//附近的学校
}
