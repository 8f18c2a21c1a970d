/*
 * Screen that gates MainActivity behind a policy consent dialog. When the compliance_check flag in
 * the "device" preferences is set, it opens MainActivity at once. Otherwise it configures
 * PolicyConfig, then shows or reuses a PolicyDialog whose agree callback opens MainActivity and
 * finishes this screen. An empty LinearLayout serves as the content behind the dialog.
 */
package com.fenvetec.csw.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import config.PolicyConfig;

import policy.PolicyDialog;
import policy.PolicyListener;

import consent.PolicyContent;

import app.dialog.AppContext;
import cn.ralroto.toolbox.MainActivity;

public final class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        setContentView(layout);
        // Preferences are loaded lazily from the "device" file.
        if (AppContext.preferences == null) {
            AppContext.preferences = AppContext.getContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        }
        // A missing flag reads as false, so a fresh install takes the consent path.
        if (!AppContext.preferences.getBoolean("compliance_check", false)) {
            PolicyConfig.showLinks = false;
            String policyUrl = "https://policy.example/privacy.html";
            PolicyConfig.policyUrl = policyUrl;
            String policyText = "";
            PolicyConfig.policyText = policyText;
            PolicyListener policyListener = new PolicyListener() {
                @Override
                public final void onAgree() {
                    // Finishing removes the splash from the back stack, so pressing back in
                    // MainActivity does not return here.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public final void cancel(){
                }
            };
            if (AppContext.preferences == null) {
                AppContext.preferences = AppContext.getContext().getSharedPreferences("device", Context.MODE_PRIVATE);
            }
            if (!AppContext.preferences.getBoolean("compliance_check", false)) {
                // After a rotation the system has already restored the dialog, without its content;
                // that dialog gets the content of this splash instead of a second one being shown.
                PolicyDialog restored = (PolicyDialog) getFragmentManager().findFragmentByTag("dialog");
                PolicyDialog dialog = restored != null ? restored : new PolicyDialog();
                dialog.content = new PolicyContent(this, policyListener);
                if (restored == null) {
                    dialog.show(getFragmentManager(), "dialog");
                }
            }
        } else {
            // Same pair of calls as onAgree, so both paths leave only MainActivity running.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
