/*
 * Shows the add-tools screen with the standard immersive bar and toolbar, and wires its three
 * options to AddToolsClickListener instances.
 */
package tools.online_tools;

import online.AddToolsClickListener;

import com.fenvetec.csw.R;
import com.fenvetec.csw.databinding.ActivityAddToolsBinding;

import work.ralroto.common.base.activity.BaseToolActivity;

public class AddToolsActivity extends BaseToolActivity<ActivityAddToolsBinding> {

    public static final int initialMode = 0;

    public AddToolsActivity() {
        super(R.layout.activity_add_tools);
    }

    @Override
    public final void initView() {
        initImmersionBar();
        initNormalToolBar();
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        // The int index 0, 1 or 2 is the only thing that tells the single listener class which
        // option was tapped.
        getBinding().firstOption.setOnClickListener(new AddToolsClickListener(this, 0));
        getBinding().secondOption.setOnClickListener(new AddToolsClickListener(this, 1));
        getBinding().thirdOption.setOnClickListener(new AddToolsClickListener(this, 2));
    }

}
