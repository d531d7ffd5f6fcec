/*
 * A non-cancelable text dialog whose layout is inflated and whose views are looked up in the
 * constructor, so every setter can run right after construction and before showDialog. Setters
 * fill the title, content, icon and buttons and make them visible; buttons come either as a single
 * button or as a pair sharing one container. Since back key and outside touch are turned off, the
 * dialog closes only through code a caller runs, such as the handler from setCancelButtonDismiss
 * or a call to cancelIfShowing.
 */
package com.telmenix.aimeng.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.App;
import com.telmenix.aimeng.utils.CommonUtils;

public class ServerAgreementDialog extends Dialog {

    private ImageView icon = null;
    private TextView title = null;
    private TextView content = null;
    private TextView content2 = null;
    private Button singleButton = null;
    private Button cancelButton = null;
    private Button okButton = null;
    private LinearLayout doubleButtons = null;
    private TextView serverText = null;
    private TextView agreeText = null;

    public ServerAgreementDialog(Context context) {
        super(context, R.style.theme_dialog);
        setupDialog();
    }

    private void bindViews() {
        icon = findViewById(R.id.id_img_dialog_icon);
        title = findViewById(R.id.id_tv_dialog_title);
        content = findViewById(R.id.id_tv_dialog_content);
        content2 = findViewById(R.id.id_tv_dialog_content2);
        singleButton = findViewById(R.id.id_btn_single_button);
        cancelButton = findViewById(R.id.id_btn_dialog_cancel);
        okButton = findViewById(R.id.id_btn_dialog_ok);
        doubleButtons = findViewById(R.id.id_btn_dialog_double);
        serverText = findViewById(R.id.id_tv_server);
        agreeText = findViewById(R.id.id_tv_agree);
    }

    public void setAgreeClickListener(View.OnClickListener clickListener) {
        // The null check makes this a no-op when the layout lacks the agree view.
        if (agreeText != null) {
            agreeText.setOnClickListener(clickListener);
        }
    }

    public void setServerClickListener(View.OnClickListener clickListener) {
        if (serverText != null) {
            serverText.setOnClickListener(clickListener);
        }
    }

    public void setTitleResource(int stringId) {
        title.setText(stringId);
        title.setVisibility(View.VISIBLE);
    }

    public void setTitleText(String title) {
        this.title.setText(title);
        this.title.setVisibility(View.VISIBLE);
    }

    public void setContentResource(int stringId) {
        content.setText(stringId);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * padding is in dp, converted to pixels with the app context, and applied to top and bottom
     * only; left and right are set to 0. For example 16 gives 16dp above and below the text.
     */
    public void setContentWithPadding(int stringId, int padding) {
        setContentResource(stringId);
        content.setPadding(0, CommonUtils.dp2px(App.getInstance(), padding), 0, CommonUtils.dp2px(App.getInstance(), padding));
    }

    public void setContentLinkText(CharSequence charSequence) {
        content2.setText(charSequence);
        // LinkMovementMethod is what makes clickable spans in the text respond to taps.
        content2.setMovementMethod(LinkMovementMethod.getInstance());
        content2.setGravity(Gravity.LEFT);
        content2.setVisibility(View.VISIBLE);
    }

    public void setContentText(String text) {
        content.setText(text);
        content.setVisibility(View.VISIBLE);
    }

    public void setSingleButton(String buttonText, View.OnClickListener clickListener) {
        // An empty or null label keeps the layout's text; a null listener leaves the button's
        // visibility as it was, so the button is shown only once a listener is given.
        if (!TextUtils.isEmpty(buttonText)) {
            singleButton.setText(buttonText);
        }
        if (clickListener != null) {
            singleButton.setOnClickListener(clickListener);
            singleButton.setVisibility(View.VISIBLE);
        }
    }

    public void setSingleButtonText(String buttonText) {
        if (!TextUtils.isEmpty(buttonText)) {
            singleButton.setText(buttonText);
        }
    }

    public void setSingleClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            singleButton.setOnClickListener(clickListener);
            singleButton.setVisibility(View.VISIBLE);
        }
    }

    public void setCancelButtonListener(String buttonText, View.OnClickListener clickListener) {
        // Text and listener are both skipped when the listener is null. Showing the shared
        // container reveals the OK button too, with whatever label and listener it already holds.
        if (clickListener != null) {
            cancelButton.setText(buttonText);
            cancelButton.setOnClickListener(clickListener);
            doubleButtons.setVisibility(View.VISIBLE);
        }
    }

    public void setCancelButtonDismiss() {

        // cancelIfShowing makes a tap on an already closed dialog do nothing.
        cancelButton.setOnClickListener(v -> cancelIfShowing());
        doubleButtons.setVisibility(View.VISIBLE);
    }


    public void setCancelClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            cancelButton.setOnClickListener(clickListener);
            doubleButtons.setVisibility(View.VISIBLE);
        }
    }

    public void setOkButtonListener(String buttonText, View.OnClickListener clickListener) {
        if (clickListener != null) {
            okButton.setText(buttonText);
            okButton.setOnClickListener(clickListener);
            doubleButtons.setVisibility(View.VISIBLE);
        }
    }

    public void setOkClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            okButton.setOnClickListener(clickListener);
            doubleButtons.setVisibility(View.VISIBLE);
        }
    }


    public void setIconResource(int drawableId) {
        icon.setImageResource(drawableId);
        icon.setVisibility(View.VISIBLE);
    }

    protected void setupDialog() {
        setContentView(R.layout.common_server_dialog);
        // setContentView must come before bindViews, since findViewById returns views only from
        // the inflated layout.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    public void cancelIfShowing() {
        if (isShowing()) {
            cancel();
        }
    }

    public void showDialog() {
        // The guard lets callers call this repeatedly without showing the dialog twice.
        if (!isShowing()) {
            show();
        }
    }

}
