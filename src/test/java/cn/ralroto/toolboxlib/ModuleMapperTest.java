package cn.ralroto.toolboxlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralroto.toolboxlib.databinding.ActivityImageToBase64Binding;
import tools.imagetobase64.ImageToBase64Activity;

/** A tool screen started by its tool-list action gets its binding from the module mapper. */
@RunWith(RobolectricTestRunner.class)
public class ModuleMapperTest {

    @Test
    public void toolScreenGetsItsBindingFromTheModuleMapper() {
        Intent launch = new Intent("cn.ralroto.toolbox.tools.image_to_base64");
        ResolveInfo tool = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(ImageToBase64Activity.class.getName(), tool.activityInfo.name);

        ImageToBase64Activity activity = Robolectric.buildActivity(ImageToBase64Activity.class, launch).setup().get();

        ViewDataBinding binding = (ViewDataBinding) activity.getBinding();
        assertTrue(binding instanceof ActivityImageToBase64Binding);
        assertEquals(binding, androidx.databinding.DataBindingUtil.getBinding(binding.getRoot()));
    }
}
