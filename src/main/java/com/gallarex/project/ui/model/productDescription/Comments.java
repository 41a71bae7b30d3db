/*
 * A product review that Gson fills from the reply and Android can pass between screens as a
 * Parcelable. writeToParcel writes name, content and rating in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR is what Android uses to rebuild single
 * items and arrays from a Parcel.
 */
package com.gallarex.project.ui.model.productDescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A review of a product. Parcelable, so the list travels to CommentActivity in the "mylist"
 * extra. The rating is a numeric string.
 */
public class Comments implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Android looks up a public static final field named CREATOR to unparcel this type, so
     * renaming or removing it breaks passing reviews in an Intent.
     */
    public static final Creator<Comments> CREATOR = new Creator<Comments>() {
        @Override
        public Comments createFromParcel(Parcel in) {
            return new Comments(in);
        }

        @Override
        public Comments[] newArray(int size) {
            return new Comments[size];
        }
    };

    /**
     * The reads must match writeToParcel's order: swapping two of them would silently put, for
     * example, the content into name.
     */
    protected Comments(Parcel in) {
        name = in.readString();
        content = in.readString();
        rating = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which is true here because there are only
        // three strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor depends on; if a field is added,
        // it must be added at the same position in both.
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(rating);
    }
}
