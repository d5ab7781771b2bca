/*
 * A LinearLayout for one hour cell that flips its own selected state when clicked and reports the
 * new state to a listener. It also has a background chosen from the availability type and an
 * enabled state that reaches its text and arrow children.
 */
package com.melvatia.android.ui;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Availability;

@SuppressLint("ViewConstructor")
public class AvailabilityRangeHourLayout extends LinearLayout implements View.OnClickListener {

  /**
   * Filled by the companion view binder, not by this class.
   */
  @BindView(R.id.text)
  TextView textView;
  @BindView(R.id.arrow)
  ImageView arrowView;
  @BindDimen(R.dimen.spacing_medium)
  int spacingMedium;

  /**
   * Must be set before the first click, because onClick calls it without a null check.
   */
  private OnSelectionChangedListener listener;
  private Integer hour;
  private GridLayout gridLayout;
  private SwitchCompat switchView;

  /**
   * Toggles first and then reads isSelected() again, so the listener gets the new state. A view
   * that was unselected reports true.
   */
  @Override
  public void onClick(View view) {
    setSelected(!isSelected());
    listener.onSelectionChanged(this, isSelected(), switchView, gridLayout);
  }

  /**
   * Overloads View.setBackground: resolves a drawable for the type, then passes it on to the
   * Drawable version.
   */
  public void setBackground(Availability.Type type) {
    int drawableId = -1;
    switch (type) {
      case AUTOMATIC:
        drawableId = R.drawable.bg_availability_automatic;
        break;
      case ON_DEMAND:
        drawableId = R.drawable.bg_availability_on_demand;
        break;
      case NONE:
        drawableId = R.drawable.bg_availability_none;
    }
    setBackground(ContextCompat.getDrawable(getContext(), drawableId));
  }

  /**
   * Passes the flag down so the text and arrow children draw their enabled or disabled states
   * along with the row.
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    textView.setEnabled(enabled);
    arrowView.setEnabled(enabled);
  }

  public Integer getHour() {
    return hour;
  }

  public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
    this.listener = listener;
  }

  protected AvailabilityRangeHourLayout() {
    super(null);
  }

  /**
   * The callback also receives the switch and grid this layout holds, so a handler can update them
   * together with the row.
   */
  public interface OnSelectionChangedListener {
    void onSelectionChanged(AvailabilityRangeHourLayout layout, boolean selected, SwitchCompat switchView,
        GridLayout gridLayout);
  }
}
