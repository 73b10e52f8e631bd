/*
 * Gives typed access to the twelve required child views of the abnormal_item layout, whose root is
 * a RelativeLayout holding a button, nested layouts, text labels, a Spinner and two EditText
 * fields. Callers either inflate the layout, which ends in bind, or call bind on a view they
 * already have. bind resolves each child by id in a fixed order and either returns a binding whose
 * final fields are all set or throws naming the first id it could not find, so a returned instance
 * never holds a null field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class AbnormalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button abnormalButtonJawab;

  @NonNull
  public final RelativeLayout abnormalLayOption;

  @NonNull
  public final LinearLayout abnormalLvKondisi;

  @NonNull
  public final LinearLayout abnormalLvSpinner;

  @NonNull
  public final LinearLayout abnormalLvValue2;

  @NonNull
  public final LinearLayout abnormalLvValue3;

  @NonNull
  public final TextView abnormalTvLabel3;

  @NonNull
  public final TextView abnormalTvNomor;

  @NonNull
  public final TextView abnormalTvPertanyaan;

  @NonNull
  public final Spinner abnormalTvSpinner;

  @NonNull
  public final EditText abnormalTvValue2;

  @NonNull
  public final EditText abnormalTvValue3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AbnormalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button abnormalButtonJawab, @NonNull RelativeLayout abnormalLayOption,
      @NonNull LinearLayout abnormalLvKondisi, @NonNull LinearLayout abnormalLvSpinner,
      @NonNull LinearLayout abnormalLvValue2, @NonNull LinearLayout abnormalLvValue3,
      @NonNull TextView abnormalTvLabel3, @NonNull TextView abnormalTvNomor,
      @NonNull TextView abnormalTvPertanyaan, @NonNull Spinner abnormalTvSpinner,
      @NonNull EditText abnormalTvValue2, @NonNull EditText abnormalTvValue3) {
    this.rootView = rootView;
    this.abnormalButtonJawab = abnormalButtonJawab;
    this.abnormalLayOption = abnormalLayOption;
    this.abnormalLvKondisi = abnormalLvKondisi;
    this.abnormalLvSpinner = abnormalLvSpinner;
    this.abnormalLvValue2 = abnormalLvValue2;
    this.abnormalLvValue3 = abnormalLvValue3;
    this.abnormalTvLabel3 = abnormalTvLabel3;
    this.abnormalTvNomor = abnormalTvNomor;
    this.abnormalTvPertanyaan = abnormalTvPertanyaan;
    this.abnormalTvSpinner = abnormalTvSpinner;
    this.abnormalTvValue2 = abnormalTvValue2;
    this.abnormalTvValue3 = abnormalTvValue3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbnormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbnormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only supplies layout params here, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.abnormal_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbnormalItemBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up here, so after a break it still holds the id
    // of the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both abnormal_button_jawab
      // and abnormal_tv_value3 are absent, only abnormal_button_jawab is reported.
      id = R.id.abnormal_button_jawab;
      Button abnormalButtonJawab = rootView.findViewById(id);
      if (abnormalButtonJawab == null) {
        break missingId;
      }

      id = R.id.abnormal_lay_option;
      RelativeLayout abnormalLayOption = rootView.findViewById(id);
      if (abnormalLayOption == null) {
        break missingId;
      }

      id = R.id.abnormal_lv_kondisi;
      LinearLayout abnormalLvKondisi = rootView.findViewById(id);
      if (abnormalLvKondisi == null) {
        break missingId;
      }

      id = R.id.abnormal_lv_spinner;
      LinearLayout abnormalLvSpinner = rootView.findViewById(id);
      if (abnormalLvSpinner == null) {
        break missingId;
      }

      id = R.id.abnormal_lv_value2;
      LinearLayout abnormalLvValue2 = rootView.findViewById(id);
      if (abnormalLvValue2 == null) {
        break missingId;
      }

      id = R.id.abnormal_lv_value3;
      LinearLayout abnormalLvValue3 = rootView.findViewById(id);
      if (abnormalLvValue3 == null) {
        break missingId;
      }

      id = R.id.abnormal_tv_label3;
      TextView abnormalTvLabel3 = rootView.findViewById(id);
      if (abnormalTvLabel3 == null) {
        break missingId;
      }

      id = R.id.abnormal_tv_nomor;
      TextView abnormalTvNomor = rootView.findViewById(id);
      if (abnormalTvNomor == null) {
        break missingId;
      }

      id = R.id.abnormal_tv_pertanyaan;
      TextView abnormalTvPertanyaan = rootView.findViewById(id);
      if (abnormalTvPertanyaan == null) {
        break missingId;
      }

      id = R.id.abnormal_tv_spinner;
      Spinner abnormalTvSpinner = rootView.findViewById(id);
      if (abnormalTvSpinner == null) {
        break missingId;
      }

      id = R.id.abnormal_tv_value2;
      EditText abnormalTvValue2 = rootView.findViewById(id);
      if (abnormalTvValue2 == null) {
        break missingId;
      }

      id = R.id.abnormal_tv_value3;
      EditText abnormalTvValue3 = rootView.findViewById(id);
      if (abnormalTvValue3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException unless
      // the inflated root is a RelativeLayout.
      return new AbnormalItemBinding((RelativeLayout) rootView, abnormalButtonJawab,
          abnormalLayOption, abnormalLvKondisi, abnormalLvSpinner, abnormalLvValue2,
          abnormalLvValue3, abnormalTvLabel3, abnormalTvNomor, abnormalTvPertanyaan,
          abnormalTvSpinner, abnormalTvValue2, abnormalTvValue3);
    }
    // Reached only through break missingId, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
