package app.exchange;

import app.downloader.DownloadConfig;
import app.request.DownloadRequest;

import download.DownloadConnection;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

/** File and redirect helpers of the download engine. */
public final class ByteArrayUtil {
    public static final int MAX_REDIRECTS = 10;

    /** Where a download is written until it ends: dirPath/fileName.temp. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }

    /**
     * Follows redirect answers (301, 302, 303, 307, 308) with a new connection each, the request's
     * url moving to each Location. More than MAX_REDIRECTS throws IllegalAccessException.
     */
    public static DownloadConnection resolveRedirects(DownloadConnection connection, DownloadRequest request)
            throws IOException, IllegalAccessException {
        int redirects = 0;
        int code = connection.getResponseCode();
        String location = connection.connection.getHeaderField("Location");
        while (isRedirect(code)) {
            if (location == null) {
                throw new IllegalAccessException("Location is null");
            }
            ((HttpURLConnection) connection.connection).disconnect();
            request.url = location;
            connection = DownloadConfig.INSTANCE.getConnectionFactory();
            connection.connect(request);
            code = connection.getResponseCode();
            location = connection.connection.getHeaderField("Location");
            redirects++;
            if (redirects >= MAX_REDIRECTS && isRedirect(code)) {
                ((HttpURLConnection) connection.connection).disconnect();
                throw new IllegalAccessException("Max redirection done");
            }
        }
        return connection;
    }

    private static boolean isRedirect(int code) {
        return code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308;
    }

    /** Moves the finished temp file onto its final name, replacing a file already there. */
    public static void renameFile(String oldPath, String newPath) throws IOException {
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        if (newFile.exists() && !newFile.delete()) {
            throw new IOException("Deletion Failed");
        }
        if (!oldFile.renameTo(newFile)) {
            throw new IOException("Rename Failed");
        }
    }
}
