package tools.split_word;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivitySplitWordBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class SplitWordActivityTest {

    /**
     * Splits characters through the words table. The first commit ships no dictionary asset (its
     * name is blank), so the test puts a two-row table where the tool reads it.
     */
    @Test
    public void splitsKnownCharactersAndAsksForText() throws Exception {
        String path = RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath() + "db_data.db";
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("create table words (source text, chai text)");
        db.execSQL("insert into words values (?, ?), (?, ?)", new Object[]{"好", "女子", "明", "日月"});
        db.close();

        SplitWordActivity activity = TextToolTesting.launch("split_word", SplitWordActivity.class);
        ActivitySplitWordBinding b = (ActivitySplitWordBinding) activity.getBinding();

        b.textInputEditText.setText("好明天");
        b.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        TextToolTesting.until(() -> b.textView.length() > 0);
        assertEquals("女子日月天", b.textView.getText().toString());

        b.textInputEditText.setText("");
        b.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals(activity.getString(R.string.please_input_text_content), b.textInputLayout.getError().toString());
    }

    /** The field sits in its TextInputLayout below the app bar, with its split icon (the only trigger) showing. */
    @Test
    public void fieldAndSplitIconShowBelowTheAppBar() throws Exception {
        SplitWordActivity activity = TextToolTesting.launch("split_word", SplitWordActivity.class);
        ActivitySplitWordBinding b = (ActivitySplitWordBinding) activity.getBinding();
        assertEquals(b.textInputEditText, b.textInputLayout.getEditText());
        TextToolTesting.assertReachable(b.appBarLayout.toolbar, b.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        TextToolTesting.assertReachable(b.appBarLayout.toolbar, b.card);
    }
}
