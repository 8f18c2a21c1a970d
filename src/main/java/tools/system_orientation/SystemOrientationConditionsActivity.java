package tools.system_orientation;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

import cn.ralroto.toolboxlib.R;
import vm.PersistentNotificationManager;

/** The keep-screen-on condition of the system orientation service: one switch, stored and applied. */
public final class SystemOrientationConditionsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.system_orientation_keep_screen_on);
        SwitchMaterial keepOn = new SwitchMaterial(this);
        keepOn.setText(R.string.system_orientation_keep_screen_on);
        keepOn.setChecked(getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("keep_screen_on", false));
        keepOn.setOnCheckedChangeListener((button, checked) -> {
            getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("keep_screen_on", checked).apply();
            PersistentNotificationManager.sync(this);
        });
        setContentView(keepOn);
    }
}
