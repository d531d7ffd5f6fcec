/*
 * Shows an arithmetic question with four tappable choices and routes the outcome to the
 * ResultCallback given to setCallback. findViews must run before bindListeners and bindData, as
 * both dereference the views it stores. bindData stores MathPuzzleGenerator's result in options,
 * and the click listeners read options at tap time, so they match whatever bindData last
 * displayed.
 */
package com.telmenix.aimeng.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.AppSettingManager;
import com.telmenix.aimeng.utils.ColorUtils;
import com.telmenix.aimeng.utils.MathPuzzleGenerator;
import com.telmenix.library.base.ResultCallback;

/**
 * 支付校验
 */

public class PayCheckDialog extends BaseDialog {

    /**
     * Arithmetic check shown before payment. Closing reports onFailure(null); a correct answer
     * reports onSuccess(null).
     */
    private Context mContext = null;

    private ImageView closeImage = null;

    private TextView questionText = null;

    private TextView answer1Text = null;

    private TextView answer2Text = null;

    private TextView answer3Text = null;

    private TextView answer4Text = null;


    private ResultCallback callback = null;

    /**
     * Slots are read by index: 0, 2 and 1 make up the question, 4 is the correct answer, and 5 to
     * 8 fill the four choices in order. The nine nulls here are replaced by bindData.
     */
    private String[] options = new String[9];

    public PayCheckDialog(Context context) {
        super(context, R.style.x_dialog);
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void findViews() {

        FrameLayout contentLayout = findViewById(R.id.eye_content);
        // The setting is read only here, so switching eye protection while the dialog exists does
        // not recolor it; 0x00000000 has zero alpha and leaves the background fully transparent.
        if (AppSettingManager.getInstance().isEyeProtectionOn()) {
            contentLayout.setBackgroundColor(ColorUtils.getLevelColor(35));
        } else {
            contentLayout.setBackgroundColor(0x00000000);
        }

        closeImage = findViewById(R.id.id_img_close);

        questionText = findViewById(R.id.id_question_content);

        answer1Text = findViewById(R.id.id_answer_1);
        answer2Text = findViewById(R.id.id_answer_2);
        answer3Text = findViewById(R.id.id_answer_3);
        answer4Text = findViewById(R.id.id_answer_4);
    }

    @Override
    public void bindListeners() {
        // Cancels first, then reports onFailure(null): closing does not pay.
        closeImage.setOnClickListener(v -> {
            cancel();
            if (callback != null) {
                callback.onFailure(null);
            }
        });

        answer1Text.setOnClickListener(v -> {
            // Each choice passes its own view, so on a wrong answer only the tapped choice is
            // recolored.
            checkAnswer(answer1Text, options[5]);
        });

        answer2Text.setOnClickListener(v -> {
            checkAnswer(answer2Text, options[6]);
        });

        answer3Text.setOnClickListener(v -> {
            checkAnswer(answer3Text, options[7]);
        });

        answer4Text.setOnClickListener(v -> {
            checkAnswer(answer4Text, options[8]);
        });

    }

    @Override
    public void bindData() {
        options = MathPuzzleGenerator.generatePuzzle();
        // Slot 2 prints between slots 0 and 1: with "3", "4", "+" the text reads "3 + 4 = ?".
        questionText.setText(String.format("%s %s %s = ?", options[0], options[2], options[1], options[3]));
        answer1Text.setText(options[5]);
        answer2Text.setText(options[6]);
        answer3Text.setText(options[7]);
        answer4Text.setText(options[8]);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * A correct choice cancels and reports onSuccess(null), which goes on to payment. A wrong one turns that choice red and
     * keeps the dialog open so the user can pick again.
     */
    private void checkAnswer(TextView textView, String answerStr) {
        // This is text equality, not numeric: with options[4] "7", a choice reading "7" passes but
        // "07" would not.
        if (answerStr.equals(options[4])) {
            cancel();
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            if (textView != null) {
                textView.setTextColor(0xffff0000);
            }
            ToastUtils.showShort("答案错误");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_dialog_pay_check;
    }

}
