/*
 * Binds the page_sync layout: a LinearLayout root holding eight required views of mixed types,
 * namely two EditTexts, a Spinner, a Button, a ToggleButton, a LinearLayout, a RelativeLayout and
 * a TextView. inflate builds the tree and hands it to bind. bind finds each child by id in a fixed
 * order and passes all eight to the private constructor only when every one exists. The first
 * missing id is reported through a NullPointerException carrying its resource name.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText apiManualTx;

  /**
   * Typed as Spinner, so its value comes from the selected item rather than from editable text.
   */
  @NonNull
  public final Spinner apiTx;

  @NonNull
  public final Button btnKembali;

  /**
   * A ToggleButton keeps its own checked state in addition to delivering clicks.
   */
  @NonNull
  public final ToggleButton btnSync;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * A RelativeLayout container inside the root. This class never changes its visibility; it only
   * holds the reference.
   */
  @NonNull
  public final RelativeLayout loadingPl;

  @NonNull
  public final TextView syncTx;

  /**
   * Typed EditText, so bind fails with ClassCastException if the view under text_log is a plain
   * TextView.
   */
  @NonNull
  public final EditText textLog;

  private PageSyncBinding(@NonNull LinearLayout rootView, @NonNull EditText apiManualTx,
      @NonNull Spinner apiTx, @NonNull Button btnKembali, @NonNull ToggleButton btnSync,
      @NonNull LinearLayout headerContainer, @NonNull RelativeLayout loadingPl,
      @NonNull TextView syncTx, @NonNull EditText textLog) {
    this.rootView = rootView;
    this.apiManualTx = apiManualTx;
    this.apiTx = apiTx;
    this.btnKembali = btnKembali;
    this.btnSync = btnSync;
    this.headerContainer = headerContainer;
    this.loadingPl = loadingPl;
    this.syncTx = syncTx;
    this.textLog = textLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; parent is needed non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.page_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSyncBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookups follow this sequence. If api_tx and text_log are both missing, api_tx is the
      // id reported.
      id = R.id.api_manual_tx;
      EditText apiManualTx = rootView.findViewById(id);
      if (apiManualTx == null) {
        break missingId;
      }

      id = R.id.api_tx;
      Spinner apiTx = rootView.findViewById(id);
      if (apiTx == null) {
        break missingId;
      }

      id = R.id.btn_kembali;
      Button btnKembali = rootView.findViewById(id);
      if (btnKembali == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      ToggleButton btnSync = rootView.findViewById(id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.loading_pl;
      RelativeLayout loadingPl = rootView.findViewById(id);
      if (loadingPl == null) {
        break missingId;
      }

      id = R.id.sync_tx;
      TextView syncTx = rootView.findViewById(id);
      if (syncTx == null) {
        break missingId;
      }

      id = R.id.text_log;
      EditText textLog = rootView.findViewById(id);
      if (textLog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // eight children were found.
      return new PageSyncBinding((LinearLayout) rootView, apiManualTx, apiTx, btnKembali, btnSync,
          headerContainer, loadingPl, syncTx, textLog);
    }
    // The id left in id after the break is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
