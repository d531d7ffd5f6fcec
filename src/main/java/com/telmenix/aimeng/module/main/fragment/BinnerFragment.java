/*
 * Shows one theme banner image and opens the theme's VIP page on tap, or the login screen first if
 * no one is logged in. newInstance stores the theme in both the field and the arguments. onCreate
 * reads it back from the arguments, onCreateView loads the image, and onViewCreated attaches the
 * tap handler to the view just made.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.VipTVActivity;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.bean.ThemeBean;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.module.login.LoginActivity;
import com.telmenix.aimeng.utils.ActivityJumper;

@SuppressLint("ValidFragment")
public class BinnerFragment  extends BaseFragment {
    ImageView imageView;
    private ThemeBean.DataBean data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive the fragment being rebuilt, as after rotation.
        data = (ThemeBean.DataBean) getArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent given, the root's layout_ attributes have nothing to apply to and are
        // dropped.
        View view = inflater.inflate(R.layout.fragment_binner, null);
        imageView = (ImageView) view.findViewById(R.id.fragment_binner_img);
        // Without data or a PROPAGANDA value nothing loads, and the image stays as the layout left
        // it.
        if(data!=null&&data.getPROPAGANDA()!=null){
            Glide.with(getContext()).load(data.getPROPAGANDA()).placeholder(R.mipmap.icon_default_user_img).into(imageView);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow onCreateView, which assigned imageView.
        setClickListener();
    }

    private void setClickListener() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked on each tap, not when the banner is built.
                if (!LoginUserManager.getInstance().isLoggedIn()) {
                    ActivityJumper.startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(BinnerFragment.this.getContext(), VipTVActivity.class);
                    // themeid and topimg are the extra keys VipTVActivity receives.
                    intent.putExtra("themeid", data.getTHEME_ID());
                    intent.putExtra("topimg", data.getIMAGE());
                    ActivityJumper.startActivity(intent);
                }
            }
        });
    }
    public static BinnerFragment newInstance(ThemeBean.DataBean data) {
        BinnerFragment fragment = new BinnerFragment();
        // Setting the field as well makes data usable before onCreate runs.
        fragment.data = data;
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }
}
