/*
 * Shows the user's header (avatar, nickname, member id) and a menu whose rows open other screens,
 * dial a number or log out. The header is rebound from LoginUserManager when the view is created,
 * on every onResume, and when an EventBus Message with code ManagerUrls.eventCode4000 or
 * AppConstants.eventCode4040 arrives, so login changes made elsewhere show up here. Logging out
 * clears the stored user, posts a sticky 4040 message and rebinds the header. Taps reach
 * onViewClicked through the ButterKnife binding, except the dark-mode row, which initListeners
 * wires directly.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.AboutActivity;
import com.telmenix.aimeng.activity.YinSiActivity;
import com.telmenix.aimeng.app.AppConstants;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.app.ManagerUrls;
import com.telmenix.aimeng.bean.UserBean;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.module.login.LoginActivity;
import com.telmenix.aimeng.module.order.MyOrderActivity;
import com.telmenix.aimeng.module.setting.SettingActivity;
import com.telmenix.aimeng.module.setting.SettingDarkModelActivity;
import com.telmenix.aimeng.module.setting.SettingParentActivity;
import com.telmenix.aimeng.utils.ClickUtils;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.view.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @BindView(R.id.fragment_mine_setting)
    ImageView fragmentMineSetting;
    @BindView(R.id.fragment_mine_head_img)
    CircleImageView fragmentMineHeadImg;
    @BindView(R.id.fragment_mine_user_name)
    TextView fragmentMineUserName;
    @BindView(R.id.fragment_mine_user_id)
    TextView fragmentMineUserId;
    @BindView(R.id.fragment_mine_store_order_ll)
    LinearLayout relativeLayoutMyOrder;
    @BindView(R.id.fragment_mine_parent_ll)
    LinearLayout relativeLayoutParentModel;
    @BindView(R.id.fragment_mine_about_us_ll)
    LinearLayout relativeLayoutAboutUs;
    @BindView(R.id.fragment_mine_privacy_ll)
    LinearLayout relativeLayoutPrivacy;
    @BindView(R.id.fragment_mine_useragreement_ll)
    LinearLayout relativeLayoutUserAgreement;
    @BindView(R.id.fragment_mine_call_me_ll)
    LinearLayout relativeLayoutCallMe;
    @BindView(R.id.fragment_mine_dark_model)
    LinearLayout relativeLayoutDarkModel;
    @BindView(R.id.fragment_mine_logout)
    LinearLayout relativeLayoutLogout;
    /**
     * Reassigned on every onCreateView, so each new view gets fresh bindings, unlike RoomFragment,
     * which caches its root.
     */
    View rootView;


    /**
     * Called from onCreateView and onResume; it only delegates to bindUserInfo.
     */
    private void refreshUserInfo() {
        bindUserInfo();
    }

    private void bindUserInfo() {
        // The bean is read on the calling thread, but isLoggedIn is checked later inside the
        // posted runnable. The else branch never touches bean, so a null user while logged out
        // does no harm there.
        UserBean bean = LoginUserManager.getInstance().getUserInfo();
        // post queues the work on the view's UI thread. This is needed because onReceive runs on
        // whatever thread posted the event.
        fragmentMineUserName.post(() -> {
            if (LoginUserManager.getInstance().isLoggedIn()) {
                Glide.with(getContext())
                        .load(bean.getAva())
                        .placeholder(R.mipmap.icon_default_user_img)
                        .into(fragmentMineHeadImg);
                fragmentMineUserName.setText(bean.getNick());
                // A member id of 123 shows as "id:123".
                fragmentMineUserId.setText("id:" + bean.getMember_id());
                // Logout and the order row appear only when logged in. GONE removes them from the
                // layout rather than leaving a gap.
                relativeLayoutLogout.setVisibility(View.VISIBLE);
                relativeLayoutMyOrder.setVisibility(View.VISIBLE);
            } else {
                // Placeholder texts that invite the user to log in, shown with the default avatar.
                fragmentMineUserName.setText("点击登录");
                fragmentMineUserId.setText("登录更精彩");
                GlideUtils.with(getActivity())
                        .load(R.mipmap.icon_default_user_img)
                        .into(fragmentMineHeadImg);
                relativeLayoutLogout.setVisibility(View.GONE);
                relativeLayoutMyOrder.setVisibility(View.GONE);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fragment_mine, null);
        // Must run before refreshUserInfo and initListeners, which use the bound fields.
        ButterKnife.bind(this, rootView);
        // The view is made again after it was destroyed, while the registration lasts to onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshUserInfo();
        initListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the isRegistered guard in onCreateView. Registration lasts through view
        // re-creation and ends only here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on the poster's thread, and bindUserInfo moves the UI work to the main
     * thread itself. Without sticky=true, a sticky event posted before registration is not
     * delivered here.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceive(Message msg) {
        switch (msg.what) {
            // 2020 is accepted and ignored. 4000 (user info changed) and 4040 (logout) rebind the
            // header.
            case AppConstants.eventCode2020:
                break;
            case ManagerUrls.eventCode4000:
            case AppConstants.eventCode4040:
                bindUserInfo();
                break;
            default:
                break;
        }
    }

    private void initListeners() {
        // This row is not in the @OnClick list, so the fast-click check in onViewClicked does not
        // apply to it.
        relativeLayoutDarkModel.setOnClickListener(v -> ActivityJumper.startActivity(SettingDarkModelActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume picks up a login or logout done in another screen, such as
        // LoginActivity, after returning.
        refreshUserInfo();
    }

    @OnClick({R.id.fragment_mine_setting, R.id.fragment_mine_head_img, R.id.fragment_mine_store_order_ll
            , R.id.fragment_mine_parent_ll, R.id.fragment_mine_about_us_ll, R.id.fragment_mine_privacy_ll,
            R.id.fragment_mine_useragreement_ll, R.id.fragment_mine_call_me_ll, R.id.fragment_mine_logout,
            R.id.fragment_mine_user_area})
    public void onViewClicked(View view) {
        // When ClickUtils.isFastClick() returns true the tap is dropped and no screen opens.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            // The user area, name and avatar only open login when logged out; a logged-in tap does
            // nothing.
            case R.id.fragment_mine_user_area:
                if (!LoginUserManager.getInstance().isLoggedIn()) {
                    ActivityJumper.startActivity(LoginActivity.class);
                }
                break;
            case R.id.fragment_mine_user_name:
                if (!LoginUserManager.getInstance().isLoggedIn()) {
                    ActivityJumper.startActivity(LoginActivity.class);
                }
                break;
            case R.id.fragment_mine_head_img:
                if (!LoginUserManager.getInstance().isLoggedIn()) {
                    ActivityJumper.startActivity(LoginActivity.class);
                }
                break;
            case R.id.fragment_mine_setting:
                ActivityJumper.startActivity(SettingActivity.class);
                break;
            case R.id.fragment_mine_logout:
                // Cleared before posting and rebinding, so subscribers and bindUserInfo both see
                // the logged-out state.
                LoginUserManager.getInstance().clearUserInfo();
                Message message = new Message();
                message.what = AppConstants.eventCode4040;
                // postSticky delivers to current subscribers, including this fragment's onReceive,
                // and keeps the message for subscribers that ask for sticky events later.
                EventBus.getDefault().postSticky(message);
                bindUserInfo();
                break;
            case R.id.fragment_mine_store_order_ll:
                // The order list needs a login; a logged-out tap goes to login instead.
                if (LoginUserManager.getInstance().isLoggedIn()) {
                    ActivityJumper.startActivity(MyOrderActivity.class);
                } else {
                    ActivityJumper.startActivity(LoginActivity.class);
                }
                break;
            case R.id.fragment_mine_parent_ll:
                ActivityJumper.startActivity(SettingParentActivity.class);
                break;
            case R.id.fragment_mine_about_us_ll:
                ActivityJumper.startActivity(AboutActivity.class);
                break;
            case R.id.fragment_mine_privacy_ll: {
                // Privacy and user agreement open the same activity and differ only by the "type"
                // extra: "agree" for privacy, "server" for the agreement.
                Bundle bundle = new Bundle();
                bundle.putString("type", "agree");
                ActivityJumper.startActivity(YinSiActivity.class, bundle);
            }
            break;
            case R.id.fragment_mine_useragreement_ll: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "server");
                ActivityJumper.startActivity(YinSiActivity.class, bundle);
            }
            break;
            case R.id.fragment_mine_call_me_ll:
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is used.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:00000000000");
                intent.setData(data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
