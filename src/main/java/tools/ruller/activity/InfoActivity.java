/*
 * Shows an about-style list of three rows in a RecyclerView backed by a generic adapter: check for
 * updates with the installed version, rate the app, and contact the developer. openMarket opens
 * this package's store listing. Row clicks go to a CallbackDispatcher, and the back icon finishes
 * the activity.
 */
package tools.ruller.activity;

import app.model.StatusInfo;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityInfoBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback4.CallbackDispatcher;

import tools.ruller.baseview.BaseActivity;
import tools.lucky_pan.adapter.BaseRecyclerViewAdapter;

public class InfoActivity extends BaseActivity{

    public static final int resultCode = 0;

    public ActivityInfoBinding binding;



    /**
     * 在应用市场商店打开
     */
    public final void openMarket()  {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store page start in its own task; if no app handles the URI,
            // startActivity throws and the catch shows a toast instead of crashing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, R.string.ruller_app_market_not_installed,
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }







    public void onClick(View view) {
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        binding.setActivity(this);
        // Zero insets let toolbar content start flush at both edges.
        binding.toolbar.setContentInsetsAbsolute(0, 0);

        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(this));
        BaseRecyclerViewAdapter<StatusInfo> adapter = new BaseRecyclerViewAdapter<>(this, R.layout.item_info);
        rv.setAdapter(adapter);

        List<StatusInfo> itemModelList = new ArrayList<>();
        //检查更新
        StatusInfo checkupdate = new StatusInfo();
        checkupdate.code=R.drawable.update;
        checkupdate.title = getApplicationContext().getResources().getString(R.string.ruller_check_the_update);

        // Starts empty so a NameNotFoundException leaves the row blank rather than showing only
        // the prefix; e.g. versionName 2.1 becomes v2.1.
        String verName = "";
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            verName = info.versionName;
            verName = "v" + verName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        checkupdate.content =verName;



        //去评论
        StatusInfo comment = new StatusInfo();
        comment.code=R.drawable.comment;
        comment.title = getApplicationContext().getResources().getString(R.string.ruller_rate_app);
        comment.content="";

        //联系开发者
        StatusInfo email = new StatusInfo();
        email.code=R.drawable.e_mail;
        email.title = getApplicationContext().getResources().getString(R.string.ruller_contact_developer);
        // The contact row shows a fixed string as its content rather than a resource.
        email.content="developer@mail.example";


        itemModelList.add(checkupdate);
        itemModelList.add(comment);
        itemModelList.add(email);
        //刷新适配器并更新视图
        adapter.items.addAll(itemModelList);
        adapter.notifyDataSetChanged();
        //adapter添加事件监听
        adapter.itemListener = new CallbackDispatcher(this, 16);
    }

}
