/*
 * Declares an empty class with no fields or methods.
 */
package com.telmenix.aimeng.bean;

public class CommentSendBean {
}
