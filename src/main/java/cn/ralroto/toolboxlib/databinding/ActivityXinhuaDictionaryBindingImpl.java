/*
 * Binds a lookup layout: an input field, a search button and a content container holding pairs of
 * title and value text views. It has no bound variables or observed fields. The base receives ten
 * views, the input, the button, the container and seven text fields, while many other tagged ids
 * only get a slot. The binding cycle is one dirty bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it under this object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityXinhuaDictionaryBindingImpl extends ActivityXinhuaDictionaryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight ids take slots 1 to 28, but only ten of them reach the constructor. The
        // remaining 18 (appbar, toolbar, textInputLayout, the linear ids, the title text views,
        // tv_oldWord and textview12) have slots but no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.textInputLayout, 3);
        // et_input at slot 4 becomes the etInput field. Underscore ids turn into camel-case
        // parameter names, as btn_search does into btnSearch.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.et_input, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btn_search, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.content_container, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear3, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_hanzi, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear4, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear5, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_word, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_oldWord, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear6, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear7, 14);
        // Titles and values come in pairs. tv_pinyinTitle at 15 has no field, while tv_pinyinValue
        // at 16 is passed in as tvPinyinValue. The same holds for the old-word, radical and
        // strokes pairs.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_pinyinTitle, 15);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_pinyinValue, 16);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear8, 17);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_oldWordTitle, 18);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_oldWordValue, 19);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear9, 20);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear10, 21);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_radicalTitle, 22);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_radicalValue, 23);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear11, 24);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_strokesTitle, 25);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_strokesValue, 26);
        // textview12 at 27 has no field, but the tv_explanationValue view after it does.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.textview12, 27);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_explanationValue, 28);
    }

    /**
     * 0x1 marks a full rebind and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    /**
     * Takes ten views sorted by name, so btnSearch comes first although its slot is 5.
     */
    public ActivityXinhuaDictionaryBindingImpl(DataBindingComponent bindingComponent, View root,
            ExtendedFloatingActionButton btnSearch, LinearLayout contentContainer, TextInputEditText etInput,
            TextView tvExplanationValue, TextView tvHanzi, TextView tvOldWordValue, TextView tvPinyinValue,
            TextView tvRadicalValue, TextView tvStrokesValue, TextView tvWord) {
        super(bindingComponent, root, btnSearch, contentContainer, etInput, tvExplanationValue, tvHanzi,
                tvOldWordValue, tvPinyinValue, tvRadicalValue, tvStrokesValue, tvWord);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so the result is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is bound to an expression, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
