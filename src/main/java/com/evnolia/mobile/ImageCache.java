/*
 * Fetches bitmaps by URL through a memory cache, then a disk cache, then the network, and writes
 * what it finds back into both caches. getImageBitmap builds a key from height and URL and drives
 * that lookup order. The disk cache opens on a background task; disk readers wait on a shared lock
 * until that task clears the initializing flag. Downloads are decoded only when the server's
 * Cache-Control max-age exceeds one hour. scaleBitmapToDeviceSpecs resizes landscape images to a
 * density-based size.
 */
package com.evnolia.mobile;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.WindowManager;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageCache
{
	/**
	 * Static, so it is shared by every instance; each new ImageCache replaces it with a fresh,
	 * empty cache.
	 */
	private static LruCache< String, Bitmap > memoryCache;
	
	/**
	 * Stays null until DiskCacheInitTask opens it, and stays null if opening fails; it is read and
	 * written only while holding lock.
	 */
	private static DiskLruCache diskCache;
	/**
	 * Guards diskCache and diskCacheInitializing, and is the monitor that disk readers wait on
	 * until the background open finishes.
	 */
	private final Object lock = new Object();
	/**
	 * JPEG is lossy and keeps no alpha channel, so images read back from disk can differ from the
	 * ones that were stored.
	 */
	private static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	
	private boolean memoryCacheDisabled;
	/**
	 * Starts true so that disk reads block until the background open has finished, whether it
	 * succeeded or failed.
	 */
	private boolean diskCacheInitializing = true;
	private boolean diskCacheDisabled;

	private static ImageCache instance = null;
	private static Context appContext = null;
	
	/**
	 * Synchronized so concurrent first calls create only one instance; the context passed on later
	 * calls is ignored.
	 */
	public synchronized static ImageCache getInstance(Context context)
	{ 
		if(instance == null)
			instance = new ImageCache(context);
		return instance;
	}
	
	/**
	 * Stores the context statically for getDiskCacheFile and starts cache setup; this returns
	 * before the disk cache is ready.
	 */
	public ImageCache(Context context)
	{
		appContext = context;
		initCaches();
	}

	private static File getDiskCacheFile(String uniqueName) 
	{
		final String cachePath =  appContext.getCacheDir().getPath();
		return new File(cachePath + File.separator + uniqueName);
	}

	@TargetApi(12)
	public void initCaches()
	{
		memoryCacheDisabled = false;
		diskCacheDisabled = false;
		
		try
		{
			Logger.debug("Initializing memory cache ");
			// LruCache's default sizeOf counts each entry as 1, so this holds at most 12 bitmaps
			// whatever their byte size.
			memoryCache = new LruCache<String, Bitmap>(12) 
			{
				// Runs on eviction, explicit removal and replacement alike; it only logs.
				protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue)
				{
					super.entryRemoved(evicted, key, oldValue, newValue);
					Logger.debug("memory cache entry removed with key " + key);
				}
			};
		}
		catch(Exception ex)
		{
			memoryCacheDisabled = true;
			Logger.error("Error in initializing memory cache " + ex);
		}
		// Initialize disk cache on background thread
		new DiskCacheInitTask().execute(new File[]{});
	}

	/**
	 * Masking with 0xFF stops negative bytes sign-extending, and single digits are zero-padded:
	 * byte 0x0A gives "a", written as "0a". The output is always twice the input length, so 32
	 * characters for an MD5 digest.
	 */
	private static final String toHexString(byte[] data) 
	{
		StringBuilder strBuilder = new StringBuilder();
		String hex;
		for (int i = 0; i < data.length; i++) 
		{
			hex = Integer.toHexString(0xFF & data[i]);
			if (hex.length() == 1)
				strBuilder.append('0');
			strBuilder.append(hex);
		}
		return strBuilder.toString();
	}

	/**
	 * Turns an arbitrary key into a lowercase hex MD5 digest for use as a disk entry name; the
	 * bytes come from the platform default charset. The fallback is the decimal hashCode, which
	 * can be negative.
	 */
	public static String hashKeyForDisk(String key) 
	{
		String cacheKey;
		try 
		{
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(key.getBytes());
			cacheKey = toHexString(digest.digest());
		} 
		catch (NoSuchAlgorithmException e) 
		{
			cacheKey = String.valueOf(key.hashCode());
		}
		return cacheKey;
	}

	/**
	 * The memory entry is stored only when absent. The disk write does not wait for
	 * initialization, so while diskCache is still null it is silently skipped.
	 */
	@TargetApi(12)
	private void addBitmapToCache(String key, Bitmap bitmap) throws Exception
	{
		if (bitmap == null)
			return;

		if (!memoryCacheDisabled && getBitmapFromMemoryCache(key) == null)
		{

			Logger.debug("addBitmapToCache .Putting in memory cache");
			memoryCache.put(key, bitmap);
		}

		if (diskCacheDisabled)
			return;

		synchronized (lock) 
		{
			if (diskCache != null) 
			{
				String diskKey = hashKeyForDisk(key);
				OutputStream out = null;
				try 
				{
					// An existing entry is left as is; its stream is opened only to be closed
					// again.
					DiskLruCache.Snapshot snapshot = diskCache.get(diskKey);
					if (snapshot == null) 
					{
						Logger.debug("addBitmapToCache .Putting in disk cache");
						// edit returns null while another edit of the same key is open, and the
						// write is then skipped.
						final DiskLruCache.Editor editor = diskCache.edit(diskKey);
						if (editor != null) 
						{
							out = editor.newOutputStream(0);
							bitmap.compress(compressFormat, 70, out);
							editor.commit();
							out.close();
						}
					} 
					else 
					{
						snapshot.getInputStream(0).close();
					}
				} 
				catch (IOException e) 
				{
					Logger.error("addBitmapToCache - " + e);
				} 
				catch (Exception e) 
				{
					Logger.error("addBitmapToCache - " + e);
				} 
				finally 
				{
					try 
					{
						if (out != null)
							out.close();
					} 
					catch (IOException e) 
					{
						Logger.error("addBitmapToCache - " + e);
					}
				}
			}
		}

	}

	
	// Opens the disk cache in the background and wakes up threads waiting for it.
	class DiskCacheInitTask extends AsyncTask< File, Void, Void>
	{
		/**
		 * Opens the cache with app version 1, one value per entry and a 5 MB limit. Success or
		 * failure, it clears the flag and calls notifyAll so waiting readers never block forever.
		 */
		@Override
		protected Void doInBackground(File...params) 
		{
			synchronized (lock) 
			{
				try 
				{
					diskCache = DiskLruCache.open(getDiskCacheFile("vizpush"), 1, 1,DISK_CACHE_SIZE);
				} 
				catch (Exception e) 
				{
					Logger.error("Exception in InitDiskCacheTask " + e);
					// Failure disables disk reads and writes for the rest of this instance's life.
					diskCacheDisabled = true;
				}
				diskCacheInitializing = false;
				lock.notifyAll();
			}
			return null;
		}
	}

	/**
	 * The lock is held through the decode, so disk reads and writes run one at a time.
	 */
	private Bitmap getBitmapFromDiskCache(String imageUrl) 
	{
		if (diskCacheDisabled)
			return null;
		String key = hashKeyForDisk(imageUrl);
		synchronized (lock) 
		{
			// Wait for disk cache to initialize
			while (diskCacheInitializing) 
			{
				try 
				{
					// The loop rechecks the flag after every wakeup; an interrupt is logged and
					// waiting resumes.
					lock.wait();
				} 
				catch (InterruptedException e) 
				{
					Logger.error("getBitmapFromDiskCache - " + e);
				}
			}

			Logger.debug("getBitmapFromDiskCache. looking in cache");
			if (diskCache != null) 
			{
				Logger.debug("disk cache maxsize " + diskCache.getMaxSize() / 1024 + " size " + diskCache.size() / 1024);
				InputStream in = null;
				try 
				{
					final DiskLruCache.Snapshot snapshot = diskCache.get(key);
					if (snapshot != null) 
					{
						Logger.debug("Disk cache hit");
						in = snapshot.getInputStream(0);
						// The stream is closed in finally even after this returns; decodeStream
						// yields null for undecodable data.
						if (in != null)
							return BitmapFactory.decodeStream(in);
					}
				} 
				catch (Exception e) 
				{
					Logger.error("getBitmapFromDiskCache - " + e);
				} 
				finally 
				{
					try 
					{
						if (in != null)
							in.close();
					} 
					catch (Exception e) 
					{
						Logger.error("getBitmapFromDiskCache - " + e);
					}
				}
			}
			return null;
		}
	}

	@TargetApi(12)
	private Bitmap getBitmapFromMemoryCache(String imageUrl)
	{
		if (this.memoryCacheDisabled) 
			return null;

		Logger.debug("memory cache maxsize " + memoryCache.maxSize() + " size " + memoryCache.size());
		return (Bitmap) memoryCache.get(imageUrl); 
	}

	/**
	 * Key example: height 200 and URL "u" give "200_u", so one URL at different heights is cached
	 * separately. A disk hit is put back into memory, and the disk write then finds the existing
	 * entry. Any exception returns null.
	 */
	public Bitmap getImageBitmap(String imageUrl, int height, Context context ) 
	{
		if (TextUtils.isEmpty(imageUrl)) 
			return null;
		
		Logger.debug("getImageBitmap");

		try 
		{
			String key = String.valueOf(height) + "_" + imageUrl;
			// Try and retrieve image from memory cache
			Bitmap bitmap = getBitmapFromMemoryCache(key); 

			if (bitmap != null) 
			{
				Logger.debug("memory cache hit");
				return bitmap;
			}
			Logger.debug("memory cache miss");
			bitmap = getBitmapFromDiskCache(key); // Not found in memory cache,check disk
			if (bitmap == null) 
			{
				Logger.debug("disk cache miss");
				// Not found in disk cache, download image
				bitmap = downloadImage(imageUrl, height, context);
			}
			
			// Add final bitmap to caches
			if (bitmap != null)
				addBitmapToCache(key, bitmap);
			return bitmap;
		} 
		catch (Exception e) 
		{
			Logger.error("getImageBitmap exception "+e);
		}
		return null;
	}

	/**
	 * 5 × 1024 × 1024 = 5,242,880 bytes; DiskLruCache evicts least recently used entries beyond
	 * this.
	 */
	private static final int DISK_CACHE_SIZE = 1024 * 1024 * 5; // 5MB
	
	
	public Bitmap downloadImage(String imageUrl_, int height, Context ctx)
	{
		Logger.debug("downloadImage with url " + imageUrl_);
		Bitmap imageBitmap = null;
		InputStream inputStream = null;
		try 
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 uses 2 bytes per pixel, against 4 for ARGB_8888, and drops alpha.
			options.inPreferredConfig = Bitmap.Config.RGB_565; // Reduce memory usage

			URL url_ = new URL(imageUrl_);
			URLConnection connection =  url_.openConnection();
			String cacheControl = connection.getHeaderField("Cache-Control");
			// The default of 3601 passes the one-hour check below when the header is missing or
			// unparsable.
			int maxAge = 3601;
			try
			{
				if(cacheControl!=null && !cacheControl.isEmpty())
				{
					int ind = cacheControl.indexOf("max-age");
					if(ind > -1)
					{
						// The last match wins: "public, max-age=7200" gives "max-age=7200", then
						// 7200. "max-age=" with no digits makes parseInt throw, and maxAge stays
						// 3601.
						final Pattern regex = Pattern.compile("max-age=([0-9]*)");
						final Matcher matcher = regex.matcher(cacheControl);
						String maxAgeString = null;
						while(matcher.find())
							maxAgeString = matcher.group();
		
						if(maxAgeString!=null)
							maxAge = Integer.parseInt(maxAgeString.substring("max-age=".length()));
					}
				}
			} 
			catch(Exception ex)
			{
				Logger.error("Exception in Getting Max-Age for Url: "+ imageUrl_+ " error "+ex);
			}
			// Responses allowing an hour or less are never read: max-age=60 returns null, so
			// getImageBitmap caches nothing.
			if(maxAge > 60*60)
			{
				inputStream = connection.getInputStream();
				imageBitmap =  BitmapFactory.decodeStream(inputStream, null, options);
				Logger.debug("downloadImage width " + imageBitmap.getWidth()+" height "+imageBitmap.getHeight());
				Logger.debug("downloadImage . size of downloaded image " + imageBitmap.getByteCount() / 1024);
			}
			
		} 
		catch (Throwable error)
		{
			// Catching Throwable also covers OutOfMemoryError from large decodes; the error is
			// logged and null or the partial result is returned.
			Logger.error("Exception in downloadImageBitmap for Url: "+ imageUrl_+ " error "+error);
		}
		finally 
		{
			if (inputStream != null) 
			{
				try 
				{
					inputStream.close();
				} 
				catch (Exception e1) 
				{
					Logger.error("downloadImage exception "+e1);
				}
			}
		}
		return imageBitmap;
	}

	/**
	 * Only landscape images are scaled; portrait and square ones return unchanged. At 480 dpi the
	 * height is 576 px and the width 1152, capped to 1080 on a 1080-pixel-wide screen; the
	 * original aspect ratio is not kept.
	 */
	public Bitmap scaleBitmapToDeviceSpecs(Bitmap image, Context ctx) 
	{
		if(image==null)
		{
			Logger.error("scaleBitmapToDeviceSpecs.null image");
			return null;
		}

		if(image.getWidth() > image.getHeight()) 
		{  //landscape
			WindowManager windowManager = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics actualMetrics=new DisplayMetrics();
			windowManager.getDefaultDisplay().getMetrics(actualMetrics);
			
			int newHeight = scaleForDensity(actualMetrics.densityDpi, 192);
			int newWidth  = newHeight * 2;

			if(newWidth > actualMetrics.widthPixels)
				newWidth = actualMetrics.widthPixels;

			try 
			{
				image = Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
			} 
			catch (Exception e) 
			{
				Logger.error("ImageUtil: scaleBitmapToDeviceSpecs" + e);
			}
		}
		return image;
	}

	private int scaleForDensity(int densityDpi, int num) 
	{
		// Converts dp to pixels, dividing by 160 last with integer truncation: 240 dpi with 192
		// gives 288.
		return densityDpi * num / DisplayMetrics.DENSITY_DEFAULT;
	}



}
