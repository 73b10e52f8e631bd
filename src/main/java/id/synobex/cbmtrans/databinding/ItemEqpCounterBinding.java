/*
 * Holds typed references to the views of the item_eqp_counter layout: six text views plus the root
 * LinearLayout. inflate builds the view tree and delegates to bind. bind resolves each text view
 * by id, then wraps the root, and only constructs the holder once everything is found. A missing
 * text view aborts with an exception naming its resource id. So a returned binding never carries a
 * null field.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class ItemEqpCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCounterInit;

  @NonNull
  public final TextView itemFeetGrounding;

  @NonNull
  public final TextView itemIgwsGrounding;

  @NonNull
  public final TextView itemSetupCountDate;

  @NonNull
  public final TextView itemSetupDateIgws;

  @NonNull
  public final TextView itemSidCounter;

  /**
   * Not a child view: bind sets this to the root cast to LinearLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout pelaksanaLayout;

  private ItemEqpCounterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCounterInit, @NonNull TextView itemFeetGrounding,
      @NonNull TextView itemIgwsGrounding, @NonNull TextView itemSetupCountDate,
      @NonNull TextView itemSetupDateIgws, @NonNull TextView itemSidCounter,
      @NonNull LinearLayout pelaksanaLayout) {
    this.rootView = rootView;
    this.itemCounterInit = itemCounterInit;
    this.itemFeetGrounding = itemFeetGrounding;
    this.itemIgwsGrounding = itemIgwsGrounding;
    this.itemSetupCountDate = itemSetupCountDate;
    this.itemSetupDateIgws = itemSetupDateIgws;
    this.itemSidCounter = itemSidCounter;
    this.pelaksanaLayout = pelaksanaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqpCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it afterwards,
   * and only when attachToParent is true. Passing true with a null parent leaves nothing to add
   * to.
   */
  @NonNull
  public static ItemEqpCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eqp_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqpCounterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: item_counter_init, item_feet_grounding, item_igws_grounding,
    // item_setup_count_date, item_setup_date_igws, item_sid_counter. The first null ends the block
    // with id still set to that view's id. For example, if item_igws_grounding and
    // item_sid_counter are both missing, the exception names item_igws_grounding.
    missingId: {
      id = R.id.item_counter_init;
      TextView itemCounterInit = rootView.findViewById(id);
      if (itemCounterInit == null) {
        break missingId;
      }

      id = R.id.item_feet_grounding;
      TextView itemFeetGrounding = rootView.findViewById(id);
      if (itemFeetGrounding == null) {
        break missingId;
      }

      id = R.id.item_igws_grounding;
      TextView itemIgwsGrounding = rootView.findViewById(id);
      if (itemIgwsGrounding == null) {
        break missingId;
      }

      id = R.id.item_setup_count_date;
      TextView itemSetupCountDate = rootView.findViewById(id);
      if (itemSetupCountDate == null) {
        break missingId;
      }

      id = R.id.item_setup_date_igws;
      TextView itemSetupDateIgws = rootView.findViewById(id);
      if (itemSetupDateIgws == null) {
        break missingId;
      }

      id = R.id.item_sid_counter;
      TextView itemSidCounter = rootView.findViewById(id);
      if (itemSidCounter == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups pass. A root of another type therefore
      // surfaces as ClassCastException, not as a missing-view message.
      LinearLayout pelaksanaLayout = (LinearLayout) rootView;

      return new ItemEqpCounterBinding((LinearLayout) rootView, itemCounterInit, itemFeetGrounding,
          itemIgwsGrounding, itemSetupCountDate, itemSetupDateIgws, itemSidCounter,
          pelaksanaLayout);
    }
    // Converts the numeric id into its full resource name, so the message shows a readable id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
