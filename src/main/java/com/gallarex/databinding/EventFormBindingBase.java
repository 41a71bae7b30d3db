/*
 * Holds one final reference to every view of the event form layout, handed in by a subclass
 * constructor, together with a Form model that subclasses supply through setForm. The constructor
 * forwards the binding component, root view and observable field count to ViewDataBinding and then
 * stores each view, so callers can reach inputs, radio buttons and panels directly without
 * lookups. Neither the form field nor any view is read here; turning Form values into view
 * contents is left wholly to the subclass.
 */
package com.gallarex.databinding;

import com.gallarex.project.ui.model.events.Form;

/**
 * This is a generated class based on Android binding
 * <p>
 * It is used to bind the xml file with the logic file.
 */
public abstract class EventFormBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * Model behind the form; it is never assigned in this class, so it stays null until a subclass
   * stores the value given to setForm.
   */
  protected Form form;
  /**
   * Each view field is final and set exactly once in the constructor, so a binding keeps the same
   * view objects for its whole life, and a null passed in stays null.
   */
  public final android.widget.TextView labelText;
  public final android.widget.CheckBox agreeCheckBox;
  public final android.widget.TextView statusText;
  public final android.widget.EditText nameInput;
  public final android.widget.EditText emailInput;
  public final android.widget.EditText phoneInput;
  public final android.widget.EditText addressInput;
  public final android.widget.EditText cityInput;
  public final android.widget.EditText stateInput;
  public final android.widget.EditText zipInput;
  public final android.widget.EditText countryInput;
  public final android.widget.EditText notesInput;
  public final android.widget.EditText titleInput;
  public final android.widget.EditText descriptionInput;
  public final android.widget.EditText priceInput;
  public final android.widget.EditText capacityInput;
  public final android.widget.EditText dateInput;
  public final android.widget.EditText timeInput;
  public final android.widget.EditText venueInput;
  public final android.widget.EditText contactInput;
  public final android.widget.TextView headerText;
  public final android.widget.TextView footerText;
  public final android.widget.TextView hintText;
  public final androidx.constraintlayout.widget.ConstraintLayout leftPanel;
  public final androidx.constraintlayout.widget.ConstraintLayout rightPanel;
  public final android.widget.RadioButton optionOne;
  public final android.widget.RadioButton optionTwo;
  public final android.widget.RadioButton optionThree;
  public final android.widget.RadioButton optionFour;
  public final android.widget.RadioButton optionFive;
  public final android.widget.RadioGroup optionGroup;
  public final android.widget.TextView summaryText;
  public final android.widget.TextView totalText;
  public final android.widget.TextView errorText;

  /**
   * Arguments are assigned by position, so a subclass must pass views in exactly this order;
   * swapping two of the same type, such as two EditText inputs, still compiles but wires the wrong
   * view to each field.
   */
  protected EventFormBindingBase(
    Object bindingComponent,
    android.view.View root,
    int localFieldCount,
    android.widget.TextView labelText,
    android.widget.CheckBox agreeCheckBox,
    android.widget.TextView statusText,
    android.widget.EditText nameInput,
    android.widget.EditText emailInput,
    android.widget.EditText phoneInput,
    android.widget.EditText addressInput,
    android.widget.EditText cityInput,
    android.widget.EditText stateInput,
    android.widget.EditText zipInput,
    android.widget.EditText countryInput,
    android.widget.EditText notesInput,
    android.widget.EditText titleInput,
    android.widget.EditText descriptionInput,
    android.widget.EditText priceInput,
    android.widget.EditText capacityInput,
    android.widget.EditText dateInput,
    android.widget.EditText timeInput,
    android.widget.EditText venueInput,
    android.widget.EditText contactInput,
    android.widget.TextView headerText,
    android.widget.TextView footerText,
    android.widget.TextView hintText,
    androidx.constraintlayout.widget.ConstraintLayout leftPanel,
    androidx.constraintlayout.widget.ConstraintLayout rightPanel,
    android.widget.RadioButton optionOne,
    android.widget.RadioButton optionTwo,
    android.widget.RadioButton optionThree,
    android.widget.RadioButton optionFour,
    android.widget.RadioButton optionFive,
    android.widget.RadioGroup optionGroup,
    android.widget.TextView summaryText,
    android.widget.TextView totalText,
    android.widget.TextView errorText) {
    // Java requires the ViewDataBinding constructor to run first; localFieldCount tells it how
    // many observable fields the subclass will track.
    super(bindingComponent, root, localFieldCount);
    this.labelText = labelText;
    this.agreeCheckBox = agreeCheckBox;
    this.statusText = statusText;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.notesInput = notesInput;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.priceInput = priceInput;
    this.capacityInput = capacityInput;
    this.dateInput = dateInput;
    this.timeInput = timeInput;
    this.venueInput = venueInput;
    this.contactInput = contactInput;
    this.headerText = headerText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionGroup = optionGroup;
    this.summaryText = summaryText;
    this.totalText = totalText;
    this.errorText = errorText;
  }

  /**
   * Subclasses decide how the given Form is kept and when the views are refreshed from it; this
   * class sets no rule for a null Form.
   */
  public abstract void setForm(Form form);

}
