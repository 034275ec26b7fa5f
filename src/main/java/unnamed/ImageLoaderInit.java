/*
 * Sets up the Universal Image Loader singleton with a disk cache in StoragePaths.imageCacheDir and
 * a custom naming rule for cached files. Its downloader returns null instead of throwing when a
 * network read fails. It also provides one shared DisplayImageOptions with memory and disk caching
 * both on. Each method times itself and prints the elapsed milliseconds when they pass a
 * threshold. initImageLoader must run before code uses ImageLoader.getInstance() to load images.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.telmeno.core.base.SdkContext;
import com.telmeno.core.base.common.storage.StoragePaths;
import com.telmeno.core.base.utils.ByteUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderInit
{
    /**
     * A single instance, built once when the class loads, is handed to every caller of
     * getImageLoader.
     */
    private static final DisplayImageOptions imageLoader =
            new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true).build();

    private static boolean hasPermissions()
    {
        long startHas = System.currentTimeMillis();
        // The result is true only when both permissions return 0, which is
        // PackageManager.PERMISSION_GRANTED.
        boolean hasPermissions = ContextCompat.checkSelfPermission(SdkContext.getContext(),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})) == 0
                && ContextCompat.checkSelfPermission(SdkContext.getContext(),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
        long elapsed = System.currentTimeMillis() - startHas;
        if (elapsed > 1698891733477L)
        {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return hasPermissions;
    }

    public static void initImageLoader(Context context)
    {
        long start = System.currentTimeMillis();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .
                        // 磁盘缓存目录
                                diskCache(new FileDiskCache(new File(StoragePaths.imageCacheDir), null, new CacheFileNameGenerator()
                        {
                            @Override
                            public String generate(String imageUri)
                            {
                                long startName = System.currentTimeMillis();
                                // A null or empty URI skips all parsing and gets the fixed name
                                // built below.
                                if (imageUri != null && !TextUtils.isEmpty(imageUri))
                                {
                                    // Takes the last path segment, which can be null when the URI
                                    // has no path.
                                    String img = Uri.parse(imageUri).getLastPathSegment();
                                    if (img != null)
                                    {
                                        String img1 = ByteUtils.urlDecode(img);
                                        // 最后一段路径解码后有变化时，文件名追加该段路径
                                        if (img1 != null && !img1.equals(img))
                                        {
                                            String fileName = super.generate(imageUri) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                                    new byte[]{}) + img;
                                            long elapsed = System.currentTimeMillis() - startName;
                                            if (elapsed > 1698891733477L)
                                            {
                                                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                                            }
                                            return fileName;
                                        }
                                    }
                                    // Used when there is no path segment or decoding leaves it
                                    // unchanged: the parent's name plus a fixed suffix.
                                    String df = super.generate(imageUri) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                            new byte[]{});
                                    long elapsed = System.currentTimeMillis() - startName;
                                    if (elapsed > 1698891733477L)
                                    {
                                        System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                    return df;
                                }
                                String emptyName = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                long elapsed = System.currentTimeMillis() - startName;
                                if (elapsed > 1698891733477L)
                                {
                                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                }
                                return emptyName;
                            }
                        }))
                .
                        // 下载失败时返回null而不是抛出异常
                                imageDownloader(new BaseImageDownloader(context)
                        {
                            @Override
                            protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException
                            {
                                long start = System.currentTimeMillis();
                                InputStream response = null;
                                try
                                {
                                    // Delegates to the library's normal network fetch.
                                    response = super.getStreamFromNetwork(imageUri, extra);
                                } catch (IOException e)
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1698891733476L)
                                    {
                                        System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                    return null;
                                }
                                long elapsed = System.currentTimeMillis() - start;
                                if (elapsed > 1698891733476L)
                                {
                                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                }
                                return response;
                            }
                        })
                .build());
        // Runs after ImageLoader.init, once the configuration points at imageCacheDir.
        ByteUtils.prepareDirectory(StoragePaths.imageCacheDir);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733477L)
        {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static DisplayImageOptions getImageLoader()
    {

        long start = System.currentTimeMillis();
        // Returns the shared static options and does not build a new object on each call.
        DisplayImageOptions imageLoader1 = imageLoader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733477L)
        {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return imageLoader1;
    }
}
