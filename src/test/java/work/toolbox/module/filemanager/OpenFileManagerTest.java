package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tool list's file_manager action resolves to FileManagerActivity. Starting it is not tested
 * yet: under Robolectric Environment.isExternalStorageManager() fails (no external dirs for the
 * current user), and its browser's view models need the app-level Hilt components.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFileManagerTest {

    @Test
    public void toolActionResolvesToFileManager() {
        Intent launch = new Intent("cn.ralroto.toolbox.tools.file_manager");
        ResolveInfo tool = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(FileManagerActivity.class.getName(), tool.activityInfo.name);
    }
}
