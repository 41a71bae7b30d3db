/*
 * Activity that renders one in-app message, chosen by the banner id passed in the "activeBanner"
 * intent extra, from the config that ConfigManager has stored. onCreate loads that config and
 * hands it to createLayout, which turns its "view" entries (images and text) and its "button" list
 * into views. Each view is styled by applyCommonAttributes, which also wires clicks through
 * setClickAction. The built message goes into the inflated parent layout, then a display receipt
 * is sent in the background. A click on a styled view opens its deep link, sends a click receipt
 * and closes the activity.
 */
package com.evnolia.mobile.InApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnolia.mobile.ClientSettings;
import com.evnolia.mobile.ConfigManager;
import com.evnolia.mobile.HttpSender;
import com.evnolia.mobile.ImageCache;
import com.evnolia.mobile.Logger;
import com.evnolia.mobile.ResourceIds;
import com.evnolia.mobile.ResourceLayouts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ConstantConditions")
public class MessageBuilder extends Activity {
    /**
     * Set in onCreate to this activity; BitmapLoader, the view builders and the receipt calls all
     * read it, so they rely on onCreate having run first.
     */
    private static Context appContext;
    /**
     * Builds the impression and click URLs that the receipt tasks send.
     */
    private ClientSettings inAppManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Logger.debug("MessageBuilder.oncreate started");
        super.onCreate(savedInstanceState);
        MessageBuilder.appContext = this;
        inAppManager = ClientSettings.getInstance(this);
        // Colour 0 is fully transparent ARGB, so only the message layout is visible over whatever
        // lies behind this activity.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        try {
            Intent startIntent = getIntent();
            String activeBannerId = startIntent.getStringExtra("activeBanner");
            if (TextUtils.isEmpty(activeBannerId)) {
                this.finish();
            }

            // Caches are initialised before createLayout asks ImageCache for any bitmap.
            ImageCache.getInstance(MessageBuilder.appContext).initCaches();
            JSONObject inAppConfig = ConfigManager.getInstance(MessageBuilder.appContext).getInAppConfig(activeBannerId);
            if( inAppConfig == null) {
                this.finish();
            }
            setContentView(ResourceLayouts.in_app_message);
            FrameLayout parentLayout = findViewById(ResourceIds.parentLayout);
            ImageView closeButton = findViewById(ResourceIds.closeButton);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageBuilder.this.finish();
                }
            });

            // createLayout returns null when an image view's bitmap cannot be loaded; the screen
            // then keeps just the inflated layout and no display receipt is sent.
            ScrollView llayout = createLayout(inAppConfig);
            if (llayout == null) {
                return;
            }
            // Only an explicit "cb" of 0 hides the close button; a missing key or any other value
            // keeps it visible.
            if (inAppConfig.has("cb") && inAppConfig.getInt("cb") == 0) {
                closeButton.setVisibility(View.GONE);
            }
            // Index 0 makes the message the first child of the frame, so children already in the
            // inflated layout draw on top of it.
            parentLayout.addView(llayout, 0);
            sendDisplayReceipt(inAppConfig);
        } catch(Throwable t) {
            this.finish();
            Logger.error("MessageBuilder.oncreate , Throwable Exception:"+t);
        }
    }

    /**
     * Loads one bitmap by URL through ImageCache off the main thread; callers use
     * execute(url).get(), which waits for the result.
     */
    class BitmapLoader extends AsyncTask<String,Void,Bitmap> {
        @Override
        protected Bitmap doInBackground(String... strings) {
            String url = strings[0];
            return ImageCache.getInstance(MessageBuilder.appContext).getImageBitmap(url,0,MessageBuilder.appContext);
        }
    }

    /**
     * Sends the click receipt for the whole config on a background task; any failure is only
     * logged.
     */
    private void sendClickReceipt(final JSONObject json) {
        AsyncTask<Object,Object,String> clickReceiptTask = new AsyncTask<Object, Object, String>() {
            @Override
            protected String doInBackground(Object[] objects) {
                try {
                    String url = inAppManager.getClickUrl(json);
                    HttpSender.getInstance().send(url);
                } catch(Throwable t) {
                    Logger.error("MessageBuilder.sentReceiptToServer. Exception while sending receipt"+t.getMessage());
                }
                return null;
            }
        };
        ClientSettings.getInstance(appContext).executeParallel(clickReceiptTask);
    }

    /**
     * Same pattern as sendClickReceipt, but the URL comes from getImpressionUrl and is sent once
     * per successful display.
     */
    private void sendDisplayReceipt(final JSONObject json) {
        AsyncTask<Object,Object,String> displayReceiptTask = new AsyncTask<Object, Object, String>() {
            @Override
            protected String doInBackground(Object[] objects) {
                try {
                    String url = inAppManager.getImpressionUrl(json);
                    HttpSender.getInstance().send(url);
                } catch(Throwable t) {
                    Logger.error("MessageBuilder.sentReceiptToServer. Exception while sending receipt"+t.getMessage());
                }
                return null;
            }
        };
        ClientSettings.getInstance(appContext).executeParallel(displayReceiptTask);
    }

    /**
     * Weight 1.0 gives every button an equal share of a horizontal row. A null transformation
     * method shows the label exactly as the config spells it. Long labels are cut to one line
     * ending in an ellipsis.
     */
    Button createButton(JSONObject inAppConfig, JSONObject buttonJSON) throws JSONException {
        Button btn = new Button(appContext);
        LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
        btn.setLayoutParams(btnLayoutParams);
        btn.setText(buttonJSON.getString("label"));
        btn.setTransformationMethod(null);
        applyCommonAttributes(inAppConfig, buttonJSON,btn);
        btn.setLines(1);
        btn.setEllipsize(TextUtils.TruncateAt.END);
        return btn;
    }

    /**
     * Produces a vertical layout holding the optional background image, then the views in config
     * order, then the button row, all wrapped in a scroll view without scroll bars or overscroll
     * glow.
     */
    ScrollView createLayout(JSONObject inAppConfig) throws JSONException {
        LinearLayout mainLayout = new LinearLayout(appContext);
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));

        mainLayout.setOrientation(LinearLayout.VERTICAL);

        if (inAppConfig.has("bg_image")) {
            String url = inAppConfig.getString("bg_image");
            try {
                // get() waits for the background load; on an exception the failure is logged and
                // the layout keeps no background image.
                Bitmap bitmap = new BitmapLoader().execute(url).get();
                mainLayout.setBackground(new BitmapDrawable(appContext.getResources(), bitmap));
            } catch(Exception ie) {
                Logger.error("Get Image Bitmap Interrupted Exception"+ie);
            }
        }
        JSONArray viewList = inAppConfig.getJSONArray("view");
        for (int i = 0; i < viewList.length(); i++) {
            JSONObject jsonObj = viewList.getJSONObject(i);
            String type = jsonObj.getString("type");
            if (type.equalsIgnoreCase("image")) {
                ImageView imageView = createImageView(inAppConfig,jsonObj);
                // One image that fails to load abandons the whole message.
                if (imageView == null)
                    return null;
                mainLayout.addView(imageView);
            }
            else if (type.equalsIgnoreCase("text")) {
                TextView textView = createTextView(inAppConfig,jsonObj);
                mainLayout.addView(textView);
            }
        }
        // The "button" key is required, since getJSONArray throws when it is missing; an empty
        // array just adds no button row.
        JSONArray buttonList = inAppConfig.getJSONArray("button");
        if(buttonList.length() != 0) {
            LinearLayout horizontalLayout = new LinearLayout(appContext);

            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Orientation stays horizontal unless "button_layout" equals "vertical" in any letter
            // case.
            if(inAppConfig.has("button_layout")) {
                String layout = inAppConfig.getString("button_layout");
                if(layout.equalsIgnoreCase("vertical"))
                    horizontalLayout.setOrientation(LinearLayout.VERTICAL);
            }

            horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));

            for(int i = 0; i < buttonList.length(); i++) {
                JSONObject buttonAttributes = buttonList.getJSONObject(i);
                Button btn = createButton(inAppConfig,buttonAttributes);
                horizontalLayout.addView(btn,i);
            }
            mainLayout.addView(horizontalLayout);
        }

        ScrollView scrollView = new ScrollView(appContext);
        scrollView.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(mainLayout);
        // The top-level config styles the whole message box (background, padding, corners,
        // border); setClickAction ignores a ScrollView, so the box itself never reacts to clicks.
        applyCommonAttributes(inAppConfig, inAppConfig, scrollView);

        return scrollView;
    }

    void setClickAction(final JSONObject inAppConfig,View v,final String url) {
        if (v instanceof ScrollView)
            return;
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty link nothing is opened, but the receipt below is still sent and
                // the screen still closes.
                if(!TextUtils.isEmpty(url)) {
                    Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW);
                    deeplinkIntent.setData(Uri.parse(url));

                    // A parsed URI that some installed activity can handle is opened as is;
                    // otherwise the app's own launch intent from the package manager is used
                    // instead.
                    if((deeplinkIntent.getData() != null) && (deeplinkIntent.resolveActivity(appContext.getPackageManager()) != null)) {

                    } else {
                        Logger.error("Activity not present for intent "+deeplinkIntent);
                        deeplinkIntent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
                    }
                    deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Logger.debug("VizIntentService.handleMessageClicked. Deeplink is " + deeplinkIntent.getData());
                    appContext.startActivity(deeplinkIntent);
                }
                // Every click on a wired view sends one click receipt and closes the message,
                // whether or not a link was opened.
                sendClickReceipt(inAppConfig);
                MessageBuilder.this.finish();
            }
        });

    }

    /**
     *
     * @param inAppConfig full In App config
     * @param jsonObject view attributes and button object
     * @param v view on which attributes to be applied
     * @throws JSONException
     */
    void applyCommonAttributes(JSONObject inAppConfig,JSONObject jsonObject, View v) throws JSONException {
        Logger.debug("MessageBuilder.setCommonAttributes Started");
        // Text styling reaches both TextView and Button, since Button is a TextView.
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            // text is always placed in center
            textView.setGravity(Gravity.CENTER);
            textView.setElegantTextHeight(true);
            // Without "font_color" text is black; a value such as "#FF0000" is parsed by
            // Color.parseColor.
            if(jsonObject.has("font_color")) {
                String fontColor = jsonObject.getString("font_color");
                textView.setTextColor(Color.parseColor(fontColor));
            } else {
                textView.setTextColor(Color.BLACK);
            }

            // setTextSize takes sp units, so "18.5" gives 18.5sp; without the key the size is
            // 13sp.
            if(jsonObject.has("font_size")) {
                String fontSize = jsonObject.getString("font_size");
                textView.setTextSize(Float.parseFloat(fontSize));
            } else {
                textView.setTextSize(13);
            }

            // An unrecognised style leaves the default typeface.
            if (jsonObject.has("font_style")) {
                String fontStyle = jsonObject.getString("font_style");
                if (fontStyle.equalsIgnoreCase("bold"))
                    textView.setTypeface(null, Typeface.BOLD);
                else if (fontStyle.equalsIgnoreCase("italic"))
                    textView.setTypeface(null, Typeface.ITALIC);
                else if (fontStyle.equalsIgnoreCase("bold-italic"))
                    textView.setTypeface(null, Typeface.BOLD_ITALIC);
            }
        }

        if(jsonObject.has("padding")) {
            String padding = jsonObject.getString("padding");
            // One pixel value pads all four sides, so "12" gives 12px each way; a non-integer
            // string throws NumberFormatException, which onCreate catches.
            int pixels = Integer.parseInt(padding);
            v.setPadding(pixels, pixels, pixels, pixels);
        }

        // use gradient drawable to apply background color, corner radius and border
        GradientDrawable gradient = new GradientDrawable();
        // Every styled view gets a GradientDrawable background, white by default.
        if(jsonObject.has("bg_color")) {
            String bgColor = jsonObject.getString("bg_color");
            gradient.setColor(Color.parseColor(bgColor));
        } else {
            gradient.setColor(Color.WHITE);
        }

        // Radius defaults to 4 pixels when "corner_radius" is absent.
        if(jsonObject.has("corner_radius"))  {
            String corRadius = jsonObject.getString("corner_radius");
            gradient.setCornerRadius(Integer.parseInt(corRadius));
        } else {
            gradient.setCornerRadius(4);
        }

        // A border width applies only alongside "border_color"; without a colour the border is 1px
        // gray whatever "border_width" says, and with a colour but no width it is 1px.
        if(jsonObject.has("border_color")) {
            String borderColor = jsonObject.getString("border_color");
            if (jsonObject.has("border_width")) {
                String borderWidth = jsonObject.getString("border_width");
                gradient.setStroke(Integer.parseInt(borderWidth), Color.parseColor(borderColor));
            } else {
                gradient.setStroke(1, Color.parseColor(borderColor));
            }
        } else {
            gradient.setStroke(1,Color.GRAY);
        }
        v.setBackground(gradient);

        // The "dl" key holds the link; when it is absent the empty string still gets a click
        // listener that sends the receipt and closes.
        String url = "";
        if(jsonObject.has("dl"))
            url=jsonObject.getString("dl");

        setClickAction(inAppConfig,v,url);
    }

    /**
     * adjustViewBounds with full width and wrapped height scales the image to the row width while
     * keeping its aspect ratio. A null bitmap returns null, which aborts createLayout; an
     * exception from get() is only logged and leaves an empty styled image view. With no "url" key
     * an empty styled view is returned.
     */
    ImageView createImageView(JSONObject inAppConfig, JSONObject jsonObject) throws JSONException {
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageParams.gravity = Gravity.CENTER;
        SafeImageView imgView = new SafeImageView(appContext);
        imgView.setAdjustViewBounds(true);
        imgView.setLayoutParams(imageParams);
        if (jsonObject.has("url")) {
            String url = jsonObject.getString("url");
            try {
                Bitmap bitmap = new BitmapLoader().execute(url).get();
                if (bitmap == null) {
                    return null;
                }
                imgView.setImageBitmap(bitmap);
            } catch(Exception ie) {
                Logger.error("Get Image Bitmap Execution Exception"+ie);
            }
        }
        applyCommonAttributes(inAppConfig, jsonObject, imgView);
        return imgView;
    }

    TextView createTextView(JSONObject inAppConfig, JSONObject jsonObject) throws JSONException {
        // The text comes from the required "text" key, so getString throws if it is missing.
        TextView textView = new TextView(appContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        textView.setText(jsonObject.getString("text"));
        applyCommonAttributes(inAppConfig, jsonObject, textView);
        return textView;
    }

    /**
     * ImageView that measures a second time if the first measure throws an exception
     */
    public class SafeImageView extends ImageView {

        public SafeImageView(Context context) {
            super(context);
        }

        /**
         * If the retry throws as well, the exception propagates to the caller.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            Logger.debug("MessageBuilder.onMeasure Started");
            try {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } catch (Exception e) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
