package com.gallarex.databinding;

/**
 * This is a generated class based on Android binding
 * <p>
 * It is used to bind the xml file with the logic file.
 */
public abstract class EventItemBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * These four views are the item's children, resolved once per inflated row and kept for reuse.
   */
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.ImageView iconImage;
  public final android.widget.TextView valueText;

  /**
   * Same pattern as the other bases: views arrive resolved and are stored as given.
   */
  protected EventItemBindingBase(
    Object bindingComponent,
    android.view.View root,
    int localFieldCount,
    android.widget.TextView titleText,
    android.widget.TextView subtitleText,
    android.widget.ImageView iconImage,
    android.widget.TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

}
