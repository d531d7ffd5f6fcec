/*
 * Wraps a toolbar that the activity's layout includes under root_toolbar, finding it and its child
 * views on first use and caching them in fields. Most setters and getters call ensureViews first,
 * so they work at any time after the activity's content view is set; before that the toolbar
 * lookup returns null and ensureViews throws on it. setRightTextEnabled and updateRightTextColor
 * skip ensureViews and do nothing until some other call has filled the fields.
 */
package com.telmenix.aimeng.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.telmenix.aimeng.R;

public class ToolbarHelper {

	private Activity activity = null;

	private View toolbar = null;
	private ImageView leftIcon = null;
	private ImageView rightIcon = null;
	private ImageView extraIcon = null;
	private TextView titleView = null;
	private TextView rightText = null;
	private TextView subtitle = null;

	/**
	 * Only the activity is kept; no views are looked up until ensureViews.
	 */
	public ToolbarHelper(Activity activity,int leftIconRes) {
		this.activity = activity;
	}

	public void setTitle(String title) {

		ensureViews();
		// A null or empty title leaves the current text in place.
		if (!StringUtils.isEmpty(title)) {
			titleView.setText(title);
		}
	}

	public void setTitleRes(int resId) {
		ensureViews();
		if (resId != 0) {
			titleView.setText(resId);
		}
	}

	public void setToolbarBackgroundColor(int colorId) {
		ensureViews();
		// setBackgroundColor takes a color value, not a resource id; setGrayBackground is the
		// resource-based variant.
		toolbar.setBackgroundColor(colorId);
	}

	public TextView getRightText() {
		ensureViews();
		return rightText;
	}

	public View getToolbar(){
		ensureViews();
		return toolbar;
	}

	public void ensureViews() {
		// Each field is filled only while it is null, so after the first successful lookup,
		// repeated calls cost one null check per view.
		if (toolbar == null) {
			toolbar = activity.findViewById(R.id.root_toolbar);
		}

		if (leftIcon == null) {
			leftIcon = toolbar.findViewById(R.id.id_img_left);
		}

		if (titleView == null) {
			titleView = toolbar.findViewById(R.id.id_tv_main_title);
		}

		if (rightText == null) {
			rightText = toolbar.findViewById(R.id.id_text_right);
		}

		if (rightIcon == null) {
			rightIcon = toolbar.findViewById(R.id.id_img_right);
		}

		if (extraIcon == null) {
			extraIcon = toolbar.findViewById(R.id.id_img_extra);
		}

		if (subtitle == null) {
			subtitle = toolbar.findViewById(R.id.id_tv_subtitle);
		}

	}

	public void applyLightStyle() {
		// Calls ensureViews only when nothing is cached yet, then null-checks each view, so a
		// toolbar missing some child still gets styled.
		if (toolbar == null) {
			ensureViews();
		}
		if (toolbar != null) {
			toolbar.setBackgroundColor(Color.WHITE);
		}

		if (leftIcon != null) {
			leftIcon.setImageResource(R.mipmap.ico_back_light);
		}

		if (titleView != null) {
			titleView.setTextColor(activity.getResources().getColor(R.color.black));
		}
		if (rightText != null) {
			rightText.setTextColor(activity.getResources().getColor(R.color.black));
		}
	}

	public void setGrayBackground() {
		ensureViews();
		toolbar.setBackgroundResource(R.color.gray);
	}

	public void updateRightTextColor() {
		if (rightText != null) {
			if (rightText.isEnabled()) {
				rightText.setTextColor(activity.getResources().getColor(R.color.black));
			} else {
				rightText.setTextColor(activity.getResources().getColor(R.color.black));
			}
		}
	}

	public void setRightText(String rightTextStr) {
		ensureViews();
		if (!StringUtils.isEmpty(rightTextStr)) {
			rightText.setText(rightTextStr);
		}
	}

	public ImageView getRightIcon() {
		ensureViews();
		return rightIcon;
	}

	public void setRightTextEnabled(boolean enable) {
		if (rightText != null) {
			rightText.setEnabled(enable);
			updateRightTextColor();
		}
	}

	public void setRightTextRes(int resId) {
		ensureViews();

		if (resId != 0) {
			rightText.setText(resId);
		}
	}

	public ImageView getLeftIcon() {
		ensureViews();
		return leftIcon;
	}

	public void setExtraIcon(int resId, View.OnClickListener listener) {
		ensureViews();
		if (resId != 0) {
			extraIcon.setImageResource(resId);
			extraIcon.setVisibility(View.VISIBLE);
		}

		if (listener != null) {
			extraIcon.setOnClickListener(listener);
		}

	}

	public void setLeftIconRes(int resId) {
		setLeftIcon(resId, null);
	}

	public TextView getTitleView(){
		ensureViews();
		return titleView;
	}

	public void setRightIconRes(int resId) {
		setRightIcon(resId, null);
	}

	public void setLeftIconListener(View.OnClickListener listener) {
		ensureViews();

		// A listener also swaps the image to the default back icon; the icon is made visible even
		// when the listener is null.
		if (listener != null) {
			leftIcon.setImageResource(R.mipmap.ico_back);
			leftIcon.setOnClickListener(listener);
		}
		leftIcon.setVisibility(View.VISIBLE);
	}

	public void setRightTextWithListener(int colorId, View.OnClickListener listener) {
		ensureViews();
		// colorId is passed on as a string resource for the right text; 0 leaves the text
		// unchanged while the view is still shown.
		setRightTextRes(colorId);
		rightText.setVisibility(View.VISIBLE);
		if (listener != null) {
			rightText.setOnClickListener(listener);
		}
	}

	public void setRightIconListener(View.OnClickListener listener) {
		ensureViews();

		if (listener != null) {
			rightIcon.setOnClickListener(listener);
		}
	}


	public void setRightTextListener(View.OnClickListener listener) {
		ensureViews();

		rightText.setVisibility(View.VISIBLE);

		if (listener != null) {
			rightText.setOnClickListener(listener);
		}
	}

	public void setRightIcon(int resId, View.OnClickListener listener) {
		ensureViews();

		// Unlike setLeftIcon, the icon is made visible only when a nonzero image is given.
		if (resId != 0) {
			rightIcon.setImageResource(resId);
			setRightIconVisible(true);
		}

		if (listener != null) {
			rightIcon.setOnClickListener(listener);
		}
	}

	public void setLeftIcon(int resId, View.OnClickListener listener) {
		ensureViews();

		if (resId != 0) {
			leftIcon.setImageResource(resId);
			setLeftIconVisible(true);
		}

		leftIcon.setVisibility(View.VISIBLE);

		if (listener != null) {
			leftIcon.setOnClickListener(listener);
		}
	}

	public void setRightIconVisible(boolean visible) {
		ensureViews();
		if (rightIcon != null) {
			// INVISIBLE keeps the icon's space in the layout while it is hidden.
			rightIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}

	}

	public void setTitleVisible(boolean visible) {
		ensureViews();
		if (titleView != null) {
			titleView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}

	}

	public void setSubtitle(String str) {
		ensureViews();
		// Unlike setTitle, null or empty text is passed through and clears the subtitle.
		subtitle.setText(str);
	}

	public void setLeftIconVisible(boolean visible) {
		ensureViews();
		if (leftIcon != null) {
			leftIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void release() {

	}

}
