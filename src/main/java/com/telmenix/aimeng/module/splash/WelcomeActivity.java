/*
 * Gates app entry behind a one-time agreement dialog and a runtime permission request, then routes
 * to the next screen. onCreate reads the stored "agreeOK" flag: if it is set, requestPermissions
 * runs at once; otherwise showAgreementDialog runs, and its OK button stores the flag before
 * calling requestPermissions. requestPermissions ends in jumpToNextPage, which waits one second,
 * picks the guide, choose or main screen from two more stored flags, and finishes this activity.
 */
package com.telmenix.aimeng.module.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.mob.MobSDK;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.activity.ChooseActivity;
import com.telmenix.aimeng.activity.GuideActivity;
import com.telmenix.aimeng.activity.YinSiActivity;
import com.telmenix.aimeng.module.main.MainActivity;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.aimeng.view.ServerAgreementDialog;

import java.util.List;

public class WelcomeActivity extends BaseActivity {

	/**
	 * PermissionUtils.isGranted checks all five together, so the request is skipped only when
	 * every one of them is already granted.
	 */
	private static final String[] PERMISSIONS = new String[]{
			Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE
			, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
	};

	/**
	 * Created on the first showAgreementDialog call and reused if the dialog is shown again.
	 */
	ServerAgreementDialog agreementDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		// Defaults to false, so a first install always sees the agreement dialog.
		boolean agree = PrefsUtils.getBoolean("agreeOK", false);
		if (agree) {
			requestPermissions();
		} else {
			showAgreementDialog();
		}
	}

	private void showAgreementDialog() {
		if (agreementDialog == null) {
			agreementDialog = new ServerAgreementDialog(this);
		}
		agreementDialog.setTitleText("服务协议和隐私政策");
		agreementDialog.setContentResource(R.string.string_new_agreement);
		agreementDialog.setServerClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(WelcomeActivity.this, YinSiActivity.class);
				// The two link listeners differ only in this extra: "server" here and "agree"
				// below.
				intent.putExtra("type", "server");
				WelcomeActivity.this.startActivity(intent);
			}
		});
		agreementDialog.setAgreeClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(WelcomeActivity.this, YinSiActivity.class);
				intent.putExtra("type", "agree");
				WelcomeActivity.this.startActivity(intent);
			}
		});
		agreementDialog.setOkButtonListener("同意", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is stored before permissions are asked, so a later launch skips the
				// dialog even if this one ends during the request.
				agreementDialog.cancelIfShowing();
				PrefsUtils.putBoolean("agreeOK", true);
				requestPermissions();
			}
		});
		agreementDialog.setCancelButtonListener("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining ends both the activity and the process; nothing is stored, so the
				// dialog appears again at the next launch.
				finish();
				System.exit(0);
			}
		});
		agreementDialog.show();
	}

	private void jumpToNextPage() {
		// This is reached only after agreement, once every permission is granted or one is denied
		// for good, so the policy result is submitted only then.
		MobSDK.submitPolicyGrantResult(true, null);
		ThreadUtils.runOnUiThreadDelayed(new Runnable() {
			@Override
			public void run() {
				// Both flags default to false, so with neither stored the user lands on
				// GuideActivity; ChooseActivity is reached only once isShowGuidePage is true, and
				// MainActivity only once isChoosePage is true as well.
				boolean showViewGuide = PrefsUtils.getBoolean("isShowGuidePage", false);
				if (!showViewGuide) {

					ActivityJumper.startActivity(GuideActivity.class);
				} else {
					boolean choosePage = PrefsUtils.getBoolean("isChoosePage", false);
					if (!choosePage) {
						ActivityJumper.startActivity(ChooseActivity.class);
					} else {
						ActivityJumper.startActivity(MainActivity.class);
					}
				}
				// Finishing after the jump removes the welcome screen from the back stack.
				finish();
			}
		}, 1000L);
	}

	private void requestPermissions() {
		// When every permission is already granted, no request is made and the app moves on
		// directly.
		if (!PermissionUtils.isGranted(PERMISSIONS)) {
			PermissionUtils.permission(PERMISSIONS).callback(new PermissionUtils.FullCallback() {
				@Override
				public void onGranted(@NonNull List<String> granted) {
					Log.i("PermissionUtils", "===> onGranted==" + granted.toString());
					jumpToNextPage();
				}

				@Override
				public void onDenied(@NonNull List<String> permissionsDeniedForever,  @NonNull List<String> permissionsDenied) {
					// A denial asks for the whole set again; a permanent one, which no request can
					// change, lets the app move on.
					if (permissionsDeniedForever.isEmpty()) {
						requestPermissions();
					} else {
						jumpToNextPage();
					}
				}
			}).request();
		} else {
			jumpToNextPage();
		}
	}
}
