/*
 * Builds and posts push notifications from a payload Bundle in one of three forms: a plain text or
 * big-picture notification, a carousel of product images with next and previous buttons, or a
 * redraw of one carousel frame. createNotification first applies the shared settings (title, text,
 * icons, click and delete intents, channel or priority) and then branches on the "viz_push_type"
 * extra. Carousel products are turned into a frame list once and kept in the static
 * carouselFrames, so later frame redraws reuse it. The frames are drawn into a RemoteViews held by
 * the instance. Every PendingIntent built here targets VizIntentService, which sends button
 * presses back in as new pushes.
 */
package com.evnolia.mobile.Push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evnolia.mobile.ClientSettings;
import com.evnolia.mobile.ConfigManager;
import com.evnolia.mobile.ImageCache;
import com.evnolia.mobile.Logger;
import com.evnolia.mobile.ResourceIds;
import com.evnolia.mobile.ResourceLayouts;

import org.json.JSONArray;
import org.json.JSONObject;

/*This class is responsible for building the push notification.
 * it consumes data received from bundle and hands the built notification
 * to the notification manager for display
 */

public class NotificationBuilder extends NotificationCompat.Builder {

    /**
     * Static, so the frame list built when a carousel is first shown is still there when a button
     * press triggers a redraw; showCarouselNotification resets it to null and getCarouselFrames
     * rebuilds it while it is null.
     */
    private static JSONArray carouselFrames;
    private Context context;
    /**
     * Expanded carousel layout, created on first use in setCarouselContent and cleared by
     * showCarouselNotification, so redraws on the same builder rebind the same views.
     */
    private RemoteViews remoteViews = null;
    /**
     * Number of images the last generateCarouselFrameList call fetched; callers compare it with
     * the per-frame count to decide whether the carousel can be shown.
     */
    private int downloadedImageCount = 0;

    public NotificationBuilder(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns "cid" after registering that channel with name "cn" and importance "cimp" (4 when
     * absent); a missing or empty id falls back to the default channel id without registering
     * anything here.
     */
    private String getChannelId(Bundle extras) {
        String chnId = extras.getString("cid");
        if (TextUtils.isEmpty(chnId)) {
            //use the default channel id
            chnId = "viz_channel_id_0";
        } else {
            //create channel with id,ChannelName and importance parsed from the bundle
            String chnName = extras.getString("cn");
            int imp = extras.getInt("cimp", 4);
            ClientSettings.getInstance(context).ensureNotificationChannel(chnId, chnName, imp);
        }
        return chnId;
    }

    private String getImageUrl(Bundle extras) {
        return extras.getString("imageURL");
    }

    private String getMessage(Bundle extras) {
        return extras.getString("message");
    }

    private int getPriority(Bundle extras) {
        // Bundle.getInt gives 0 for a missing key, so an absent or zero priority becomes
        // PRIORITY_HIGH; any other value passes through unchanged.
        int priority = extras.getInt("priority");
        if (priority == 0)
            priority = Notification.PRIORITY_HIGH;
        return priority;
    }

    private String getSubtext(Bundle extras) {
        return extras.getString("gcm_subtext");
    }

    private String getTitle(Bundle extras) {
        return extras.getString("gcm_title");
    }

    private boolean hasImage(Bundle extras) {
        // Only the key is checked, so a present but empty URL still takes the image path, which
        // falls back to big text when no bitmap comes back.
        return extras.containsKey("imageURL");
    }


    /**
     * Service PendingIntent for the given action; the request code is taken from the notification id.
     */
    private PendingIntent createPendingIntent(String action, Bundle extras) {
        // The request code starts at 1 and is replaced by the numeric "notificationid". Ids of 10
        // or more characters are cut to their first 8, which keeps the value within int range; for
        // example "1234567890" becomes 12345678. A non-numeric id is logged and 1 is kept.
        int id = 1;
        String reqId = extras.getString("notificationid");
        if (!TextUtils.isEmpty(reqId)) {
            try {
                if (reqId.length() >= 10) {
                    reqId = reqId.substring(0, 8);
                }
                id = Integer.parseInt(reqId);
            } catch (NumberFormatException nfe) {
                Logger.error("PushHandler getPendingIntent. NumberFormatException " + nfe.getMessage());
            }
        }


        // This writes into the caller's Bundle, so the caller's extras gain "packageName"; the
        // carousel helpers below copy the Bundle first instead.
        extras.putString("packageName", context.getPackageName());

        Intent intent = new Intent(context, VizIntentService.class);
        intent.setAction(action)
                .putExtras(extras);

        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent that has the same request code
        // and an equal intent, so the newest extras are used; the click and delete intents share
        // the request code but are kept apart by their different actions.
        PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        return pendingIntent;
    }

    /**
     * Create a PendingIntent carrying the current frame in the bundle.
     * Used by the carousel next and previous buttons
     */
    private PendingIntent createCarouselPendingIntent(String action, Bundle extras, int currentFrame, int id) {
        // The copy keeps the frame number added for one button out of the caller's extras and out
        // of the other button's intent.
        extras = new Bundle(extras);
        extras.putString("packageName", context.getPackageName());
        extras.putInt("currentframe", currentFrame);
        Intent intent = new Intent(context, VizIntentService.class);
        intent.setAction(action)
                .putExtras(extras);
        // With FLAG_UPDATE_CURRENT, a matching existing PendingIntent takes the new extras, so
        // after each redraw the button carries the frame that is now shown.
        PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }

    /**
     * Create a PendingIntent with deeplink information in bundle.
     * Used by carousel frames
     */
    private PendingIntent createDeeplinkPendingIntent(String action, Bundle extras, String deeplink, int id) {
        // Each product slot gets its own copy that carries only that product's deeplink.
        extras = new Bundle(extras);
        extras.putString("packageName", context.getPackageName());
        extras.putString("deeplink", deeplink);
        Intent intent = new Intent(context, VizIntentService.class);
        intent.setAction(action)
                .putExtras(extras);

        // The id is the slot number 1 to 3, so each slot's click intent has its own request code
        // even though all slots share the "notification_clicked" action.
        PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }

    /**
     * Runs in two passes. The first fetches every image and keeps only the products whose bitmap
     * arrives, together with their deeplink and optional price, counting them in
     * downloadedImageCount. The second builds one frame for each kept product i: a window of
     * noOfFrames products starting at i and wrapping round. For example, 4 kept products with 2
     * per frame give the frames [0,1], [1,2], [2,3] and [3,0].
     */
    private JSONArray generateCarouselFrameList(JSONObject carouselPayload, int noOfFrames) throws Exception {
        Logger.debug("generateCarouselFrameList");
        JSONArray imgArr = carouselPayload.optJSONArray("images");
        JSONArray dlArr = carouselPayload.optJSONArray("deeplinks");
        JSONArray priceArr = carouselPayload.optJSONArray("prices");

        JSONArray frameList = new JSONArray();

        downloadedImageCount = 0;
        JSONArray images = new JSONArray();
        JSONArray deeplinks = new JSONArray();
        JSONArray prices = new JSONArray();

        for (int i = 0; i < imgArr.length(); i++) {
            Bitmap img = ImageCache.getInstance(context).getImageBitmap(imgArr.getString(i), noOfFrames, context);

            if (img != null) {
                downloadedImageCount++;
                images.put(imgArr.getString(i));
                // "deeplinks" is read at the same index as "images", so it needs at least as many
                // entries or getString throws JSONException; the same holds for "prices" when it
                // is present.
                deeplinks.put(dlArr.getString(i));
                if (priceArr != null)
                    prices.put(priceArr.getString(i));
            }
        }

        // maintain only the successfully downloaded images
        imgArr = images;
        dlArr = deeplinks;
        priceArr = prices;

        // If no image downloads, this loop never runs, so the modulo below never divides by zero
        // and an empty list is returned.
        int totalProducts = imgArr.length();
        for (int i = 0; i < totalProducts; i++) {
            // build a frame
            JSONArray frame = new JSONArray();
            for (int j = 0; j < noOfFrames; j++) {
                JSONObject product = new JSONObject();
                // Wraps past the last product: with 3 products and 2 per frame, frame 2 holds
                // products 2 and 0.
                int productNo = (i + j) % totalProducts;

                product.put("img", imgArr.getString(productNo));
                product.put("dl", dlArr.getString(productNo));
                // prices are optional; a missing one leaves the "price" key out
                product.put("price", priceArr.opt(productNo));

                frame.put(product);
            }
            frameList.put(frame);
        }
        return frameList;

    }

    private void setLargeIconFromResource() {

        // The small icon is always set. The large icon is set only if the configured resource
        // decodes to a bitmap, and setNotificationStyle may still replace it with the downloaded
        // image.
        int idSmall = ConfigManager.getInstance(context).getNotificationIconSmall();
        setSmallIcon(idSmall);

        int idIcon = ConfigManager.getInstance(context).getNotificationIcon();
        Bitmap bitmapIcon = BitmapFactory.decodeResource(context.getResources(), idIcon, null);
        if (bitmapIcon != null) {
            setLargeIcon(bitmapIcon);
        }
    }

    // set the style of the push either bigImage or big text (based on image)
    private void setNotificationStyle(Context context, Bundle extras) {

        Logger.debug("PushHandler.setNotificationStyle");
        if (hasImage(extras)) {
            // The summary under the picture uses the subtext, or the message when the subtext is
            // empty.
            String subText = getSubtext(extras);
            if (TextUtils.isEmpty(subText))
                subText = getMessage(extras);

            Bitmap bitmap = ImageCache.getInstance(context).getImageBitmap(getImageUrl(extras), 1, context);
            if (bitmap == null) {
                //Whatever be the reason for bitmap to be null, still have to deliver the text push
                setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage(extras) + " "));
            } else {
                Bitmap scaledBitmap = ImageCache.getInstance(context).scaleBitmapToDeviceSpecs(bitmap, context);
                setLargeIcon(scaledBitmap);
                // bigLargeIcon(null) removes the large icon from the expanded view, so there the
                // picture is shown only once, while the collapsed view keeps the scaled image as
                // its large icon.
                setStyle(new NotificationCompat.BigPictureStyle().bigPicture(scaledBitmap).bigLargeIcon(null).setSummaryText(subText));
            }
        } else {
            setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage(extras) + " "));
        }
    }

    /**
     * Redraws one frame of a carousel that is already shown, after a next or previous press. It
     * gets the cached or rebuilt frame list, wraps the requested position into range, rebinds the
     * views and posts again under the fixed id 452 used by showCarouselNotification, so the shown
     * notification is replaced rather than a second one added.
     */
    @TargetApi(16)
    private void showCarouselFrame(Bundle extra) throws Throwable {

        JSONArray carouselFramesList = getCarouselFrames(extra);

        int currentFrame = extra.getInt("position");
        Logger.debug("showCarouselFrame with position " + currentFrame);

        // A null list means too few images downloaded; the carousel notification is then cancelled
        // and nothing is posted.
        if (carouselFramesList == null) {
            Logger.error("carouselFramesList is empty. cancelling the notification");
            NotificationManagerCompat.from(context).cancel(452);
            return;
        }

        // Adding the length first lets one step past either end wrap round: with 5 frames,
        // position -1 becomes 4 and position 5 becomes 0. Positions below minus the length would
        // stay negative.
        currentFrame = (currentFrame + carouselFramesList.length()) % carouselFramesList.length();
        JSONArray frame = carouselFramesList.getJSONArray(currentFrame);

        this.setCarouselContent(context, extra, frame, currentFrame);

        // Only lights are requested as defaults, and a silent sound URI is set, so paging through
        // frames does not ring or vibrate the way the first post did.
        Uri sound = Uri.parse("android.intent.extra.ringtone.SHOW_SILENT");
        setSound(sound);
        setDefaults(Notification.DEFAULT_LIGHTS);
        Notification notification = build();
        // The expanded carousel layout is attached to the built Notification through its
        // bigContentView field rather than through the builder.
        notification.bigContentView = remoteViews;
        try {
            NotificationManagerCompat.from(context).notify(452, notification);
        } catch (RuntimeException rex) {
            Logger.error("showCarouselFrame RuntimeException " + rex);
        }


    }

    /**
     * Posts a plain notification whose id is parsed from "notificationid" the same way as in
     * createPendingIntent. Pushes with different ids therefore stack, and a repeated id replaces
     * the earlier one. Auto-cancel removes the notification when it is tapped.
     */
    public void showNormalNotification(Bundle extras) {

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        int id = 1;
        String reqId = extras.getString("notificationid");
        if (!TextUtils.isEmpty(reqId)) {
            try {
                if (reqId.length() >= 10) {
                    reqId = reqId.substring(0, 8);
                }
                id = Integer.parseInt(reqId);
            } catch (NumberFormatException nfe) {
                Logger.error("PushHandler getPendingIntent. NumberFormatException " + nfe.getMessage());
            }
        }

        setAutoCancel(true);
        setSound(soundUri);
        setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        setNotificationStyle(context, extras);
        Notification notification = build();


        // show the notification in system tray
        NotificationManagerCompat.from(context).notify(id, notification);
    }

    /**
     * Returns true only after showNormalNotification runs or showCarouselNotification reports
     * success. A frame redraw ("df") always returns false, and so does a push arriving while the
     * notification service is disabled in config. The common settings are applied before the
     * branch, so every form shares them. Settings accumulate on this builder, so a value set by an
     * earlier call, such as ongoing, stays until a later call overwrites it.
     */
    public boolean createNotification(Bundle extras) throws Throwable {
        boolean notificationCreated = false;

        Logger.debug("NotificationBuilder.createNotification.");
        ConfigManager.getInstance(context).init(false);

        if (!ConfigManager.getInstance(context).isNotificationServiceEnabled()) {
            Logger.error("Notification service disabled. Will not show notification");
            return false;
        }

        setSubText(getSubtext(extras));
        setLargeIconFromResource();
        setContentTitle(getTitle(extras));
        setContentText(getMessage(extras));

        setContentIntent(createPendingIntent("notification_clicked", extras));
        setDeleteIntent(createPendingIntent("notification_deleted", extras));

        // android Oreo and above
        if (Build.VERSION.SDK_INT >= 26) {
            setChannelId(getChannelId(extras));
        } else
            setPriority(getPriority(extras));


        /** which kind of notification to show: carousel frame, carousel or normal
         **/
        if (extras.containsKey("viz_push_type") && extras.getString("viz_push_type").compareToIgnoreCase("df") == 0) {
            Logger.debug("createNotification. Display carousel frame");
            this.showCarouselFrame(extras);
        } else if (extras.containsKey("viz_push_type") && extras.getString("viz_push_type").compareToIgnoreCase("carousel") == 0) {
            Logger.debug("createNotification. show carousel push");
            notificationCreated = this.showCarouselNotification(extras);
        } else {
            Logger.debug("createNotification. show normal push");
            this.showNormalNotification(extras);
            notificationCreated = true;
        }

        return notificationCreated;
    }

    /**
     * Returns the cached frame list, building it on first use from the "frames" count and the "cp"
     * JSON. The build must download strictly more images than the per-frame count; otherwise it
     * returns null and leaves the cache empty, so the next call tries again. For example, 3 per
     * frame with 3 downloaded images gives null.
     */
    public JSONArray getCarouselFrames(Bundle extras) throws Exception {
        if (carouselFrames == null) {
            int noOfProducts = Integer.parseInt(extras.getString("frames"));
            JSONObject carouselPayload = new JSONObject(extras.getString("cp"));

            JSONArray carouselframes = generateCarouselFrameList(carouselPayload, noOfProducts);
            if (downloadedImageCount <= noOfProducts) {
                Logger.debug("number of downloaded images is less than number of frames. Will not show push notification");
                return null;
            } else {
                this.setCarouselFrames(carouselframes);
            }
        }
        return carouselFrames;
    }

    // have a check to see if remoteView exists or not , if it exists then just change the image and title of the existing view
    public void setCarouselContent(Context context, Bundle extras, JSONArray frame, int currentFrame) throws Throwable {
        int noOfProducts = Integer.parseInt(extras.getString("frames"));
        if (remoteViews == null) {
            // An existing view is kept and rebound, so the layout chosen on first use stays until
            // showCarouselNotification clears it.
            if (noOfProducts == 2) {
                remoteViews = new RemoteViews(context.getPackageName(), ResourceLayouts.carousel2products);
            } else if (noOfProducts == 3) {
                remoteViews = new RemoteViews(context.getPackageName(), ResourceLayouts.carousel3products);
            }

        }

        remoteViews.setTextViewText(ResourceIds.notification_title, getTitle(extras));
        remoteViews.setTextViewText(ResourceIds.notification_message, getMessage(extras));
        remoteViews.setImageViewResource(ResourceIds.app_icon_image, ConfigManager.getInstance(context).getNotificationIcon());

        bindCarouselFrame(frame.getJSONObject(0), ResourceIds.imageView1, ResourceIds.textView1, ResourceIds.relativelayout1, extras, noOfProducts, 1);
        bindCarouselFrame(frame.getJSONObject(1), ResourceIds.imageView2, ResourceIds.textView2, ResourceIds.relativelayout2, extras, noOfProducts, 2);
        if (noOfProducts == 3) {
            bindCarouselFrame(frame.getJSONObject(2), ResourceIds.imageView3, ResourceIds.textView3, ResourceIds.relativelayout3, extras, noOfProducts, 3);
        }
        remoteViews.setOnClickPendingIntent(ResourceIds.next_button, createCarouselPendingIntent("nextFrame", extras, currentFrame, 67));
        remoteViews.setOnClickPendingIntent(ResourceIds.prev_button, createCarouselPendingIntent("prevFrame", extras, currentFrame, 68));
    }

    /**
     * Binds one product into a slot: its image when the image loads, a click intent that opens the
     * product's deeplink, and its price, or an invisible price field when the price is missing or
     * empty. Because the layout is reused, a failed image load leaves whatever bitmap the slot
     * showed before.
     */
    public void bindCarouselFrame(JSONObject product, int imageId, int priceId, int layoutId, Bundle extras, int noOfProducts, int deeplinkId) throws Throwable {
        Bitmap bitmap1 = ImageCache.getInstance(context).getImageBitmap(product.getString("img"), noOfProducts, context);

        if (bitmap1 != null) {
            remoteViews.setImageViewBitmap(imageId, bitmap1);
        }

        remoteViews.setOnClickPendingIntent(layoutId, createDeeplinkPendingIntent("notification_clicked", extras, product.getString("dl"), deeplinkId));

        if (!product.has("price") || product.getString("price").isEmpty())
            remoteViews.setViewVisibility(priceId, View.INVISIBLE);
        else
            remoteViews.setTextViewText(priceId, product.getString("price"));
    }

    /**
     * Starts a new carousel: it cancels any earlier one, clears the cached frames and layout,
     * rebuilds the frames and shows frame 0. It returns false without posting when no more images
     * downloaded than the per-frame count. The notification is ongoing, so it cannot be swiped
     * away, and it is posted under the same id that frame redraws reuse.
     */
    @TargetApi(16)
    public boolean showCarouselNotification(Bundle extras) throws Throwable {
        Logger.debug("showCarouselNotification. called");

        NotificationManagerCompat.from(context).cancel(452);
        // Clearing the static cache here makes later frame redraws use this push's frames instead
        // of an older carousel's.
        carouselFrames = null;
        remoteViews = null;

        int noOfProducts = Integer.parseInt(extras.getString("frames"));
        JSONObject carouselPayload = new JSONObject(extras.getString("cp"));

        JSONArray carouselframes = generateCarouselFrameList(carouselPayload, noOfProducts);
        if (downloadedImageCount <= noOfProducts) {
            Logger.debug("number of downloaded images is less than number of frames. Will not show push notification");
            return false;
        } else {
            this.setCarouselFrames(carouselframes);

            JSONArray frame = carouselframes.getJSONArray(0);
            this.setCarouselContent(context, extras, frame, 0);

            setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

            setOngoing(true);
            Notification notification = build();
            notification.bigContentView = remoteViews;
            // A failure from notify is only logged, and true is still returned.
            try {
                NotificationManagerCompat.from(context).notify(452, notification);
            } catch (RuntimeException rex) {
                Logger.error("showCarouselNotification RuntimeException " + rex);
            }

            Logger.debug("showCarouselNotification. finished showing  notification with frames " + noOfProducts);
            return true;
        }

    }

    /**
     * Writes the static cache, which every NotificationBuilder instance reads.
     */
    public void setCarouselFrames(JSONArray frameList) {
        carouselFrames = frameList;
    }

}
