/*
 * Switches between the image-to-Base64 and Base64-to-image panels as tabs are selected. Position 0
 * shows the first panel and hides the second, and position 1 does the reverse. Reselecting or
 * unselecting a tab does nothing.
 */
package tools.imagetobase64;

import cn.ralroto.toolboxlib.databinding.ActivityImageToBase64Binding;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ImageToBase64Activity activity;

    public TabSelectedListener(ImageToBase64Activity imageToBase64Activity) {
        this.activity = imageToBase64Activity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab gives a null position, which matches neither branch, so no panel changes.
        Integer valueOf = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        ImageToBase64Activity imageToBase64Activity = this.activity;
        if (valueOf != null && valueOf.intValue() == 0) {
            ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).imageToBase64Panel.setVisibility(0);
            ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).base64ToImagePanel.setVisibility(8);
            return;
        }
        // Any position other than 0 or 1 also leaves the panels unchanged.
        if (valueOf != null && valueOf.intValue() == 1) {
            ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).imageToBase64Panel.setVisibility(8);
            ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).base64ToImagePanel.setVisibility(0);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
