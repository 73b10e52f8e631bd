/*
 * Wraps an inflated page_formulir_igws_counter layout whose root is a LinearLayout, with one final
 * field per looked-up child: a LinearLayout, a Spinner, six TextViews and four EditTexts. Callers
 * get an instance either from inflate, which builds the view tree and then delegates to bind, or
 * from bind directly on a tree that already exists. bind resolves every child by id in a fixed
 * order and stops at the first one not found, so a constructed instance holds no null field. Each
 * inflate or bind call creates a new instance, and fields are never reassigned after construction.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirIgwsCounterBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout, rather than found by id; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and filled only by the private constructor, so each refers to the view
   * bind found under rootView with the matching id.
   */
  @NonNull
  public final LinearLayout pageSaveInspeksiIgws;

  @NonNull
  public final Spinner spinnerCounter;

  @NonNull
  public final TextView txtCounterinit;

  @NonNull
  public final TextView txtCountersid;

  @NonNull
  public final TextView txtFeetgrounding;

  @NonNull
  public final TextView txtIgwsgrounding;

  @NonNull
  public final TextView txtSetupIgwsDate;

  @NonNull
  public final TextView txtSetupcountdate;

  @NonNull
  public final EditText valueAkhirLightningEventCounter;

  @NonNull
  public final EditText valueKenaikanLightningEventCounter;

  @NonNull
  public final EditText valuePentanahanIgws;

  @NonNull
  public final EditText valuePentanahanKakiTower;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private PageFormulirIgwsCounterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageSaveInspeksiIgws, @NonNull Spinner spinnerCounter,
      @NonNull TextView txtCounterinit, @NonNull TextView txtCountersid,
      @NonNull TextView txtFeetgrounding, @NonNull TextView txtIgwsgrounding,
      @NonNull TextView txtSetupIgwsDate, @NonNull TextView txtSetupcountdate,
      @NonNull EditText valueAkhirLightningEventCounter,
      @NonNull EditText valueKenaikanLightningEventCounter,
      @NonNull EditText valuePentanahanIgws, @NonNull EditText valuePentanahanKakiTower) {
    this.rootView = rootView;
    this.pageSaveInspeksiIgws = pageSaveInspeksiIgws;
    this.spinnerCounter = spinnerCounter;
    this.txtCounterinit = txtCounterinit;
    this.txtCountersid = txtCountersid;
    this.txtFeetgrounding = txtFeetgrounding;
    this.txtIgwsgrounding = txtIgwsgrounding;
    this.txtSetupIgwsDate = txtSetupIgwsDate;
    this.txtSetupcountdate = txtSetupcountdate;
    this.valueAkhirLightningEventCounter = valueAkhirLightningEventCounter;
    this.valueKenaikanLightningEventCounter = valueKenaikanLightningEventCounter;
    this.valuePentanahanIgws = valuePentanahanIgws;
    this.valuePentanahanKakiTower = valuePentanahanKakiTower;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction; after the one-argument
   * inflate it has no parent until the caller attaches it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not turned into
   * parent-specific LayoutParams and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PageFormulirIgwsCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static PageFormulirIgwsCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // while still returning the layout's own top view instead of parent, which is what bind casts
    // and searches.
    View root = inflater.inflate(R.layout.page_formulir_igws_counter, parent, false);
    // Attaching by hand afterwards gives the same tree as attaching inside inflate but keeps root
    // pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id may sit at any depth; if an
   * id occurs twice, the view findViewById returns first is the one stored.
   */
  @NonNull
  public static PageFormulirIgwsCounterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the throw, with id still holding the id of the lookup that came back null.
    missingId: {
      id = R.id.page_save_inspeksi_igws;
      LinearLayout pageSaveInspeksiIgws = rootView.findViewById(id);
      if (pageSaveInspeksiIgws == null) {
        break missingId;
      }

      // Example: if page_save_inspeksi_igws is found but spinner_counter is not, the break leaves
      // id equal to R.id.spinner_counter, and the ten later views are never looked up.
      id = R.id.spinner_counter;
      Spinner spinnerCounter = rootView.findViewById(id);
      if (spinnerCounter == null) {
        break missingId;
      }

      id = R.id.txt_counterinit;
      TextView txtCounterinit = rootView.findViewById(id);
      if (txtCounterinit == null) {
        break missingId;
      }

      id = R.id.txt_countersid;
      TextView txtCountersid = rootView.findViewById(id);
      if (txtCountersid == null) {
        break missingId;
      }

      id = R.id.txt_feetgrounding;
      TextView txtFeetgrounding = rootView.findViewById(id);
      if (txtFeetgrounding == null) {
        break missingId;
      }

      id = R.id.txt_igwsgrounding;
      TextView txtIgwsgrounding = rootView.findViewById(id);
      if (txtIgwsgrounding == null) {
        break missingId;
      }

      id = R.id.txt_setup_igws_date;
      TextView txtSetupIgwsDate = rootView.findViewById(id);
      if (txtSetupIgwsDate == null) {
        break missingId;
      }

      id = R.id.txt_setupcountdate;
      TextView txtSetupcountdate = rootView.findViewById(id);
      if (txtSetupcountdate == null) {
        break missingId;
      }

      id = R.id.value_akhir_lightning_event_counter;
      EditText valueAkhirLightningEventCounter = rootView.findViewById(id);
      if (valueAkhirLightningEventCounter == null) {
        break missingId;
      }

      id = R.id.value_kenaikan_lightning_event_counter;
      EditText valueKenaikanLightningEventCounter = rootView.findViewById(id);
      if (valueKenaikanLightningEventCounter == null) {
        break missingId;
      }

      id = R.id.value_pentanahan_igws;
      EditText valuePentanahanIgws = rootView.findViewById(id);
      if (valuePentanahanIgws == null) {
        break missingId;
      }

      id = R.id.value_pentanahan_kaki_tower;
      EditText valuePentanahanKakiTower = rootView.findViewById(id);
      if (valuePentanahanKakiTower == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new PageFormulirIgwsCounterBinding((LinearLayout) rootView, pageSaveInspeksiIgws,
          spinnerCounter, txtCounterinit, txtCountersid, txtFeetgrounding, txtIgwsgrounding,
          txtSetupIgwsDate, txtSetupcountdate, valueAkhirLightningEventCounter,
          valueKenaikanLightningEventCounter, valuePentanahanIgws, valuePentanahanKakiTower);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable
    // message; only the first absent id in lookup order is reported, even if later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance with a partly filled set of fields can ever be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
