/*
 * Data-binding adapters that drive views from layout attributes. They show or hide error views,
 * set or clear EditText errors for email, required and phone checks, render HTML text, load images
 * with Glide and toggle strike-through. In each validator and visibility adapter, an empty or null
 * error string turns the check off: errors are cleared and error views hidden.
 */
package com.gallarex.project.Utils;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.gallarex.project.R;

public class ViewBindingAdapters {


    /**
     * Bound by the pair errorVisibleIf plus fieldName; setVisibilityIfEmpty below shares
     * errorVisibleIf but pairs it with errorIf, and data binding picks the adapter by which second
     * attribute the layout sets. The view is visible when the error text is set and fieldName is
     * empty or fails isValidBirthDate, meaning it is not yyyy-MM-dd, lies in the future, or is
     * under 6 years ago.
     */
    @BindingAdapter(value = {"errorVisibleIf", "fieldName"})
    public static void setVisibilityIfValid(View view,
                                            String errorError,
                                            String fieldName) {
        final boolean shouldBeVisible = !TextUtils.isEmpty(errorError) && (
                TextUtils.isEmpty(fieldName) ||
                        !AppHelper.isValidBirthDate(fieldName));
        view.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("emailError")
    public static void validateEmail(EditText view, String emailError) {
        // Patterns.EMAIL_ADDRESS must match the whole text, so leading or trailing spaces fail.
        // setError(null) removes both the error icon and the message.
        if (!TextUtils.isEmpty(emailError) && !Patterns.EMAIL_ADDRESS.matcher(view.getText()).matches()) {
            view.setError(emailError);
        } else {
            view.setError(null);
        }
    }

    @BindingAdapter("requiredError")
    public static void validateRequired(EditText view, String requiredError) {
        // Rechecks only when the binding updates, using the text present at that moment; an empty
        // field gets the error.
        if (!TextUtils.isEmpty(requiredError) && TextUtils.isEmpty(view.getText())) {
            view.setError(requiredError);
        } else {
            view.setError(null);
        }
    }

    @BindingAdapter("phoneError")
    public static void validatePhone(EditText view, String phoneError) {
        // Patterns.PHONE is permissive: it accepts digits mixed with spaces, dashes, parentheses
        // and a leading plus, so it checks general shape rather than a specific numbering plan.
        if (!TextUtils.isEmpty(phoneError) && !Patterns.PHONE.matcher(view.getText()).matches()) {
            view.setError(phoneError);
        } else {
            view.setError(null);
        }
    }


    @BindingAdapter(value = {"errorVisibleIf", "errorIf"})
    public static void setVisibilityIfEmpty(View view,
                                            String errorError,
                                            String errorIf) {
        // Visible only when the error text is set and errorIf is empty or null.
        final boolean shouldBeVisible = !TextUtils.isEmpty(errorError) && TextUtils.isEmpty(errorIf);
        view.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }


    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView textView, String htmlContent) {
        // A null value leaves the current text unchanged rather than clearing it.
        if (htmlContent != null) {
            textView.setText(Html.fromHtml(htmlContent));
        }
    }

    @BindingAdapter("imageSource")
    public static void loadImage(ImageView imageView, Object imageUrl) {
        // imageUrl is an Object, so any source Glide accepts, such as a String URL, Uri or
        // resource id, can be bound. The gray colour shows until the image loads.
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(R.color.gray_10)
                .into(imageView);
    }

    @BindingAdapter("application:setStrikeThrough")
    public static void setStrikeThrough(TextView textView, boolean isCancelled) {
        if (isCancelled) {
            // Only the strike-through bit is set or cleared; other paint flags, such as
            // anti-aliasing, are kept.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
