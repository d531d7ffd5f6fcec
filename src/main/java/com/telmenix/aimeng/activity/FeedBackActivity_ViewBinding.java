/*
 * Binds FeedBackActivity's views by id and wires its add-photo and submit views to onViewClicked,
 * then undoes all of this in unbind. The constructor fills the activity's fields, and a missing id
 * makes the Utils lookups fail at bind time. The two clickable views are kept so that unbind can
 * remove their listeners.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View commitView;
    private View addPhotoView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.feedBackSelectPhotoRv = Utils.findRequiredViewAsType(source, R.id.feed_back_select_photo_rv, "field 'feedBackSelectPhotoRv'", RecyclerView.class);
        // The add-photo view is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.feed_back_add_photo, "field 'feedBackAddPhoto' and method 'onViewClicked'");
        target.feedBackAddPhoto = Utils.castView(view, R.id.feed_back_add_photo, "field 'feedBackAddPhoto'", TextView.class);
        addPhotoView = view;
        // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.feedBackRg = Utils.findRequiredViewAsType(source, R.id.feed_back_rg, "field 'feedBackRg'", RadioGroup.class);
        target.feedBackContentEt = Utils.findRequiredViewAsType(source, R.id.feed_back_content_et, "field 'feedBackContentEt'", EditText.class);
        target.feedBackPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.feed_back_phone_number_et, "field 'feedBackPhoneNumberEt'", EditText.class);
        // The submit button gets no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.feed_back_commit_bt, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedBackSelectPhotoRv = null;
        target.feedBackAddPhoto = null;
        target.feedBackRg = null;
        target.feedBackContentEt = null;
        target.feedBackPhoneNumberEt = null;

        addPhotoView.setOnClickListener(null);
        addPhotoView = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
