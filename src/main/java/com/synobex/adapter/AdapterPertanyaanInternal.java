/*
 * Shows inspection questions as tappable rows, with one answer slot per question that is null
 * until setJawaban fills it. A tap opens ActivityIGWSDetail when idForm equals Helper.ID_FORM_IGWS
 * and ActivityAbnormalCui otherwise, for a result under STATE_ABNORMAL. It passes the equipment
 * id, name, row index, problem and any existing answer. The answer's color depends on the mode
 * chosen at construction: MODE_SUM treats the option flag as a score, while any other mode only
 * tests whether the flag equals 9.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synobex.helper.Helper;
import com.synobex.model.Jawaban;
import com.synobex.model.Problem;
import com.synobex.srintamimobile.inspeksi.ActivityAbnormalCui;
import com.synobex.srintamimobile.inspeksi.ActivityIGWSDetail;
import com.synobex.srintamimobile.inspeksi.ActivityInspeksi;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterPertanyaanInternal extends ArrayAdapter<Problem> {

	static class ViewHolder {
		private TextView tNomor;
		private TextView tNama;
		private TextView tJawaban;
		private LinearLayout layProblem;
	}

	private final Activity context;
	private final ArrayList<Problem> listProblem;
	private ArrayList<Jawaban> listJawaban;
	private final String peralatanId;
	private final String mandorName;
	private final int theme;
	/**
	 * Chooses which screen a tap opens.
	 */
	private int idForm;
	/**
	 * Chooses how an answer's flag is turned into a color and text.
	 */
	private int mode;

	/**
	 * Uses MODE_MIN as the mode.
	 */
	public AdapterPertanyaanInternal(Activity context,
			ArrayList<Problem> listPertanyaan, String peralatanId,
			String mandorName, int theme, int idForm) {
		super(context, R.layout.inspeksi_item, listPertanyaan);
		this.context = context;
		this.listProblem = listPertanyaan;
		this.peralatanId = peralatanId;
		this.mandorName = mandorName;
		this.theme = theme;
		this.idForm = idForm;
		mode = MODE_MIN;
		initArrJawaban();
	}

	public AdapterPertanyaanInternal(Activity context,
			ArrayList<Problem> listPertanyaan, String peralatanId,
			String mandorName, int theme, int idForm, int mode) {
		super(context, R.layout.inspeksi_item, listPertanyaan);
		this.context = context;
		this.listProblem = listPertanyaan;
		this.peralatanId = peralatanId;
		this.mandorName = mandorName;
		this.theme = theme;
		this.idForm = idForm;
		this.mode = mode;
		initArrJawaban();
	}

	/**
	 * Adds one null per problem, once, so that index i lines up with question i.
	 */
	private void initArrJawaban() {
		listJawaban = new ArrayList<Jawaban>();
		for (int i = 0; i < listProblem.size(); i++) {
			listJawaban.add(null);
		}
	}

	@Override
	public View getView(final int nomor, View convertView, ViewGroup parent) {

		View rowView = convertView;
		ViewHolder viewHolder;
		if (rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.inspeksi_item, null);
			viewHolder = new ViewHolder();
			viewHolder.layProblem = (LinearLayout) rowView
					.findViewById(R.id.pertanyaan_layout);
			viewHolder.tNomor = (TextView) rowView
					.findViewById(R.id.pertanyaan_nomor);
			viewHolder.tNama = (TextView) rowView
					.findViewById(R.id.pertanyaan_nama);
			viewHolder.tJawaban = (TextView) rowView
					.findViewById(R.id.pertanyaan_jawaban);
			rowView.setTag(viewHolder);
		}

		// Check kontent;

		ViewHolder holder = (ViewHolder) rowView.getTag();
		final Problem problem = listProblem.get(nomor);
		// Captured by the listener below, so a tap sends the answer as of the last bind.
		final Jawaban jawaban = listJawaban.get(nomor);

		// One-based numbering: index 0 gives "1. ".
		holder.tNomor.setText((nomor + 1) + ". ");
		holder.tNama.setText(problem.getProblem());
		// Tampilkan jawaban;
		deteksiJawaban(jawaban, holder);

		holder.layProblem.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent;
				// Only the IGWS form id gets its own detail screen; every other id goes to
				// ActivityAbnormalCui.
				if (idForm == Helper.ID_FORM_IGWS) {
					intent = new Intent(context, ActivityIGWSDetail.class);
				} else {
					intent = new Intent(context, ActivityAbnormalCui.class);
				}
				intent.putExtra(Helper.PERALATAN_ID, peralatanId);
				intent.putExtra(Helper.GROUNDPATROL_NAMA, mandorName);
				intent.putExtra(Helper.KONDISI_NOMOR, nomor);
				intent.putExtra(Helper.PROBLEM_OBJECT, problem);
				// Unanswered questions get no JAWABAN_OBJECT extra.
				if (jawaban != null)
					intent.putExtra(Helper.JAWABAN_OBJECT, jawaban);
				context.startActivityForResult(intent,
						ActivityInspeksi.STATE_ABNORMAL);
			}
		});

		return rowView;
	}

	/**
	 * Colors are set on both branches because a recycled row keeps the colors of its previous row.
	 */
	private void deteksiJawaban(Jawaban jawaban, ViewHolder holder) {
		if (jawaban != null) {
			String teks = jawaban.getOption().getProblemoption();
			// warna teks status
			holder.tNomor.setTextColor(context.getResources().getColor(
					R.color.black));
			holder.tNama.setTextColor(context.getResources().getColor(
					R.color.black));
			// In MODE_SUM a flag of zero or below is green, any higher flag is red, and the flag
			// is appended in brackets. For example, option text T with flag 2 shows "T (2)" in
			// red, and flag 0 shows "T (0)" in green.
			if (mode == MODE_SUM) {
				if (jawaban.getOption().getOptionflag() <= 0) {
					holder.tJawaban.setTextColor(context.getResources()
							.getColor(R.color.green));
				} else {
					holder.tJawaban.setTextColor(context.getResources()
							.getColor(R.color.red));
				}
				teks += " (" + jawaban.getOption().getOptionflag() + ")";
			} else {
				// In any other mode only flag 9 is green; every other flag is red.
				if (jawaban.getOption().getOptionflag() == 9) {
					holder.tJawaban.setTextColor(context.getResources()
							.getColor(R.color.green));
				} else {
					holder.tJawaban.setTextColor(context.getResources()
							.getColor(R.color.red));
				}
			}
			// When the option type is not 1, the text becomes "NILAI : " plus value123. This drops
			// the option text and, in MODE_SUM, the bracketed flag, while the color chosen above
			// stays.
			if (jawaban.getOption().getOptiontype() != 1)
				teks = "NILAI : " + jawaban.getOption().getValue123();
			holder.tJawaban.setText(Helper.clearString(teks));

			// Logs the three photo fields joined with no separator.
			Helper.showLog("cek foto : " + jawaban.getPhoto()
					+ jawaban.getPhoto2() + jawaban.getPhoto3());
			holder.layProblem.setBackgroundColor(context.getResources()
					.getColor(R.color.yellow));
		} else {
			holder.tJawaban.setText("-- Belum ada jawaban --");
			// A theme of 1 gives a dark grey background with white text; any other value gives
			// white with black text.
			if (theme == 1) {
				holder.layProblem.setBackgroundColor(context.getResources()
						.getColor(R.color.grey_dark));
				holder.tNomor.setTextColor(context.getResources().getColor(
						R.color.white));
				holder.tNama.setTextColor(context.getResources().getColor(
						R.color.white));
				holder.tJawaban.setTextColor(context.getResources().getColor(
						R.color.white));
			} else {
				holder.layProblem.setBackgroundColor(context.getResources()
						.getColor(R.color.white));
				holder.tNomor.setTextColor(context.getResources().getColor(
						R.color.black));
				holder.tNama.setTextColor(context.getResources().getColor(
						R.color.black));
				holder.tJawaban.setTextColor(context.getResources().getColor(
						R.color.black));
			}

		}
	}

	/**
	 * The index must lie within the list built by initArrJawaban, or ArrayList.set throws
	 * IndexOutOfBoundsException; null restores the unanswered look.
	 */
	public void setJawaban(Jawaban jawaban, int indeksAbnormal) {
		listJawaban.set(indeksAbnormal, jawaban);
	}

	/**
	 * Returns the live list, not a copy; unanswered slots are null.
	 */
	public ArrayList<Jawaban> getListJawaban() {
		return listJawaban;
	}

	public ArrayList<Problem> getListProblem() {
		return listProblem;
	}

	/**
	 * MODE_MIN is the default; rendering only tests for MODE_SUM, so any value other than 9
	 * behaves like MODE_MIN.
	 */
	public static final int MODE_MIN = 1;
	public static final int MODE_SUM = 9;
}
