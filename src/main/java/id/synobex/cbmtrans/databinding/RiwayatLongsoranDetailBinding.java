/*
 * Binds the views of the riwayat_longsoran_detail layout to typed fields. inflate turns the layout
 * resource into a view tree and passes it to bind, which looks up thirteen child views by ID under
 * the LinearLayout root and hands them to the private constructor. A binding is created only when
 * every lookup succeeds; otherwise bind throws before any object exists. All fields are final, so
 * a binding stays tied to the one tree it was built from.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class RiwayatLongsoranDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView longsoranFoto;

  @NonNull
  public final TextView objekLongsoranStatus;

  @NonNull
  public final TextView objeklongsoran1;

  @NonNull
  public final TextView objeklongsoran2;

  @NonNull
  public final TextView objeklongsoran3;

  @NonNull
  public final TextView perbandinganXY;

  @NonNull
  public final TextView textLongsoran1;

  @NonNull
  public final TextView textLongsoran2;

  @NonNull
  public final TextView textLongsoran3;

  @NonNull
  public final TextView textLongsoranStatus;

  @NonNull
  public final TextView valueX;

  @NonNull
  public final TextView valueY;

  private RiwayatLongsoranDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationName, @NonNull ImageView longsoranFoto,
      @NonNull TextView objekLongsoranStatus, @NonNull TextView objeklongsoran1,
      @NonNull TextView objeklongsoran2, @NonNull TextView objeklongsoran3,
      @NonNull TextView perbandinganXY, @NonNull TextView textLongsoran1,
      @NonNull TextView textLongsoran2, @NonNull TextView textLongsoran3,
      @NonNull TextView textLongsoranStatus, @NonNull TextView valueX, @NonNull TextView valueY) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.longsoranFoto = longsoranFoto;
    this.objekLongsoranStatus = objekLongsoranStatus;
    this.objeklongsoran1 = objeklongsoran1;
    this.objeklongsoran2 = objeklongsoran2;
    this.objeklongsoran3 = objeklongsoran3;
    this.perbandinganXY = perbandinganXY;
    this.textLongsoran1 = textLongsoran1;
    this.textLongsoran2 = textLongsoran2;
    this.textLongsoran3 = textLongsoran3;
    this.textLongsoranStatus = textLongsoranStatus;
    this.valueX = valueX;
    this.valueY = valueY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatLongsoranDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when the view goes into a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatLongsoranDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here, and attaching is done by the addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.riwayat_longsoran_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatLongsoranDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every break leaves id holding the ID whose lookup just failed, and the code after this block
    // reads it. Reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.location_name;
      // findViewById searches rootView and its descendants, and the declared variable type fixes
      // the cast. An ID that resolves to a view other than a TextView throws ClassCastException
      // here rather than reporting a missing view.
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.longsoran_foto;
      ImageView longsoranFoto = rootView.findViewById(id);
      if (longsoranFoto == null) {
        break missingId;
      }

      id = R.id.objekLongsoranStatus;
      TextView objekLongsoranStatus = rootView.findViewById(id);
      if (objekLongsoranStatus == null) {
        break missingId;
      }

      id = R.id.objeklongsoran1;
      TextView objeklongsoran1 = rootView.findViewById(id);
      if (objeklongsoran1 == null) {
        break missingId;
      }

      id = R.id.objeklongsoran2;
      TextView objeklongsoran2 = rootView.findViewById(id);
      if (objeklongsoran2 == null) {
        break missingId;
      }

      id = R.id.objeklongsoran3;
      TextView objeklongsoran3 = rootView.findViewById(id);
      if (objeklongsoran3 == null) {
        break missingId;
      }

      id = R.id.perbandinganXY;
      TextView perbandinganXY = rootView.findViewById(id);
      if (perbandinganXY == null) {
        break missingId;
      }

      id = R.id.text_longsoran1;
      TextView textLongsoran1 = rootView.findViewById(id);
      if (textLongsoran1 == null) {
        break missingId;
      }

      id = R.id.text_longsoran2;
      TextView textLongsoran2 = rootView.findViewById(id);
      if (textLongsoran2 == null) {
        break missingId;
      }

      id = R.id.text_longsoran3;
      TextView textLongsoran3 = rootView.findViewById(id);
      if (textLongsoran3 == null) {
        break missingId;
      }

      id = R.id.text_LongsoranStatus;
      TextView textLongsoranStatus = rootView.findViewById(id);
      if (textLongsoranStatus == null) {
        break missingId;
      }

      id = R.id.value_x;
      TextView valueX = rootView.findViewById(id);
      if (valueX == null) {
        break missingId;
      }

      id = R.id.value_y;
      TextView valueY = rootView.findViewById(id);
      if (valueY == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException even when every lookup succeeded.
      return new RiwayatLongsoranDetailBinding((LinearLayout) rootView, locationName, longsoranFoto,
          objekLongsoranStatus, objeklongsoran1, objeklongsoran2, objeklongsoran3, perbandinganXY,
          textLongsoran1, textLongsoran2, textLongsoran3, textLongsoranStatus, valueX, valueY);
    }
    // Example: if value_y is absent, the first twelve lookups pass and id still holds R.id.value_y
    // at the break. The message then ends with that ID's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
