/*
 * Holds one video record made of a status, a cover URL, a video id and a list of play entries,
 * each with its own status, format and play URL. Every member is a plain field with a getter and
 * setter, so nothing is checked or derived. The list is kept by reference as given and stays null
 * until setPlayInfoList is called.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;
import java.util.List;

public class CourseLessonVideoBean implements Serializable {

    /**
     * Changing this constant makes copies serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1941827457863493674L;
    /**
     * Status : 1
     * CoverURL : xxx
     * VideoId : c5a31829a2534858938accddd24xxxxx
     * PlayInfoList : [{"Status":"0","Format":"xxx","PlayURL":"xxx"}]
     */

    private String Status;
    private String CoverURL;
    private String VideoId;
    private List<PlayInfoListBean> PlayInfoList;

    public String getCoverURL() {
        return CoverURL;
    }

    public List<PlayInfoListBean> getPlayInfoList() {
        return PlayInfoList;
    }

    public String getStatus() {
        return Status;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setCoverURL(String CoverURL) {
        this.CoverURL = CoverURL;
    }

    public void setPlayInfoList(List<PlayInfoListBean> PlayInfoList) {
        this.PlayInfoList = PlayInfoList;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setVideoId(String VideoId) {
        this.VideoId = VideoId;
    }

    /**
     * Has no explicit serialVersionUID, so the runtime computes one from the class shape, and
     * adding or removing a field changes it.
     */
    public static class PlayInfoListBean implements Serializable {
        /**
         * Status : 0
         * Format : xxx
         * PlayURL : xxx
         */

        private String Status;
        private String Format;
        private String PlayURL;

        public String getFormat() {
            return Format;
        }

        public String getPlayURL() {
            return PlayURL;
        }

        public String getStatus() {
            return Status;
        }

        public void setFormat(String Format) {
            this.Format = Format;
        }

        public void setPlayURL(String PlayURL) {
            this.PlayURL = PlayURL;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }
    }

}
