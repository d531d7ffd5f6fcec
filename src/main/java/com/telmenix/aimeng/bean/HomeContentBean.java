/*
 * Holds one category made of an id, a display name and a list of course entries, each with id,
 * title, image name, age text, tag, description and subtype name. Both classes are Serializable
 * holders with plain getters and setters. A category and its course list can be serialized
 * together as long as the list implementation is itself serializable.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;
import java.util.List;

public class HomeContentBean implements Serializable {

    /**
     * catagory_id : 1
     * catagory : 拓宽你的科学视野
     * content : [{"course_id":"1","course_title":"乐高人形机器人（V2.0版）","catagory_imgurl":"c88f345993bd0171027873a64be32895.png","course_age":"适合年龄：12岁~7岁","course_tag":"神奇奥沙玛和他的朋友","course_desc":"是新出色的艺术家，还是能够应对各种看似不同的新的创造性的情况？艺术专为快乐的开心采撷大胆的经验而设计","subtype_name":"模拟类"}]
     */
    private static final long serialVersionUID = -90000109L;
    /**
     * The field is spelled catagory_id, and the getter and setter follow that spelling, so
     * renaming it changes the property name seen by any name-based mapping.
     */
    private String catagory_id;
    private String catagory;
    /**
     * Null until setContent is called; the given list is stored by reference, not copied.
     */
    private List<ContentBean> content;

    public String getCatagory_id() {
        return catagory_id;
    }

    public void setCatagory_id(String catagory_id) {
        this.catagory_id = catagory_id;
    }

    public String getCatagory() {
        return catagory;
    }

    public void setCatagory(String catagory) {
        this.catagory = catagory;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * No explicit serialVersionUID, so the runtime derives one from the class shape, and any field
     * change breaks reading earlier serialized copies.
     */
    public static class ContentBean implements Serializable {
        /**
         * course_id : 1
         * course_title : 乐高人形机器人（V2.0版）
         * catagory_imgurl : c88f345993bd0171027873a64be32895.png
         * course_age : 适合年龄：12岁~7岁
         * course_tag : 神奇奥沙玛和他的朋友
         * course_desc : 是新出色的艺术家，还是能够应对各种看似不同的新的创造性的情况？艺术专为快乐的开心采撷大胆的经验而设计
         * subtype_name : 模拟类
         */

        private String course_id;
        private String course_title;
        private String catagory_imgurl;
        /**
         * Stores the whole age text as one String, not a numeric range, so filtering by age
         * requires parsing it.
         */
        private String course_age;
        private String course_tag;
        private String course_desc;
        private String subtype_name;

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public String getCatagory_imgurl() {
            return catagory_imgurl;
        }

        public void setCatagory_imgurl(String catagory_imgurl) {
            this.catagory_imgurl = catagory_imgurl;
        }

        public String getCourse_age() {
            return course_age;
        }

        public void setCourse_age(String course_age) {
            this.course_age = course_age;
        }

        public String getCourse_tag() {
            return course_tag;
        }

        public void setCourse_tag(String course_tag) {
            this.course_tag = course_tag;
        }

        public String getCourse_desc() {
            return course_desc;
        }

        public void setCourse_desc(String course_desc) {
            this.course_desc = course_desc;
        }

        public String getSubtype_name() {
            return subtype_name;
        }

        public void setSubtype_name(String subtype_name) {
            this.subtype_name = subtype_name;
        }
    }
}
