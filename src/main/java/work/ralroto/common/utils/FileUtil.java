/*
 * Static file helpers rooted at external storage. Most path entry points go through normalizePath,
 * which rewrites the app folder names to the current build's variant and makes the path absolute.
 * The build variant comes from isGlobalBuild and is cached in globalBuild. copyFile, createFile,
 * createDirectory, deleteFile and truncateFile build on that normalized form and print I/O errors
 * rather than throwing them. getPathFromUri turns content, file and document Uris into filesystem
 * paths through queryDataColumn, and decodeSampledBitmap loads large images at reduced size.
 */
package work.ralroto.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;

import com.blankj.utilcode.util.FileUtils;

public abstract class FileUtil {

    /**
     * Null until isGlobalBuild first runs; from then on it holds the cached answer.
     */
    public static Boolean globalBuild;

    /**
     * Segment-name pairs used by normalizePath: in global builds each key segment is rewritten to
     * its value, otherwise each value to its key.
     */
    public static final Map<String, String> FOLDER_NAMES = new FileUtil$1();

    public static void copyFile(String from, String to) {
        String realFrom = normalizePath(from);
        String realTo = normalizePath(to);
        // A missing source does nothing at all; the destination is not created.
        if (existsInAppDir(realFrom)) {
            // createFile also creates missing parent directories; the stream is then opened with
            // append false, so an existing destination is overwritten.
            createFile(realTo);
            FileInputStream is = null;
            FileOutputStream os = null;
            try {
                is = new FileInputStream(realFrom);
                os = new FileOutputStream(realTo, false);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = is.read(buffer);
                    // read returns -1 at end of stream; the return still runs the finally block,
                    // which closes both streams.
                    if (read <= 0) {
                        return;
                    }
                    os.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // After a failure mid-copy the destination keeps whatever was written so far.
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    }

    public static void createDirectory(String path) {
        String realPath = normalizePath(path);
        if (!existsInAppDir(realPath)) {
            // mkdirs also creates missing parents; its result is not checked.
            new File(realPath).mkdirs();
        }
    }

    public static void createFile(String filePath) {
        String realPath = normalizePath(filePath);
        // Creates the parent part first: for "/R/a/b.txt" it creates "/R/a". An index of 0 or -1,
        // meaning a root-level name or no separator, skips that step.
        int idxFileAppartofPath = realPath.lastIndexOf(File.separator);
        if (idxFileAppartofPath > 0) {
            createDirectory(realPath.substring(0, idxFileAppartofPath));
        }
        File file = new File(realPath);
        try {
            // An existing file is left untouched, not emptied.
            if (file.exists()) {
                return;
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image bounds into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        if (height > 1024 || width > 1024) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles the sample size while both halved sides stay at least 1024 after dividing:
            // for 4000x3000 the halves are 2000x1500; at size 1 both are at least 1024, so size
            // becomes 2; at size 2 the 1000 fails, giving a 2000x1500 bitmap.
            while (halfHeight / sampleSize >= 1024 && halfWidth / sampleSize >= 1024) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void deleteFile(String filePath) {
        String realPath = normalizePath(filePath);
        File file = new File(realPath);
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        // listFiles gives null for an unreadable directory; then only the final delete of the
        // directory itself is tried, and File.delete does not remove a directory that still has
        // entries.
        File[] files = file.listFiles();
        if (files != null) {
            for (File sub : files) {
                if (sub.isDirectory()) {
                    // Subdirectories are emptied recursively; each absolute path passes through
                    // normalizePath again on the way in.
                    deleteFile(sub.getAbsolutePath());
                }
                if (sub.isFile()) {
                    sub.delete();
                }
            }
        }
        file.delete();
    }

    public static String getAppFolderName() {
        return isGlobalBuild() ? "SevenPoint Toolbox" : "七点工具箱";
    }

    /**
     * Rebases a path under the app folder. Backslashes become separators, the storage root R is
     * dropped and leading separators are stripped. Then the folder name is prefixed and the result
     * normalized. For example, "R/x/y" in a global build becomes "x/y", then "/SevenPoint
     * Toolbox/x/y", then R plus that. A null or empty path returns R plus the folder, without
     * normalizing.
     */
    public static String getAppPath(String path) {
        if (path != null && !TextUtils.isEmpty(path)) {
            String appPath = path.replace("\\", File.separator).replace(getStorageRoot(), "");
            while (appPath.startsWith(File.separator)) {
                appPath = appPath.substring(1);
            }
            return normalizePath(File.separator + getAppFolderName() + File.separator + appPath);
        }
        return getStorageRoot() + File.separator + getAppFolderName();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        String path;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // A primary-volume id such as "primary:Download/a.txt" maps to the external
                // storage directory plus "/Download/a.txt"; ids on any other volume give null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":", -1);
                if ("primary".equalsIgnoreCase(split[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                } else {
                    path = null;
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                // "raw:" ids already hold a file path. Any other id that is not numeric gives
                // null.
                if (!TextUtils.isEmpty(id) && id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }
                try {
                    // Numeric download ids are looked up in the public downloads provider; a
                    // non-numeric id throws NumberFormatException and gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    path = queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    path = null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                // The part before the colon picks the media collection, and the part after it is
                // the row's _id. Any other type leaves a null Uri, and any exception raised by the
                // query inside queryDataColumn gives null.
                Uri external = "image".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                path = queryDataColumn(context, external, "_id=?", new String[]{split[1]});
            } else {
                path = null;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content Uris are queried for their _data column directly.
            path = queryDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        } else {
            path = null;
        }
        // The path is already plain, so it is returned without URL-decoding.
        if (path != null) {
            return path;
        }
        return null;
    }

    public static String getStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean existsInAppDir(String path) {
        return FileUtils.isFileExists(normalizePath(path));
    }

    public static boolean isGlobalBuild() {
        Boolean bool = globalBuild;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            // Reads a static boolean field by reflection; any failure, such as a missing class or
            // field, caches false.
            Class<?> buildConfigClass = Class.forName("cn.ralroto.toolbox.BuildConfig");
            globalBuild = buildConfigClass.getField("IS_GLOBAL").getBoolean(null);
        } catch (Exception e) {
            globalBuild = false;
        }
        return globalBuild.booleanValue();
    }

    // Rewrites both folder name variants to the one used by the current build and makes the path absolute.
    public static String normalizePath(String path) {
        // Null or empty input maps to the storage root itself.
        if (TextUtils.isEmpty(path)) {
            return getStorageRoot();
        }
        String replacement = getAppFolderName();
        String normalized = path.replace(File.separator + "七点工具箱", File.separator + replacement).replace(File.separator + "SevenPoint Toolbox", File.separator + replacement).replace("/七点工具箱", "/" + replacement).replace("/SevenPoint Toolbox", "/" + replacement);
        for (Map.Entry<String, String> entry : FOLDER_NAMES.entrySet()) {
            String oldName = isGlobalBuild() ? entry.getKey() : entry.getValue();
            String newName = isGlobalBuild() ? entry.getValue() : entry.getKey();
            // Only whole segments with a separator on both sides are rewritten, so a name that
            // ends the path is left as it is.
            normalized = normalized.replace(File.separator + oldName + File.separator, File.separator + newName + File.separator).replace("/" + oldName + "/", "/" + newName + "/");
        }
        // Paths already under the storage root come back as they are; any other path has the root
        // joined directly, with no separator added, so such input should start with one.
        if (normalized.startsWith(getStorageRoot())) {
            return normalized;
        }
        return getStorageRoot() + normalized;
    }

    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Asks only for the _data column and reads it from the first row. A null cursor, an empty
        // result or any exception gives null, and the finally block closes the cursor on every
        // path.
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void truncateFile(String path) {
        String realPath = normalizePath(path);
        // createFile makes sure the file and its parents exist; the writer then opens with append
        // false, which empties the file, and the empty write leaves it at zero length.
        createFile(realPath);
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(realPath), false);
            writer.write("");
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
