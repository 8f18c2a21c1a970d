package cn.ralroto.toolboxlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.databinding.ActivityImageToBase64Binding;
import tools.imagetobase64.ImageToBase64Activity;

/** A tool screen opened from the tool list gets its binding from the module mapper. */
@RunWith(RobolectricTestRunner.class)
public class ModuleMapperTest {

    @Test
    public void toolScreenGetsItsBindingFromTheModuleMapper() {
        ImageToBase64Activity activity = FromStart.open("image_to_base64", ImageToBase64Activity.class);

        ViewDataBinding binding = (ViewDataBinding) activity.getBinding();
        assertTrue(binding instanceof ActivityImageToBase64Binding);
        assertEquals(binding, androidx.databinding.DataBindingUtil.getBinding(binding.getRoot()));
    }
}
