package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetec.csw.R;
import com.fenvetec.csw.activity.NetErrorActivity;
import com.fenvetec.csw.databinding.ActivityNeterrorBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The build pipeline end to end: an activity of the project inflates its layout through the R that
 * aapt generated, and the layout keeps the number the first commit gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class PipelineTest {

    @Test
    public void activityInflatesItsLayoutThroughGeneratedRWithPinnedId() {
        // com/fenvetec/csw/R$layout.java of the first commit: activity_neterror = 0x7f0d0054
        assertEquals(0x7f0d0054, R.layout.activity_neterror);

        NetErrorActivity activity = Robolectric.buildActivity(NetErrorActivity.class).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root instanceof ConstraintLayout);
        // the app's binding mapper found the layout's binding (the mapper clears the root's tag)
        assertTrue(activity.binding instanceof ActivityNeterrorBinding);
        assertEquals(null, root.getTag());
    }
}
