/*
 * Gives typed access to the page_formulir_longsoran_detail layout under a LinearLayout root: a
 * nested LinearLayout and a ScrollView, three Spinners, five TextViews and three EditTexts. Every
 * instance is built by bind, called either directly on an existing tree or from inflate once the
 * layout is created. bind resolves thirteen children in a fixed sequence and stops at the first
 * one not found with a NullPointerException, so every public field of a returned instance is
 * non-null.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirLongsoranDetailBinding implements ViewBinding {
  /**
   * Comes from bind's argument rather than a lookup, so it is the top of the tree whether or not
   * it carries an id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detilInspeksiName;

  @NonNull
  public final TextView kedalamanText;

  @NonNull
  public final LinearLayout longsoranLayout;

  /**
   * findViewById matches scrollView2 anywhere below the root, not only among its direct children.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Spinner spinnerJenisPenahan;

  @NonNull
  public final Spinner spinnerJenisTanahTebing;

  @NonNull
  public final Spinner spinnerKemiringan;

  @NonNull
  public final TextView textLongsoran1;

  @NonNull
  public final TextView textLongsoran2;

  @NonNull
  public final TextView textLongsoran3;

  @NonNull
  public final EditText valueU;

  @NonNull
  public final EditText valueX;

  @NonNull
  public final EditText valueY;

  /**
   * Reached only from bind; several parameters share a type, so their order must match the
   * argument order in bind's return, because a swap would still compile and put views in the wrong
   * fields.
   */
  private PageFormulirLongsoranDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detilInspeksiName, @NonNull TextView kedalamanText,
      @NonNull LinearLayout longsoranLayout, @NonNull ScrollView scrollView2,
      @NonNull Spinner spinnerJenisPenahan, @NonNull Spinner spinnerJenisTanahTebing,
      @NonNull Spinner spinnerKemiringan, @NonNull TextView textLongsoran1,
      @NonNull TextView textLongsoran2, @NonNull TextView textLongsoran3, @NonNull EditText valueU,
      @NonNull EditText valueX, @NonNull EditText valueY) {
    this.rootView = rootView;
    this.detilInspeksiName = detilInspeksiName;
    this.kedalamanText = kedalamanText;
    this.longsoranLayout = longsoranLayout;
    this.scrollView2 = scrollView2;
    this.spinnerJenisPenahan = spinnerJenisPenahan;
    this.spinnerJenisTanahTebing = spinnerJenisTanahTebing;
    this.spinnerKemiringan = spinnerKemiringan;
    this.textLongsoran1 = textLongsoran1;
    this.textLongsoran2 = textLongsoran2;
    this.textLongsoran3 = textLongsoran3;
    this.valueU = valueU;
    this.valueX = valueX;
    this.valueY = valueY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root receives no parent-derived layout params and
   * stays detached.
   */
  @NonNull
  public static PageFormulirLongsoranDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent may not be null; with false, parent is still used to create
   * layout params for the root.
   */
  @NonNull
  public static PageFormulirLongsoranDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the returned view as the layout root; if the inflater attached it, the
    // call would return parent instead and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.page_formulir_longsoran_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are absent the earliest in this sequence is
   * the one reported.
   */
  @NonNull
  public static PageFormulirLongsoranDetailBinding bind(@NonNull View rootView) {
    int id;
    // id carries the latest lookup's id out of the block, so any break leaves it naming the view
    // that returned null.
    missingId: {
      id = R.id.detil_inspeksi_name;
      TextView detilInspeksiName = rootView.findViewById(id);
      if (detilInspeksiName == null) {
        break missingId;
      }

      id = R.id.kedalamanText;
      TextView kedalamanText = rootView.findViewById(id);
      if (kedalamanText == null) {
        break missingId;
      }

      id = R.id.longsoran_layout;
      LinearLayout longsoranLayout = rootView.findViewById(id);
      if (longsoranLayout == null) {
        break missingId;
      }

      // Example: if detil_inspeksi_name, kedalamanText and longsoran_layout are found but
      // scrollView2 is not, the break fires with id set to R.id.scrollView2 and none of the
      // spinners or edit fields are searched.
      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.spinnerJenisPenahan;
      Spinner spinnerJenisPenahan = rootView.findViewById(id);
      if (spinnerJenisPenahan == null) {
        break missingId;
      }

      id = R.id.spinnerJenisTanahTebing;
      Spinner spinnerJenisTanahTebing = rootView.findViewById(id);
      if (spinnerJenisTanahTebing == null) {
        break missingId;
      }

      id = R.id.spinnerKemiringan;
      Spinner spinnerKemiringan = rootView.findViewById(id);
      if (spinnerKemiringan == null) {
        break missingId;
      }

      id = R.id.textLongsoran1;
      TextView textLongsoran1 = rootView.findViewById(id);
      if (textLongsoran1 == null) {
        break missingId;
      }

      id = R.id.textLongsoran2;
      TextView textLongsoran2 = rootView.findViewById(id);
      if (textLongsoran2 == null) {
        break missingId;
      }

      id = R.id.textLongsoran3;
      TextView textLongsoran3 = rootView.findViewById(id);
      if (textLongsoran3 == null) {
        break missingId;
      }

      id = R.id.value_u;
      EditText valueU = rootView.findViewById(id);
      if (valueU == null) {
        break missingId;
      }

      id = R.id.value_x;
      EditText valueX = rootView.findViewById(id);
      if (valueX == null) {
        break missingId;
      }

      id = R.id.value_y;
      EditText valueY = rootView.findViewById(id);
      if (valueY == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new PageFormulirLongsoranDetailBinding((LinearLayout) rootView, detilInspeksiName,
          kedalamanText, longsoranLayout, scrollView2, spinnerJenisPenahan, spinnerJenisTanahTebing,
          spinnerKemiringan, textLongsoran1, textLongsoran2, textLongsoran3, valueU, valueX, valueY);
    }
    // getResourceName converts the integer to its package:type/entry form so the exception message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
